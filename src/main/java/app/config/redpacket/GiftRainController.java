/*
 * Runs a gift rain overlay on an activity, one rain at a time. launch refuses while a rain is
 * active or the list is empty, stores the listener and calls createTextureView, which adds a
 * TextureView to the window's decor view and starts a RainEngine that draws through the view's
 * surface texture listener. Touches are hit-tested against the engine. Engine start and end
 * callbacks are posted to the UI thread, where the end callback removes the view and clears
 * launched so that another launch can proceed.
 */
package app.config.redpacket;

import app.device.DisplayUtils;
import app.gift.model.GiftInfo;
import app.gift.model.GiftMessage;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Random;

public class GiftRainController {

    public static final boolean DEBUG = false;

    public TextureView textureView;
    public Activity activity;
    public GiftRainListener listener;
    public boolean launched;
    public int launchIndex;
    public RainEngine rainEngine;

    public GiftRainController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Gift list positions double as engine item indexes, since the engine is created with
     * datas.size() and hit indexes are used as positions in datas.
     */
    private void createTextureView(@NonNull final List<GiftInfo> datas) {
        Log.i("xyz", "gift rain create textureView");
        textureView = new TextureView(activity);
        // Overlay is full width and 280dp tall, inset by 110dp at each side and 20dp at the top.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(activity, 280));
        params.setMargins(
                DisplayUtils.dpToPx(activity, 110), DisplayUtils.dpToPx(activity, 20),
                DisplayUtils.dpToPx(activity, 110), 0);
        textureView.setLayoutParams(params);
        // Down events that hit an item are consumed and a miss returns false, while every other
        // action is consumed.
        textureView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int hitIndex = rainEngine.findHitIndex((int) event.getX(), (int) event.getY());
                if (hitIndex >= 0) {
                    // nextInt(10) yields 0 to 9, so values 8 and 9, 2 in 10 hits, open a gift
                    // message and the rest drop the item.
                    int msgType = new Random().nextInt(10);
                    if (msgType > 7) {
                        GiftInfo giftInfo = datas.get(hitIndex);
                        GiftMessage message = new GiftMessage();
                        message.type = 5;
                        message.text = "喵\uD83D\uDC31";
                        sendGift(hitIndex, message);
                    } else {
                        dropItem(hitIndex);
                    }
                    return true;
                }
            } else {
                return true;
            }
            return false;
        });
        textureView.setOpaque(false);

        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(textureView);

        rainEngine = new RainEngine(activity.getResources(), datas.size());
        rainEngine.setCallback(new RainEngine.RainEngineCallback() {
            @Override
            public void onRainStart() {
                // Skips the work if the overlay was already removed or the activity is finishing.
                if (textureView == null || activity == null || activity.isFinishing()) return;
                activity.runOnUiThread(() -> {
                    textureView.setVisibility(View.VISIBLE);
                    listener.startRain();
                });
            }

            @Override
            public void onRainEnd() {
                if (activity == null || activity.isFinishing()) return;
                activity.runOnUiThread(() -> {
                    listener.endRain();
                    // endRain is reported even when the view is already gone; teardown runs only
                    // once because textureView is nulled.
                    if (textureView != null) {
                        textureView.setVisibility(View.GONE);
                        textureView.setSurfaceTextureListener(null);
                        decorView.removeView(textureView);
                        textureView = null;
                        rainEngine = null;
                        launched = false;
                        Log.i("xyz", "gift rain remove textureView");
                    }
                });
            }
        });
        textureView.setSurfaceTextureListener(rainEngine);
        rainEngine.start();
    }

    private void dropItem(int id) {
        if (rainEngine == null) {
            return;
        }
        rainEngine.onItemTapped(id);
    }

    private void sendGift(int id, GiftMessage msg) {
        // Does nothing once the overlay is torn down or the activity is finishing, so the listener
        // is not told about a gift that was not shown.
        if (textureView == null || rainEngine == null || activity == null || activity.isFinishing()) {
            return;
        }
        rainEngine.showGift(id, msg);
        listener.openGift(msg);
    }

    /**
     * No-op when no rain is running.
     */
    public void stopRain() {
        if (rainEngine != null) {
            rainEngine.requestStop();
        }
    }

    /**
     * Returns true only when a new rain starts; giftRainListener must be non-null, because
     * startLaunch is called right away.
     */
    public boolean launch(int id, List<GiftInfo> gifts, GiftRainListener giftRainListener) {
        if (launched || gifts.isEmpty()) {
            return false;
        }
        launched = true;
        launchIndex = id;
        listener = giftRainListener;
        listener.startLaunch();
        createTextureView(gifts);
        return true;
    }

    public interface GiftRainListener {
        void startLaunch();

        void startRain();

        void openGift(GiftMessage message);

        void endRain();
    }

}
