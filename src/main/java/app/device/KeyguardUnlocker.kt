/*
 * Gets past the lock screen and then closes the activity, asking the system to dismiss the
 * keyguard on Android O and later, or opening the credential confirmation screen on older
 * versions.
 */
package app.device

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

class KeyguardUnlocker {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun confirmDeviceCredential(activity: Activity) {
        val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null)

        // The intent is null when no secure lock is set, so nothing is launched then.
        intent?.let {
            activity.startActivityForResult(it, 1)
        }
    }

    private fun dismissKeyguard(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(activity, null)
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun unlockAndFinish(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dismissKeyguard(activity)
        } else {
            confirmDeviceCredential(activity)
        }

        // Finishes at once, and neither path waits for the dismissal or the credential result.
        activity.finish()
    }
}
