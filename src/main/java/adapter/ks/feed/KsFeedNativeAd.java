/*
 * Adapts a loaded KsFeedAd to the mediation native-ad bridge. The constructor stores the ad and
 * slot settings, then pushes initial values, registers a listener that forwards clicks, shows and
 * dislikes to the parent's notify methods, and applies the slot's mute setting. The host then
 * drives the ad through call(): one code starts render(), which reports success or failure back,
 * and another returns the rendered view. Whether rendering is posted to the main thread, and
 * whether the view is fetched through a bounded wait, depends on clientBiddingEnabled together
 * with a client-bidding check.
 */
package adapter.ks.feed;

import android.content.Context;

import ad.mediation.gdt.nativead.ThreadUtil;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsFeedAd;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * @Description 快手联盟feed广告
 */

public class KsFeedNativeAd extends MediationNativeAd {
    public KsFeedAd feedAd;
    public MediationAdSlotValueSet slotValueSet;
    public KsNativeLoader nativeLoader;
    public Context context;
    public boolean clientBiddingEnabled;//是否竞价排序策略
    public KsFeedNativeAd(Context context, KsFeedAd ksFeedAd, MediationAdSlotValueSet slotValueSet, Bridge bridge, KsNativeLoader nativeLoader,boolean clientBiddingEnabled) {
        super(nativeLoader, bridge);
        this.feedAd = ksFeedAd;
        this.context = context;
        this.slotValueSet = slotValueSet;
        this.nativeLoader = nativeLoader;
        this.clientBiddingEnabled = clientBiddingEnabled;
        // init() runs last because it reads feedAd and slotValueSet. It dereferences feedAd
        // without a null check, so ksFeedAd must be non-null.
        init();
    }

    private void init() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        // A negative eCPM is clamped, so -5 is sent as 0.0.
        if (isClientBidding()) {
            //客户端竞价，当前广告的填充price，eCPM
            builder.add(8016, Math.max(feedAd.getECPM(), 0.0));
        }
        builder.add(8033, true);
        notifyNativeValue(builder.build());

        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyOnClickAd();
            }

            @Override
            public void onAdShow() {
                notifyOnShowAd();
            }

            @Override
            public void onDislikeClicked() {
                // The SDK callback gives no reason, so a fixed message and an empty map are
                // forwarded, with -1 as the first argument of the select notice.
                String realDislikeMsg = "ks信息流模板dislike接口无关闭原因";
                Map<String,Object> reason = new HashMap<>();
                notifyDislikeClick(realDislikeMsg,reason);
                notifyDislikeSelect(-1,realDislikeMsg);
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
        KSAdVideoPlayConfigImpl videoPlayConfig = null;
        // With no slot value set, no play config is applied to the ad.
        if (slotValueSet != null) {
            videoPlayConfig = new KSAdVideoPlayConfigImpl();
            videoPlayConfig.setVideoSoundEnable(!slotValueSet.isMuted());// 是否有声播放
            feedAd.setVideoPlayConfig(videoPlayConfig);
        }
    }

    private void notifyRenderError(int code,String msg){
        notifyRenderFail(null, code, msg);
    }

    private void reportRenderSuccess(){
        notifyRenderSuccess(-1.0F,-2.0F);
    }

    private void renderAd(){
        try{
            // A null ad fails at once with code 80003 instead of waiting for a render callback.
            if(feedAd != null){
                feedAd.render(new KsFeedAd.AdRenderListener() {
                    @Override
                    public void onAdRenderFailed(int code, String msg) {
                        notifyRenderError(code,msg);
                    }

                    @Override
                    public void onAdRenderSuccess(View view) {
                        reportRenderSuccess();
                    }
                });
            }else{
                notifyRenderError(80003,"渲染失败");
            }
        }catch(Throwable e){
            e.printStackTrace();

            // If render throws, the ad still counts as rendered when it can build a feed view.
            // Otherwise it reports the same failure as a null ad.
            if(feedAd != null && feedAd.getFeedView(context) != null){
                reportRenderSuccess();
            }else{
                notifyRenderError(80003,"渲染失败");
            }
        }
    }

    private void renderAdAsync(){
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                renderAd();
            }
        });
    }

    public void render() {
        // Both flags must hold for rendering to be posted to the main thread. Otherwise it runs on
        // the calling thread.
        if(clientBiddingEnabled && isClientBidding()){
            renderAdAsync();
        }else{
            renderAd();
        }
    }

    /**
     * 快手广告已经渲染好的view
     */
    public View getAdView() {
        // This reads client bidding from nativeLoader rather than isClientBidding(), so
        // nativeLoader must be non-null here.
        if(clientBiddingEnabled && nativeLoader.isClientBidding()){
            return getFeedViewSync();
        }else{
            return getFeedView();
        }
    }

    public View getFeedView(){
        if (feedAd != null) {
            return feedAd.getFeedView(context);
        }
        return null;
    }

    public View getFeedViewSync(){
        // The view is built on the task thread from ThreadUtil.submitTask while the caller blocks.
        // A timeout, interruption or exception in the task yields null instead of a view.
        Future<View> futureFeedView = ThreadUtil.submitTask(new Callable<View>() {
            @Override
            public View call() {
                return getFeedView();
            }
        });
        try {
            return futureFeedView.get(500L, TimeUnit.MILLISECONDS);//阻塞等待结果，最长阻塞500毫秒
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> type) {
        // The render code falls through, so it and any unmatched code return
        // MediationValueUtil.checkClassType(type).
        if(code == 6083){
            //媒体接入渲染接口
            render();
        }else if(code == 6081){
            //媒体获取渲染好的view
            return (T)getAdView();
        }else if(code == 8135){
            // Code 8135 always answers true, whatever the ad's state.
            return (T) Boolean.valueOf(true);
        }

        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public ValueSet values() {
        // The ad exposes no value set of its own. Values reach the host only through
        // notifyNativeValue in init().
        return null;
    }
}
