/*
 * Handles an OkHttp call whose body is an IP address as text. On HTTP 200 with a body, the trimmed
 * text goes into AppConfig.localIp. An IPTypeEvent then pairs it with the constructor's type on
 * EventSubject's subject. Failures are only logged.
 */
package app.device

import app.event.IPTypeEvent
import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class NetIpLogCallback(private val type: Int) :Callback{
    override fun onFailure(call: Call, e: IOException) {
        Log.i("Robin","OutNetIP--okhttp失败"+e.message)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // An OkHttp body can be read once, so the text is kept for both the log and the stored
        // value.
        val responseString = response.body()?.string()
        Log.i("Robin","OutNetIP--okhttp成功 responseString:"+responseString)
        if(response.code() == 200 && responseString != null){
            // Trimming drops surrounding whitespace, such as a trailing newline, before the value
            // is stored and sent.
            AppConfig.localIp = responseString.trim()
            EventSubject.getSubject().onNext(IPTypeEvent(type,AppConfig.localIp))
        }
    }

}
