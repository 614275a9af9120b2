/*
 * Reports through TelephonyManager whether the phone is ringing or in a call; any exception from
 * reading the call state makes it report false.
 */
package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CallStateChecker {

    public static boolean isInCall(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getCallState() == TelephonyManager.CALL_STATE_RINGING ||
                    tm.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
