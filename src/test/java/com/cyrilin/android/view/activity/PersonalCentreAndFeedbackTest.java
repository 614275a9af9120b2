/*
 * Exercises the person-centre screen and the customer-service feedback screen against the
 * StubServer returned by Backend.server(), which records each request's JSON body by path. Since
 * earlier steps may already have sent requests, each check takes the count for a path before
 * acting, then uses Backend.await to poll until exactly one more has arrived. The first test
 * covers a settings switch that is stored locally and reported, and a password field revealed by
 * tapping the app icon that reports startup when given the accepted value. The second checks that
 * feedback is sent only when both description and contact are filled in.
 */
package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.device.TimeRecord;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentreAndFeedbackTest {

    @Test
    public void switchesAreStoredAndReportedAndTheHiddenPasswordReportsStartup() throws Exception {
        StubServer server = Backend.server();
        // Starts the lock-screen flag at "0" so the click is expected to turn it to "1".
        TimeRecord.setLockScreenInformation("0");
        ActivityController<QWPersonCentreActivity> controller = Robolectric.buildActivity(QWPersonCentreActivity.class).setup();
        QWPersonCentreActivity centre = controller.get();
        // Count taken before the click, so the await below matches only the request this click
        // sends.
        int reported = server.received("/app/set/up").size();
        View lockScreen = centre.findViewById(R.id.ib_switcher_three);
        lockScreen.performClick();
        assertEquals("1", TimeRecord.getLockScreenInformation());
        assertTrue(Backend.await(() -> server.received("/app/set/up").size() == reported + 1));
        // Index reported is the first request after the snapshot, the one this click sent.
        assertEquals("1", server.received("/app/set/up").get(reported).get("lockScreenInformation").getAsString());

        View logo = centre.findViewById(R.id.iv_app_icon);
        // Six taps on the app icon are expected to reveal the password field.
        for (int i = 0; i < 6; i++) logo.performClick();
        EditText password = centre.findViewById(R.id.input_et_password);
        assertNotNull(password);
        password.setText("wrong");
        centre.findViewById(R.id.exit_tv_check).performClick();
        // A wrong value only shows the mismatch toast and leaves the field in place.
        assertEquals("密码不对", ShadowToast.getTextOfLatestToast());
        int startups = server.received("/app/v2/report").size();
        password.setText("dj123");
        centre.findViewById(R.id.exit_tv_check).performClick();
        // The accepted value removes the field from the layout and sends one request to the report
        // path.
        assertNull(centre.findViewById(R.id.input_et_password));
        assertTrue(Backend.await(() -> server.received("/app/v2/report").size() == startups + 1));
        controller.pause().stop().destroy();
    }

    @Test
    public void feedbackShowsTheContactsAndIsSentOnlyWhenComplete() throws Exception {
        StubServer server = Backend.server();
        ActivityController<ContactCustomerServiceActivity> controller = Robolectric.buildActivity(ContactCustomerServiceActivity.class).setup();
        ContactCustomerServiceActivity feedback = controller.get();
        TextView email = feedback.findViewById(R.id.contact_tv_email);
        // The contact email arrives from the stub server asynchronously, so it is polled for.
        assertTrue(Backend.await(() -> "service@tools.example".contentEquals(email.getText())));
        RecyclerView questions = feedback.findViewById(R.id.recycler_view);
        // The stub is expected to supply six question rows.
        assertTrue(Backend.await(() -> questions.getAdapter().getItemCount() == 6));

        int sent = server.received("/vip/afterSalesForm").size();
        // Submitting with an empty description shows the first prompt; with a description but no
        // contact, the second, and the screen stays open.
        feedback.findViewById(R.id.contact_btn_submit_info).performClick();
        assertEquals("请输入描述您的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.contact_et_backfeed)).setText("网速很慢");
        feedback.findViewById(R.id.contact_btn_submit_info).performClick();
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.contact_et_mobile_or_qq)).setText("13800000000");
        feedback.findViewById(R.id.contact_btn_submit_info).performClick();
        // Only the complete form is sent, after which the screen finishes.
        assertTrue(Backend.await(feedback::isFinishing));
        assertEquals(sent + 1, server.received("/vip/afterSalesForm").size());
        // The sent form is expected to carry type "1".
        assertEquals("1", server.received("/vip/afterSalesForm").get(sent).get("type").getAsString());
        controller.pause().stop().destroy();
    }
}
