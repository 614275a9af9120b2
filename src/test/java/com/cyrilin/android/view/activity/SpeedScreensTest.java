/*
 * Tests the speed-check screen QWSpeedCheckActivity and the speed-up screen QWSpeedActivity, each
 * of which must end by starting QWResultActivity. onWifi marks the active network as Wi-Fi before
 * a check starts, and Backend.server() points requests at the stub server. Since results arrive
 * asynchronously, the tests poll by advancing the main looper 500 ms at a time until a start is
 * queued. One test points the server property at an address the download is expected to fail on,
 * one turns pushes on so a preloaded reward video with its tip view plays before the result, and
 * the speed-up test checks that leaving early cancels the result.
 */
package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.PlaceholderAdActivity;
import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;
import com.cyrilin.android.view.QWWifiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import app.device.AppConfig;
import app.reward.overlay.RewardTipView;
import reward.video.mediation.RewardVideoController;

@RunWith(RobolectricTestRunner.class)
public class SpeedScreensTest {

    @Test
    public void speedTestMeasuresAgainstTheServerThenOpensTheResult() throws Exception {
        Backend.server();
        onWifi();

        ActivityController<QWSpeedCheckActivity> controller = Robolectric.buildActivity(QWSpeedCheckActivity.class).setup();
        QWSpeedCheckActivity speed = controller.get();
        TextView delay = speed.findViewById(R.id.tv_delay_v);
        TextView download = speed.findViewById(R.id.tv_download_v);
        // The delay label must be a whole number of milliseconds.
        assertTrue(Backend.await(() -> delay.getText().toString().matches("\\d+ms")));
        assertTrue(Backend.await(() -> download.getText().toString().endsWith("MB/S")));
        long bytesPerSecond = ReflectionHelpers.getField(speed, "downloadSpeed");
        // downloadSpeed holds bytes per second, shown as MB with two decimals: 3145728 bytes per
        // second reads 3.00MB/S.
        assertEquals(String.format("%.2fMB/S", bytesPerSecond / 1024f / 1024f), download.getText().toString());
        assertTrue(Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(speed).peekNextStartedActivity() != null;
        }));
        Intent result = shadowOf(speed).getNextStartedActivity();
        assertEquals(QWResultActivity.class.getName(), result.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void aSpeedTestWhoseDownloadFailsStillEndsOnTheResult() throws Exception {
        onWifi();
        // ServerApi builds its client once, for the server of that moment: the stub's, for later tests.
        Backend.server();
        // Calling getApi now, while app.server still points at the stub, makes the client that
        // later tests reuse the stub's.
        ReflectionHelpers.callInstanceMethod(app.device.ServerApi.INSTANCE, "getApi");
        String server = System.getProperty("app.server");
        // Points the download at port 1 on localhost, where the test expects the request to fail.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            ActivityController<QWSpeedCheckActivity> controller = Robolectric.buildActivity(QWSpeedCheckActivity.class).setup();
            QWSpeedCheckActivity speed = controller.get();
            TextView download = speed.findViewById(R.id.tv_download_v);
            // A failed download is expected to show 0.00MB/S and still lead to the result screen.
            assertTrue(Backend.await(() -> "0.00MB/S".contentEquals(download.getText())));
            assertTrue(Backend.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return shadowOf(speed).peekNextStartedActivity() != null;
            }));
            assertEquals(QWResultActivity.class.getName(), shadowOf(speed).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        } finally {
            // Restores the property so later tests see the stub's address again.
            System.setProperty("app.server", server);
        }
    }

    @Test
    public void withAdsOnTheSpeedTestPreloadsItsRewardVideoThenShowsItWithItsTipBeforeTheResult() throws Exception {
        Backend.server();
        onWifi();
        // Pushes on is the setting under which the speed check plays a reward video; it is
        // switched off again in finally.
        AppConfig.INSTANCE.setPushEnabled(true);
        // Clears any cached ad, so readiness below comes only from a preload in this test.
        RewardVideoController.INSTANCE.setRewardVideoAd(null);
        try {
            Robolectric.buildActivity(QWWifiMainActivity.class).setup();
            ActivityController<QWSpeedCheckActivity> controller = Robolectric.buildActivity(QWSpeedCheckActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // After both screens are set up and the looper drained, an ad must be ready.
            assertTrue(RewardVideoController.INSTANCE.isAdReady());

            QWSpeedCheckActivity speed = controller.get();
            assertTrue(Backend.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return shadowOf(speed).peekNextStartedActivity() != null;
            }));
            Intent screen = shadowOf(speed).getNextStartedActivity();
            // With an ad ready, the placeholder ad screen is started instead of the result.
            assertEquals(PlaceholderAdActivity.class.getName(), screen.getComponent().getClassName());
            PlaceholderAdActivity video = Robolectric.buildActivity(PlaceholderAdActivity.class, screen).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tipOn(video));

            ViewGroup ad = (ViewGroup) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
            // Tapping the second child of the ad's root is expected to close the video, start the
            // result from the speed screen and leave the tip off it.
            ad.getChildAt(1).performClick();
            assertTrue(video.isFinishing());
            assertEquals(QWResultActivity.class.getName(), shadowOf(speed).getNextStartedActivity().getComponent().getClassName());
            assertFalse(tipOn(speed));
        } finally {
            AppConfig.INSTANCE.setPushEnabled(false);
        }
    }

    /**
     * The tip view is expected as the topmost child of the window's decor view.
     */
    private static boolean tipOn(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1) instanceof RewardTipView;
    }

    private static void onWifi() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void speedUpAnimatesItsStepsThenReportsTheGain() {
        ActivityController<QWSpeedActivity> controller = Robolectric.buildActivity(QWSpeedActivity.class).setup();
        QWSpeedActivity speedUp = controller.get();
        // Seven seconds covers the animated steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent result = shadowOf(speedUp).getNextStartedActivity();
        assertEquals(QWResultActivity.class.getName(), result.getComponent().getClassName());
        // The title must report a gain from 30 to 39 percent.
        assertTrue(result.getStringExtra("title").matches("网络速度提升3\\d%"));
        assertTrue(speedUp.isFinishing());
        controller.pause().stop().destroy();

        // Left by the toolbar before the steps end: no result page follows.
        ActivityController<QWSpeedActivity> left = Robolectric.buildActivity(QWSpeedActivity.class).setup();
        // Clicking the toolbar leaves the screen before the steps end; idling afterwards must
        // start nothing.
        left.get().findViewById(R.id.tool_bar).performClick();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}
