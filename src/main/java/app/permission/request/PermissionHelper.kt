/*
 * Requests runtime permissions through a builder: with wraps an activity, permission collects
 * names, and request reports success at once when all are granted. Otherwise it adds a headless
 * RequestFragment that asks only for the missing ones. The fragment asks in onStart, removes
 * itself when the answer comes, and reports the full asked list on success or only the denied
 * names on failure.
 */
package app.permission.request

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Asks for runtime permissions: PermissionHelper.with(activity).permission(p).request(callback). */
class PermissionHelper private constructor(private val activity: FragmentActivity) {

    private val permissions = ArrayList<String>()

    fun permission(permission: String) = apply { permissions.add(permission) }

    fun request(callback: PermissionCallback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted(permissions, true)
            return
        }
        activity.supportFragmentManager.beginTransaction()
            .add(RequestFragment(missing, permissions, callback), "permission_request").commitNow()
    }

    /** A headless fragment that asks and hands the answer on. */
    class RequestFragment(
        private val missing: List<String> = emptyList(),
        private val asked: List<String> = emptyList(),
        private val callback: PermissionCallback? = null
    ) : Fragment() {

        override fun onStart() {
            super.onStart()
            // A fragment that the system rebuilds after recreation gets the default arguments and
            // so has no callback; it removes itself instead of asking with nobody to answer.
            if (callback == null) parentFragmentManager.beginTransaction().remove(this).commit()
            else requestPermissions(missing.toTypedArray(), 1)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
            if (denied.isEmpty()) {
                callback?.onGranted(asked, true)
            } else {
                callback?.onDenied(denied, denied.none { shouldShowRequestPermissionRationale(it) })
            }
        }
    }

    companion object {
        fun with(activity: FragmentActivity) = PermissionHelper(activity)
    }
}
