/*
 * Handles an InstalBean reply by passing each item and error to the ResponseObserver base class.
 * onComplete and onSubscribe are empty overrides that skip the base, and no listener gets the
 * result.
 */
package app.device

import app.net.api.ResponseObserver
import com.cyrilin.android.bean.InstalBean
import com.cyrilin.android.bean.ResponseBase
import io.reactivex.disposables.Disposable

class InstalAltObserver : ResponseObserver<InstalBean>() {
    override fun onNext(t: ResponseBase<InstalBean>) {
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
