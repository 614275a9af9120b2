package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the Pangle/GroMore ad SDK (not served): the solid view every placeholder ad shows. */
public final class PlaceholderAd {
    public static TextView view(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /** Shows a full-screen placeholder in the SDK's own screen (PlaceholderAdActivity). */
    public static void showFullScreen(Activity activity, String word, Runnable onShow, Runnable onClick, Runnable onClose) {
        PlaceholderAdActivity.word = word;
        PlaceholderAdActivity.color = Color.rgb(0x6A, 0x1B, 0x9A);
        PlaceholderAdActivity.onShow = onShow;
        PlaceholderAdActivity.onClick = onClick;
        PlaceholderAdActivity.onClose = onClose;
        activity.startActivity(new Intent(activity, PlaceholderAdActivity.class));
    }
}
