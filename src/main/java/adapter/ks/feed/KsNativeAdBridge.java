package adapter.ks.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.mediation.gdt.nativead.MediationUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

/**
 * One Kuaishou self-render ad handed to the mediation: its price goes to the bridge, the media's
 * title view gets the ad's text, and its views are registered with the ad for shows and clicks.
 */
public class KsNativeAdBridge extends MediationNativeAd {
    public final Context context;
    public final KsNativeAd nativeAd;
    public final MediationAdSlotValueSet slotValueSet;
    public final boolean clientBiddingEnabled;

    public KsNativeAdBridge(Context context, KsNativeAd nativeAd, MediationAdSlotValueSet slotValueSet, Bridge bridge,
                            KsNativeLoader loader, boolean clientBiddingEnabled) {
        super(loader, bridge);
        this.context = context;
        this.nativeAd = nativeAd;
        this.slotValueSet = slotValueSet;
        this.clientBiddingEnabled = clientBiddingEnabled;
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        if (isClientBidding()) {
            builder.add(8016, Math.max(nativeAd.getECPM(), 0.0));
        }
        builder.add(8033, false);
        notifyNativeValue(builder.build());
    }

    private void registerView(ViewGroup container, List<View> clickViews, Bridge viewBinder) {
        MediationViewBinder binder = MediationUtils.buildViewBinder(viewBinder);
        TextView title = container.findViewById(binder.titleId);
        if (title != null) title.setText(nativeAd.getAdDescription());
        nativeAd.registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                notifyOnClickAd();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                notifyOnShowAd();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T call(int code, ValueSet valueSet, Class<T> type) {
        if (code == 8159) {
            registerView(valueSet.objectValue(8067, ViewGroup.class), valueSet.objectValue(8068, List.class),
                    valueSet.objectValue(8069, Bridge.class));
        }
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
