/*
 * Drives WifiScanController through a scanned Wi-Fi code. Parsing shows a dialog with the network
 * name, and its connect button runs the supplied confirmation. connect then saves the network with
 * its password in the shadow WifiManager. The activity is a plain FragmentActivity set up by
 * Robolectric, and the controller's second constructor argument is null here.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class WifiScanControllerTest {

    @Test
    public void aScannedWifiCodeIsShownAndConnectedWithItsPassword() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WifiScanController controller = new WifiScanController(activity, null);
        AtomicBoolean confirmed = new AtomicBoolean();
        // The code follows the standard Wi-Fi QR format: T gives the security type, S the SSID and
        // P the password, each field ended by a semicolon.
        controller.parseScanResult("WIFI:T:WPA;S:home;P:pass123;;", () -> confirmed.set(true));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("SSID：  home", ((TextView) dialog.findViewById(R.id.scan_dialog_ssid)).getText().toString());
        dialog.findViewById(R.id.scan_dialog_connect).performClick();
        assertTrue(confirmed.get());

        controller.connect();
        WifiManager wifi = activity.getSystemService(WifiManager.class);
        // Saving happens off the test thread, so the configured networks are polled while the main
        // looper runs.
        assertTrue(Backend.await(() -> !wifi.getConfiguredNetworks().isEmpty()));
        WifiConfiguration saved = wifi.getConfiguredNetworks().get(0);
        // WifiConfiguration holds the SSID and key wrapped in double quotes, as checked here.
        assertEquals("\"home\"", saved.SSID);
        assertEquals("\"pass123\"", saved.preSharedKey);
        // The connector's confirmation is posted from its thread; let it show within this test.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
