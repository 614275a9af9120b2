/*
 * Wraps one WifiAntiRubNetBean; equality delegates to that bean's equals.
 */
package app.event

import com.cyrilin.android.bean.WifiAntiRubNetBean

data class WifiAntiRubNetEvent(
    val wifiAntiRubNetBean: WifiAntiRubNetBean
)
