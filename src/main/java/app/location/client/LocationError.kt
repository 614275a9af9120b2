/*
 * Source-only annotation marking ints as location error codes, and holding the three codes that
 * LocationClient reports.
 */
package app.location.client

@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CLASS
)
@Retention(AnnotationRetention.SOURCE)
annotation class LocationError {
    companion object {
        const val ERROR_UNKNOWN = 1001
        const val ERROR_PERMISSION_DENIED = 1002
        const val ERROR_PROVIDER_UNAVAILABLE = 1003
    }
}
