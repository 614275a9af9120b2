/*
 * Adapts a rewarded-video ad to the mediation bridge. call() turns numbered commands into show,
 * destroy, readiness and bid win or loss actions, and adListener turns ad callbacks into loader
 * notifications or bridge calls. load() builds a RewardVideoAD and starts loading it, onADLoad
 * records a price or level and reports success, and show() displays the ad. When biddingEnabled
 * and the loader is client bidding, loading, readiness checks and bid reports run on ThreadUtil's
 * single worker thread and showing is posted to the main thread; otherwise they run on the
 * caller's thread. onDestroy clears rewardVideoAD, which showing, readiness and bid reports all
 * check.
 */
package ad.mediation.gdt.nativead;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.JProtect;
import com.bytedance.msdk.adapter.gdt.GdtRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtRewardAdapter extends MediationBaseAdBridge{

    /**
     * Null before the first load and after onDestroy; while it is null, showing and bid reports do
     * nothing and readiness is not ready.
     */
    public RewardVideoAD rewardVideoAD;
    public final MediationAdSlotValueSet slotValueSet;
    public final Bridge bridge;
    public final Context context;
    public final GdtRewardLoader loader;
    /**
     * Read once at construction; together with loader.isClientBidding it decides whether load,
     * show, readiness and bid reports move to other threads.
     */
    public boolean biddingEnabled;

    public GdtRewardAdapter(MediationAdSlotValueSet slotValueSet, Bridge bridge, Context context, GdtRewardLoader gdtRewardLoader) {
        super(slotValueSet, bridge);
        this.slotValueSet = slotValueSet;
        this.bridge = bridge;
        this.context = context;
        this.loader = gdtRewardLoader;
        this.biddingEnabled = MediationUtils.isDynamicAdapter(slotValueSet);
    }


    //在后台线程加载广告，并记录采样
    private void startBiddingLoad() {
        // The load and the sampling run as one task on ThreadUtil's single worker, so tasks
        // submitted later, such as a readiness check, wait until both finish.
        ThreadUtil.runOnBackground(new Runnable() {
            public void run() {
                loadRewardAd();
                ThreadUtil.recordSample(SampleTag.class.getName(), context);
            }
        });
    }

    /**
     * Posts to the main looper, so show returns before showRewardAd has run.
     */
    private void showViaBiddingThread(final Activity activity) {
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                showRewardAd(activity);
            }
        });
    }

    /**
     * Runs the same local check on the worker thread and waits at most 500 ms. Because the pool
     * has one thread, a load still running there delays the check; a load busy for 600 ms makes
     * the wait time out and AD_IS_NOT_READY is returned.
     */
    private MediationConstant.AdIsReadyStatus getBiddingReadyStatus() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtil.submitTask(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                return getLocalReadyStatus();
            }
        });

        try {
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
        } catch (Exception e) {
            // A timeout, interruption or failure of the task is printed and, like a null result,
            // ends in AD_IS_NOT_READY.
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @JProtect
    private void loadRewardAd() {
        boolean serverSideVerify = false;

        // The ad takes a volume-on flag, the inverse of the slot's muted setting.
        boolean volumeOn = !slotValueSet.isMuted();

        // A non-empty adm from the loader selects the constructor that also takes it; null or
        // empty uses the plain one. Either way any previous rewardVideoAD is replaced.
        if (!TextUtils.isEmpty(loader.getAdm())) {
            rewardVideoAD = new RewardVideoAD(this.context, loader.getAdnId(), adListener, volumeOn, loader.getAdm());
        } else {
            rewardVideoAD = new RewardVideoAD(this.context, loader.getAdnId(), adListener, volumeOn);
        }

        //服务端验证参数：用户id与自定义数据
        ServerSideVerificationOptions.Builder verificationBuilder = new ServerSideVerificationOptions.Builder();

        String userId = slotValueSet.getUserId();
        // Only null is checked, so an empty user id still turns verification on.
        if (userId != null) {
            verificationBuilder.setUserId(userId);
            serverSideVerify = true;
        }

        String customData = null;
        Map<String, Object> extraObject = slotValueSet.getExtraObject();
        // The value under the key gdt may be any object; String.valueOf turns it into text, so the
        // Integer 42 becomes "42".
        if (extraObject != null && extraObject.get("gdt") != null) {
            customData = String.valueOf(extraObject.get("gdt"));
            verificationBuilder.setCustomData(customData);
        }

        // Options are attached only when a user id was set or the custom data is non-empty; empty
        // custom data alone attaches nothing.
        if (serverSideVerify || !TextUtils.isEmpty(customData)) {
            rewardVideoAD.setServerSideVerificationOptions(verificationBuilder.build());
        }

        // Results arrive later through adListener, in onADLoad or onError.
        rewardVideoAD.loadAD();
    }

    @Override
    public boolean hasDestroyed() {
        // Also true before the first load, since rewardVideoAD starts as null.
        return this.rewardVideoAD == null;
    }

    private MediationConstant.AdIsReadyStatus getLocalReadyStatus() {
        // Ready only when an ad exists and it reports itself valid.
        if (rewardVideoAD != null && rewardVideoAD.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        // The bidding path adds the wait of up to 500 ms from getBiddingReadyStatus; the other
        // path checks directly on the caller's thread.
        if (biddingEnabled && loader.isClientBidding()) {
            return getBiddingReadyStatus();
        }
        return getLocalReadyStatus();
    }

    public void notifyBidLoss(Map<String, Object> extra) {
        // Each guard returns quietly: without client bidding, an ad, or an extra map, no report is
        // sent.
        if (!loader.isClientBidding()) {
            return;
        }
        if (this.rewardVideoAD == null) {
            return;
        }
        if (extra == null) {
            return;
        }

        try {
            Object lossReason = extra.get("bidding_lose_reason");
            // A reason of any other type, or a missing one, sends nothing.
            if (lossReason instanceof MediationConstant.BiddingLossReason) {
                int loseCode = MediationUtils.toBiddingLossCode((MediationConstant.BiddingLossReason) lossReason);
                // 竞价失败上报
                if (biddingEnabled) {
                    // The ad is taken when the task is posted, so a destroy before it runs does not
                    // null it under the task.
                    final RewardVideoAD ad = rewardVideoAD;
                    // The surrounding try covers reading the reason and posting the task, not the
                    // task's own run on the worker.
                    ThreadUtil.runOnBackground(new Runnable() {
                        @Override
                        public void run() {
                            ad.sendLossNotification(0, loseCode, null);
                        }
                    });
                } else {
                    rewardVideoAD.sendLossNotification(0, loseCode, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void load() {
        if (biddingEnabled && loader.isClientBidding()) {
            startBiddingLoad();
        } else {
            loadRewardAd();
        }
    }

    @JProtect
    public void show(Activity activity) {
        if (biddingEnabled && loader.isClientBidding()) {
            showViaBiddingThread(activity);
        } else {
            showRewardAd(activity);
        }
    }

    public void notifyBidWin(Map<String, Object> extra) {
        if (!loader.isClientBidding()) {
            return;
        }
        if (this.rewardVideoAD == null) {
            return;
        }
        try {
            // 竞价成功上报
            if (biddingEnabled) {
                // The ad is captured at posting as in notifyBidLoss, while getCpm is read and cast
                // to int only when the task runs.
                final RewardVideoAD ad = rewardVideoAD;
                ThreadUtil.runOnBackground(new Runnable() {
                    @Override
                    public void run() {
                        ad.sendWinNotification((int) getCpm());
                    }
                });
            } else {
                rewardVideoAD.sendWinNotification((int) getCpm());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRewardAd(Activity activity) {
        // Does nothing when no ad was loaded or it was destroyed.
        if (this.rewardVideoAD != null) {
            // For server bidding, the ad's own ECPM is passed back as the bid price just before
            // showing.
            if (loader.isServerBidding()) {
                rewardVideoAD.setBidECPM(rewardVideoAD.getECPM());
            }
            rewardVideoAD.showAD(activity);
        }
    }


    /**
     * Created with the instance, before the constructor body runs, so it exists when load hands it
     * to the ad; it reads loader, bridge and slotValueSet only when callbacks fire.
     */
    public RewardVideoADListener adListener = new RewardVideoADListener() {

        @JProtect
        @Override
        public void onADLoad() {
            // rewardVideoAD is null here if onDestroy ran before the load finished, and that case
            // is reported as a failure rather than success.
            if (rewardVideoAD != null) {
                // Client bidding is checked first, so it wins if the loader reports more than one
                // mode. An ECPM of -1 is recorded as 0, while 350 is recorded as 350.
                if (loader.isClientBidding()) {
                    //客户端竞价：以广告返回的ECPM作为价格
                    setCpm(rewardVideoAD.getECPM() == -1 ? 0 : rewardVideoAD.getECPM());
                } else if (loader.isMultiBidding()) {
                    //多阶竞价：设置当前广告的ECPM分层
                    setLevelTag(rewardVideoAD.getECPMLevel());
                } else if (loader.isServerBidding()) {
                    // 服务端竞价无需处理
                }
                // Success is reported in every mode, including server bidding, which records
                // nothing here.
                loader.notifyAdSuccess(GdtRewardAdapter.this, bridge);
            } else {
                //广告数据为空
                loader.notifyAdFailed(80001, "load成功但广告为空");
            }
        }

        @JProtect
        @Override
        public void onVideoCached() {
            // Forwards the cache notice to the loader with a fixed -1 and an empty message.
            loader.notifyAdCache(bridge, -1, "");
        }

        @Override
        public void onADExpose() {

        }

        @JProtect
        @Override
        public void onADShow() {
            if (bridge != null) {
                // Each event callback forwards to the bridge under its own fixed code with no
                // payload, and is skipped when the adapter was built with a null bridge.
                bridge.call(8230, null, Void.class);
            }
        }

        //        广告点击
        @JProtect
        @Override
        public void onADClick() {
            if (bridge != null) {
                bridge.call(8115, null, Void.class);
            }
        }

        //        广告视频播放完成
        @JProtect
        @Override
        public void onVideoComplete() {
            if (bridge != null) {
                bridge.call(8118, null, Void.class);
            }
        }

        //        广告关闭
        @JProtect
        @Override
        public void onADClose() {
            if (bridge != null) {
                bridge.call(8116, null, Void.class);
            }
        }

        //        广告错误
        @JProtect
        @Override
        public void onError(AdError adError) {
            // A null error is still reported as a failure, with the same 80001 code used when a
            // load returns no ad.
            if (adError != null) {
                loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
            } else {
                loader.notifyAdFailed(80001, "error is null");
            }
        }

        //        返回给激励的广告的激励信息
        @JProtect
        @Override
        public void onReward(Map<String, Object> map) {

            if (bridge != null) {
                // Packs a true flag, the slot's configured reward amount and name, and the reward
                // map into one value set, so the bridge gets the slot's values alongside the map.
                MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                builder.add(8017, true);
                builder.add(8018, slotValueSet.getRewardAmount());
                builder.add(8019, slotValueSet.getRewardName());
                builder.add(8020, map);
                bridge.call(8231, builder.build(), Void.class);
            }
        }
    };

    @Override
    public <T> T call(int callType, ValueSet valueSet, Class<T> clazz) {
        // Commands that return nothing, and unknown codes, fall through to checkClassType(clazz)
        // at the end.
        if (callType == 8113) {
            // Show needs an Activity in the value set; without one the command is ignored.
            Activity activity = valueSet.objectValue(20033, Activity.class);
            if (activity != null) {
                show(activity);
            }
        } else if (callType == 8109) {
            onDestroy();
        } else if (callType == 8120) {
            return (T) Boolean.valueOf(this.hasDestroyed());
        } else if (callType == 8121) {
            return (T) this.isReadyStatus();
        } else if (callType == 8211) {
            return (T) Boolean.valueOf(this.isSupported());
        } else if (callType == 8144) {
            MediationApiLog.i("GdtReward", "GdtSplashLoader bidLoseNotify");
            // Both bid reports take their map from the same key; a missing map skips the report.
            Map<String, Object> lossMap = valueSet.objectValue(8006, Map.class);
            if (lossMap != null) {
                notifyBidLoss(lossMap);
            }
        } else if (callType == 8142) {
            MediationApiLog.i("GdtReward", "GdtSplashLoader bidWinNotify");
            Map<String, Object> winMap = valueSet.objectValue(8006, Map.class);
            if (winMap != null) {
                notifyBidWin(winMap);
            }
        }
        // For non-query commands the return value comes from checkClassType, based only on the
        // requested class.
        return MediationValueUtil.checkClassType(clazz);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped. After this, hasDestroyed is true, a pending or later show
        // does nothing, readiness is AD_IS_NOT_READY and new bid reports are skipped, while bid
        // tasks already posted keep their captured ad.
        if (rewardVideoAD != null) {
            rewardVideoAD = null;
        }
    }

    private boolean isSupported() {
        // Always reported as supported when the bridge asks through call.
        return true;
    }

    // 其类名作为采样记录的值
    static class SampleTag {
    }
}
