package com.cyrilin.android.sdk

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk

object SdkInitializer {

    /** Creates the ad SDK's manager up front, so that the first ad load does not wait for it. */
    fun initSdk(context: Context) {
        TTAdSdk.getAdManager()
    }
}
