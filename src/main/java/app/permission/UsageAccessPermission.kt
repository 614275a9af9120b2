/*
 * Reports whether the app holds usage access. API levels below M count as granted. Otherwise it
 * reads the GET_USAGE_STATS app op for the app's own uid and package name.
 */
package app.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun hasUsageStatsPermission(context: Context): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val mode = when {
        // From Q on, the non-deprecated unsafeCheckOpNoThrow is used, and older levels fall back
        // to checkOpNoThrow. Either way a mode comes back instead of an exception.
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ->
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName
            )
        else ->
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName
            )
    }
    val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // For example, MODE_ALLOWED gives true, MODE_IGNORED or MODE_ERRORED gives false, and
        // MODE_DEFAULT defers to the PACKAGE_USAGE_STATS permission check.
        when (mode) {
            // MODE_DEFAULT 时以权限校验结果为准
            AppOpsManager.MODE_DEFAULT ->
                context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) ==
                    PackageManager.PERMISSION_GRANTED
            AppOpsManager.MODE_ALLOWED -> true
            else -> false
        }
    } else {
        mode == AppOpsManager.MODE_ALLOWED
    }

    return granted
}
