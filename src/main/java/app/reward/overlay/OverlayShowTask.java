/*
 * Builds a RewardTipView from the stored icon, title and tip, then adds it over the tracked
 * activity's decor view, filling it and shifted down by ActivityTracker.topMarginPx. It touches
 * views, so it must run on that activity's UI thread.
 */
package app.reward.overlay;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class OverlayShowTask implements Runnable {
    public final String tipsText;
    public final int iconRes;
    public final String titleText;

    public OverlayShowTask(int iconRes, String titleText, String tipsText) {
        this.iconRes = iconRes;
        this.titleText = titleText;
        this.tipsText = tipsText;
    }

    @Override
    public void run() {

        // ActivityTracker.currentActivity must be non-null and its activity still reachable when
        // this runs, because it is read here and again when adding.
        RewardTipView rewardTipView = new RewardTipView(ActivityTracker.currentActivity.get(),iconRes,titleText,tipsText);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.NO_GRAVITY | Gravity.TOP;
        // For example, a topMarginPx of 120 puts the tip's top 120 px below the decor view's top.
        layoutParams.topMargin = ActivityTracker.topMarginPx;
        // 添加到页面布局上面
        ((ViewGroup) ActivityTracker.currentActivity.get().getWindow().getDecorView()).addView(rewardTipView, layoutParams);

    }

}
