/*
 * Loads one splash ad for a code id and keeps it until showIn places it in a container. load asks
 * the ad SDK with a 3000 ms timeout. On render success it attaches a close listener, stores the ad
 * and calls onAdShown; a failed load calls onAdFailed. showIn uses the stored ad once and then
 * forgets it.
 */
package com.cyrilin.android.ad

import android.app.Activity
import android.view.ViewGroup
import app.device.AppConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Loads one splash ad and shows it on request. onAdShown reports the ad ready, onAdFailed a failed
 * load, onClose the ad's end.
 */
open class SplashAdLoader(private val codeId: String) {

    interface Listener {
        fun onAdShown()
        fun onAdFailed()
        fun onClose()
    }

    private var ad: CSJSplashAd? = null

    fun load(listener: Listener, activity: Activity, preload: Boolean) {
        // Clearing first means that a showIn called before the new ad renders shows nothing rather
        // than an older ad.
        ad = null
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
            AdSlot.Builder().setCodeId(codeId).build(),
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadFail(error: CSJAdError) {
                    listener.onAdFailed()
                }

                override fun onSplashRenderSuccess(splashAd: CSJSplashAd) {
                    splashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(shown: CSJSplashAd) {}

                        override fun onSplashAdClick(clicked: CSJSplashAd) {}

                        override fun onSplashAdClose(closed: CSJSplashAd, closeType: Int) {
                            listener.onClose()
                        }
                    })
                    ad = splashAd
                    listener.onAdShown()
                }
            }, 3000)
    }

    /** Shows the loaded ad in the container; does nothing when none is loaded. */
    fun showIn(container: ViewGroup) {
        ad?.showSplashView(container)
        ad = null
    }

    /**
     * The companion is itself a loader for the splash slot, so SplashAdLoader.load(...) works on
     * one shared instance.
     */
    companion object : SplashAdLoader(AppConfig.splashAdId)
}
