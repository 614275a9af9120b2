/*
 * Returns the installed version name, or an empty string when context or the name is null.
 */
package app.device

import android.content.Context

object AppVersion {
    fun getVersionName(context: Context?): String =
        context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName ?: ""
}
