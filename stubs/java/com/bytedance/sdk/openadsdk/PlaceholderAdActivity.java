package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Pangle/GroMore ad SDK (not served): the screen of its own in which a full-screen
 * placeholder ad (reward video, interstitial) is shown, declared in the app's manifest as the SDK's
 * manifest would. A tap on the ad is a click; the word 关闭 closes the screen and the ad.
 */
public class PlaceholderAdActivity extends Activity {
    /** The ad PlaceholderAd.showFullScreen hands to the next screen it starts. */
    static String word;
    static int color;
    static Runnable onShow, onClick, onClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Runnable shown = onShow, click = onClick, close = onClose;
        FrameLayout root = new FrameLayout(this);
        TextView ad = PlaceholderAd.view(this, word, color);
        ad.setOnClickListener(v -> click.run());
        root.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView closer = new TextView(this);
        closer.setText("关闭");
        closer.setTextSize(18);
        closer.setTextColor(Color.WHITE);
        closer.setBackgroundColor(Color.DKGRAY);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        closer.setPadding(padding, padding, padding, padding);
        closer.setOnClickListener(v -> {
            finish();
            close.run();
        });
        root.addView(closer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        setContentView(root);
        shown.run();
    }
}
