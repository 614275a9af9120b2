/*
 * Drives the main activity's network tab under Robolectric by faking connectivity, the
 * usage-access app-op and the system network-stats service, then reading the tab's text views. The
 * helper connect sets the active network and its capabilities, sends the connectivity broadcast
 * and drains the main looper, so the tab has reacted before anything is asserted. openNetworkTab
 * moves the pager to the tab and sends the broadcast once more. One test checks the Wi-Fi and
 * mobile state labels and the button that opens the usage-access settings; the other feeds fixed
 * byte counts through proxy stats objects and checks the formatted totals.
 */
package com.cyrilin.android.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyrilin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class NetworkTabTest {
    /**
     * Robolectric application shared by the helpers; the shadowed system services fetched from it
     * are the same ones the activity reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void networkTabFollowsWifiAndMobileDataAndItsButtonAsksForUsageAccess() {
        // Without usage access the button is expected to offer to start recording, and clicking it
        // must open the system usage-access settings.
        usageAccess(AppOpsManager.MODE_IGNORED);
        connect(ConnectivityManager.TYPE_WIFI, 0, NetworkCapabilities.TRANSPORT_WIFI);
        // setup() runs create, start and resume, so the tab's views exist before the pager
        // switches to it.
        ActivityController<QWWifiMainActivity> controller = Robolectric.buildActivity(QWWifiMainActivity.class).setup();
        QWWifiMainActivity main = openNetworkTab(controller);
        assertStates(main, "已连接", "未连接");
        assertEquals("开始记录流量使用", text(main, R.id.network_btn_use_record));

        // Switching to an LTE mobile network must flip both labels; assertStates takes the Wi-Fi
        // label first, then the mobile one.
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, NetworkCapabilities.TRANSPORT_CELLULAR);
        assertStates(main, "未连接", "已连接");

        main.findViewById(R.id.network_btn_use_record).performClick();
        // Drains the looper so the start request made by the click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        controller.pause().stop().destroy();
    }

    @Test
    public void withUsageAccessTheTabShowsTheTrafficTheSystemCounted() {
        // With usage access allowed, the tab is expected to read its figures from the stats
        // service and label its button as already monitoring.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // Proxy session that answers only getDeviceSummaryForNetwork; every other method returns
        // null.
        INetworkStatsSession session = (INetworkStatsSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{INetworkStatsSession.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getDeviceSummaryForNetwork")) return null;
                    // The template's match rule tells a mobile query apart from a Wi-Fi one.
                    boolean mobile = ((NetworkTemplate) args[0]).getMatchRule() == NetworkTemplate.MATCH_MOBILE;
                    // args[1] is the query's start time: a start of 0 gives the total count
                    // (mobile 300 MB, Wi-Fi 2048 MB), any other start gives today's figure (mobile
                    // 100 MB, Wi-Fi 512 MB).
                    long mb = ((long) args[1] == 0 ? (mobile ? 300L : 2048L) : (mobile ? 100L : 512L)) * 1024 * 1024;
                    // Splits the bytes into a quarter received and the rest sent, so the screen
                    // must add both directions: 100 MB becomes 25 MB in and 75 MB out.
                    return new NetworkStats(0, 1).insertEntry("if0", mb / 4, 1, mb - mb / 4, 1);
                });
        // Registers the proxy as the network-stats binder; it answers only
        // openSessionForUsageStats and hands back the session above.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                (INetworkStatsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{INetworkStatsService.class},
                        (proxy, method, args) -> method.getName().equals("openSessionForUsageStats") ? session : null));
        connect(ConnectivityManager.TYPE_WIFI, 0, NetworkCapabilities.TRANSPORT_WIFI);

        ActivityController<QWWifiMainActivity> controller = Robolectric.buildActivity(QWWifiMainActivity.class).setup();
        QWWifiMainActivity main = openNetworkTab(controller);
        assertEquals("流量监控已开启", text(main, R.id.network_btn_use_record));
        assertEquals("100.00MB", text(main, R.id.network_tv_flow_today));
        assertEquals("300.00MB", text(main, R.id.network_tv_flow_count));
        assertEquals("512.00MB", text(main, R.id.network_tv_wifi_today));
        // The 2048 MB Wi-Fi total is expected as 2.00GB, while 512 MB stays in MB.
        assertEquals("2.00GB", text(main, R.id.network_tv_wifi_count));
        controller.pause().stop().destroy();
    }

    /**
     * Sets the GET_USAGE_STATS app-op for this process's uid and package, the pair the app-op
     * check is keyed on.
     */
    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), mode);
    }

    /** Sets the active network and sends the change broadcast the system sends. */
    private void connect(int type, int subtype, int transport) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype,
                true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        // Attaches the capabilities to whatever network the manager reports as active after the
        // network info above is set.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Draining the looper runs the receivers for the broadcast before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static QWWifiMainActivity openNetworkTab(ActivityController<QWWifiMainActivity> controller) {
        QWWifiMainActivity main = controller.get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Sent again once the tab is shown, so it gets the current connection state even if it
        // registered after the earlier broadcast.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void assertStates(QWWifiMainActivity main, String wifi, String mobile) {
        assertEquals(wifi, text(main, R.id.wifi_tv_show_state));
        assertEquals(mobile, text(main, R.id.dataflow_tv_show_state));
    }

    private static String text(QWWifiMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
