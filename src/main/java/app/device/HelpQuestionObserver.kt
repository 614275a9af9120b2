/*
 * Turns a server reply holding a list of HelpQuestionBean into one ServerApi.ResultListener
 * callback. The base class sees each item and error first. A 200 code passes the list to
 * onSuccess, and a stream error calls onError.
 */
package app.device

import app.net.api.ResponseObserver
import com.google.gson.Gson
import com.cyrilin.android.bean.HelpQuestionBean
import com.cyrilin.android.bean.ResponseBase
import io.reactivex.disposables.Disposable

class HelpQuestionObserver(private val listener: ServerApi.ResultListener) : ResponseObserver<ArrayList<HelpQuestionBean>>() {
    override fun onNext(t: ResponseBase<ArrayList<HelpQuestionBean>>) {
        super.onNext(t)
        val gson = Gson()
        // Any other code fails as an upstream error does.
        if (t.code == 200) {
            listener.onSuccess(t.data)
        } else {
            listener.onError()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // A thrown stream error and a non-200 code both reach the listener as the same
        // argument-less onError, so the caller cannot tell them apart.
        listener.onError()
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

}
