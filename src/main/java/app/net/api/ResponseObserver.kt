/*
 * Provides a ResponseBase observer whose defaults only log the response code or error message
 * under one tag; it ignores subscription and completion.
 */
package app.net.api

import android.util.Log

import com.cyrilin.android.bean.ResponseBase

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class ResponseObserver<T> : Observer<ResponseBase<T>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ResponseBase<T>) {
        // 处理当收到响应时的逻辑
        Log.i("confiInit", "Response=" + t.code)
    }

    override fun onError(e: Throwable) {
        // 处理错误信息的逻辑
        e.printStackTrace()
        // Subclasses that override without calling super lose this log.
        Log.i("confiInit", "Throwable=" + e.message)
    }

    override fun onComplete() {
    }
}
