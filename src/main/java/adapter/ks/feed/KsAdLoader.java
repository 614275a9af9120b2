/*
 * Loads ads for a mediation slot through KsAdSDK and reports the outcome to the given
 * KsNativeLoader. loadAd stores whether the slot uses a dynamic adapter in the bidding field, then
 * runs loadWithSlot either on a background thread or on the caller's thread. loadWithSlot parses
 * the slot's ID, builds a KsScene with the ad count and a width, and chooses the template (feed)
 * path or the self-rendered (native) path by isExpress. Each path wraps the returned ads with
 * bridges from loader.getGMBridge() and hands the list to notifyAdSuccess, or reports failure
 * through notifyAdFailed.
 */
package adapter.ks.feed;

import android.content.Context;

import ad.mediation.gdt.nativead.MediationUtils;
import ad.mediation.gdt.nativead.ThreadUtil;
import app.device.DisplayUtils;
import app.device.ScreenInfo;

import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class KsAdLoader {

    // 是否开启竞价
    public boolean bidding;

    // 信息流
    private void loadFeedAd(Context context, KsScene scene, MediationAdSlotValueSet slot, KsNativeLoader loader) {
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager, no request is made and the loader gets an immediate failure with
        // code 80001.
        if (loadManager == null) {
            loader.notifyAdFailed(80001, "KsAdSDK not initialized");
            return;
        }
        loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                loader.notifyAdFailed(code, message);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> feedAdList) {
                if (feedAdList == null || feedAdList.isEmpty()) {
                    loader.notifyAdFailed(80001, "\u8fd4\u56de\u5e7f\u544a\u4f4d\u5217\u8868\u7a7a");
                    return;
                }
                List<Bridge> gmAds = new ArrayList<>();
                for (KsFeedAd ksFeedAd : feedAdList) {
                    // Null entries are skipped, so a list holding only nulls still reaches
                    // notifyAdSuccess, with an empty list.
                    if (ksFeedAd == null) {
                        continue;
                    }
                    Bridge element = loader.getGMBridge();
                    // 此处不要删
                    new KsFeedNativeAd(context, ksFeedAd, slot, element, loader, bidding);
                    gmAds.add(element);
                }

                //将数据回传给sdk
                loader.notifyAdSuccess(gmAds);
            }
        });
    }

    // 原生自渲染
    private void loadNativeAd(Context context, KsScene scene, MediationAdSlotValueSet slot, KsNativeLoader loader) {
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            loader.notifyAdFailed(80001, "KsAdSDK not initialized");
            return;
        }
        loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int error, String msg) {
                loader.notifyAdFailed(error, msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> advertiseDataList) {
                if (advertiseDataList == null || advertiseDataList.isEmpty()) {
                    loader.notifyAdFailed(80001, "\u8fd4\u56de\u5e7f\u544a\u4f4d\u5217\u8868\u7a7a");
                    return;
                }

                List<Bridge> gmAds = new ArrayList<>();
                // Unlike the feed path, entries are not null-checked here; each one gets its own
                // bridge.
                for (KsNativeAd ksNativeAd : advertiseDataList) {
                    Bridge element = loader.getGMBridge();
                    // 此处不要删
                    new KsNativeAdBridge(context, ksNativeAd, slot, element, loader, bidding);
                    gmAds.add(element);
                }

                loader.notifyAdSuccess(gmAds);
            }
        });
    }

    /**
     * 广告位填充
     */
    private void loadWithSlot(Context context, MediationAdSlotValueSet slot, KsNativeLoader loader) {
        long posId;

        try {
            // A non-numeric or null ID throws, and the load ends with a failure before any request
            // is made.
            posId = Long.valueOf(slot.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "\u4ee3\u7801\u4f4d\u4e0d\u5408\u6cd5");
            return;
        }

        // 设置其它加载参数
        KsScene scene = new KsScene.Builder(posId)
                .adNum(slot.getAdCount())
                .build();

        // Without a context, the count-only scene built above is used and no width is set.
        if (context != null) {
            // 转换穿山甲用户设置的宽高
            int width = ScreenInfo.getScreenWidth(context);
            if (slot.getWidth() != 0) {
                width = slot.getWidth();
            } else if (slot.getExpressWidth() != 0) {
                width = DisplayUtils.dpToPx(context, (int) slot.getExpressWidth());
            }
            // The scene is rebuilt from the start because a built KsScene is not changed here;
            // count and ID are repeated.
            scene = new KsScene.Builder(posId)
                    .width(width)
                    .adNum(slot.getAdCount())
                    .build();
        }

        if (slot.isExpress()) {//原生模版广告
            loadFeedAd(context, scene, slot, loader);
        } else {//原生自渲染广告
            loadNativeAd(context, scene, slot, loader);
        }
    }


    /**
     * 加载广告
     */
    public void loadAd(Context context, MediationAdSlotValueSet slot, KsNativeLoader loader) {
        bidding = MediationUtils.isDynamicAdapter(slot);
        // The load moves to a background thread only when the slot is dynamic and the loader
        // reports client bidding; otherwise it runs on the caller's thread.
        if (bidding && loader.isClientBidding()) {
            ThreadUtil.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    loadWithSlot(context, slot, loader);
                    // Runs after loadWithSlot returns, which can be before any listener fires.
                    // Inside the Runnable, getClass() names the anonymous Runnable class, not
                    // KsAdLoader.
                    ThreadUtil.recordSample(getClass().getName(), context);
                }
            });
        } else {
            loadWithSlot(context, slot, loader);
        }
    }

}
