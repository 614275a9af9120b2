/*
 * Queries ActivityManager's lists of running app processes and running services to answer three
 * yes/no questions: whether the calling process is the app's main process, whether a process with
 * a given name is running, and whether a service with a given class name is running. Each method
 * gets the system service from the passed context and scans the returned list on its own; nothing
 * is cached or shared between calls.
 */
package app.daemon.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public final class ProcessUtils {
    public ProcessUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Finds the list entry whose pid matches this process and compares its name with the package
     * name, so only the process named exactly after the package counts as main; if no entry
     * matches, the name stays empty and the result is false.
     */
    public static boolean isMainProcess(@NonNull Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.getRunningAppProcesses() != null) {
            String mainProcessName = "";
            for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    mainProcessName = info.processName;
                    break;
                }
            }
            return mainProcessName.equals(application.getPackageName());
        }
        return false;
    }

    /**
     * Judge whether the application process exists
     *
     * @return 判断进程是否运行
     */
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Compares whole process names, so a name that only shares a prefix with processName
            // does not match.
            if (appProcess.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断服务是否开启
     *
     * @return 是否开启服务
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> lists = activityManager.getRunningServices(Integer.MAX_VALUE);
        boolean isRunning = false;
        if (lists != null) {
// Loop through the running services
            for (ActivityManager.RunningServiceInfo si : lists) {
                // Compares against the fully qualified class name held in si.service; the loop
                // keeps scanning after a match, and the result is the same either way.
                if (ServiceName.equals(si.service.getClassName())) {
                    isRunning = true;
                }
            }
        }
        return isRunning;
    }

}
