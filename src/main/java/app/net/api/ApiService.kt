/*
 * Declares one backend's endpoints as a Retrofit interface, which Retrofit turns into a working
 * implementation. Every call returns a cold RxJava Observable, so no request goes out until
 * something subscribes, for example RequestHelper.subscribeWithRetry. POST methods take a
 * ready-made RequestBody, so the caller picks its encoding and content type. GET methods mostly
 * take a string map that Retrofit appends as query parameters. Every response is decoded into
 * ResponseBase, wrapping an endpoint-specific bean.
 */
package app.net.api

import com.cyrilin.android.bean.ActivateBean
import com.cyrilin.android.bean.CommonConfigBean
import com.cyrilin.android.bean.HelpQuestionBean
import com.cyrilin.android.bean.InstalBean
import com.cyrilin.android.bean.OpenMemberBean
import com.cyrilin.android.bean.PhoneLocationBean
import com.cyrilin.android.bean.ResponseBase
import com.cyrilin.android.bean.StartRet
import com.cyrilin.android.bean.UaAnalysisBean
import com.cyrilin.android.bean.WhiteListBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    /**
     * The leading slash makes Retrofit resolve each path against the host of the base URL,
     * dropping any path the base URL itself carries.
     */
    @POST("/dj-tools-api/app/activate")
    fun activate(@Body body: RequestBody): Observable<ResponseBase<ActivateBean>>

    /**
     * Each map entry becomes one query parameter; an empty map sends the bare path with no query
     * string.
     */
    @GET("/dj-tools-api/app/unusual/action/ip")
    fun getUnusualActionIp(
        @QueryMap params: Map<String, String>
    ): Observable<ResponseBase<ActivateBean>>

    @POST("/dj-tools-api/app/v2/install")
    fun install(
        @Body body: RequestBody
    ): Observable<ResponseBase<StartRet>>

    @POST("/dj-tools-api/app/v2/report")
    fun report(@Body body: RequestBody): Observable<ResponseBase<InstalBean>>

    /**
     * logAction, setUp, activate and getUnusualActionIp all share ActivateBean as their payload
     * type.
     */
    @POST("/dj-tools-api/app/v2/actionLog")
    fun logAction(@Body body: RequestBody): Observable<ResponseBase<ActivateBean>>

    @POST("/dj-tools-api/app/v2/buryingPointLog")
    fun logBuryingPoint(@Body body: RequestBody): Observable<ResponseBase<InstalBean>>

    @GET("/dj-tools-api/app/v2/config")
    fun getConfigV2(
        @QueryMap queryMap: Map<String, String>
    ): Observable<ResponseBase<StartRet>>

    @POST("/dj-tools-api/app/set/up")
    fun setUp(@Body body: RequestBody): Observable<ResponseBase<ActivateBean>>

    @GET("/dj-tools-api/vip/commonConfig")
    fun getCommonConfig(
        @QueryMap params: Map<String, String>
    ): Observable<ResponseBase<java.util.ArrayList<CommonConfigBean>>>

    @GET("/dj-tools-api/app/whiteList")
    fun getWhiteList(@QueryMap map:Map<String, String>): Observable<ResponseBase<WhiteListBean>>


    @POST("/dj-tools-api/app/v2/reportGeo")
    fun reportGeo(@Body body: RequestBody): Observable<ResponseBase<InstalBean>>

    @GET("/dj-tools-api/vip/issuesList")
    fun getIssuesList(@QueryMap params: Map<String, String>): Observable<ResponseBase<java.util.ArrayList<HelpQuestionBean>>>

    @POST("/dj-tools-api/vip/afterSalesForm")
    fun  submitAfterSalesForm(@Body b:RequestBody):Observable<ResponseBase<OpenMemberBean>>


    @GET("/dj-tools-api/app/phone/location")
    fun getPhoneLocation(@QueryMap params: Map<String, String>): Observable<ResponseBase<PhoneLocationBean>>




    @GET("/dj-tools-api/app/whoisQuery")
    fun queryWhois(@QueryMap params: Map<String, String>): Observable<ResponseBase<PhoneLocationBean>>

    @GET("/dj-tools-api/app/ip/location")
    fun getIpLocation(@QueryMap params: Map<String, String>): Observable<ResponseBase<PhoneLocationBean>>

    @GET("/dj-tools-api/app/ua/analysis")
    fun analyzeUa(@QueryMap params: Map<String, String>): Observable<ResponseBase<UaAnalysisBean>>


    /**
     * Unlike getConfigV2's open map, this variant always sends exactly three named query
     * parameters, pkgName, version and channel, from non-null strings.
     */
    @GET("/dj-tools-api/app/config")
    fun getAppConfig(
        @Query("pkgName") pn:String,
        @Query("version") version:String,
        @Query("channel") channel:String
    ): Observable<ResponseBase<StartRet>>

}
