package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (Tencent) ad SDK (not served): a placeholder reward video. An empty
 * position id fails to load; the shown video, in the ad SDK stand-in's own screen, reports a tap
 * as a click, and closing it completes it, pays the (worthless) reward and closes it. Its price is unknown (-1) until a bid price is set.
 */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;
    private int ecpm = -1;
    public ServerSideVerificationOptions options;
    public Integer winPrice;
    public Integer lossReason;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener, volumeOn);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(4001, "empty position id"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public int getECPM() { return ecpm; }

    public String getECPMLevel() { return null; }

    public void setBidECPM(int price) { ecpm = price; }

    public void sendWinNotification(int price) { winPrice = price; }

    public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }

    public void showAD(Activity activity) {
        shown = true;
        PlaceholderAd.showFullScreen(activity, "激励视频", () -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId);
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
