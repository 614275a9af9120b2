/*
 * Scans the devices on the current Wi‑Fi network and passes what it finds to a result screen.
 * initView picks the path: with no Wi‑Fi connection, or when location permission is denied, it
 * raises a counter in TimeRecord and opens QWXinHaoJianCheActivity instead. Otherwise it calls
 * scanWifi, either at once when the "jilivoid_value" extra is "2" or after the permission is
 * granted. Each batch from PingScanner is added to the shared arrayList, and the list, the count
 * text and ResultCpEvent are refreshed. A main-thread Handler delays the move to QWResultActivity,
 * sometimes through a reward video, and closing the screen cancels that pending step.
 */
package com.cyrilin.android.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.sdk.util.GMFeedSimpleResultAdUtils
import reward.video.mediation.RewardVideoController
import app.device.AppConfig
import app.device.TimeRecord
import app.device.ActiveNetwork
import app.device.PingScanner
import app.core.main.device.PingScannerListener
import app.device.EventSubject
import app.event.JLInitEvent
import app.event.MutableTypeEvent
import app.event.RefreshEvent
import app.event.ResultCpEvent
import app.event.ScanWifiAntiRubNetEvent
import app.event.ScanWifiProgressEvent
import app.event.WifiAntiRubNetEvent
import app.permission.request.PermissionCallback
import app.permission.request.PermissionHelper
import com.cyrilin.android.R
import com.cyrilin.android.adapter.AdapterWifiAntiRubNet
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.bean.DeviceItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NonConstantResourceId")
class QWAntiRubNetActivity : BaseActivity() {
    val TAG = "QWAntiRubNetActivity"

    /**
     * Created once, on the first scanWifi call. Later calls reuse the same instance and its
     * listener.
     */
    private var deviceFinder: PingScanner? = null
    private var adapter: AdapterWifiAntiRubNet? = null
    /**
     * The adapter is given this same list object. It keeps growing across batches and is passed in
     * full to both result screens.
     */
    private var arrayList: ArrayList<DeviceItem> = ArrayList()
    /**
     * Bound to the main looper, so the delayed result step runs on the UI thread.
     */
    var mHandle = Handler(Looper.getMainLooper())
    var keyTitle = ""

    companion object {
        /**
         * The function argument defaults to "0" and travels as the "jilivoid_value" extra.
         * initView scans without asking for permission only when it is "2".
         */
        @JvmStatic
        fun startActivity(context: Context, function: String = "0") {
            val intent = Intent(context, QWAntiRubNetActivity::class.java)
            intent.putExtra("jilivoid_value", function)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below get
        // events only while the screen exists.
        EventBus.getDefault().register(this)

        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        toolbar.setOnClickListener { view ->
            onToolbarClick(view)
        }
        adapter = AdapterWifiAntiRubNet(this, R.layout.item_anti_rub_scanning_qlj, arrayList)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)

        AppConfig.lastError = "正在检测蹭网设备"

        val llDeviceList = findViewById<FrameLayout>(R.id.fl_device_list)
        // The device list stays hidden until showWifiList makes it visible.
        llDeviceList.visibility = View.GONE

        val bundle = intent.extras
        // A missing extra gives "null".toString(), which is the text "null" and so never matches
        // "2".
        keyTitle = bundle?.getString("jilivoid_value").toString()
        if (ActiveNetwork.getNetworkType(this) != "WIFI"){
            // The counter is read before it is raised. Reads of 0 and 1 add the extra "2" to the
            // redirect, so only the first two redirects carry it.
            val resultNumberFeatures = TimeRecord.getResultNumberFeatures()
            TimeRecord.setResultNumberFeatures(resultNumberFeatures + 1)
            Log.e(TAG,"当前循环次数据resultNongboFetourres:" +resultNumberFeatures+ "1")
            val intent = Intent(this, QWXinHaoJianCheActivity::class.java)
            if (resultNumberFeatures < 2) {
                intent.putExtra("jilivoid_value", "2")
            }
            startActivity(intent)
            finish()
        }else{
            initJLAdVideo()
            if (!TextUtils.isEmpty(keyTitle) && keyTitle == "2") {
                scanWifi()
            } else {
                // A denied request takes the same redirect as having no Wi‑Fi. A granted request
                // posts RefreshEvent and then scans.
                PermissionHelper.with(this)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(object : PermissionCallback {
                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            Log.e(TAG, "当前拒绝权限")
                            val resultNumberFeatures = TimeRecord.getResultNumberFeatures()
                            TimeRecord.setResultNumberFeatures(resultNumberFeatures + 1)
                            Log.e(TAG,"当前循环次数据resultNongboFetourres:" +resultNumberFeatures+ "1")
                            val intent = Intent(this@QWAntiRubNetActivity, QWXinHaoJianCheActivity::class.java)
                            if (resultNumberFeatures < 2) {
                                intent.putExtra("jilivoid_value", "2")
                            }
                            startActivity(intent)
                            finish()
                        }

                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            EventBus.getDefault().post(RefreshEvent(""))
                            scanWifi()
                        }
                    })
            }
            // Runs right after the request is issued, without waiting for its callback.
            loadSimpleAd()
        }
    }

    override fun contentViewId(): Int = R.layout.activity_wifi_anti_rub_net

    private fun onToolbarClick(view: View) {
        // Posted Runnables are messages with what 0, so this drops a pending result step before
        // closing.
        mHandle.removeMessages(0)
        closeCurrentActivity()
    }

    /**
     * WifiManager gives the address with its lowest byte first, so that byte is printed first. For
     * example, 0x0101A8C0 prints as 192.168.1.1.
     */
    private fun intToIp(ip: Int): String? {
        return (ip and 0xFF).toString() + "." + (ip shr 8 and 0xFF) + "." + (ip shr 16 and 0xFF) + "." + (ip shr 24 and 0xFF)
    }

    /**
     * Set by scanWifi and compared with each found device's ipAddress to pick out this phone.
     */
    private var ipAddress:String? = ""
    private var ssid:String = ""

    private fun scanWifi() {
        // If connectionInfo is null, ssid and ipAddress keep their previous values, "" at first,
        // so no device is matched as this phone.
        val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifi.connectionInfo
        if (wifiInfo != null) {
            ssid = wifiInfo.ssid
            val ip = wifiInfo.ipAddress
            ipAddress = intToIp(ip)
            Log.d("TAG", "scanWifi: $ipAddress")
        }
        findViewById<TextView>(R.id.tv_scanned_devices).text = "正在查询，请稍后..."
        // The listener reacts only to found devices; the start and state callbacks do nothing.
        if (deviceFinder == null) {
            deviceFinder = PingScanner(this, object : PingScannerListener {
                override fun onScanStarted(deviceFinder: PingScanner?) {
                }

                override fun onScanStateChanged(deviceFinder: PingScanner?, state: Int) {
                }

                override fun onDevicesFound(deviceFinder: PingScanner?, deviceItems: MutableList<DeviceItem?>) {
                    for (mDeviceItem in deviceItems) {
                        // Every non-null item is appended to arrayList, the list shown and passed
                        // on.
                        mDeviceItem?.let { arrayList.add(it) }
                        // 将本机设备置顶显示
                        if (mDeviceItem?.ipAddress.equals(ipAddress)) {
                            // Removes the device just added so it can be put back at index 0. This
                            // uses remove by equality, so the first equal entry is the one
                            // dropped.
                            arrayList.remove(mDeviceItem)
                            mDeviceItem?.vendorName = "通用设备"
                            // If the SSID contains "unknown ssid", it is cleared and the device
                            // name is left unchanged. Otherwise the name is the SSID in single
                            // quotes with a suffix.
                            if (!TextUtils.isEmpty(ssid) && ssid.contains("unknown ssid")) {
                                ssid = ""
                            } else {
                                mDeviceItem?.deviceName = "'$ssid'(当前设备)"
                            }
                            mDeviceItem?.let { arrayList.add(0, it) }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    // Formats the resource with the current total and renders it as HTML, so the
                    // count covers all batches so far, not just this one.
                    val findDevices = getString(R.string.wifi_scanned_devices, arrayList.size)
                    findViewById<TextView>(R.id.tv_scanned_devices).text =
                        Html.fromHtml(findDevices)
                    adapter?.updateAllData(arrayList)
                    // With 4 or more entries the list scrolls to the last one, for example to
                    // index 4 when there are 5.
                    if (arrayList.size > 3) {
                        findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(arrayList.size - 1)
                    }
                    Log.e(TAG, "QWAntiRubNetActivity keyTitle:" +keyTitle )
                    // Which event code is posted depends only on how the screen was opened.
                    if (keyTitle == "2"){
                        EventBus.getDefault().post(ResultCpEvent("22"))
                    }else{
                        EventBus.getDefault().post(ResultCpEvent("2"))
                    }
                    // The result is held back 2000 ms after the latest batch; closing the screen
                    // cancels it. Both closing and failing to show the reward video lead to the
                    // result screen, and so does skipping it.
                    mHandle.removeMessages(0)
                    mHandle.postDelayed({
                        // The video is used only when an ad is ready and the motivation-video flag
                        // is on. In every other case the result opens straight away.
                        if (RewardVideoController.isAdReady() && TimeRecord.getIsOpenMotivationVideo()) {
                            RewardVideoController.bind(
                                object : RewardVideoController.RewardCallback {
                                    override fun onVideoError(action: Int) {
                                        Log.e(TAG, "激励视频显示失败")
                                        showResultView()
                                    }

                                    override fun onAdClose(action: Int) {
                                        Log.e(TAG, "激励视频关闭成功")
                                        showResultView()
                                    }

                                    override fun onRewardArrived() { }

                                    override fun onCached() {
                                        Log.e(TAG, "激励视频缓存成功")
                                    }

                                    override fun onLoadError() {
                                        Log.e(TAG, "激励视频缓存失败")
                                    }
                                },
                                this@QWAntiRubNetActivity
                            )
                            RewardVideoController.show(this@QWAntiRubNetActivity, 1)
                            // Called right after show, whether or not the video displays.
                            RewardVideoController.preload("1")
                        }else{
                            showResultView()
                        }
                    }, 2000)
                }
            })
        }
        deviceFinder!!.setTimeout(5000)
        deviceFinder!!.startScan()
    }

    private fun loadSimpleAd() {
        // The feed ad is requested only when pushEnabled is set, and it is placed in
        // feed_container_home only on success.
        if (AppConfig.pushEnabled) {
            // 显示信息流广告
            GMFeedSimpleResultAdUtils.init(this,
                object : GMFeedSimpleResultAdUtils.GirdMenuStateListener {
                    override fun onSuccess() {
                        val feedContainer = findViewById<FrameLayout>(R.id.feed_container_home)
                        // 放在容器中显示
                        GMFeedSimpleResultAdUtils.showAd(feedContainer, this@QWAntiRubNetActivity)
                    }

                    override fun onError() {
                    }
                })
            // 预加载
            GMFeedSimpleResultAdUtils.initPreloading()
        }
    }

    override fun onDestroy() {
        if (deviceFinder != null) {
            // The scan is stopped only if one is still running.
            if (deviceFinder!!.isScanning) {
                deviceFinder!!.stopScan()
            }
        }
        // The result held back after the latest batch is not opened for a closed screen.
        mHandle.removeCallbacksAndMessages(null)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Hides the scanning layout, opens the result screen with the whole list and its size as a
     * string, and then finishes this screen.
     */
    private fun showResultView() {
        findViewById<ConstraintLayout>(R.id.lay_scanning).visibility = View.INVISIBLE
        QWResultActivity.startResultActivity(this, "检测完成",
                6, arrayList, arrayList.size.toLong().toString())
        finish()
    }
    /**
     * Reached only through ClickClickableSpan. It shows the list frame and also opens
     * QWAntiRubResultListActivity with the same list.
     */
    private fun showWifiList() {
        val frameLayout = findViewById<FrameLayout>(R.id.fl_device_list)
        frameLayout.visibility = View.VISIBLE
        QWAntiRubResultListActivity.startActivity(this, arrayList)
    }
    /**
     * Emits MutableTypeEvent(3) on EventSubject before finishing. The toolbar and the back key
     * both come through here.
     */
    fun closeCurrentActivity() {
        EventSubject.getSubject().onNext(
            MutableTypeEvent(
                3
            )
        )
        finish()
    }
    /**
     * Clicking the span opens the device list, and the span draws as underlined text in a fixed
     * color.
     */
    inner class ClickClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            showWifiList()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color =-459008
            ds.isUnderlineText = true
        }
    }

    fun initJLAdVideo() {
        // The init event is posted only when both pushEnabled and the motivation-video flag are
        // set, the same flag that later gates showing the video.
        if (AppConfig.pushEnabled && TimeRecord.getIsOpenMotivationVideo()) {
            EventBus.getDefault().post(JLInitEvent(1))
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Default back handling still runs after this, because the event is passed on to
            // super.
            closeCurrentActivity()
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanWifi(wifiAntiRubNetEvent: WifiAntiRubNetEvent) {


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanScanWifiProgress(scanWifiAntiRubNetEvent: ScanWifiProgressEvent) {
        Log.i("liming", "onScanWifi: $scanWifiAntiRubNetEvent")
        // The bar's progress is set straight from the event's type value.
        findViewById<ProgressBar>(R.id.progress_bar_h).progress = (scanWifiAntiRubNetEvent.type)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanWifiStatus(scanWifiAntiRubNetEvent: ScanWifiAntiRubNetEvent) {


    }
}
