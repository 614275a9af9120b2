package com.cyrilin.android.task

import android.app.Activity
import app.device.PreferenceStore

object SplashTasks {

    /** Runs once consent is given: records the first-install time that InitTimer reads. */
    fun initAfterSplash(activity: Activity) {
        if (PreferenceStore.getInstance().getLong(PreferenceStore.FIRST_INSTALL_TIME) == 0L) {
            PreferenceStore.getInstance().putLong(PreferenceStore.FIRST_INSTALL_TIME, System.currentTimeMillis())
        }
    }
}
