/*
 * Delays a batch of SDK and service setup until the app has been installed for at least an hour.
 * startTimer polls every five seconds on a Timer thread; once isInstalledOverHour holds, the task
 * stops the timer and runs initSdk on that same thread. Since stopTimer clears timer, a later
 * startTimer call can start polling again.
 */
package app.device;

import app.push.PushHelper;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.umeng.commonsdk.utils.UMUtils;
import com.cyrilin.android.App;
import com.cyrilin.android.sdk.SdkInitializer;

import java.util.Timer;
import java.util.TimerTask;

public class InitTimer {
    public static String LOG_TAG = "TMediationSDK_DEMO_";
    public static Timer timer;
    public static Context context;


    public static void initSdk() {
        // On API 33 and above initSdk returns before clearing the first-time flag or running any
        // setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return;
        }
        // PeriodicTimer restarts this timer only while TimeRecord.getIsFirstTime holds; this is
        // where the flag is set to false.
        TimeRecord.setIsFirstTime(false);
        ServerApi.instance.fetchClientIp();
        AppConfig.deviceInfo = DeviceHelper.INSTANCE.load(App.instance);
        initPushHelper();
        SdkInitializer.INSTANCE.initSdk(App.instance);
        // 可能在定时器线程中调用，该线程没有 Looper，因此使用主线程的 Looper
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceHelper.INSTANCE.refresh(App.instance);
            }
        }, 1500);

        MobadsPermissionSettings.setPermissionReadDeviceID(true);

        AppInitializer.INSTANCE.prepare(App.instance);
    }

    public static void initPushHelper() {
        // In the main process push setup runs on a separate thread; in other processes it runs on
        // the calling thread.
        if (UMUtils.isMainProgress(App.instance)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.initPush(App.instance);
                }
            }).start();
        } else {
            PushHelper.initPush(App.instance);
        }
    }

    public static boolean isInstalledOverHour(){
        //判断是否安装并过了1小时
        long firstInstall = PreferenceStore.getInstance().getLong(PreferenceStore.FIRST_INSTALL_TIME);
        long currentTime = System.currentTimeMillis();
        Log.d(LOG_TAG, "TimerInitSDK: install passed  :" + + (currentTime - firstInstall)/1000 +" s");
        // 60 * 60000 is 3600000 ms, one hour; the elapsed seconds are logged on each check.
        if ((currentTime - firstInstall) >= 60 * 60000) {
            Log.d(LOG_TAG, "isInstallAfterHour: yes");
            return true;
        }
        return false;
    }

    public static void  startTimer(Context context) {
        InitTimer.context = context;
        // 设置定时器，每隔5秒执行一次任务
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isInstalledOverHour()){
                        stopTimer();
                        initSdk();
                    }
                }
            }, 0, 5000); // 立即开始首次执行，之后每隔5秒执行一次
        }
    }

    public static void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
