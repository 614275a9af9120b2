package com.cyrilin.android

import android.app.Application
import android.content.Context
import app.reward.overlay.ActivityTracker

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        application = this
        daemonCallback = this
        registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
    }

    companion object {
        @get:JvmName("instanceOrThrow")
        lateinit var instance: App

        var application: Application? = null

        var daemonCallback: Context? = null

        fun getInstance(): App = instance
    }
}
