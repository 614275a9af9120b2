/*
 * Sends the app's backend requests. Most go as JSON bodies that merge common app and device fields
 * with call-specific ones, through a lazily built Retrofit service with retry handled by
 * RequestHelper. The IP lookups go directly through OkHttp. Every base URL here passes through
 * url(), so the server property reroutes them. reportInstall writes the djId and ad chain into
 * TimeRecord, and common() and getAdChainList read them back later.
 */
package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.config2.BuildConfig
import app.event.ActiveEvent
import app.net.api.ApiService
import app.net.api.RequestHelper
import app.net.api.ResponseObserver
import com.cyrilin.android.bean.OpenMemberBean
import com.cyrilin.android.bean.ResponseBase
import com.cyrilin.android.bean.StartRet
import com.cyrilin.android.bean.StartRetItemList
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's calls to its backend, over ApiService and the observers beside this file.
 */
object ServerApi {

    /**
     * Exposes the object to Java callers as ServerApi.instance.
     */
    @JvmField
    val instance: ServerApi = this

    /** The system property that points every server URL the app names at another origin. */
    const val SERVER_PROPERTY = "app.server"

    /**
     * Callback for fetchConfig, fetchRiskConfig and submitFeedback; submitFeedback passes the
     * response code 200 as its data.
     */
    interface ResultListener {
        fun onSuccess(data: Any)
        fun onError()
    }

    private val gson = Gson()
    /**
     * One OkHttp client, shared by Retrofit and the direct IP calls.
     */
    private val client = OkHttpClient()

    /**
     * Built on first use, so the server property must be set before the first Retrofit call to
     * reach those requests; later changes still affect the direct OkHttp calls.
     */
    private val api: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(url(AppConfig.apiBaseUrl) + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    /** The URL as the code names it, or with its origin replaced by the app.server property. */
    @JvmStatic
    fun url(original: String): String {
        val server = System.getProperty(SERVER_PROPERTY)
        // An unset or empty property leaves the URL untouched.
        if (server.isNullOrEmpty()) return original
        val path = original.indexOf('/', original.indexOf("://") + 3)
        return server.trimEnd('/') + if (path < 0) "" else original.substring(path)
    }

    /**
     * The call fields are added after the common ones, so a call field with the same key overrides
     * the common value.
     */
    private fun body(fields: Map<String, Any?>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(common() + fields))

    /**
     * Read on every call, so each request carries the djId stored at that moment, or an empty one
     * before an install report succeeds.
     */
    private fun common(): Map<String, String> = mapOf(
        "pkgName" to BuildConfig.APPLICATION_ID,
        "version" to BuildConfig.VERSION_NAME,
        "channel" to AppConfig.channelName,
        "djId" to (TimeRecord.getDjId() ?: ""),
        "model" to Build.MODEL
    )

    /** Asks the backend for this device's public IP; the answer lands in AppConfig.serverIp. */
    fun fetchClientIp() {
        // Enqueued asynchronously; the method returns before any answer arrives.
        client.newCall(Request.Builder().url(url(AppConfig.apiBaseUrl) + "/ip").build())
            .enqueue(NetIpSaveCallback())
    }

    /**
     * Reports the install. The backend's djId and ad chain are stored, and an ActiveEvent tells the
     * splash whether the app is active; source tells the splash how to retry a failure.
     */
    fun reportInstall(context: Context, source: Int) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        RequestHelper.subscribeWithRetry(
            api.install(body(mapOf("deviceId" to androidId, "settingsTag" to AppConfig.cacheTag))),
            object : ResponseObserver<StartRet>() {
                override fun onNext(t: ResponseBase<StartRet>) {
                    super.onNext(t)
                    val djId = t.data?.djId
                    // Success needs both code 200 and a non-empty djId; anything else posts an
                    // inactive ActiveEvent with the same source.
                    if (t.code == 200 && !djId.isNullOrEmpty()) {
                        TimeRecord.setDjId(djId)
                        // A missing item list is stored as an empty JSON array, so getAdChainList
                        // then returns an empty list rather than null.
                        TimeRecord.setStartResponseData(gson.toJson(t.data.itemList ?: emptyList<StartRetItemList>()))
                        EventBus.getDefault().post(ActiveEvent(true, source))
                    } else {
                        EventBus.getDefault().post(ActiveEvent(false, source))
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Transport or parse failures also post inactive, so the splash gets an answer
                    // on failure too.
                    EventBus.getDefault().post(ActiveEvent(false, source))
                }
            })
    }

    /** The ad chain stored from the install answer, or null when none was stored. */
    fun getAdChainList(): List<StartRetItemList>? {
        val json = TimeRecord.getStartResponseData()
        if (json.isNullOrEmpty()) return null
        // StartRetItemListToken supplies the generic list type that Gson needs to rebuild the
        // items.
        return gson.fromJson(json, StartRetItemListToken().type)
    }

    /** Sends the six feature switches of the personal centre. */
    fun reportSettings() {
        RequestHelper.subscribeWithRetry(
            api.setUp(body(mapOf(
                "lockScreenInformation" to TimeRecord.getLockScreenInformation(),
                "personalizedPush" to TimeRecord.getPersonalizedPush(),
                "automaticPowerSaving" to TimeRecord.getAutomaticPowerSaving(),
                "automaticCooling" to TimeRecord.getAutomaticCooling(),
                "notificationFunction" to TimeRecord.getNotificationFunction(),
                "networkDetection" to TimeRecord.getNetworkDetection()
            ))), ActivateObserver())
    }

    fun reportStartup(context: Context) {
        RequestHelper.subscribeWithRetry(api.report(body(mapOf("type" to "startup"))), InstalObserver())
    }

    fun reportAppEvent(type: String) {
        // Unlike the other reports, this one passes the fields as a map argument, with type added
        // to the common fields, instead of as a JSON body.
        RequestHelper.subscribeWithRetry(api.getUnusualActionIp(common() + ("type" to type)), ActivateAltObserver())
    }

    fun reportChannel() {
        RequestHelper.subscribeWithRetry(api.logAction(body(mapOf("action" to "channel"))), ActivateThirdObserver())
    }

    fun reportType(type: String) {
        RequestHelper.subscribeWithRetry(api.logAction(body(mapOf("action" to "type", "value" to type))), ActivateThirdObserver())
    }

    fun reportUsage(usage: String) {
        RequestHelper.subscribeWithRetry(api.report(body(mapOf("type" to "usage", "value" to usage))), InstalAltObserver())
    }

    /**
     * extra and extraTwo default to empty strings and are sent either way.
     */
    fun reportAdEvent(
        type: Int, adn: String, adnSlot: String, codeId: String, pos: String, ecpm: String, scene: String,
        extra: String = "", extraTwo: String = ""
    ) {
        RequestHelper.subscribeWithRetry(
            api.logBuryingPoint(body(mapOf(
                "type" to type, "adn" to adn, "adnSlot" to adnSlot, "codeId" to codeId, "pos" to pos,
                "ecpm" to ecpm, "scene" to scene, "extra" to extra, "extraTwo" to extraTwo
            ))), InstalAltObserver())
    }

    /** Looks an IP address up; the answer is posted as an IPTypeEvent of the given type. */
    fun queryIpWhois(ip: String, type: Int) {
        client.newCall(Request.Builder().url(url(AppConfig.apiBaseUrl) + "/ip?query=" + ip).build())
            .enqueue(NetIpLogCallback(type))
    }

    fun fetchConfig(listener: ResultListener) {
        RequestHelper.subscribeWithRetry(api.getCommonConfig(common()), CommonConfigObserver(listener))
    }

    fun fetchRiskConfig(listener: ResultListener) {
        RequestHelper.subscribeWithRetry(api.getIssuesList(common()), HelpQuestionObserver(listener))
    }

    fun submitFeedback(phone: String, description: String, type: String, listener: ResultListener) {
        RequestHelper.subscribeWithRetry(
            api.submitAfterSalesForm(body(mapOf("phone" to phone, "description" to description, "type" to type))),
            object : ResponseObserver<OpenMemberBean>() {
                override fun onNext(t: ResponseBase<OpenMemberBean>) {
                    super.onNext(t)
                    // Only code 200 counts as success, and the listener receives that code as its
                    // data.
                    if (t.code == 200) listener.onSuccess(t.code) else listener.onError()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport failure reports the same onError as a non-200 answer.
                    listener.onError()
                }
            })
    }
}
