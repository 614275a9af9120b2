/*
 * Runs a tool screen that shows the current server IP, looks up a typed IP address and hosts a
 * feed ad. init fills the views, wires the listeners and subscribes to the shared EventSubject.
 * IPTypeEvent objects are passed as Messages to InnerHandler, which updates the IP views. A
 * ChangeHomeTabEvent of type 2 calls loadSimpleAd directly on whatever thread emitted it.
 * onDestroyView disposes the subscription and clears queued messages, so each view gets its own
 * subscription from init.
 */
package com.cyrilin.android.view.fragment

import app.util.toast.ToastHelper
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import app.device.AppConfig
import app.main.module.device.IpUtils
import app.device.EventSubject
import app.device.ServerApi
import app.device.TimeRecord
import app.event.ChangeHomeTabEvent
import app.event.IPTypeEvent
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseFragment
import com.cyrilin.android.bean.AgreeBean
import com.cyrilin.android.view.activity.QWPersonCentreActivity
import io.reactivex.observers.DisposableObserver
import com.baidu.mobads.sdk.util.GMFeedSimpleResultAdUtils
import kotlinx.android.synthetic.main.fragment_tool.*

/**
 * 模块名：QW
 * describe:工具模块
 */
class QWToolFragment : BaseFragment() {
    private val TAG = "QWToolFragment"
    var disposable: DisposableObserver<Any>? = null
    private var isCreate = false
    override fun contentViewId(): Int = R.layout.fragment_tool

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun init() {
        // Shows the value AppConfig holds now; the handler's type 1 branch rereads AppConfig the
        // same way instead of taking a value from the event.
        tv_curr_ip.text = getString(R.string.curr_ip, AppConfig.serverIp)
        ll_personal_center.setOnClickListener {
            AppConfig.permissionGranted = true
            QWPersonCentreActivity.start(activity)
        }
        // Checks run in order: empty text, then IpUtils format, and only then the keyboard is
        // hidden and the query sent; the query's answer is not read here.
        btn_query_ip.setOnClickListener {
            if (TextUtils.isEmpty(edt_ip.text)) {
                ToastHelper.show("请输入要查询的IP地址")
            } else if (!IpUtils.isValidIp(edt_ip.text.toString())) {
                ToastHelper.show("请输入正确的IP地址")
            } else {
                hideInputKeypad()
                ServerApi.queryIpWhois(edt_ip.text.toString(), 3)
            }
        }
        edt_ip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Hides a shown result as soon as the text stops being a valid address, for
                // example after one digit is deleted; only the handler's type 3 branch shows it
                // again.
                if (!IpUtils.isValidIp(edt_ip.text.toString())) {
                    rl_ip_result.visibility = View.GONE
                }
            }
        })
        rl_ip_result.visibility = View.GONE
        upDataRxJava()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    fun hideInputKeypad() {
        val inputManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputManager != null && inputManager.isActive) {
            // Hides only: a toggle would show the keyboard when it is already hidden.
            inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    fun upDataRxJava() {
        // subscribeWith returns the observer itself, which is kept so onDestroyView can dispose
        // it.
        disposable = EventSubject.getSubject()
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(obj: Any) {
                    // IPTypeEvent travels as msg.obj with what=1, AgreeBean as what=2 with no
                    // object.
                    if (obj is IPTypeEvent) {
                        val msg = Message.obtain()
                        msg.what = 1
                        msg.obj = obj
                        handler.sendMessage(msg)
                    } else if (obj is AgreeBean) {
                        val msg = Message.obtain()
                        msg.what = 2
                        handler.sendMessage(msg)
                    } else if (obj is ChangeHomeTabEvent) {
                        if ((obj as ChangeHomeTabEvent).type == 2) {
                            loadSimpleAd()
                        }
                    }
                }

                // Errors are ignored; after onError RxJava delivers nothing more, so updates stop
                // until init subscribes again.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
    // handleMessage runs there.
    val handler: Handler = InnerHandler()

    inner class InnerHandler : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // The type 3 branch copies the edit box's current text, not the address that was
                // queried, so text edited after the query appears beside the old location.
                var event = msg.obj as IPTypeEvent
                if (event.type == 1) {
                    tv_curr_ip.text = getString(R.string.curr_ip, AppConfig.serverIp)
                } else if (event.type == 2) {
                    tv_curr_ip_location.text = event.text
                } else if (event.type == 3) {
                    tv_search_ip.text = edt_ip.text
                    tv_search_ip_location.text = event.text
                    rl_ip_result.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun loadSimpleAd() {
        // Loads only when the check flag is off or push is enabled, and only when the first-time
        // flag is off. For example, check flag on with push off skips the load.
        if ((!TimeRecord.getIsCheckFlag() || AppConfig.pushEnabled) && !TimeRecord.getIsFirstTime()) {
            // The synthetic feed_container_my lookup is null while the fragment has no view, so
            // this also stops calls made between views.
            if (!isAdded || feed_container_my == null) {
                return
            }
            GMFeedSimpleResultAdUtils.init(requireActivity(), object : GMFeedSimpleResultAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "tool onSuccess")
                    // The load may answer after the fragment lost its view or was detached.
                    if (view != null) GMFeedSimpleResultAdUtils.showAd(feed_container_my, requireActivity())
                }

                override fun onError() {
                    Log.e(TAG, "tool onError")

                }

            })
            val nowTime = System.currentTimeMillis()
            // Throttles the network load to once per 5000 ms, shared through TimeRecord: a call at
            // t=0 loads, t=3000 skips, t=6000 loads again. The init above still runs on every
            // call.
            if (nowTime - TimeRecord.getXinxiluiYynTime() > 5000) {
                TimeRecord.setXinxiluiYynTime(nowTime)
                Log.e(TAG, "tool loadSimpleAd")
                GMFeedSimpleResultAdUtils.initPreloading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // init subscribes again with each new view, so each view's subscription and the updates
        // it queued end with it.
        disposable?.dispose()
        // A null token removes every pending message and callback, so no queued update reaches
        // views that are gone.
        handler.removeCallbacksAndMessages(null)
    }
}
