/*
 * Runs the request on the IO scheduler, delivers results on the Android main thread, and
 * resubscribes on errors.
 */
package app.net.api

import com.cyrilin.android.bean.ResponseBase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RequestHelper {
    fun <T> subscribeWithRetry(
        observable: Observable<ResponseBase<T>>,
        observer: ResponseObserver<T>,
        retryNumber: Long = 0
    ) {
        // Upstream is resubscribed on error, so retryNumber 2 allows three attempts; the default 0
        // passes the first error straight on.
        observable
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(retryNumber)
            .subscribe(observer)
    }
}
