/*
 * Wraps an Rx observer of ResponseBase values so that a ProgressDialog shows when the subscription
 * starts and closes on completion, on error or on cancellation through perform. onNext does
 * nothing here, so subclasses handle the data. Only the Context constructors create a dialog, and
 * the no-argument constructor never shows one. After any terminal path the dialog reference is
 * cleared, so later show or dismiss calls do nothing.
 */
package app.clean.observer

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import app.net.api.Action
import com.cyrilin.android.bean.ResponseBase
import io.reactivex.observers.DisposableObserver

/**
 * 用于在Http请求开始时，自动显示一个ProgressDialog
 * 在Http请求结束时，关闭ProgressDialog
 * 调用者自己对请求数据进行处理
 */
open class ProgressObserver<T>() : DisposableObserver<ResponseBase<T>>(),
    Action {
    /**
     * 是否展示ProgressDialog
     */
    private var showProgress = true

    /**
     * ProgressDialog
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Only this constructor sets the loading message; the two-argument constructor leaves the
     * dialog without text.
     */
    constructor(context: Context) : this() {
        progressDialog = ProgressDialog(context)
        if (progressDialog != null) {
            progressDialog!!.setMessage("正在加载请稍后~")
        }
    }

    constructor(context: Context, showProgress: Boolean) : this() {
        this.showProgress = showProgress
        this.progressDialog = ProgressDialog(context)
    }

    /**
     * 显示ProgressDialog
     */
    private fun showDialog() {
        if (showProgress && progressDialog != null) {
            progressDialog!!.show()
        }
    }

    /**
     * 关闭ProgressDialog
     */
    private fun dismissDialog() {
        if (showProgress && progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        showDialog()
    }

    override fun onComplete() {
        dismissDialog()
        // Clearing the reference makes a later perform or dismiss leave the dialog untouched.
        this.progressDialog = null
    }

    override fun onError(e: Throwable) {
        Log.e("OnSuccessAndFaultSub", "error:" + e.message)
        dismissDialog()
        this.progressDialog = null
    }

    override fun onNext(t: ResponseBase<T>) {
    }
    override fun perform() {
        // The isDisposed check makes repeated calls harmless. A disposed observer gets neither
        // onComplete nor onError, so the dialog is dismissed here.
        if (!this.isDisposed) {
            this.dispose()
            dismissDialog()
            this.progressDialog = null
        }
    }
}
