package app.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Posts empty messages to a Handler from java.util.Timer threads. One timer per handler and id is
 * kept so that it can be cancelled.
 */
public class MessageTimers {
    /**
     * Shared static map with no synchronization. An entry stays after a one-shot timer fires,
     * until cancelMessage removes it.
     */
    public static Map<TimerKey,Timer> timers = new HashMap<>();

    public static void sendDelayed(final Handler target, final int what, long delay) {
        // Each call starts its own Timer thread. The message is posted from that thread and
        // delivered on the handler's looper; the thread then ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (target != null) {
                    target.sendEmptyMessage(what);
                }
                timer.cancel();
            }
        }, delay);
        TimerKey key=new TimerKey(target,what);
        // Scheduling the same handler and id again replaces the stored entry, so cancelMessage
        // reaches only the most recent timer.
        timers.put(key,timer);
    }

    public static void sendRepeated(final Handler target, final int what, long delay, long period) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (target != null) {
                    target.sendEmptyMessage(what);
                }
            }
        }, delay, period);
        TimerKey key=new TimerKey(target,what);
        // A second repeating timer for the same handler and id replaces the earlier one, which
        // stops, so cancelMessage ends the repetition.
        Timer earlier = timers.put(key,timer);
        if (earlier != null) {
            earlier.cancel();
        }
    }

    /**
     * A null target is ignored, and a key with no timer is harmless.
     */
    public static void cancelMessage(Handler target, int what){
        if(target!=null){
            TimerKey key=new TimerKey(target,what);
            Timer timer = timers.get(key);
            if(timer!=null){
                timer.cancel();
            }
            timers.remove(key);
        }
    }


    public static class TimerKey{
        public  Handler  handler;
        public  int  what;
        public TimerKey(Handler handler, int what) {
            this.handler = handler;
            this.what = what;
        }

        // keys built from the same handler and message id must find the same timer
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimerKey)) {
                return false;
            }
            TimerKey other = (TimerKey) o;
            // Handlers compare by identity, so two distinct handlers never share a key.
            return what == other.what && handler == other.handler;
        }

        @Override
        public int hashCode() {
            // identityHashCode keeps the hash consistent with the == comparison, even when a
            // Handler subclass overrides equals.
            return 31 * System.identityHashCode(handler) + what;
        }
    }
}
