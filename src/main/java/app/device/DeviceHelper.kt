package app.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.cyrilin.android.device.PermissionChecker
import com.cyrilin.android.view.activity.QWQuanXianYDActivity

object DeviceHelper {

    /** The Android ID, kept as the app's settings tag. */
    fun getSettingsTag(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The device id kept in AppConfig.deviceInfo. */
    fun load(context: Context): String = getSettingsTag(context)

    fun refresh(context: Context) {
        AppConfig.deviceInfo = load(context)
    }

    /** Opens the overlay permission screen with the app's guide over it, unless already granted. */
    fun showPermissionGuide(activity: Activity) {
        if (PermissionChecker.isOverlayGranted()) return
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
        QWQuanXianYDActivity.start(activity, 2)
    }

    /** Reports the install; a failure offers the splash's retry button. */
    fun requestInstallPermission(activity: Activity) {
        ServerApi.reportInstall(activity, 2)
    }

    fun isOppoPhone(): Boolean = Build.MANUFACTURER.equals("OPPO", ignoreCase = true)

    /** OPPO and vivo phones, whose wallpaper preview needs the other guide image. */
    fun isSpecialDevice(): Boolean = isOppoPhone() || Build.MANUFACTURER.equals("vivo", ignoreCase = true)

    fun getModelName(context: Context): String = Build.MODEL
}
