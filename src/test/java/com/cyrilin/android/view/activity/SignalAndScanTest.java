/*
 * Covers the signal-check screen QWXinHaoJianCheActivity and the device-scan screen
 * QWAntiRubNetActivity. The signal screen labels the RSSI, then opens QWResultActivity after a
 * delay and finishes, unless it was left first. The scan screen sends the user to the signal
 * screen when not on Wi-Fi; on the loopback Wi-Fi set up by onLoopbackWifi it sweeps 127.0.0.x,
 * lists each address that answers and hands the list to the result screen. The sweep runs on an
 * AsyncTask held in the screen's deviceFinder, so the cancel test waits for it to finish before
 * the next test starts its own sweep.
 */
package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;

import app.device.TimeRecord;
import com.cyrilin.android.bean.DeviceItem;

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
        // An RSSI of -45 is expected to be labelled with the top signal grade; the label is set
        // asynchronously, so it is polled for.
        assertTrue(Backend.await(() -> "信号极好".contentEquals(status.getText())));

        // Advancing six seconds passes the five-second delay, after which the result screen starts
        // and the signal screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent result = shadowOf(signal).getNextStartedActivity();
        assertEquals(QWResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("信号强度高", result.getStringExtra("title"));
        assertTrue(signal.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the screen must unregister it from the default EventBus.
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(signal));

        // Back before the five seconds end: no result page follows.
        ActivityController<QWXinHaoJianCheActivity> left = Robolectric.buildActivity(QWXinHaoJianCheActivity.class).setup();
        // Leaving by the toolbar's left button before the delay ends must cancel the pending
        // start.
        left.get().findViewById(R.id.iv_left).performClick();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Even after idling past the delay, nothing has been started.
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void whoIsOnMyWifiFallsBackToTheSignalScreenOffWifi() {
        // Resets the feature counter so the redirect's increment reads as exactly 1.
        TimeRecord.setResultNumberFeatures(0);
        QWAntiRubNetActivity scan = Robolectric.buildActivity(QWAntiRubNetActivity.class).setup().get();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(QWXinHaoJianCheActivity.class.getName(), next.getComponent().getClassName());
        // The redirect is expected to pass "2" under the jilivoid_value extra.
        assertEquals("2", next.getStringExtra("jilivoid_value"));
        assertEquals(1, TimeRecord.getResultNumberFeatures());
        assertTrue(scan.isFinishing());
    }

    /** On Wi-Fi "Home" with this phone at 127.0.0.1, location granted: the sweep covers loopback. */
    private static void onLoopbackWifi() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        // Set without quotes; the expected device name below shows the SSID in double quotes
        // inside single quotes.
        shadowOf(info).setSSID("Home");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void whoIsOnMyWifiLeftByBackOpensNoResult() throws Exception {
        onLoopbackWifi();
        ActivityController<QWAntiRubNetActivity> controller = Robolectric.buildActivity(QWAntiRubNetActivity.class).setup();
        QWAntiRubNetActivity scan = controller.get();
        RecyclerView list = scan.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> list.getAdapter().getItemCount() >= 1));
        // Sends the back key straight to onKeyDown, as a hardware back press would.
        scan.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds after leaving, no result screen has been started.
        assertNull(shadowOf(scan).getNextStartedActivity());
        // The cancelled sweep ends before the next test sweeps again.
        android.os.AsyncTask<?, ?, ?> sweep = ReflectionHelpers.getField(ReflectionHelpers.getField(scan, "deviceFinder"), "task");
        assertTrue(Backend.await(() -> sweep.getStatus() == android.os.AsyncTask.Status.FINISHED));
    }

    @Test
    public void whoIsOnMyWifiListsEveryAnsweringDeviceAndSendsThemToTheResult() throws Exception {
        onLoopbackWifi();

        ActivityController<QWAntiRubNetActivity> controller = Robolectric.buildActivity(QWAntiRubNetActivity.class).setup();
        QWAntiRubNetActivity scan = controller.get();
        RecyclerView list = scan.findViewById(R.id.recycler_view);
        // At least four loopback addresses, this phone's included, are expected to answer.
        assertTrue(Backend.await(() -> list.getAdapter().getItemCount() >= 4));
        // Advances the looper 500 ms per poll until the result start is queued; peek leaves it
        // queued for getNextStartedActivity below.
        assertTrue(Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(scan).peekNextStartedActivity() != null;
        }));
        Intent result = shadowOf(scan).getNextStartedActivity();
        ArrayList<DeviceItem> shown = (ArrayList<DeviceItem>) result.getSerializableExtra("devices");
        // The subtitle's count is the size of the list handed over, which the on-screen count must
        // also contain.
        assertEquals("发现" + shown.size() + "台设备连接当前WiFi", result.getStringExtra("subtitle"));
        assertTrue(((TextView) scan.findViewById(R.id.tv_scanned_devices)).getText().toString().contains(String.valueOf(shown.size())));
        assertEquals("this phone is pinned on top", "127.0.0.1", shown.get(0).getIpAddress());
        // This phone's row carries the SSID and the current-device suffix.
        assertEquals("'\"Home\"'(当前设备)", shown.get(0).getDeviceName());
        int last = -1;
        // The rest must have strictly rising last octets and never .1, so this phone is not listed
        // twice.
        for (DeviceItem device : shown.subList(1, shown.size())) {
            int octet = Integer.parseInt(device.getIpAddress().substring("127.0.0.".length()));
            assertTrue("the others in the order the sweep reports them", octet > last && octet != 1);
            last = octet;
        }
        assertTrue(shown.size() >= 4 && shown.stream().anyMatch(device -> device.getIpAddress().equals("127.0.0.1")));

        // Round-trips the intent through a Parcel so the device list must survive serialization,
        // checked by its size and its fourth entry.
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ArrayList<DeviceItem> read = (ArrayList<DeviceItem>) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("devices");
        assertEquals(shown.size(), read.size());
        assertEquals(shown.get(3).getIpAddress(), read.get(3).getIpAddress());
        controller.pause().stop().destroy();
    }
}
