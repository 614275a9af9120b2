/*
 * Writes the tracking layer's log lines to logcat under the one tag, with several names for each
 * level so callers in different styles reach the same Log.d, Log.i, Log.w and Log.e calls.
 * error(Throwable), logWarning, logError and logThrowable only forward to e, warn or error.
 */
package app.drawable.wrapper;

import android.util.Log;

/** The tracking layer's log, under one tag, in each of the styles its callers use. */
public final class Logger {
    public static final String TAG = "AppLog";

    /** A log line built only when it is written. */
    public interface Message {
        String getMessage();
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(Throwable throwable) {
        // String.valueOf turns a missing message into the text "null", so a throwable without a
        // message still gets logged with its stack.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(Throwable throwable) {
        e(throwable);
    }

    public static void logWarning(String message, Throwable throwable) {
        warn(message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    public static void logThrowable(Throwable throwable) {
        e(throwable);
    }
}
