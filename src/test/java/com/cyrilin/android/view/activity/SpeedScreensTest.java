package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpeedScreensTest {

    @Test
    public void speedTestMeasuresAgainstTheServerThenOpensTheResult() throws Exception {
        Backend.server();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        ActivityController<QWSpeedCheckActivity> controller = Robolectric.buildActivity(QWSpeedCheckActivity.class).setup();
        QWSpeedCheckActivity speed = controller.get();
        TextView delay = speed.findViewById(R.id.tv_delay_v);
        TextView download = speed.findViewById(R.id.tv_download_v);
        assertTrue(Backend.await(() -> delay.getText().toString().matches("\\d+ms")));
        assertTrue(Backend.await(() -> download.getText().toString().endsWith("MB/S")));
        assertTrue(Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(speed).peekNextStartedActivity() != null;
        }));
        Intent result = shadowOf(speed).getNextStartedActivity();
        assertEquals(QWResultActivity.class.getName(), result.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void speedUpAnimatesItsStepsThenReportsTheGain() {
        ActivityController<QWSpeedActivity> controller = Robolectric.buildActivity(QWSpeedActivity.class).setup();
        QWSpeedActivity speedUp = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent result = shadowOf(speedUp).getNextStartedActivity();
        assertEquals(QWResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("title").matches("网络速度提升3\\d%"));
        assertTrue(speedUp.isFinishing());
        controller.pause().stop().destroy();
    }
}
