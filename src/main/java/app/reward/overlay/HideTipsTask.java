package app.reward.overlay;

import android.view.View;
import android.view.ViewGroup;

/** Removes the reward tips that OverlayShowTask laid over the current activity. */
public final class HideTipsTask implements Runnable {
    @Override
    public void run() {
        ViewGroup decor = (ViewGroup) ActivityTracker.currentActivity.get().getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof RewardTipView || child instanceof RewardVideoTipView) decor.removeViewAt(i);
        }
    }
}
