/*
 * Checks two Wi-Fi readers against Robolectric's shadow WifiManager. The BSSID lookup must match
 * the connected access point's BSSID against the current scan results, and the MAC reader must
 * return the connection info's MAC address. Each test builds a WifiInfo through its shadow and
 * installs it as the connection info. It then changes the shadow state between calls, so the
 * returned value has to follow that state.
 */
package app.network.mac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MacAddressResolverTest {

    @Test
    public void theBssidIsTheConnectedAccessPointOnlyWhenItWasScanned() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Other", "11:22:33:44:55:66", "[ESS]", -50, 2412)));
        // The connected BSSID is absent from this scan list, so null is expected even though the
        // connection info carries it.
        assertNull(MacAddressResolver.getBssid(app));

        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Home", "aa:bb:cc:dd:ee:ff", "[ESS]", -50, 2412)));
        assertEquals("aa:bb:cc:dd:ee:ff", MacAddressResolver.getBssid(app));
    }

    @Test
    public void wifiMacComesFromTheConnectionInfo() {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("3c:5a:b4:01:02:03");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        assertEquals("3c:5a:b4:01:02:03", WifiMacReader.readMac(app));
        // This MAC value counts as no address, and the reader returns an empty string instead of
        // it.
        shadowOf(info).setMacAddress("02:00:00:00:00:00");
        assertEquals("", WifiMacReader.readMac(app));
    }
}
