/*
 * Controls a countdown: start, stop, pause and resume.
 */
package com.cyrilin.android.utils

interface CountDown {
    fun start()
    fun stop()
    fun pause()
    fun resume()
}
