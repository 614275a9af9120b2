package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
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

    /** Lays a full-screen placeholder over the activity; tapping it closes it. */
    public static void showFullScreen(Activity activity, String word, Runnable onShow, Runnable onClose) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TextView view = view(activity, word, Color.rgb(0x6A, 0x1B, 0x9A));
        view.setOnClickListener(v -> {
            decor.removeView(v);
            onClose.run();
        });
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onShow.run();
    }
}
