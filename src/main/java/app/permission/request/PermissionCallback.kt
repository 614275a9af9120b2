package app.permission.request

/** The outcome of a permission request. */
interface PermissionCallback {
    fun onGranted(permissions: List<String>, allGranted: Boolean)
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
