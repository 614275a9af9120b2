/*
 * Checks that MessageTimers.sendRepeated, called twice for the same handler and message code,
 * still stops after a single cancelMessage. A handler on the main looper records each delivered
 * code. The test compares the count taken right after the cancel with the count after a further
 * wait and another looper run.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTimersTest {

    @Test
    public void aRepeatingTimerScheduledTwiceStopsAtOneCancel() throws Exception {
        List<Integer> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(msg.what);
            }
        };
        // Scheduling code 7 a second time must not leave a second repeating chain that the one
        // cancel below would miss.
        MessageTimers.sendRepeated(handler, 7, 0, 10);
        MessageTimers.sendRepeated(handler, 7, 0, 10);
        Thread.sleep(100);
        MessageTimers.cancelMessage(handler, 7);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        int afterCancel = received.size();
        assertTrue(afterCancel > 0);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // No message may arrive after the cancel, even with the looper run again.
        assertEquals(afterCancel, received.size());
    }
}
