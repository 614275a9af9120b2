/*
 * Reads device facts through Android system services: the network operator code and name from the
 * telephony service, and a coarse screen orientation from the default display's size. The Android
 * ID is fetched through PrefsProvider.getOrCompute under ANDROID_ID_KEY, with a callback that
 * queries Settings.Secure. Any throwable from that lookup is logged and turned into null.
 */
package device.info;

import app.drawable.wrapper.Logger;
import app.drawable.wrapper.PrefsProvider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

public class DeviceInfo {

    /**
     * Key under which PrefsProvider.getOrCompute looks up the Android ID value.
     */
    public static final String ANDROID_ID_KEY = "Secure.getString_android_id";


    public static String getNetworkOperator(Context context) {
        // Stays null when the telephony service is unavailable, so callers must handle null.
        String operator = null;
        TelephonyManager telephManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephManager != null) {
            operator = telephManager.getNetworkOperator();
        }
        return operator;
    }

    public static String getNetworkOperatorName(Context context) {
        String operatorName = null;
        TelephonyManager telephManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephManager != null) {
            operatorName = telephManager.getNetworkOperatorName();
        }
        return operatorName;
    }


    /**
     * 获取屏幕展示方向
     * 0      未知
     * 1      竖屏
     * 2      横屏
     */
    public static int getOrientation(Context context) {
        int orientation = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                // Width not greater than height counts as portrait: a 1080x1920 display gives 1, a
                // 1920x1080 display gives 2, and a square display gives 1.
                orientation = display.getWidth() <= display.getHeight() ? 1 : 2;
            }
        }

        return orientation;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(final Context context) {
        try {
            return PrefsProvider.getInstance(context).getOrCompute(ANDROID_ID_KEY, new PrefsProvider.Callback2() {
                @Override
                public String get() {
                    Logger.d("[DeviceMeta] Try to get android id by secure.getString.");
                    return Settings.Secure.getString(
                            context.getContentResolver(),
                            android.provider.Settings.Secure.ANDROID_ID);
                }
            });
        } catch (Throwable e) {
            Logger.e(e);
        }
        // Reached only when the lookup threw, so null signals failure.
        return null;
    }
}
