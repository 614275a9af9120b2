/*
 * Periodically sends a Handler message whose obj is the data UidDataProvider returns for this
 * app's uid. Setters configure delay, period and what and must be called before start, which
 * builds a fresh Timer and MessageTask from them; cancel stops both.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class MessageScheduler {

    public static final int NO_WHAT = -101011010;
    public static final int DEFAULT_WHAT = 101010;


    public Context context;
    public UidDataProvider callback;
    public Handler handler;
    public long delay;
    public long period;
    public int what;

    public MessageScheduler(Context context, UidDataProvider callback, Handler handler) {
        delay = 1000;
        period = 1000;
        // Defaults: first message after 1000 ms, then every 1000 ms, with what left as NO_WHAT.
        what = NO_WHAT;

        this.context = context;
        this.callback = callback;
        this.handler = handler;

    }

    public MessageScheduler setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public MessageScheduler setWhat(int what) {
        this.what = what;
        return this;
    }

    public MessageScheduler setPeriod(long period) {
        this.period = period;
        return this;
    }

    public void start() {
        // A second start replaces the earlier timer, which stops with its thread.
        cancel();
        // A cancelled Timer accepts no new tasks, so each start needs a new one; a zero or
        // negative period makes schedule throw.
        timer = new Timer();
        task = new MessageTask(context, callback, handler, what);
        timer.schedule(task, delay, period);
    }

    public MessageTask task;
    public Timer timer;

    public void cancel() {
        if (task != null)
            task.cancel();
        if (timer != null)
            timer.cancel();

    }

    public static class MessageTask extends TimerTask {
        public Context context;
        public UidDataProvider callback;
        public Handler handler;
        public int what;

        public MessageTask(Context context, UidDataProvider callback, Handler handler, int what) {
            this.context = context;
            this.handler = handler;
            this.callback = callback;
            this.what = what;

        }

        @Override
        public void run() {

            // Runs on the timer thread; the message is delivered on the handler's thread, and
            // nothing is sent if callback or handler is null.
            if (callback != null && handler != null) {
                Message message = handler.obtainMessage();
                // Without setWhat the message carries DEFAULT_WHAT, 101010.
                if (what != NO_WHAT)
                    message.what = what;
                else
                    message.what = DEFAULT_WHAT;
                message.obj = callback.provide(context.getApplicationInfo().uid);
                handler.sendMessage(message);
            }
        }
    }

}
