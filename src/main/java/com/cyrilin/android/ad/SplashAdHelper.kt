package com.cyrilin.android.ad

import app.device.AppConfig

/** The second splash slot, shown after the first when push is on. */
object SplashAdHelper : SplashAdLoader(AppConfig.openingAdId) {
    interface Listener : SplashAdLoader.Listener
}
