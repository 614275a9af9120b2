/*
 * Provides one lazily created logger that writes debug lines to Logcat under a fixed or
 * caller-given tag, and shows short toasts.
 */
package app.person.db

import android.content.Context
import android.util.Log
import android.widget.Toast

class AppLogger {
    private val TAG = "sqlite"

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first callers of getInstance get the same single
         * instance.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppLogger()
        }

        fun getInstance(): AppLogger {
            return lazyInstance
        }
    }

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun logDebugWithTag(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
