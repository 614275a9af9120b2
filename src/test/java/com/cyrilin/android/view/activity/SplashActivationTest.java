/*
 * Checks that a later launch of the splash screen with an empty stored id calls install on a stub
 * server, stores the returned id and starts the progress countdown. It also checks that a refused
 * install shows a retry view, and that tapping retry activates once the server accepts again. Each
 * test starts from the state set in laterLaunchWithoutDjId, and close tears down any activity a
 * test launched.
 */
package com.cyrilin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.device.TimeRecord;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivationTest {
    /**
     * Shared stub server from Backend.server(); tests read its request log by path and switch
     * refusal on and off.
     */
    private StubServer server;
    /**
     * Set by launch so that close can take the activity through pause, stop and destroy; it stays
     * null if a test never launches.
     */
    private ActivityController<QWMainSplashActivity> controller;

    @Before
    public void laterLaunchWithoutDjId() throws Exception {
        server = Backend.server();
        // Not the first launch, so the first-launch consent dialog checked in SplashConsentTest is
        // not the path under test.
        TimeRecord.setIsFirstTime(false);
        TimeRecord.setDjId("");
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void installAnswerStoresDjIdAndStartsCountdown() throws Exception {
        // Counted before launch because the shared server may already hold earlier install
        // requests, so the later check asks for exactly one more.
        int before = server.received("/app/v2/install").size();
        QWMainSplashActivity splash = launch();
        // The id is stored only once the install answer is handled, so the test waits on the
        // condition through Backend.await instead of checking at once.
        assertTrue(Backend.await(() -> !TimeRecord.getDjId().isEmpty()));
        assertEquals(before + 1, server.received("/app/v2/install").size());
        ProgressBar bar = splash.findViewById(R.id.progress_bar_h);
        assertTrue(Backend.await(() -> bar.getProgress() > 0));
    }

    @Test
    public void refusedInstallOffersRetryThatActivates() throws Exception {
        // Set before launch so the very first install request is refused.
        server.setRefusing(true);
        QWMainSplashActivity splash = launch();
        View retry = splash.findViewById(R.id.cl_refresh);
        assertTrue(Backend.await(() -> retry.getVisibility() == View.VISIBLE));
        // A refused install must leave no id behind.
        assertTrue(TimeRecord.getDjId().isEmpty());

        // Accepting again before the tap lets the retried install succeed.
        server.setRefusing(false);
        splash.findViewById(R.id.tv_refresh).performClick();
        // Runs 300 ms of virtual time on the main looper, so work posted by the click hides the
        // retry view before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertFalse(retry.getVisibility() == View.VISIBLE);
        assertTrue(Backend.await(() -> !TimeRecord.getDjId().isEmpty()));
    }

    private QWMainSplashActivity launch() {
        // setup drives create, start and resume, so the splash has already begun its launch work
        // when get returns.
        controller = Robolectric.buildActivity(QWMainSplashActivity.class).setup();
        return controller.get();
    }
}
