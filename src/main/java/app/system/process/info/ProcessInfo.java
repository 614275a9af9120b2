/*
 * Reads the current process name, from Application.getProcessName on API 28 and later and
 * otherwise from /proc/self/cmdline. Resolver cuts a name such as "com.example:push" down to
 * "com.example".
 */
package app.system.process.info;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/** This process's name; its resolved form is the main process's part (before any ':'). */
public class ProcessInfo {

    public static String currentName() {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            // A name longer than 256 bytes comes back cut to its first 256.
            byte[] bytes = new byte[256];
            int length = in.read(bytes);
            int end = 0;
            while (end < Math.max(length, 0) && bytes[end] != 0) end++;
            return new String(bytes, 0, end, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static class Resolver {
        public static String resolve(String processName) {
            int colon = processName.indexOf(':');
            return colon < 0 ? processName : processName.substring(0, colon);
        }
    }
}
