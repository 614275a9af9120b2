/*
 * Reports either the whole response wrapper or a failure message.
 */
package app.net.api

import com.cyrilin.android.bean.ResponseBase

interface ResponseCallback<T> {
    fun onSuccess(response: ResponseBase<T>)
    fun onFailure(msg: String)
}
