/*
 * Tests the main activity's tabs with Robolectric activity controllers. It covers navigation from
 * the first two tabs, the exit dialog on back, and the IP lookup on the tool tab against the stub
 * backend. It also covers bus events reaching tabs whose views are gone, and the rows of the about
 * tab. Each test builds QWWifiMainActivity, switches the ViewPager and idles the main looper so
 * the tab's views exist. It then tears the activity down through pause, stop and destroy.
 */
package com.cyrilin.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;
import com.cyrilin.android.view.activity.QWNetworkDetectionActivity;
import com.cyrilin.android.view.activity.QWPersonCentreActivity;
import com.cyrilin.android.view.activity.QWViewActivity;
import com.cyrilin.android.view.fragment.QWNetworkSecurityFragment;
import com.cyrilin.android.view.fragment.QWToolFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsHostTheScreensAndBackAsksBeforeExit() {
        ActivityController<QWWifiMainActivity> controller = Robolectric.buildActivity(QWWifiMainActivity.class).setup();
        QWWifiMainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Four tabs, with the tool tab at index 1.
        assertEquals(4, tabs.getTabCount());
        assertEquals("工具", tabs.getTabAt(1).getText().toString());

        main.findViewById(R.id.go_ll_check_network).performClick();
        assertEquals(QWNetworkDetectionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The looper is idled after switching so the tool tab's views are in place before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_personal_center).performClick();
        assertEquals(QWPersonCentreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The first back press opens the exit dialog instead of finishing. Its cancel view removes
        // the dialog and the activity keeps running.
        main.onBackPressed();
        View stay = main.findViewById(R.id.exit_tv_cancel1);
        assertNotNull(stay);
        stay.performClick();
        assertTrue(main.findViewById(R.id.exit_tv_cancel1) == null && !main.isFinishing());
        // A second back press shows the dialog again, and confirming it finishes the activity.
        main.onBackPressed();
        main.findViewById(R.id.exit_tv_check).performClick();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void toolTabLooksUpAnIpThroughTheBackend() throws Exception {
        Backend.server();
        ActivityController<QWWifiMainActivity> controller = Robolectric.buildActivity(QWWifiMainActivity.class).setup();
        QWWifiMainActivity main = controller.get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        EditText ip = main.findViewById(R.id.edt_ip);
        // 300 is out of range for an IPv4 octet, so the query must not show a result.
        ip.setText("10.0.0.300");
        main.findViewById(R.id.btn_query_ip).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.rl_ip_result).getVisibility());

        TextView place = main.findViewById(R.id.tv_search_ip_location);
        // Each address is paired with the exact location text expected in the result view.
        String[][] lookups = {{"8.8.8.8", "美国 谷歌公共DNS"}, {"192.168.1.5", "局域网"}, {"203.0.113.7", "未知"}};
        for (String[] lookup : lookups) {
            ip.setText(lookup[0]);
            main.findViewById(R.id.btn_query_ip).performClick();
            // The lookup answers asynchronously from the stub backend, so the text is polled.
            assertTrue(Backend.await(() -> lookup[1].contentEquals(place.getText())));
            assertEquals(View.VISIBLE, main.findViewById(R.id.rl_ip_result).getVisibility());
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void tabsWithoutTheirViewsIgnoreBusEvents() {
        ActivityController<QWWifiMainActivity> controller = Robolectric.buildActivity(QWWifiMainActivity.class).setup();
        androidx.fragment.app.FragmentManager fragments = controller.get().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction detach = fragments.beginTransaction();
        for (androidx.fragment.app.Fragment tab : fragments.getFragments()) {
            // Only the tool and network security tabs are detached, which destroys their views but
            // keeps the fragments.
            if (tab instanceof QWToolFragment || tab instanceof QWNetworkSecurityFragment) detach.detach(tab);
        }
        detach.commitNow();
        // Both events go through the shared EventSubject. The test passes as long as the detached
        // tabs handle them without failing on their missing views.
        app.device.EventSubject.getSubject().onNext(new app.event.IPTypeEvent(2, "北京"));
        app.device.EventSubject.getSubject().onNext(new com.cyrilin.android.bean.NetworkTimingTaskBean("WIFI"));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    @Test
    public void aboutTabRowsShowTheirLabelsAndOpenTheirPages() {
        ActivityController<QWWifiMainActivity> controller = Robolectric.buildActivity(QWWifiMainActivity.class).setup();
        QWWifiMainActivity main = controller.get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The about page is reached as the parent of its agreement row, and its title is read from
        // there.
        View about = (View) main.findViewById(R.id.rl_agreement).getParent();
        assertEquals("WiFi大师", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        int[] rows = {R.id.rl_agreement, R.id.rl_privacy, R.id.rl_problem_feedback};
        String[] titles = {"用户协议", "隐私政策", "问题反馈"};
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = main.findViewById(rows[i]);
            // Each row's label is its second child.
            assertEquals(titles[i], ((TextView) row.getChildAt(1)).getText().toString());
            row.performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(QWViewActivity.class.getName(), page.getComponent().getClassName());
            // Every row opens QWViewActivity, passing its own label as the page title.
            assertEquals(titles[i], page.getStringExtra(QWViewActivity.KEY_TITLE));
        }
        controller.pause().stop().destroy();
    }
}
