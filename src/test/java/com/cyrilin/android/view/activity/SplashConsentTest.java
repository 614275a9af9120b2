/*
 * Checks that a first launch through the app's own launcher activity shows a consent dialog titled
 * with the app name, and that clicking htl closes that dialog and opens a second one holding cxv.
 */
package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyrilin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.device.TimeRecord;

@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {

    @Test
    public void firstLaunchAsksConsentAndDecliningAsksAgain() throws Exception {
        TimeRecord.setIsFirstTime(true);
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the package's launch intent rather than named, so the test
        // follows whichever activity the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName gives a Class<?>, so narrowing it to an Activity class is an unchecked
        // cast.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        TextView title = consent.findViewById(R.id.ref_title);
        // The expected title joins a fixed greeting with the app_name string resource.
        assertEquals("欢迎使用" + app.getString(R.string.app_name), title.getText().toString());

        consent.findViewById(R.id.htl).performClick();
        // Idling the main looper runs the work posted by the click, so the second dialog exists
        // before getLatestDialog is called.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(consent.isShowing());
        assertTrue(second.isShowing());
        // The second dialog is told apart from the first by holding the cxv view.
        assertNotNull(second.findViewById(R.id.cxv));
    }
}
