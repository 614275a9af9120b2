/*
 * Keeps one stub server for the whole run and polls conditions while running the main looper.
 */
package com.cyrilin.android.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The stub backend shared by the tests, and a wait that runs the main looper meanwhile. */
public final class Backend {
    private static StubServer server;

    public static synchronized StubServer server() throws Exception {
        // The server is created only once, and the string its start returns is published as the
        // app.server system property.
        if (server == null) {
            server = new StubServer("stubs/server/data.json");
            System.setProperty("app.server", server.start(0));
        }
        // Refusing is reset on every call, so a server left refusing by an earlier test serves
        // again.
        server.setRefusing(false);
        return server;
    }

    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 10 seconds, idling the looper before each check, and returns false
        // rather than throwing on timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
