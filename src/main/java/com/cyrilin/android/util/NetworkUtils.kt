package com.cyrilin.android.util

import app.device.AppConfig
import app.device.ServerApi
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

object NetworkUtils {

    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    fun okHttpClient(): OkHttpClient = client

    /** The round trip in ms of a small request to the app's server, or "--" when it fails. Blocks. */
    fun pingDelay(): String {
        val start = System.currentTimeMillis()
        return try {
            client.newCall(Request.Builder().url(ServerApi.url(AppConfig.apiBaseUrl) + "/ip").build()).execute().close()
            "${System.currentTimeMillis() - start}"
        } catch (e: Exception) {
            "--"
        }
    }
}
