/*
 * On creation, publishes the application through the three companion fields, registers the
 * activity tracker's lifecycle callbacks and a receiver for unlock and screen on/off broadcasts,
 * then starts DaemonManager.
 */
package com.cyrilin.android

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.cyrilin.android.broadcastreceiver.LockScreenReceiver
import app.reward.overlay.ActivityTracker
import app.daemon.DaemonManager

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        application = this
        appContext = this
        registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
        // Unlock and screen on/off reach only receivers registered at run time.
        registerReceiver(LockScreenReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        })
        DaemonManager.start(this)
    }

    companion object {
        /**
         * Without this name the property's generated getter would also be called getInstance and
         * clash with the getInstance() function below on the JVM.
         */
        @get:JvmName("instanceOrThrow")
        lateinit var instance: App

        var application: Application? = null

        var appContext: Context? = null

        fun getInstance(): App = instance
    }
}
