/*
 * Checks once a minute, starting at once, whether TimeRecord still reports a first run and, if so,
 * calls InitTimer.startTimer, which does nothing while its own timer exists. start creates the
 * timer only once; stop cancels it and clears timer so start can create a new one.
 */
package app.device;

import android.content.Context;

import com.cyrilin.android.App;

import java.util.Timer;
import java.util.TimerTask;

public class PeriodicTimer {
    public static String LOG_TAG = "TMediationSDK_DEMO_";
    public static Timer timer;
    public static Context context;


    public static void start(Context context) {
        PeriodicTimer.context = context;
        // 设置定时器，每隔一分钟执行一次任务
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (TimeRecord.getIsFirstTime()) {
                        InitTimer.startTimer(App.instance);
                    }
                }
            }, 0, 60000); // 立即开始首次执行，之后每隔1分钟执行一次
        }
    }

    public static void stop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
