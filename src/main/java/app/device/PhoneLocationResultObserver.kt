/*
 * Turns a PhoneLocationBean reply into a ServerApi.ResultListener callback, after the
 * ResponseObserver base has handled each item and error. A stream error is reported as onError,
 * and completion and subscription do nothing here.
 */
package app.device

import app.net.api.ResponseObserver
import com.cyrilin.android.bean.PhoneLocationBean
import com.cyrilin.android.bean.ResponseBase
import io.reactivex.disposables.Disposable

class PhoneLocationResultObserver(private val listener: ServerApi.ResultListener) : ResponseObserver<PhoneLocationBean>() {

    override fun onNext(t: ResponseBase<PhoneLocationBean>) {
        super.onNext(t)
        // Only a 200 code calls onSuccess; other codes fail as an upstream error does.
        if (t.code == 200) {
            listener.onSuccess(t.data)
        } else {
            listener.onError()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The listener's onError takes no argument, so the Throwable is seen only by the base
        // class and not by the caller.
        listener.onError()
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
    }

}
