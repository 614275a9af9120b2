/*
 * Callback that receives a numeric error code together with the exception that caused it.
 */
package app.location.client

interface ErrorListener {
    fun onError(errorCode: Int, e: Exception)
}
