/*
 * Handles an OkHttp call whose body is text. On HTTP 200 with a body, that text is saved as
 * AppConfig.serverIp. Failures and other codes are only logged.
 */
package app.device

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class NetIpSaveCallback:Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.i("Robin","OutNetIP--okhttp失败"+e.message)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val responseString = response.body()?.string()
        Log.i("Robin","OutNetIP--okhttp成功 responseString:"+responseString)
        if(response.code() == 200 && responseString != null){
            // Unlike the local IP path, the text is stored untrimmed and no event is sent, so any
            // whitespace in the body stays in the value.
            AppConfig.serverIp = responseString
        }
    }
}
