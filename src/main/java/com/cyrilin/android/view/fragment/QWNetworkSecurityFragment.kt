/*
 * Drives the network screen. init wires three rows to their actions and subscribes to the app's
 * event subject, and each NetworkTimingTaskBean event relabels the wifi and mobile state and
 * refreshes the traffic figures. isOpenOps switches between two traffic sources: onResume sets it
 * from the usage-stats app-op check, and getOpsServiceData then reads either one saved delimited
 * string or four separate TimeRecord values. The subscription lasts from init until onDestroyView
 * disposes it, and the feed container's visibility is reapplied on every resume.
 */
package com.cyrilin.android.view.fragment

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.device.AppConfig
import app.device.TimeRecord
import app.common.base.device.NetworkFlowUtils
import app.device.EventSubject
import app.event.ChangeHomeTabEvent
import com.cyrilin.android.App
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseFragment
import com.cyrilin.android.bean.AgreeBean
import com.cyrilin.android.bean.NetworkTimingTaskBean
import com.cyrilin.android.view.activity.QWNetworkDetectionActivity
import com.cyrilin.android.view.activity.QWPersonCentreActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver

class QWNetworkSecurityFragment : BaseFragment() {

    protected val TAG = "CalendarFragment"

    /**
     * Written only by isOpenOpsService on each resume; until the first resume it stays false, so
     * traffic shown before then comes from the separate TimeRecord values.
     */
    var isOpenOps = false

    private var gmFeedInit: Boolean = false


    /**
     * Holds the subscription made in subscribeRxBus; each call replaces the reference, and
     * onDestroyView disposes the current one.
     */
    var disposable: DisposableObserver<Any>? = null

    private fun openPersonCentre(view: View?) {
        QWPersonCentreActivity.start(activity)
    }

    private fun openNetworkDetection(view: View?) {
        QWNetworkDetectionActivity.start(activity)
    }

    private fun openUsageRecord(view: View?) {
        openTab(12)
    }

    /**
     * Events are observed on the main thread, so the handlers can change views directly; events of
     * any other type match no branch and are ignored.
     */
    private fun subscribeRxBus() {
        disposable = EventSubject.getSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(event: Any) {
                    if (event is AgreeBean) {
                        loadSimpleAd()
                    } else if (event is NetworkTimingTaskBean) {
                        // changeNetworkState is marked as needing API 23, so on older devices the
                        // event is dropped and the labels keep their last state.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            changeNetworkState(event.networkType)
                        }
                    } else if (event is ChangeHomeTabEvent && event.type == 2) {
                        loadSimpleAd()
                    }
                }

                // Only logging happens here; after onError the observer receives no further
                // events, so network updates stop until init subscribes again on a new view.
                override fun onError(e: Throwable) {
                    Log.i(TAG, " RxBus ：发送了通知222" + e.message)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * requireView throws unless the layout from contentViewId is already inflated; the
     * subscription is made before loadSimpleAd runs.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun init() {
        requireView().findViewById<RelativeLayout>(R.id.ll_network).setOnClickListener {
            openNetworkDetection(it)
        }

        requireView().findViewById<Button>(R.id.network_btn_use_record).setOnClickListener {
            openUsageRecord(it)
        }

        requireView().findViewById<RelativeLayout>(R.id.setting_ll_block).setOnClickListener {
            openPersonCentre(it)
        }
        subscribeRxBus()

        loadSimpleAd();
    }

    private fun loadSimpleAd() {
    }

    /**
     * checkOpNoThrow reports the mode instead of throwing, and only MODE_ALLOWED counts as
     * enabled, so MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all give false; requireActivity
     * throws if the fragment is detached.
     */
    fun enableOpsService(): Boolean {
        // App.appContext must be set before this runs, or the !! throws.
        var ops = requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = ops.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), App.appContext!!.packageName
        ) as Int
        return mode == AppOpsManager.MODE_ALLOWED
    }

    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.M)
    fun changeNetworkState(networkState: String) {
        // Example: "4G" sets the mobile label to 已连接 and the wifi label to 未连接, with the colours
        // swapped from the WIFI case. Any other string, including an empty one, marks both as 未连接
        // and skips the traffic refresh. The view?. calls make every branch a no-op once the view
        // is gone.
        when (networkState) {
            "WIFI" -> {
                view?.findViewById<TextView>(R.id.wifi_tv_show_state)?.setText("已连接")
                view?.findViewById<TextView>(R.id.dataflow_tv_show_state)?.setText("未连接")
                view?.findViewById<TextView>(R.id.dataflow_tv_show_state)?.background =
                    context?.getDrawable(R.color.colorff6d58)
                view?.findViewById<TextView>(R.id.wifi_tv_show_state)?.background =
                    context?.getDrawable(R.color.ex)

                getOpsServiceData()
            }

            "2G", "3G", "4G", "5G" -> {
                view?.findViewById<TextView>(R.id.dataflow_tv_show_state)?.setText("已连接")
                view?.findViewById<TextView>(R.id.wifi_tv_show_state)?.setText("未连接")
                view?.findViewById<TextView>(R.id.dataflow_tv_show_state)?.background =
                    context?.getDrawable(R.color.ex)
                view?.findViewById<TextView>(R.id.wifi_tv_show_state)?.background =
                    context?.getDrawable(R.color.colorff6d58)

                getOpsServiceData()
            }

            else -> {
                view?.findViewById<TextView>(R.id.dataflow_tv_show_state)?.setText("未连接")
                view?.findViewById<TextView>(R.id.wifi_tv_show_state)?.setText("未连接")
                view?.findViewById<TextView>(R.id.dataflow_tv_show_state)?.background =
                    context?.getDrawable(R.color.colorff6d58)
                view?.findViewById<TextView>(R.id.wifi_tv_show_state)?.background =
                    context?.getDrawable(R.color.colorff6d58)

            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getOpsServiceData() {
        // The branch follows isOpenOps as last set by isOpenOpsService.
        if (isOpenOps) {
            // Saved as: mobile today, mobile total, wifi today, wifi total, joined by "&&&&"
            TimeRecord.getSaveMobileDeskData()?.run {
                // At least four parts are needed. With three or fewer, for example a string with
                // no delimiter, nothing is written and the labels keep their old text; parts after
                // the fourth are ignored.
                val splitData = this.split("&&&&")
                if (splitData.size > 3) {
                    view?.findViewById<TextView>(R.id.network_tv_flow_today)
                        ?.setText(splitData[0])
                    view?.findViewById<TextView>(R.id.network_tv_flow_count)
                        ?.setText(splitData[1])
                    view?.findViewById<TextView>(R.id.network_tv_wifi_today)
                        ?.setText((splitData[2]))
                    view?.findViewById<TextView>(R.id.network_tv_wifi_count)
                        ?.setText(splitData[3])
                }
            }
        } else {
            // All four values are read and formatted before any label is set, so an exception here
            // leaves every label unchanged.
            try {
                // Each today label gets formatFlow of the current-day value, and each count label
                // gets formatFlow of yesterday's value plus today's for the same network: the wifi
                // values go to the wifi labels and the mobile values to the flow labels.
                val todayDataflowYesterday = TimeRecord.getSaveCurrentYesterdayWifiFlow()
                val todayDataflowYesterdayAll = TimeRecord.getSaveCurrentYesterdayMobileFlow()
                val todayDataflow = TimeRecord.getSaveCurrentDayWifiFlow()
                val todayDataflowAll = TimeRecord.getSaveCurrentDayMobileFlow()
                val tdf = NetworkFlowUtils.formatFlow(todayDataflow)
                val tda = NetworkFlowUtils.formatFlow(todayDataflowYesterday + todayDataflow)

                val tdfAll = NetworkFlowUtils.formatFlow(todayDataflowAll)
                val tdaAll = NetworkFlowUtils.formatFlow(todayDataflowAll + todayDataflowYesterdayAll)

                view?.findViewById<TextView>(R.id.network_tv_wifi_today)?.setText(tdf)
                view?.findViewById<TextView>(R.id.network_tv_wifi_count)?.setText(tda)

                view?.findViewById<TextView>(R.id.network_tv_flow_today)?.setText(tdfAll)
                view?.findViewById<TextView>(R.id.network_tv_flow_count)?.setText(tdaAll)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Updates the button text and isOpenOps together from one enableOpsService check, so the label
     * always matches the branch getOpsServiceData takes next.
     */
    fun isOpenOpsService() {

        if (enableOpsService()) {
            requireView().findViewById<Button>(R.id.network_btn_use_record)
                .setText("流量监控已开启")
            isOpenOps = true
        } else {
            requireView().findViewById<Button>(R.id.network_btn_use_record)
                .setText("开始记录流量使用")
            isOpenOps = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()

        // The feed container follows AppConfig.pushEnabled each time the fragment resumes.
        if (AppConfig.pushEnabled) {
            view?.findViewById<FrameLayout>(R.id.feed_container_net)?.visibility =
                View.VISIBLE
        } else {
            view?.findViewById<FrameLayout>(R.id.feed_container_net)?.visibility =
                View.GONE
        }
        // The check is repeated on every resume, so a change to usage access made in settings
        // shows when the user returns.
        isOpenOpsService()
    }

    override fun contentViewId(): Int {
        return R.layout.fragment_network_security
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // init subscribes again with each new view, so each view's subscription ends with it.
        disposable?.dispose()
    }


}
