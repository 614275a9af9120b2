/*
 * Launches the app the way a device would, driving Robolectric's main looper by hand. The launcher
 * class comes from the package manager's launch intent and is built and set up. After the consent
 * step the test waits for the device id, advances the clock, and follows the started activities to
 * the main screen. print collects a screen's texts by walking its view tree, and show lays out the
 * root and draws it into a bitmap.
 */
package com.cyrilin.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrilin.android.support.Backend;

import app.device.TimeRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The program's start (README): the stub backend, then the launcher activity as the manifest
 * declares it. Prints each visible screen's texts and saves its screenshot under target/: the
 * consent dialog, the splash after agreeing (activation, countdown), then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend.server();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity declared in the manifest, so the class is
        // loaded by that name rather than being fixed in the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        Dialog consent = ShadowDialog.getLatestDialog();
        // The dialog is handled only if one is showing; without it, the start continues straight
        // to the splash.
        if (consent != null && consent.isShowing()) {
            show("consent dialog", consent.getWindow().getDecorView(), "target/start-consent.png");
            consent.findViewById(R.id.y1u).performClick();
        }
        // The result is not asserted. If no id arrives within 10 seconds, the run continues and
        // captures whatever the splash shows.
        Backend.await(() -> !TimeRecord.getDjId().isEmpty());
        // Advances the main looper's clock by two seconds so the splash's timed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        show("splash", splash.getWindow().getDecorView(), "target/start.png");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The splash may start other activities first, and each one is skipped until the main
        // activity's intent turns up or the list runs out.
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next != null && next.getComponent() != null
                && !next.getComponent().getClassName().endsWith("QWWifiMainActivity")) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity home = Robolectric.buildActivity(main, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            show("main screen", home.getWindow().getDecorView(), "target/start-main.png");
        }
    }

    private static void show(String name, View root, String png) throws Exception {
        System.out.println("== " + name + " (" + png + ")");
        print(root);
        // A window that has not been laid out yet is measured to an exact 1080 pixel width and at
        // most 1920 pixels high.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // Math.max keeps the height at least 1, because a bitmap cannot have zero height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that areas the view leaves transparent come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, since its children cannot be shown either.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
