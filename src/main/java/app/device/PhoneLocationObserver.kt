/*
 * Turns a PhoneLocationBean reply into one ServerApi.ResultListener callback after the base class
 * has seen it. A 200 code passes the bean to onSuccess, and a stream error calls onError.
 */
package app.device

import app.net.api.ResponseObserver
import com.cyrilin.android.bean.PhoneLocationBean
import com.cyrilin.android.bean.ResponseBase
import io.reactivex.disposables.Disposable

class PhoneLocationObserver(private val listener: ServerApi.ResultListener) : ResponseObserver<PhoneLocationBean>() {

    override fun onNext(t: ResponseBase<PhoneLocationBean>) {
        super.onNext(t)
        // Any other code fails as an upstream error does.
        if (t.code == 200) {
            listener.onSuccess(t.data)
        } else {
            listener.onError()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // A transport failure ends here and reaches the listener through the same onError used for
        // a non-200 code.
        listener.onError()
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
    }

}
