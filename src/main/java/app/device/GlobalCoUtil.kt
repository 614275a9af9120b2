/*
 * Runs one repeating coroutine on the main thread that periodically starts AdScheduler, and
 * cancels it on request. startCo acts only when TimeRecord reports that ads are shown, and it
 * leaves an active job alone. Otherwise it launches a loop that waits wait milliseconds on each
 * pass. A pass is skipped when either AppConfig flag is set, the DjId is empty or ContextChecks
 * rejects the context; a pass that gets through calls AdScheduler.start(true, context). The shared
 * job field links startCo and cancelCo.
 */
package app.device

import android.content.Context
import android.text.TextUtils
import android.util.Log

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GlobalCoUtil {

    val TAG = "GlobalCoUtil"
    /**
     * Holds no value until the first startCo; reading it earlier throws, and both methods catch
     * that.
     */
    lateinit var job: Job


    /*

      * 启动协程倒计时
      * */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun startCo(context: Context, wait: Long) {
        if (TimeRecord.getIsShowAd()) {
            try {
                if (job.isActive) {
                    Log.e(TAG, "Coroutine is active.")
                    return
                } else Log.e(TAG, "Coroutine is not active.")
                job = GlobalScope.launch(Dispatchers.Main) {
                    // Runs until the job is cancelled; cancellation takes effect at the delay
                    // suspension point.
                    while (true) {
                        delay(wait)
                        if (AppConfig.wifiOptimized || AppConfig.cacheReady)
                            continue
                        if (TextUtils.isEmpty(TimeRecord.getDjId()) || !ContextChecks.isAvailable(
                                context
                            ) || ContextChecks.isRestricted(context)
                        ) continue
                        Log.e(TAG, "倒计时准备开始")
                        AdScheduler.start(true, context)
                    }
                }.apply { start() }
            } catch (e: Exception) {
                // Reached on the first call, when job has not been set yet, or when launching
                // throws; it starts the same loop without the extra log line.
                Log.e(TAG, "Coroutine is not active.${e.message}")
                job = GlobalScope.launch(Dispatchers.Main) {
                    while (true) {
                        delay(wait)
                        if (AppConfig.wifiOptimized || AppConfig.cacheReady)
                            continue
                        if (TextUtils.isEmpty(TimeRecord.getDjId()) || !ContextChecks.isAvailable(
                                context
                            ) || ContextChecks.isRestricted(context)
                        ) continue
                        AdScheduler.start(true, context)
                    }
                }
                job.start()
            }
        }
    }

    @JvmStatic
    fun cancelCo() {
        if (TimeRecord.getIsShowAd()) {
            try {
                // Uses the same TimeRecord check as startCo, so it does nothing while that check
                // returns false.
                if (job.isActive) {
                    Log.e(TAG, "Coroutine is active ,excute cancal.")
                    job.cancel()
                }
            } catch (e: Exception) {
                // job not yet initialized
            }
        }
    }
}
