/*
 * Reads the device brand and the display's current width in pixels.
 */
package app.device

import android.content.Context
import android.os.Build

object DeviceUtils {
    fun getBrand(): String = Build.BRAND

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
