/*
 * Checks that QWViewActivity, started through start2 from a plain host activity, shows the given
 * title and loads the given URL. It also checks that its close icon steps the web view back while
 * it has history, and finishes the page only when it has none.
 */
package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyrilin.android.R;
import com.cyrilin.android.widget.NewWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void opensTheUrlWithItsTitleAndBackWalksTheHistoryFirst() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QWViewActivity.Companion.start2(host, "https://app.example/protocol/agreement.html", "用户协议");
        // start2 only starts an intent, so the test takes that intent from the host and builds the
        // page from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        QWViewActivity page = Robolectric.buildActivity(QWViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.toolbar_close_title)).getText().toString());
        NewWebView web = page.findViewById(R.id.web_view);
        assertEquals("https://app.example/protocol/agreement.html", shadowOf(web).getLastLoadedUrl());

        // The web view shadow reports history only as set here, which lets each branch of the
        // close icon be forced.
        shadowOf(web).setCanGoBack(true);
        page.findViewById(R.id.toolbar_close_iv).performClick();
        assertFalse(page.isFinishing());
        // With history, one tap gives exactly one goBack and no finish.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        page.findViewById(R.id.toolbar_close_iv).performClick();
        assertTrue(page.isFinishing());
    }
}
