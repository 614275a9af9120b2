/*
 * A single process-wide holder for flags, counters, strings, lists and constants that the app's
 * screens read and write directly, plus three small helpers. setShowAdFlag writes into
 * pushEnabled, isNetworkConnected asks ActiveNetwork at call time, and getAdToken reads the
 * install id from TimeRecord. Nothing here saves its values to storage, so every var goes back to
 * its default whenever the process starts again.
 */
package app.device

import com.cyrilin.android.bean.AppInfo

/**
 * As a Kotlin object there is exactly one instance, created on first access, so a write from any
 * screen is seen by every other reader.
 */
object AppConfig {

    /** For callers that reach the flags through an instance. */
    val instance: AppConfig get() = this

    /** Set once the main screen is reached from the splash. */
    var mainEntered: Boolean = false

    /** Whether ads may be shown, copied from AppSettings.isShowAd by the speed-up screen. */
    var isShowAd: Boolean = false

    /** The splash copies the ad setting into pushEnabled, the switch it and the ads read. */
    fun setShowAdFlag(flag: Boolean) {
        pushEnabled = flag
    }

    /** Whether a network is up now. */
    fun isNetworkConnected(): Boolean = ActiveNetwork.isNetworkAvailable(com.cyrilin.android.App.instance)

    /** The id that ad reports carry: this install's djId. */
    fun getAdToken(): String = TimeRecord.getDjId() ?: ""

    /** Picks the wallpaper preview images that show the app's functions. */
    @JvmField var functionEnabled: Boolean = false

    var debugMode: Boolean = false
    var permissionGranted: Boolean = false
    var cleanDone: Boolean = false

    const val appId: String = "YOUR_APP_ID"
    const val bannerAdId: String = "YOUR_BANNER_AD_ID"
    const val interstitialAdId: String = "YOUR_INTERSTITIAL_AD_ID"
    const val rewardAdId: String = "YOUR_REWARD_AD_ID"
    const val nativeAdId: String = "YOUR_NATIVE_AD_ID"
    const val feedAdId: String = "YOUR_FEED_AD_ID"
    const val splashAdId: String = "YOUR_SPLASH_AD_ID"
    const val drawAdId: String = "YOUR_DRAW_AD_ID"
    const val videoAdId: String = "YOUR_VIDEO_AD_ID"
    const val fullScreenAdId: String = "YOUR_FULL_SCREEN_AD_ID"
    const val openingAdId: String = "YOUR_OPENING_AD_ID"
    /**
     * typeNone, typeOne, typeTwo, typeThree and typeFour are scattered through the file but
     * together cover 0 to 4, and typeOneAlt repeats the value 1.
     */
    const val typeOne: Int = 1
    const val feedAdSlotId: String = "YOUR_FEED_AD_SLOT_ID"
    const val popupAdId: String = "YOUR_POPUP_AD_ID"
    const val typeTwo: Int = 2

    const val pidTag: String = "pid"

    const val typeNone: Int = 0
    const val typeFour: Int = 4

    @JvmField var startTime: Long = 0L
    @JvmField var adCount: Int = 0
    @JvmField var adLoaded: Boolean = false
    var pendingFlag: Boolean = false
    const val cpId: String = "cp"
    var cacheEnabled: Boolean = false

    /**
     * This starts at 1, while the other Int state here starts at 0.
     */
    var layoutMode: Int = 1

    var splashShown: Boolean = false

    const val typeThree: Int = 3
    /**
     * apiPath opens and closes with a slash and apiBaseUrl has no trailing slash, so joining the
     * two gives a single separator.
     */
    const val apiBaseUrl: String = "https://api.tools.example"
    const val apiPath: String = "/dj-tools-api/"
    /**
     * These are Strings, like stateZero to stateTwo and codeTwo to codeFour below, so they only
     * match other strings such as "1", never the Int 1.
     */
    const val valueOne: String = "1"
    const val valueZero: String = "0"
    const val valueTwo: String = "2"
    const val xxlTag: String = "xxl"
    const val jlTag: String = "jl"
    const val qpTag: String = "qp"
    const val kpTag: String = "kp"
    const val apkDownloadUrl: String = "https://alissl.ucdl.pp.uc.cn/fs08/2022/02/24/9/120_879f8ad81850189bcf1327da37e2d145.apk"

    const val channelName: String = "OPPO"
    var pushEnabled: Boolean = false
    var vibrationEnabled: Boolean = false
    var networkConnected: Boolean = false

    var requestTimedOut: Boolean = false
    const val iappTag: String = "iapp"
    const val oappTag: String = "oapp"
    var batteryChecked: Boolean = false
    var notifyEnabled: Boolean = false
    var autoStart: Boolean = false
    const val triTag: String = "tri"
    @JvmField var adEnabled: Boolean = false
    var pageTitle: String = ""
    var updateText: String = ""
    var localIp: String = "0.0.0.0"
    var lastError: String = ""
    /**
     * Unlike most flags here, this one starts as true.
     */
    var privacyAccepted: Boolean = true
    var lastCleanInfo: String = ""

        /**
         * These lists are mutable vars, so a caller that keeps the old list stops seeing changes
         * once the field is pointed at a new list.
         */
        var cleanList: ArrayList<String> = ArrayList()
        var recommendList: ArrayList<String> = ArrayList()
        val networkTips: List<String> = listOf(
            "当前网络已优化到最佳状态~",
            "切换网络节点中，可提升网速",
            "升级网络引擎模块中，可优化网络卡顿"
        )
        /**
         * The third tip repeats the first network tip but without its trailing tilde.
         */
        val cleanTips: List<String> = listOf(
            "清理后台运行程序中，加速手机运行",
            "清理残留垃圾文件中，释放手机空间",
            "当前网络已优化到最佳状态"
        )
        var appInfoList: ArrayList<AppInfo> = ArrayList()

    @JvmField var cacheKey: String = ""
    @JvmField var cacheTag: String = ""
    @JvmField var deviceInfo: String = ""
    var cacheReady: Boolean = false
    const val mediationSdkName: String = "TTMediationSDK"
    const val demoSdkPrefix: String = "TMediationSDK_DEMO_"
    var recordState: String = "0"
    const val timeoutMillis: Int = 1000
    const val jilivoidValue: String = "jilivoid_value"
    const val isAutoExecuteFunction: String = "is_auto_execute_function"
    var switchStatus: String = "0"
    var showDialog: Boolean = true
    const val stateZero: String = "0"
    const val stateOne: String = "1"
    const val stateTwo: String = "2"
    const val feedbackUrl: String = "https://support.qq.com/product/YOUR_PRODUCT_ID"
    const val agreementUrl: String = "https://app.tools.example/protocol/mould/agreement/4e07b959-7f5c-4b51-842a-a30468444ff4.html"
    const val privacyUrl: String = "https://app.tools.example/protocol/mould/privacy/736b0a0a-3a33-46ff-8325-95b27c72e881.html"
    var scale: Float = 0f
    var userToken: String = ""
    var serverIp: String = "0.0.0.0"
    var targetVersion: String = "0"
    var deviceModel: String = ""
    var notifyState: String = "0"
    const val shortcutTypeKey: String = "shortcut_type"
    const val flagOne: String = "1"
    var firstLaunch: Boolean = true
    const val modeTwo: Int = 2
    /**
     * retryTimes and retryCount are separate counters, so raising one leaves the other at 0.
     */
    var retryTimes = 0

    @JvmField val defaultTimeout = 3000

    const val typeOneAlt: Int = 1
    const val codeTwo: String = "2"
    const val codeThree: String = "3"
    const val codeFour: String = "4"

    /**
     * Java and Kotlin callers read these as AppConfig.ErrorCodes.errorOne and so on, and each
     * value equals the number in its name, 1 through 10.
     */
    interface ErrorCodes {
        companion object {
            const val errorOne = 1
            const val errorTwo = 2
            const val errorThree = 3
            const val errorFour = 4
            const val errorFive = 5
            const val errorSix = 6
            const val errorSeven = 7
            const val errorEight = 8
            const val errorNine = 9
            const val errorTen = 10
        }
    }

    /**
     * These run from 0 to 11 and overlap ErrorCodes from 1 to 10, so a bare Int cannot show which
     * set it came from.
     */
    interface StatusCodes {
        companion object {
            const val codeZero = 0
            const val codeOne = 1
            const val codeTwoValue = 2
            const val codeThreeValue = 3
            const val codeFourValue = 4
            const val codeFive = 5
            const val codeSix = 6
            const val codeSeven = 7
            const val codeEight = 8
            const val codeNine = 9
            const val codeTen = 10
            const val codeEleven = 11
        }
    }

    var animScale: Float = 0f
    var wifiOptimized: Boolean = false
    var displayMode: Int = 0
    var retryCount: Int = 0

    /**
     * Each entry pairs a manifest permission string with the denial message for it, and both
     * storage entries and both location entries share one message.
     */
    enum class PermissionType(val permission: String, val message: String) {
        WRITE_EXTERNAL(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "你已拒绝存储权限，请在设置或安全中心里开启"
        ),

        READ_EXTERNAL(
            "android.permission.READ_EXTERNAL_STORAGE",
            "你已拒绝存储权限，请在设置或安全中心里开启"
        ),

        READ_PHONE(
            "android.permission.READ_PHONE_STATE",
            "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"
        ),

        LOCATION(
            "android.permission.ACCESS_COARSE_LOCATION",
            "你已拒绝定位权限，请在设置或安全中心里开启"
        ),

        FINE_LOCATION(
            "android.permission.ACCESS_FINE_LOCATION",
            "你已拒绝定位权限，请在设置或安全中心里开启"
        ),

        CAMERA(
            "android.permission.CAMERA",
            "你已拒绝拍照权限，请在设置或安全中心里开启"
        );
    }
}
