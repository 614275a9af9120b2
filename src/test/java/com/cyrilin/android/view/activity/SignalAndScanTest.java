package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import app.device.TimeRecord;

@RunWith(RobolectricTestRunner.class)
public class SignalAndScanTest {

    @Test
    public void signalScreenLabelsTheRssiThenOpensTheResult() throws Exception {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-45);
        shadowOf(wifi).setConnectionInfo(info);
        ActivityController<QWXinHaoJianCheActivity> controller = Robolectric.buildActivity(QWXinHaoJianCheActivity.class).setup();
        QWXinHaoJianCheActivity signal = controller.get();
        android.widget.TextView status = signal.findViewById(R.id.txt_status);
        assertTrue(Backend.await(() -> "信号极好".contentEquals(status.getText())));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent result = shadowOf(signal).getNextStartedActivity();
        assertEquals(QWResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("信号强度高", result.getStringExtra("title"));
        assertTrue(signal.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void whoIsOnMyWifiFallsBackToTheSignalScreenOffWifi() {
        TimeRecord.setResultNumberFeatures(0);
        QWAntiRubNetActivity scan = Robolectric.buildActivity(QWAntiRubNetActivity.class).setup().get();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(QWXinHaoJianCheActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("jilivoid_value"));
        assertEquals(1, TimeRecord.getResultNumberFeatures());
        assertTrue(scan.isFinishing());
    }
}
