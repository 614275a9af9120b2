/*
 * Turns a UaAnalysisBean reply into a ServerApi.ResultListener callback after the base class has
 * seen it. A 200 code passes the bean to onSuccess, and a stream error calls onError.
 */
package app.device

import app.net.api.ResponseObserver
import com.cyrilin.android.bean.ResponseBase
import com.cyrilin.android.bean.UaAnalysisBean
import io.reactivex.disposables.Disposable

class UaAnalysisObserver(private val listener: ServerApi.ResultListener) : ResponseObserver<UaAnalysisBean>() {
    override fun onNext(t: ResponseBase<UaAnalysisBean>) {
        super.onNext(t)
        // If the code is not 200, the listener hears of a failure.
        if (t.code == 200) {
            listener.onSuccess(t.data)
        } else {
            listener.onError()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The Throwable stays with the base class, and the listener only learns that the request
        // failed, not why.
        listener.onError()
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

}
