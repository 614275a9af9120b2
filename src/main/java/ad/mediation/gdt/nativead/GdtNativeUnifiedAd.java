package ad.mediation.gdt.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeAdContainer;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * One GDT self-render ad handed to the mediation: its price goes to the bridge, the media's views
 * (found through its view binder) get the ad's texts and are bound to the ad, and exposures and
 * clicks are reported back.
 */
public class GdtNativeUnifiedAd extends MediationNativeAd {
    public final Context context;
    public final NativeUnifiedADData adData;
    public final FrameLayout.LayoutParams logoParams;
    public final VideoOption videoOption;
    public final boolean clientBidding;

    public GdtNativeUnifiedAd(Context context, GdtNativeLoader loader, Bridge bridge, NativeUnifiedADData adData,
                              FrameLayout.LayoutParams logoParams, VideoOption videoOption, boolean clientBidding) {
        super(loader, bridge);
        this.context = context;
        this.adData = adData;
        this.logoParams = logoParams;
        this.videoOption = videoOption;
        this.clientBidding = clientBidding;
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        if (isClientBidding()) {
            builder.add(8016, Math.max(adData.getECPM(), 0.0));
        }
        builder.add(8033, false);
        notifyNativeValue(builder.build());
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                notifyOnShowAd();
            }

            @Override
            public void onADClicked() {
                notifyOnClickAd();
            }

            @Override
            public void onADError(AdError error) {
            }

            @Override
            public void onADStatusChanged() {
            }
        });
    }

    /** Fills the binder's title and description views and binds the ad inside a GDT container. */
    private void registerView(ViewGroup container, List<View> clickViews, Bridge viewBinder) {
        MediationViewBinder binder = MediationUtils.buildViewBinder(viewBinder);
        TextView title = container.findViewById(binder.titleId);
        if (title != null) title.setText(adData.getTitle());
        TextView description = container.findViewById(binder.descriptionTextId);
        if (description != null) description.setText(adData.getDesc());
        NativeAdContainer adContainer;
        if (container instanceof NativeAdContainer) {
            adContainer = (NativeAdContainer) container;
        } else {
            adContainer = new NativeAdContainer(context);
            while (container.getChildCount() > 0) {
                View child = container.getChildAt(0);
                container.removeViewAt(0);
                adContainer.addView(child);
            }
            container.addView(adContainer);
        }
        adData.bindAdToView(context, adContainer, logoParams, clickViews);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T call(int code, ValueSet valueSet, Class<T> type) {
        if (code == 8159) {
            registerView(valueSet.objectValue(8067, ViewGroup.class), valueSet.objectValue(8068, List.class),
                    valueSet.objectValue(8069, Bridge.class));
        } else if (code == 8109) {
            adData.destroy();
        }
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
