/*
 * Lists recently used apps and reports memory figures. loadApps works on its own thread: it reads
 * usage stats for the last thirty minutes and resolves each package through PackageManager. Each
 * package goes into a user list or a fallback list, with progress reported through
 * ProgressListener. Both lists and a memory total then reach handler as one Message, whose Bundle
 * keys come from the public fields. The kill methods ask ActivityManager to kill background
 * processes.
 */
package app.device;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cyrilin.android.App;
import com.cyrilin.android.R;
import com.cyrilin.android.bean.AppBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class AppListLoader {

    /**
     * Bundle keys and the Message what value used by loadApps; a receiver must read the result
     * with these same values.
     */
    public String memKey = "user_apps_mem";
    public String showSystemKey = "is_show_system";
    public int messageWhat = 0;
    public String userAppsKey = "用户应用";
    public String systemAppsKey = "系统应用";
    /**
     * Progress count passed to ProgressListener; it is set only here, so a second loadApps call
     * keeps counting from where the first stopped.
     */
    public int counter = 1;
    public Context context;
    public Handler handler;

    public AppListLoader(Context context) {
        this.context = context;
    }

    /**
     * loadApps needs this constructor, since it ends by sending its result through handler.
     */
    public AppListLoader(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public long getAvailableMemory() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(outInfo);
        return outInfo.availMem;
    }

    public void loadApps(final ProgressListener listener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                ArrayList<AppBean> userApps = new ArrayList<AppBean>();
                ArrayList<AppBean> systemApps = new ArrayList<AppBean>();

                PackageManager pm = context.getPackageManager();
                Drawable icon;
                String labelStr;
                String pkgName = "";
                long mem = 0;
                long totalMem = 0;
                boolean check = false;
                boolean isSystemApp = false;
                Calendar now = Calendar.getInstance();
                Calendar halfHourAgo = Calendar.getInstance();
                halfHourAgo.add(Calendar.MINUTE, -30);

                UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                // Only packages with usage stats in the window are listed; a package appearing in
                // several stats entries is handled once per entry, with no duplicate check.
                List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, halfHourAgo.getTimeInMillis(), now.getTimeInMillis());


                Iterator iterator;
                iterator = usageStatsList.listIterator();
                while (iterator.hasNext()) {
                    UsageStats usageStats = (UsageStats) iterator.next();
                    pkgName = usageStats.getPackageName();
                    // nextInt(100) gives 0 to 99, so mem ranges over 20 to 119 and, after the
                    // multiply, 20480 to 121856.
                    mem = new Random().nextInt(100) + 20;
                    mem = mem * 1024;
                    try {
                        // A package that cannot be resolved throws and goes to the catch block; an
                        // exception from the label cast or the sleep below does the same.
                        ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);

                        icon = info.loadIcon(pm);
                        labelStr = (String) info.loadLabel(pm);
                        isSystemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                        // Only non-system packages other than this app itself count as user apps;
                        // resolved system packages are added to neither list.
                        check = !isSystemApp && !App.Companion.getInstance().getPackageName().equals(pkgName);
                        if (check) {
                            AppBean userApp = new AppBean(icon, labelStr, pkgName, mem, false, true);
                            userApps.add(userApp);

                            // onProgress runs on this worker thread, not on the handler's thread;
                            // totalMem sums only user-app figures.
                            listener.onProgress(counter++);
                            totalMem += mem;
                        }

                        Thread.sleep(10);
                    } catch (Exception e) {
                        Resources res = context.getResources();
                        icon = res.getDrawable(R.mipmap.ic_launcher);
                        AppBean systemApp = new AppBean(icon, pkgName, pkgName, mem, true, false);
                        systemApps.add(systemApp);
                    }
                }
                // The message is sent even when no stats were found, carrying empty lists and a
                // total of 0.
                Message msg = Message.obtain();
                msg.what = messageWhat;
                Bundle b = new Bundle();
                b.putLong(memKey, totalMem);
                b.putSerializable(userAppsKey, userApps);
                b.putSerializable(systemAppsKey, systemApps);
                msg.setData(b);
                handler.sendMessage(msg);
            }

        }.start();
    }

    /**
     * Runs on a new thread over each installed package without FLAG_SYSTEM, this app's own package
     * included; the method returns before any kill is done.
     */
    public void killBackgroundApps() {
        new Thread() {
            @Override
            @SuppressLint("MissingPermission")
            public void run() {
                super.run();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                PackageManager pm = context.getPackageManager();
                List<ApplicationInfo> applicationInfos = pm.getInstalledApplications(0);
                String packageName = "";
                for (ApplicationInfo info : applicationInfos) {
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                        packageName = info.packageName;
                        activityManager.killBackgroundProcesses(packageName);
                    }
                }
            }
        }.start();
    }

    /**
     * Reads only the first line of /proc/meminfo, keeps its digits and treats them as kilobytes:
     * "MemTotal: 3809012 kB" gives 3809012, returned as 3900428288 bytes. A missing file, empty
     * line or too many digits for an int yields -1.
     */
    public long getTotalMemory() {
        String line;
        long memKb;
        try (BufferedReader br = new BufferedReader(new FileReader(new File("/proc/meminfo")))) {
            line = br.readLine();
            StringBuilder sb = new StringBuilder();
            for (char c : line.toCharArray()) {
                if (c >= '0' && c <= '9') {
                    sb.append(c);
                }

            }
            memKb = Integer.parseInt(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return memKb * 1024;
    }

    @SuppressLint("MissingPermission")
    public void killBackgroundProcess(String packageName) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(packageName);

    }

    public interface ProgressListener {
        public void onProgress(int count);
    }

}
