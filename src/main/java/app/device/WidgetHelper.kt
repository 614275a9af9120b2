/*
 * Checks for and requests home-screen instances of the MobileOrWifiDataAppWidget provider.
 * hasWidgetAdded compares a widget id stored in WidgetPrefs with the ids AppWidgetManager reports
 * for the provider. requestPinWidget asks the launcher to pin a new instance on Android O and
 * later. Both methods look up AppWidgetManager on each call and keep no state.
 */
package app.device

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cyrilin.android.widgets.MobileOrWifiDataAppWidget

@SuppressLint("StaticFieldLeak", "LongLogTag")
object WidgetHelper {
    const val TAG = "WidgetsUtils"

    /**
     * 桌面是否已经添加widget
     */
    fun hasWidgetAdded(content: Context): Boolean {
        var ret = false
        var curWidgetId = -1
        // A missing stored id leaves curWidgetId at -1. So does an id that fails to parse, because
        // the exception is swallowed.
        try {
            curWidgetId = if (TextUtils.isEmpty(WidgetPrefs.getCurrentWidgetId())) {
                -1
            } else {
                val id = WidgetPrefs.getCurrentWidgetId()
                id!!.toInt()
            }
        } catch (e: Exception) {
        }
        val appWidgetManager: AppWidgetManager? =
            ContextCompat.getSystemService(content, AppWidgetManager::class.java)
        // When the manager can't be obtained, the result stays false.
        if (appWidgetManager != null) {
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(content, MobileOrWifiDataAppWidget::class.java)
            )
            var size = 0
            for (app in appWidgetIds) {
                if (curWidgetId == app) ret = true
                size++
            }
            // Because size counts every id, any existing instance makes the result true, whether
            // or not it matches the stored id. Only an empty id array gives false.
            ret = ret or (size > 0)
        }
        return ret
    }

    fun requestPinWidget(context: Context): Boolean {
        var ret = false
        // Pin requests exist from Android O on, so older levels return false without trying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val widgetManager = ContextCompat.getSystemService(
                    context, AppWidgetManager::class.java
                )
                if (widgetManager != null) {
                    val widgetClass = MobileOrWifiDataAppWidget::class.java
                    val myProvider = ComponentName(
                        context, widgetClass
                    )
                    // Launchers without pinning support leave ret false.
                    if (widgetManager.isRequestPinAppWidgetSupported()) {
                        // Passes null extras and a null callback, so true only means the request
                        // was sent, not that the user placed the widget.
                        widgetManager.requestPinAppWidget(myProvider, null, null)
                        ret = true
                    }
                }
            } catch (e: Exception) {
                // Any failure is printed and reported as false.
                e.printStackTrace()
            }
        }
        return ret
    }
}
