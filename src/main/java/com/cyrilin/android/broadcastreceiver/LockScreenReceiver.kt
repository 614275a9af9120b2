/*
 * Reacts to unlock, screen-on and screen-off broadcasts. On unlock, and only while push is enabled
 * in AppConfig, it starts AdScheduler, makes one widget pin request, offers the live-wallpaper
 * chooser once 24 hours have passed since the last offer, and reports the channel once the stored
 * time is over 30 minutes old. Screen-off stops the scheduler. setWallpaper repeats its own
 * device, push-flag and current-wallpaper checks, so it also holds up when called on its own.
 */
package com.cyrilin.android.broadcastreceiver

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.device.AdScheduler
import app.device.AppConfig
import app.device.TimeRecord
import app.device.DeviceHelper
import app.device.ActiveNetwork
import app.device.ServerApi
import app.device.WidgetHelper
import com.cyrilin.android.App
import com.cyrilin.android.LiveWallpaperService

/**
 * 解锁，亮屏的时候 切换壁纸 请求提示添加wiget 添加渠道统计
 *
 */
class LockScreenReceiver : BroadcastReceiver() {

    private val TAG = "LockScreenReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        Log.e(TAG, "BroadcastReceiver-- 广播进来！")
        when (intent.action) {
            Intent.ACTION_USER_PRESENT -> if (AppConfig.instance.pushEnabled) {
                val handler = Handler(Looper.getMainLooper())
                // Deferred 50 ms through the main looper, so AdScheduler.start runs outside this
                // onReceive call.
                handler.postDelayed({ AdScheduler.start(true, context) }, 50L)
                if (!WidgetHelper.hasWidgetAdded(context) && TimeRecord.getDesktopWidgetsTime() == "") {
                    Log.e(TAG, "BroadcastReceiver--  WG")
                    // Storing the device id makes the stored value non-empty, so the pin request
                    // is made once rather than on every unlock.
                    TimeRecord.setDesktopWidgetsTime(TimeRecord.getDeviceId())
                    //添加桌面小部件
                    WidgetHelper.requestPinWidget(context)
                }
                if (!TimeRecord.getDynamicWallpaper()) {
                    Log.e(TAG, "BroadcastReceiver--  WP")
                    val now = System.currentTimeMillis()
                    val time = TimeRecord.getDynamicWallpaperTime()
                    // 1000*60*60*24 = 86,400,000 ms. For example, with the last offer at 09:00
                    // yesterday, an unlock at 08:59 today does nothing, while one at 09:01 calls
                    // setWallpaper.
                    if (now - time > 1000 * 60 * 60 * 24) {
                        Log.e(TAG, "BroadcastReceiver--  WP111")
                        setWallpaper(context)
                    }
                }
                val now = System.currentTimeMillis()
                val storageTime = TimeRecord.getStorageTime()
                // Needs both a stored time and an available network. storageTime is a string
                // parsed as epoch milliseconds.
                if (!TextUtils.isEmpty(storageTime) && ActiveNetwork.isNetworkAvailable(App.appContext)) {
                    // 1000*60*30 = 1,800,000 ms. With a stored time of 10:00, an unlock at 10:20
                    // skips the report and one at 10:31 sends it.
                    if (now - storageTime.toLong() > 1000 * 60 * 30) {
                        //渠道统计
                        ServerApi.instance.reportChannel()
                    }
                }
                Log.e(TAG, "BroadcastReceiver--  解锁")
            }
            Intent.ACTION_SCREEN_ON -> Log.e(TAG, "BroadcastReceiver--  ACTION_SCREEN_ON")
            Intent.ACTION_SCREEN_OFF -> {
                Log.e(
                    TAG,
                    "BroadcastReceiver--   ACTION_SCREEN_OFF ScreenOpenActivity"
                )
                // Screen-off halts the scheduler that the unlock branch started.
                AdScheduler.stop()
            }
            else -> {}
        }
    }

    fun setWallpaper(context: Context) {

        // Cleared before the early returns, so every call resets the flag.
        AppConfig.adLoaded = false

        // Returns without storing a time, so the unlock branch keeps calling this on every unlock.
        if (DeviceHelper.isOppoPhone() && Build.VERSION.SDK_INT <= 25) {
            Log.i("isOppoPhone", "oppo<=7.11 ")
            return
        }
        if (!AppConfig.instance.pushEnabled) {
            return
        }

        val wallpaperManager = WallpaperManager.getInstance(context)
        val wallpaperInfo = wallpaperManager.wallpaperInfo
        // No live wallpaper set counts as "not ours"
        val isAppDynamicWallpaper = wallpaperInfo != null
                && wallpaperInfo.packageName == context.packageName
                && wallpaperInfo.serviceName == LiveWallpaperService::class.java.canonicalName

        // If our service is already active, nothing is launched and no time is stored.
        if (!isAppDynamicWallpaper) {
            @SuppressLint("IntentReset") val chooserIntent =
                Intent().apply {
                    action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
                    // NEW_TASK is required because a receiver's context is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Preselects LiveWallpaperService so the system preview opens on it, and the
                    // user still has to confirm.
                    putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(
                            context.packageName,
                            LiveWallpaperService::class.java.canonicalName
                        )
                    )
                }
            context.startActivity(chooserIntent)
            // Stored after launching, and this is the timestamp the 24-hour check in onReceive
            // reads.
            TimeRecord.setDynamicWallpaperTime(System.currentTimeMillis())
            Log.e(TAG, "BroadcastReceiver--  进入设置壁纸")
        }
    }
}
