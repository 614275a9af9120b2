/*
 * Tests the Wi-Fi screens against a shadowed WifiManager: the home list, the details screen's
 * connect dialog and a signal-result screen. Before each test, connectedToHome makes "Home" the
 * connected network, puts Cafe before Home in the scan results and initialises the WifiDataFactory
 * singleton the screens read from. The list test lays out the RecyclerView itself so rows exist,
 * then follows a row's click to the details screen. The details test checks that an empty password
 * is refused and that a typed one is saved in the matching WifiConfiguration field for WPA2 and
 * for WEP.
 */
package com.cyrilin.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.WifiDataFactory;
import com.cyrilin.android.R;
import com.cyrilin.android.bean.WifiItemBean;
import com.cyrilin.android.view.activity.QWSignalResultActivity;
import com.cyrilin.android.view.activity.QWXangQingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest {
    private WifiManager wifi;
    /**
     * A WPA2-PSK network, so a password typed for it is expected in preSharedKey.
     */
    private final ScanResult cafe = ShadowScanResult.newInstance("Cafe", "aa:aa:aa:aa:aa:aa", "[WPA2-PSK-CCMP]", -60, 2412);

    @Before
    public void connectedToHome() {
        wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Given in double quotes, as Android reports SSIDs; the screens are expected to show it
        // without them.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setRssi(-45);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult home = ShadowScanResult.newInstance("Home", "bb:bb:bb:bb:bb:bb", "[WPA2-PSK-CCMP]", -45, 2412);
        // Cafe is listed first, so seeing Home in row 0 shows the list puts the connected network
        // first rather than keeping scan order.
        shadowOf(wifi).setScanResults(Arrays.asList(cafe, home));
        // As the home tab does before any Wi-Fi screen opens.
        WifiDataFactory.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeListsNetworksConnectedFirst() {
        QWWifiMainActivity main = Robolectric.buildActivity(QWWifiMainActivity.class).setup().get();
        assertEquals("Home", ((TextView) main.findViewById(R.id.wifi_tv_name)).getText().toString());
        RecyclerView list = main.findViewById(R.id.recycler_view_wifi);
        // Robolectric does not lay views out on its own; without measure and layout,
        // findViewByPosition would find no row. The height is unspecified so every row is laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 320, list.getMeasuredHeight());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        // The name view's id comes from the com.cyrilin.master.wifi R class, not the app's own.
        assertEquals("Home", ((TextView) first.findViewById(com.cyrilin.master.wifi.R.id.tv_wifi_name)).getText().toString());
        assertEquals("已连接", ((TextView) first.findViewById(R.id.tv_wifi_check_result)).getText().toString());
        first.findViewById(R.id.wifi_ll_check_result).performClick();
        // The row's check-result area is expected to start QWXangQingActivity with the tapped
        // network's bean under the "wifi" extra.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(QWXangQingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Home", ((WifiItemBean) details.getSerializableExtra("wifi")).getName());
    }

    @Test
    public void detailsConnectWithTheTypedPasswordAndRefuseAnEmptyOne() {
        Bundle extras = new Bundle();
        extras.putSerializable("wifi", WifiItemBean.create(cafe, null, "Home", "192.168.1.2"));
        QWXangQingActivity details = Robolectric.buildActivity(QWXangQingActivity.class,
                new Intent().putExtras(extras)).setup().get();
        TextView button = details.findViewById(R.id.btn_operate);
        // Cafe is not connected, so the button offers to connect.
        assertEquals(details.getString(R.string.wifi_connect_now), button.getText().toString());

        button.performClick();
        // Drains the looper so the dialog fragment is committed before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = details.getSupportFragmentManager().findFragmentByTag("QWWifiConnectDialog").requireView();
        dialog.findViewById(R.id.btn_wifi_yes).performClick();
        // Confirming with the field empty must only show the password-prompt toast.
        assertEquals("请输入WiFi密码", ShadowToast.getTextOfLatestToast());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up again because the second click shows it anew.
        dialog = details.getSupportFragmentManager().findFragmentByTag("QWWifiConnectDialog").requireView();
        ((EditText) dialog.findViewById(R.id.et_wifi_pw)).setText("secret123");
        dialog.findViewById(R.id.btn_wifi_yes).performClick();
        assertEquals("连接成功:Cafe", ShadowToast.getTextOfLatestToast());
        // Index 0 is Cafe's config, since this test has configured no other network before it.
        WifiConfiguration saved = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Cafe\"", saved.SSID);
        // SSID and key are both expected wrapped in double quotes.
        assertEquals("\"secret123\"", saved.preSharedKey);

        // A WEP network's password goes into its first key slot.
        ScanResult wep = ShadowScanResult.newInstance("Old", "cc:cc:cc:cc:cc:cc", "[WEP]", -70, 2412);
        // Calls the factory directly, without the dialog, to check the WEP branch.
        WifiDataFactory.INSTANCE.connectWifi(WifiItemBean.create(wep, null, "Home", "192.168.1.2"), "abc12");
        // Found by SSID, since the list now holds two configurations.
        WifiConfiguration old = wifi.getConfiguredNetworks().stream().filter(c -> c.SSID.contains("Old")).findFirst().get();
        assertEquals("\"abc12\"", old.wepKeys[0]);
    }

    @Test
    public void networkDetailsOpenWithoutTheRewardExtra() {
        QWSignalResultActivity signal = Robolectric.buildActivity(QWSignalResultActivity.class,
                new Intent().putExtra("from", "home")).setup().get();
        assertEquals(signal.getString(R.string.wifi_cancel_save_now),
                ((TextView) signal.findViewById(R.id.btn_operate)).getText().toString());
    }
}
