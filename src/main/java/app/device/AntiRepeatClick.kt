/*
 * Rate-limits clicks and taps separately using shared timestamps; a call passes only if 1000 ms
 * have elapsed since the previous call of the same kind.
 */
package app.device

import android.util.Log

/**
 * 防止快速点击或重复点击按钮，
 * 避免导致多次重复跳转
 */
object AntiRepeatClick {
    private var lastClickTime: Long = 0
    private var lastTapTime: Long = 0
    const val TAP_INTERVAL  = 1000
    const val CLICK_INTERVAL  = 1000
    fun isClickAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        var flag = false
        if (currentTime - lastClickTime >= CLICK_INTERVAL ) {
            flag = true
        }
        // The time is recorded even on rejection, so calls at 0, 500 and 1000 ms give true, false,
        // false.
        lastClickTime = currentTime
        Log.e("AntiRepeatClickUtils", " flag=$flag")
        return flag
    }

    fun isTapAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        var flag = false
        if (currentTime - lastTapTime >= TAP_INTERVAL ) {
            flag = true
        }
        lastTapTime = currentTime
        Log.e("AntiRepeatClickUtils", " flag=$flag")
        return flag
    }
}
