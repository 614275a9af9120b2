package ad.mediation.gdt.nativead;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * One GDT template ad handed to the mediation: rendered on its call, its view handed over, and
 * taken out of the adapter's map when destroyed. Render, show and click come from the adapter's
 * listener.
 */
public class GdtNativeExpressAd extends MediationNativeAd {
    public final GdtNativeAdapter adapter;
    public final NativeExpressADView adView;
    public final boolean clientBidding;

    public GdtNativeExpressAd(GdtNativeAdapter adapter, GdtNativeLoader loader, Bridge bridge, NativeExpressADView adView, boolean clientBidding) {
        super(loader, bridge);
        this.adapter = adapter;
        this.adView = adView;
        this.clientBidding = clientBidding;
        notifyNativeValue(MediationValueSetBuilder.create().add(8033, true).build());
    }

    /** The close button of a template ad counts as the user's dislike. */
    public void onAdClosed() {
        notifyDislikeSelect(-1, "gdt模板广告关闭");
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> type) {
        if (code == 6083) {
            adView.render();
        } else if (code == 6081) {
            return type.cast(adView);
        } else if (code == 8109) {
            adapter.getExpressAds().remove(adView);
            adView.destroy();
        }
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
