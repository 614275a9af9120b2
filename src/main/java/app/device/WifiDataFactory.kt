/*
 * Keeps Wi-Fi state for the app: it lists nearby networks, reports the current connection, and
 * connects by reusing or adding a saved configuration. init stores the context, gets the
 * WifiManager and registers a receiver for Wi-Fi and connectivity broadcasts. unregister needs
 * init to have run first, because it uses the stored context. The receiver posts a RefreshEvent
 * for each broadcast and turns Wi-Fi on/off states into numbered messages on a main-thread
 * handler. getWifiList refreshes a shared cached list from scan results with the connected network
 * first, and getCurrentWifi fetches the WifiManager itself if init has not run.
 */
package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.common.ext.isGrantedPermission
import app.event.RefreshEvent
import com.cyrilin.android.App
import com.cyrilin.android.bean.WifiItemBean
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus

/**
 * 获取、连接Wi-Fi 以及其他Wi-Fi 需要的权限
 * <uses-permission android:name="android.permission.ACCESS_WIFI_STATE" />
 * <uses-permission android:name="android.permission.CHANGE_WIFI_STATE" />
 * <uses-permission android:name="android.permission.ACCESS_FINE_LOCATION" />
 */
@SuppressLint("StaticFieldLeak")
object WifiDataFactory {

    const val TAG = "WifiDataFactory"

    /**
     * A single receiver instance, so unregister removes the same object that init registered.
     */
    private val wifiReceiver = WifiBroadcastReceiver()
    /**
     * Bound to the main looper, so the state codes the receiver sends are queued on the main
     * thread.
     */
    private val handler: Handler = WifiHandler(Looper.getMainLooper())

    /**
     * Set by init, or by getCurrentWifi on first use if init has not run.
     */
    private lateinit var wifiManager: WifiManager

    /**
     * The cache that getWifiList returns. The same list object is handed out each time, so callers
     * see later refreshes, and a failed refresh keeps the previous contents.
     */
    private val wifiList = ArrayList<WifiItemBean>()

    /**
     * 获取wifi列表
     */
    @SuppressLint("MissingPermission")
    fun getWifiList(): List<WifiItemBean> {
        // Reading scan results and saved networks can throw, for example without location
        // permission. Any exception, including the empty-list one below, skips the cache update
        // and logs which location permissions are granted.
        try {
            val scanResults = wifiManager.scanResults
            val configuredNetworks: List<WifiConfiguration> = wifiManager.configuredNetworks
            // The current network's name and IP go into each created item, and its name decides
            // which items move to the front.
            val currentWifiItemBean = getCurrentWifi()

            //已连接的Wi-Fi 置顶
            val sortedList = LinkedList<WifiItemBean>()
            // The list allows nulls, and the next loop skips them.
            val tempList = ArrayList<WifiItemBean?>()
            scanResults.forEach {
                tempList.add(
                    WifiItemBean.create(
                        it,
                        configuredNetworks,
                        currentWifiItemBean.name,
                        currentWifiItemBean.ipStr
                    )
                )
            }
            // Items named like the current network are inserted at index 0, and the rest are
            // appended. Example: scan order X, Cur, Y with Cur connected gives Cur, X, Y. If
            // several items share the current name, the last one seen ends up first.
            tempList.forEach {
                if (it != null){
                    if (it.name.equals(currentWifiItemBean.name)) {
                        sortedList.add(0, it)
                    } else {
                        sortedList.add(it)
                    }
                }
            }
            // Throwing here leaves the old cache in place instead of emptying it.
            if (sortedList.isEmpty()) {
                throw Exception("wifi list isEmpty")
            }
            // Cleared and refilled in place, so existing references to wifiList see the new order.
            wifiList.clear()
            wifiList.addAll(sortedList)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("lj","获取wifi 异常"+e.message)
            Log.i("WifiDataFactory", "getWifiList: ")
            Log.i("WifiDataFactory", "getWifiList:ACCESS_FINE_LOCATION: " + appContext.isGrantedPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            Log.i("WifiDataFactory", "getWifiList:ACCESS_COARSE_LOCATION: " + appContext.isGrantedPermission(Manifest.permission.ACCESS_COARSE_LOCATION))
        }

        return wifiList
    }

    /**
     * True only when push is enabled in AppConfig, fine location is granted, and the lowercased
     * SSID of the current network contains huiwei. For example, HuiWei-Office becomes
     * huiwei-office and matches. A null SSID or any exception gives false.
     */
    fun isHuiweiWifi(context: Context):Boolean{
        try {
            if (AppConfig.instance.pushEnabled){
                if (context.isGrantedPermission(Manifest.permission.ACCESS_FINE_LOCATION)){
                    val currentWifi = getCurrentWifi()
                    currentWifi?.let {
                        it.ssid?.lowercase()?.let {lowerName->
                            return if (lowerName.contains("huiwei")){
                                true
                            }else
                                false
                        }
                    }
                }
            }
        }catch (e:Exception){}

        return false
    }

    /**
     * 连接wifi
     * @param wifiItemBean WifiItemBean
     * @param password String
     */
    fun connectWifi(wifiItemBean: WifiItemBean, password: String): Boolean {

        // Because this call comes first, it also sets wifiManager from App.instance when init has
        // not run, so the calls below have a manager.
        val currentWifiItemBean = getCurrentWifi()
        //当前连接的Wi-Fi 返回ture
        if (currentWifiItemBean.name == wifiItemBean.name) {
            // A name equal to the current network counts as success, without checking the password
            // or reconnecting.
            return true
        }

        // Reuses a saved configuration with the same SSID or adds a new one. addNetwork reports
        // failure as -1, and that value reaches enableNetwork unchanged.
        val netId = getOrAddNetworkId(wifiManager, wifiItemBean, password)

        // The true flag asks the system to connect to this network and disable the others. The
        // return value only says whether the request was accepted.
        return wifiManager.enableNetwork(netId, true)
    }

    /**
     * 获取网络id
     * 根据扫描结果中的wifi权限配置，发现配置文件中有匹配的id 则返回
     * 否则，添加这个扫描结果
     * @param wifiManager WifiManager
     * @param password String?
     * @return Int
     */
    @SuppressLint("MissingPermission")
    private fun getOrAddNetworkId(wifiManager: WifiManager, wifiItemBean: WifiItemBean, password: String?): Int {
        // The first saved configuration whose SSID equals the item's name wins. Its stored
        // credentials are kept, and the supplied password is not applied.
        val existingConfig: List<WifiConfiguration> = wifiManager.configuredNetworks
        existingConfig.forEach {
            if (it.SSID == wifiItemBean.name) {
                return it.networkId
            }
        }
        // With no match, a configuration is built from the item's capabilities and password, then
        // added and saved.
        val createConfiguration = createConfiguration(wifiItemBean, password)
        return addNetworkAndSave(wifiManager, createConfiguration)
    }

    /**
     * Builds a WifiConfiguration from the item's capabilities string. The null-password branch
     * sets key management by capability with empty keys. The other branch clears all bitsets
     * first, then fills them for WEP, WPA or open. Checks run in order, so a capabilities string
     * containing both WEP and WPA takes the WEP branch.
     */
    private fun createConfiguration(w: WifiItemBean, password: String?): WifiConfiguration{

        val wifiConfig = WifiConfiguration()
        // connectWifi passes a non-null String, so through that path only the else branch runs. An
        // empty password is non-null and goes there too.
        if (password == null) {
            wifiConfig.hiddenSSID = false
            wifiConfig.status = WifiConfiguration.Status.ENABLED
            wifiConfig.SSID = w.ssid
            // Examples for this branch: [WPA2-EAP-CCMP] has no PSK but has EAP, so it gets WPA_EAP
            // with TKIP. [ESS] matches nothing and gets KeyMgmt.NONE.
            if (w.capabilities.contains("WEP")) {
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                wifiConfig.wepTxKeyIndex = 0
                wifiConfig.wepKeys[0] = ""
            } else if (w.capabilities.contains("PSK")) {
                wifiConfig.preSharedKey = ""
            } else if (w.capabilities.contains("EAP")) {
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                wifiConfig.preSharedKey = ""
            } else {
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfig.preSharedKey = null
            }
        } else {
            // Clearing the bitsets first means only the flags set in the chosen case below are
            // allowed.
            wifiConfig.allowedAuthAlgorithms.clear()
            wifiConfig.allowedGroupCiphers.clear()
            wifiConfig.allowedKeyManagement.clear()
            wifiConfig.allowedPairwiseCiphers.clear()
            wifiConfig.allowedProtocols.clear()
            // The SSID is taken from w.ssid as it is, and no quotes are added here.
            wifiConfig.SSID = w.ssid
            when {
                w.capabilities.contains("WEP") -> {//WEP
                    // Double quotes mark the password as an ASCII key, e.g. abc123 is stored
                    // as "abc123" with the quotes, in the first WEP key slot.
                    wifiConfig.wepKeys[0] = "\"$password\""
                    wifiConfig.hiddenSSID = true
                    wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    wifiConfig.wepTxKeyIndex = 0
                }
                // Any capabilities containing WPA, including WPA2 strings such as [WPA2-PSK-CCMP],
                // land here. The password is quoted as an ASCII passphrase, and both TKIP and CCMP
                // are allowed.
                w.capabilities.contains("WPA") -> {//WPA
                    wifiConfig.hiddenSSID = true
                    wifiConfig.preSharedKey = "\"$password\""
                    wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                    wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                    wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                }
                else -> {//WIFI_CIPHER_NO_PASS
                    // Capabilities without WEP or WPA are treated as open, with an empty WEP key
                    // slot and no key management, even though a password was given.
                    wifiConfig.wepKeys[0] = ""
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    wifiConfig.wepTxKeyIndex = 0
                }
            }



        }
        return wifiConfig
    }

    private fun addNetworkAndSave(
        wifiManager: WifiManager,
        configuration: WifiConfiguration
    ): Int {
        // addNetwork returns the new network id, or -1 on failure. saveConfiguration runs after it
        // so the added entry is persisted, and its result is not checked.
        val addNetwork = wifiManager.addNetwork(configuration)
        wifiManager.saveConfiguration()
        return addNetwork
    }
    //---------------------------------------------------------------------------------------------------------------------
    private lateinit var appContext:Context
    /**
     * Must run before unregister, which uses appContext. The receiver is registered on the given
     * context, while WifiManager comes from its application context.
     */
    fun init(context: Context){
        appContext = context

        wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)//监听 wifi 开启/关闭状态
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)//Wi-Fi 扫描结果变化
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)//关心wifi 连接状态
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        context.registerReceiver(wifiReceiver, filter)
    }
    fun unregister(){
        // Unregisters from the same context that init registered on. Calling it before init throws
        // because appContext is unset, and calling it a second time throws because the receiver is
        // no longer registered.
        appContext.unregisterReceiver(wifiReceiver)
    }

    class WifiHandler(looper: Looper): Handler(looper)

    class WifiBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Every broadcast, whatever its action, first posts a RefreshEvent carrying the action
            // name on the default EventBus.
            EventBus.getDefault().post(intent.action?.let { RefreshEvent(it) })
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    //wifi可用状态变化

                    when (intent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE,
                        WifiManager.WIFI_STATE_DISABLING
                    )) {
                        WifiManager.WIFI_STATE_DISABLED -> {
                            //wifi关闭
                            handler.sendEmptyMessage(1)
                        }
                        WifiManager.WIFI_STATE_ENABLED -> {
                            //wifi打开
                            handler.sendEmptyMessage(4)

                        }
                        WifiManager.WIFI_STATE_ENABLING -> {
                            //wifi正在打开
                            handler.sendEmptyMessage(3)

                        }
                        WifiManager.WIFI_STATE_DISABLING -> {
                            //wifi正在关闭
                            handler.sendEmptyMessage(2)


                        }
                        WifiManager.WIFI_STATE_UNKNOWN -> {
                            handler.sendEmptyMessage(5)
                        }
                        else -> {
                            handler.sendEmptyMessage(0)
                        }
                    }
                }
                // The remaining actions get no work here beyond the RefreshEvent posted above.
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    //网络连接变化
                }
                ConnectivityManager.CONNECTIVITY_ACTION -> {}

                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> {
                    //wifi连接状态


                }

                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                    //wifi扫描 列表变化
                }



            }
        }
    }

    /**
     * Returns a new WifiItemBean built from connectionInfo on each call. If init has not run, it
     * fetches WifiManager from App.instance's application context, but it neither registers the
     * receiver nor sets appContext.
     */
    fun getCurrentWifi(): WifiItemBean {
        //获取当前连接的wifi
        if (!this::wifiManager.isInitialized){
            val ctx = App.instance.applicationContext
            wifiManager = ctx.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        return WifiItemBean.create(wifiManager.connectionInfo)
    }
}
