/*
 * Handles an ActivateBean reply by passing each item and error to the ResponseObserver base class.
 * onComplete and onSubscribe override the base without calling it, and no caller is told of the
 * outcome.
 */
package app.device

import app.net.api.ResponseObserver
import com.cyrilin.android.bean.ActivateBean
import com.cyrilin.android.bean.ResponseBase
import io.reactivex.disposables.Disposable

class ActivateObserver : ResponseObserver<ActivateBean>() {
    override fun onNext(t: ResponseBase<ActivateBean>) {
        super.onNext(t)
        val code = t.code
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

}
