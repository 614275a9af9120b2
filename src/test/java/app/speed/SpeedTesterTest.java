/*
 * Covers the speed tester's download path against the stub backend, and the tag that progress
 * trackers pass on. The download test builds a SpeedTester whose URL is on the app.server base and
 * asks for 3,000,000 bytes. Its listener collects the speed value passed to onTotal, and the test
 * waits through Backend.await until a total arrives. The tracker test calls update directly and
 * runs the main looper so the finish callback is delivered.
 */
package app.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.progress.SpeedListener;
import app.progress.tracker.AbstractProgressTracker;

@RunWith(RobolectricTestRunner.class)
public class SpeedTesterTest {

    @Test
    public void downloadReportsItsSpeedAndTotal() throws Exception {
        // Starting the shared stub server also sets the app.server property that the download URL
        // below is built from.
        Backend.server();
        List<Long> speeds = new ArrayList<>();
        List<Long> totals = new ArrayList<>();
        SpeedTester tester = new SpeedTester.Builder()
                .setDownloadUrl(System.getProperty("app.server") + "/download?size=3000000")
                .setResultCallback(new SpeedListener() {
                    @Override
                    public void onSpeed(long speedBytes, long total) {
                        speeds.add(speedBytes);
                    }

                    @Override
                    public void onTotal(long speedBytes, long total) {
                        totals.add(speedBytes);
                    }
                })
                .build();
        tester.start();
        assertTrue(Backend.await(() -> !totals.isEmpty()));
        // A completed transfer must report a positive speed.
        assertTrue(totals.get(0) > 0);

        // A download that cannot connect ends the test with a zero speed, before the timeout.
        totals.clear();
        SpeedListener collect = new SpeedListener() {
            @Override public void onSpeed(long speedBytes, long total) { }
            @Override public void onTotal(long speedBytes, long total) { totals.add(speedBytes); }
        };
        // The 60 second delay exceeds the 10 second limit of Backend.await. The zero speed must
        // therefore come from the refused connection, not from the delay running out.
        new SpeedTester.Builder().setDownloadUrl("http://127.0.0.1:1/download").setDelayMillis(60_000)
                .setResultCallback(collect).build().start();
        assertTrue(Backend.await(() -> !totals.isEmpty()));
        assertEquals(Long.valueOf(0), totals.get(0));
    }

    @Test
    public void progressCallbacksCarryTheTrackersTag() {
        // Starts at -1, so a value of 4 can only have been written by onFinish.
        int[] finished = {-1};
        AbstractProgressTracker tracker = new AbstractProgressTracker() {
            @Override public void onProgress(int tag, long currentBytes, long contentLength, boolean done) { }
            @Override public void onFinish(int tag, long currentBytes, long contentLength, boolean done) { finished[0] = tag; }
        };
        tracker.tag = 4;
        tracker.update(10, 10, true);
        // The finish callback is posted to the main looper, and idling it lets the callback run
        // before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, finished[0]);
    }
}
