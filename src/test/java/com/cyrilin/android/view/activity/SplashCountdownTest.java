/*
 * Checks how the splash countdown ends under different stored flags, advancing virtual time on the
 * main looper in whole seconds through idle. Each test starts from the state set in activated: not
 * a first launch, a fixed id, check flag on, no ad and push off. A test changes some of these
 * flags before building the activity. Splash ads come from the stub SDK, which puts a view reading
 * 广告 into splash_ad_container.
 */
package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrilin.android.R;
import com.cyrilin.android.view.QWWifiMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.device.AppConfig;
import app.device.TimeRecord;

@RunWith(RobolectricTestRunner.class)
public class SplashCountdownTest {
    /**
     * Cleared by a test that destroys the activity itself, so close does not destroy it a second
     * time.
     */
    private ActivityController<QWMainSplashActivity> controller;

    @Before
    public void activated() {
        TimeRecord.setIsFirstTime(false);
        // A non-empty id, unlike the empty one SplashActivationTest uses to get an install
        // request.
        TimeRecord.setDjId("0123456789abcdef");
        TimeRecord.setIsCheckFlag(true);
        TimeRecord.setIsShowAd(false);
        AppConfig.INSTANCE.setPushEnabled(false);
    }

    @After
    public void close() {
        // These flags are static state that outlives the test, so they are reset here as well as
        // in activated; otherwise later test classes would see them.
        TimeRecord.setIsShowAd(false);
        AppConfig.INSTANCE.setPushEnabled(false);
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void countdownEndsOnTheMainScreen() {
        controller = Robolectric.buildActivity(QWMainSplashActivity.class).setup();
        ShadowActivity splash = shadowOf(controller.get());
        idle(6);
        assertNull(splash.peekNextStartedActivity());
        // Nothing has started after 6 s and main has started after 7 s, which pins the end of the
        // countdown between the two.
        idle(1);
        assertEquals(QWWifiMainActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        // Starting main also finishes the splash.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void withPushTheWidgetPromptPausesTheCountdownAndBothSplashAdsShowBeforeMain() {
        AppConfig.INSTANCE.setPushEnabled(true);
        TimeRecord.setIsShowAd(true);
        TimeRecord.setIsCheckFlag(false);
        // The wallpaper prompt stays out: Robolectric 4.18.1's WallpaperManager shadow fails at SDK 35.
        TimeRecord.setDynamicWallpaper(true);
        // Pin-widget support makes the widget prompt possible, and that prompt is the pause this
        // test expects.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        controller = Robolectric.buildActivity(QWMainSplashActivity.class).setup();
        ShadowActivity splash = shadowOf(controller.get());

        idle(3);
        // After 3 s with nothing started, the countdown is taken to be held by the prompt.
        assertNull("paused for the widget prompt", splash.peekNextStartedActivity());
        // A pause and resume stands for coming back from the prompt and lets the countdown go on.
        controller.pause().resume();
        idle(3);
        ViewGroup container = controller.get().findViewById(R.id.splash_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
        // Clicking the stub ad closes it and removes its view, so the second ad is read again as
        // child 0 of the same container.
        container.getChildAt(0).performClick();
        TextView second = (TextView) container.getChildAt(0);
        assertEquals("广告", second.getText().toString());
        second.performClick();
        // One second after the second ad closes, main has started.
        idle(1);
        assertEquals(QWWifiMainActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSplashLeftDuringTheCountdownOrItsAdStartsNothing() {
        // With the check flag off, an ad is expected to follow the countdown.
        TimeRecord.setIsCheckFlag(false);
        controller = Robolectric.buildActivity(QWMainSplashActivity.class).setup();
        idle(6);
        // Destroyed after 6 s, then 12 more seconds run. That is longer than the rest of the
        // countdown plus a 3 s stub ad, so any leftover timer would have fired.
        controller.pause().stop().destroy();
        idle(12);
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
        // The activity is already destroyed, so nulling the field makes close skip it.
        controller = null;
    }

    @Test
    public void withPushOffOutsideCheckModeTheFirstSplashAdShowsBeforeMain() {
        TimeRecord.setIsCheckFlag(false);
        controller = Robolectric.buildActivity(QWMainSplashActivity.class).setup();
        ShadowActivity splash = shadowOf(controller.get());
        // With push off there is no widget prompt, so by 6 s the countdown is over and the first
        // ad is showing.
        idle(6);
        ViewGroup container = controller.get().findViewById(R.id.splash_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Closing the single ad by a click leads straight to main within one second.
        container.getChildAt(0).performClick();
        idle(1);
        assertEquals(QWWifiMainActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Advances the main looper's virtual clock, running every task due within that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
