/*
 * Loads native ads from the GDT SDK for a mediation loader, either as express ads
 * (template-rendered views) or as unified ads (self-rendered data), chosen by the slot's isExpress
 * flag. loadAd records the bidding mode and then calls dispatchLoad. It does this on the calling
 * thread, or through ThreadUtil.runOnBackground when both the slot and the loader report client
 * bidding. dispatchLoad stores the context and slot in fields that the listeners read later, then
 * builds and configures the SDK loader. Each loaded ad is wrapped with its own bridge from
 * gdtLoader, and the bridge list is reported through notifyAdSuccess, while failures go through
 * notifyAdFailed. Express views are kept in a static map so that later render, exposure, click and
 * close callbacks can find their wrapper.
 */
package ad.mediation.gdt.nativead;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GdtNativeAdapter {
    /**
     * Set by dispatchLoad and read by unifiedListener when wrapping each ad; it is null until a
     * load starts.
     */
    public Context context;
    public final GdtNativeLoader gdtLoader;
    /**
     * Also set on each load; unifiedListener checks it for null before reading the logo layout and
     * video option from it.
     */
    public MediationAdSlotValueSet slotValueSet;
    /**
     * Holds the MediationUtils.isDynamicAdapter result of the latest load and is passed into each
     * ad wrapper built after it.
     */
    public boolean clientBidding;

    public GdtNativeAdapter(GdtNativeLoader gdtNativeLoader) {
        gdtLoader = gdtNativeLoader;
    }

    /**
     * Static, so all adapter instances share it: onADLoaded adds one entry per valid express view,
     * and an entry leaves only through onADClosed.
     */
    public static Map<NativeExpressADView, GdtNativeExpressAd> expressAdMap =
            new HashMap<>();

    /**
     * Returns the shared map itself, so a caller's changes affect the lookups done in
     * expressListener.
     */
    public Map<NativeExpressADView, GdtNativeExpressAd> getExpressAds() {
        return expressAdMap;
    }

    public void loadAd(final Context context, final MediationAdSlotValueSet set) {

        clientBidding = MediationUtils.isDynamicAdapter(set);
        // The background path needs both flags; for example, a dynamic adapter whose loader is not
        // client bidding loads on the calling thread.
        if (!clientBidding || !gdtLoader.isClientBidding()) {
            dispatchLoad(context, set);
            return;
        }
        ThreadUtil.runOnBackground(new Runnable() {

            @Override
            public void run() {
                dispatchLoad(context, set);
                ThreadUtil.recordSample(this.getClass().getName(), context);

            }
        });
    }

    private void dispatchLoad(Context context, MediationAdSlotValueSet set) {
        // These fields must be set before the SDK request starts, because the listener callbacks
        // read them when building ad wrappers.
        this.context = context;
        this.slotValueSet = set;
        if (set.isExpress()) {
            loadExpressAd(context, set);
        } else {
            loadUnifiedAd(context, set);
        }
    }


    private void loadUnifiedAd(Context context, MediationAdSlotValueSet slotValueSet) {
        NativeUnifiedAD gdtNativeUnifiedAD;
        // With server bidding, the markup from gdtLoader.getAdm() goes to the constructor;
        // otherwise the ad is requested by adn id alone.
        if (gdtLoader.isServerBidding()) {
            gdtNativeUnifiedAD = new NativeUnifiedAD(context, gdtLoader.getAdnId(), unifiedListener, gdtLoader.getAdm());
        } else {
            gdtNativeUnifiedAD = new NativeUnifiedAD(context, gdtLoader.getAdnId(), unifiedListener);
        }
        int maxVideoDuration = slotValueSet.getGdtMaxVideoDuration();
        int minVideoDuration = slotValueSet.getGdtMinVideoDuration();
        // A duration of zero or less counts as unset and leaves the SDK default; for example, min
        // 5 and max 0 set only the minimum.
        if (minVideoDuration > 0) {
            gdtNativeUnifiedAD.setMinVideoDuration(minVideoDuration);
        }
        if (maxVideoDuration > 0) {
            gdtNativeUnifiedAD.setMaxVideoDuration(maxVideoDuration);
        }
        // Any slot value that is not a DownAPPConfirmPolicy, null included, falls back to
        // DownAPPConfirmPolicy.Default.
        gdtNativeUnifiedAD.setDownAPPConfirmPolicy(slotValueSet.getGdtDownAPPConfirmPolicy()
                instanceof DownAPPConfirmPolicy ?
                (DownAPPConfirmPolicy) slotValueSet.getGdtDownAPPConfirmPolicy() : DownAPPConfirmPolicy.Default);
        // Requests getAdCount() ads, and the results arrive later in unifiedListener.
        gdtNativeUnifiedAD.loadData(slotValueSet.getAdCount());

    }


    private void loadExpressAd(Context context, MediationAdSlotValueSet slotValueSet) {
        NativeExpressAD gdtNativeExpressAD;
        if (gdtLoader.isServerBidding()) {
            // Express ads take the slot id from slotValueSet.getADNId() rather than from
            // gdtLoader, and take their size from buildAdSize.
            gdtNativeExpressAD = new NativeExpressAD(context, buildAdSize(slotValueSet), slotValueSet.getADNId()
                    , expressListener, gdtLoader.getAdm());
        } else {
            gdtNativeExpressAD = new NativeExpressAD(context, buildAdSize(slotValueSet), slotValueSet.getADNId()
                    , expressListener);
        }
        int maxVideoDuration = slotValueSet.getGdtMaxVideoDuration();
        int minVideoDuration = slotValueSet.getGdtMinVideoDuration();

        if (minVideoDuration > 0) {
            gdtNativeExpressAD.setMinVideoDuration(minVideoDuration);
        }
        if (maxVideoDuration > 0) {
            gdtNativeExpressAD.setMaxVideoDuration(maxVideoDuration);
        }
        // A slot value that is not a VideoOption falls back to a builder-default option.
        gdtNativeExpressAD.setVideoOption(slotValueSet.getGdtVideoOption()
                instanceof VideoOption ?
                (VideoOption) slotValueSet.getGdtVideoOption() : new VideoOption.Builder().build());
        gdtNativeExpressAD.setDownAPPConfirmPolicy(slotValueSet.getGdtDownAPPConfirmPolicy()
                instanceof DownAPPConfirmPolicy ?
                (DownAPPConfirmPolicy) slotValueSet.getGdtDownAPPConfirmPolicy() : DownAPPConfirmPolicy.Default);
        gdtNativeExpressAD.loadAD(slotValueSet.getAdCount());
    }

    private ADSize buildAdSize(MediationAdSlotValueSet slotValueSet) {
        // Defaults to match-parent width and wrap-content height; a positive express width
        // replaces only the width, truncated to int (360.7 becomes 360).
        ADSize adSize = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (slotValueSet.getExpressWidth() > 0) {
            adSize = new ADSize((int) slotValueSet.getExpressWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return adSize;
    }

    public final NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // A null or empty result fails with code 80001, but a non-empty list whose entries are
            // all null still reaches notifyAdSuccess with an empty bridge list.
            if (list == null || list.size() <= 0) {
                gdtLoader.notifyAdFailed(80001, "请求成功，但无广告可用");
                return;
            }
            List<Bridge> bridgeList = new ArrayList<>();
            for (NativeUnifiedADData adData : list) {
                if (null == adData) {
                    continue;
                }
                // Each ad gets its own bridge; the GdtNativeUnifiedAd built below is not stored
                // here, and only the bridge is reported.
                Bridge adBridge = gdtLoader.getGMBridge();
                FrameLayout.LayoutParams layoutParams = null;
                // The logo params stay null and the video option stays the builder default unless
                // the slot supplies values of the right types.
                VideoOption videoOption = new VideoOption.Builder().build();
                if (slotValueSet != null) {
                    Object logoParams = slotValueSet.getGdtNativeLogoParams();
                    if (logoParams instanceof FrameLayout.LayoutParams) {
                        layoutParams = (FrameLayout.LayoutParams) logoParams;
                    }

                    if (slotValueSet.getGdtVideoOption() instanceof VideoOption) {
                        videoOption = (VideoOption) slotValueSet.getGdtVideoOption();
                    }
                }
                //构造广告对象
                new GdtNativeUnifiedAd(context, gdtLoader, adBridge, adData, layoutParams,
                        videoOption, clientBidding);
                bridgeList.add(adBridge);
            }
            gdtLoader.notifyAdSuccess(bridgeList);
        }

        @Override
        public void onNoAD(AdError adError) {
            // Passes on the SDK error code and message; a null error is reported as code 80001.
            if (adError != null) {
                gdtLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
            } else {
                gdtLoader.notifyAdFailed(80001, "请求失败");
            }

        }
    };

    public final NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onNoAD(AdError adError) {
            if (adError != null) {
                gdtLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
            } else {
                gdtLoader.notifyAdFailed(80001, "adError is null");
            }
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            if (list == null || list.size() == 0) {
                gdtLoader.notifyAdFailed(80001, "list is empty");
                return;
            }
            List<Bridge> bridgeList = new ArrayList<>();
            // Views without bound data are skipped, so the bridge list can be shorter than the
            // SDK's list.
            for (NativeExpressADView expressADView : list) {
                //原生模板广告拿到有效广告才进一步组装
                if (null != expressADView && null != expressADView.getBoundData()) {
                    Bridge adBridge = gdtLoader.getGMBridge();
                    // The view itself is the key, which is how the later render, exposure, click
                    // and close callbacks find this wrapper.
                    expressAdMap.put(expressADView, new GdtNativeExpressAd(GdtNativeAdapter.this, gdtLoader, adBridge, expressADView, clientBidding));
                    bridgeList.add(adBridge);
                }
            }
            //通知广告加载成功
            gdtLoader.notifyAdSuccess(bridgeList);
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {
            if (expressAdMap != null) {

                // Views missing from the map, such as those skipped in onADLoaded, are ignored
                // here and in the callbacks below.
                GdtNativeExpressAd expressAd = expressAdMap.get(adView);
                if (expressAd != null) {
                    expressAd.notifyRenderFail(adView, 80003, "渲染失败");
                }
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
            if (expressAdMap != null) {
                GdtNativeExpressAd expressAd = expressAdMap.get(adView);
                if (expressAd != null) {
                    expressAd.notifyRenderSuccess(-1f, -2f);
                }
            }
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
            if (expressAdMap != null) {
                GdtNativeExpressAd expressAd = expressAdMap.get(adView);
                if (expressAd != null) {
                    expressAd.notifyOnShowAd();
                }
            }
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            if (expressAdMap != null) {
                GdtNativeExpressAd expressAd = expressAdMap.get(adView);
                if (expressAd != null) {
                    expressAd.notifyOnClickAd();
                }
            }
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {

            // The wrapper hears of the close before its entry is removed, and the view is
            // destroyed even when no wrapper was found.
            if (expressAdMap != null) {
                GdtNativeExpressAd expressAd = expressAdMap.get(adView);
                if (expressAd != null) {
                    expressAd.onAdClosed();
                }
                expressAdMap.remove(adView);
            }
            if (adView != null) {
                adView.destroy();
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {

        }

    };

}
