package app.mediation

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager

object MediationHelper {
    /** Logs which network serves a freshly loaded ad. */
    fun bind(manager: MediationNativeManager) {
        Log.i("TTMediationSDK", "loaded: ready=${manager.isReady} express=${manager.isExpress} network=${manager.showEcpm?.sdkName}")
    }
}
