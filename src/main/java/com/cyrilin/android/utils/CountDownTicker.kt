package com.cyrilin.android.utils

import android.os.Handler
import android.os.Looper

/**
 * Counts steps down once a second on the main thread: onTick(steps) at start, then one step less
 * each second down to 1, then onFinish. pause keeps the step reached; resume goes on from it.
 */
abstract class CountDownTicker(private val steps: Long) : CountDown {

    private val handler = Handler(Looper.getMainLooper())
    private var left = steps
    private var running = false
    private var stopped = true

    private val tick: Runnable = object : Runnable {
        override fun run() {
            if (left <= 0) {
                running = false
                stopped = true
                onFinish()
                return
            }
            onTick(left--)
            if (running) handler.postDelayed(this, 1000)
        }
    }

    abstract fun onTick(millisLeft: Long)

    abstract fun onFinish()

    override fun start() {
        handler.removeCallbacks(tick)
        left = steps
        running = true
        stopped = false
        handler.post(tick)
    }

    override fun stop() {
        stopped = true
        pause()
    }

    override fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    override fun resume() {
        if (running || stopped) return
        running = true
        handler.postDelayed(tick, 1000)
    }
}
