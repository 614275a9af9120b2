package ad.mediation.gdt.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One shared pool with a single thread serves every caller, so background tasks run one at a time
 * in submission order.
 */
public class ThreadUtil {
    public static volatile ThreadPoolExecutor executor;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();

    public ThreadUtil() {
    }

    public static <T> Future<T> submitTask(Callable<T> task) {
        if (executor == null) {
            initExecutor();
        }

        return executor.submit(task);
    }

    public static synchronized void initExecutor() {
        // Core and maximum size are both 1 and the queue is unbounded, so extra tasks wait instead
        // of adding threads. The 30 s keep-alive does not apply to the core thread, because core
        // timeout is off by default. Two first callers at once still make only one pool.
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
    }

    public static void runOnBackground(Runnable task) {
        if (executor == null) {
            initExecutor();
        }

        executor.execute(task);
    }

    public static void recordSample(String sample, Context context) {
        if (context == null) {
            return;
        }

        // Writes on about 5 of every 100 calls.
        boolean isTestUser = random.nextInt(100) < 5;

        try {
            if (isTestUser) {
                context.getSharedPreferences("cb_test", 0).edit().putString("gdt", sample).apply();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public static void runOnMainThread(Runnable task) {
        // The task is always queued, even when called from the main thread, so it runs later
        // rather than inline.
        mainHandler.post(task);
    }
}
