/*
 * Reports whether the app may draw over other apps.
 */
package com.cyrilin.android.device

import android.provider.Settings
import com.cyrilin.android.App

object PermissionChecker {
    fun isOverlayGranted(): Boolean = Settings.canDrawOverlays(App.instance)
}
