/*
 * Reads the Wi-Fi MAC address from the WifiManager connection info. It first uses reflection on
 * the manager's hidden mService object and the private mMacAddress field, then falls back to the
 * public getMacAddress call. readMac accepts the first result that is non-empty and not a suffix
 * of fallbackMac, and otherwise returns an empty string. Both readers swallow every exception and
 * may return null, and both may switch Wi-Fi on and then off once, when it is disabled, before
 * reading the connection info again.
 */
package app.network.mac;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WifiMacReader {
    /**
     * readMac compares candidates against this by suffix, so any candidate this string ends with
     * is rejected too, for example "00:00" as well as the full value.
     */
    public static String fallbackMac = "02:00:00:00:00:00";

    public static String readMac(Context context) {

        String mac = readMacFromService(context);
        if (!TextUtils.isEmpty(mac) && !fallbackMac.endsWith(mac)) {

            return mac;
        }
        String mac2 = readMacFromWifiManager(context);
        if (!TextUtils.isEmpty(mac2) && !fallbackMac.endsWith(mac2)) {

            return mac2;
        }

        // Neither lookup gave more than the placeholder, which is no device's address.
        return "";
    }

    @SuppressLint("MissingPermission")
    public static String readMacFromWifiManager(Context context) {
        // Stays null if the manager or the connection info is unavailable, or if any call throws.
        String macAddress = null;
        WifiManager wifiManager = null;
        WifiInfo wifiInfo = null;
        try {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiInfo = wifiManager.getConnectionInfo();
            }
            if (wifiInfo != null) {
                String macAddress1 = wifiInfo.getMacAddress();
                macAddress = macAddress1;
            }

            // The retry runs only when the first read gave nothing. The on/off toggle happens only
            // if Wi-Fi was disabled, so a radio that is already enabled is left alone.
            if (TextUtils.isEmpty(macAddress)) {
                // Briefly switch Wi-Fi on and off before querying the connection info again
                if (wifiManager != null && !wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(true);
                    wifiManager.setWifiEnabled(false);
                }
                if (wifiManager != null) {
                    wifiInfo = wifiManager.getConnectionInfo();
                }
                if (wifiInfo != null) {
                    macAddress = wifiInfo.getMacAddress();
                }

            }
        } catch (Exception e) {
        }
        return macAddress;
    }

    @SuppressLint("HardwareIds")
    public static String readMacFromService(Context context) {
        String macAddress = null;
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Query the connection info through the manager's hidden mService field
            Field mService = wifiManager.getClass().getDeclaredField("mService");
            mService.setAccessible(true);

            // If mService is absent or holds null, the following reflective calls throw and the
            // outer catch leaves the result null.
            Object iWifiManager = mService.get(wifiManager);
            Method getConnectionInfo = iWifiManager.getClass().getDeclaredMethod("getConnectionInfo");
            getConnectionInfo.setAccessible(true);
            WifiInfo connectionInfo = (WifiInfo) getConnectionInfo.invoke(iWifiManager);

            if (connectionInfo == null) {
                if (!wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(true);
                    wifiManager.setWifiEnabled(false);

                    connectionInfo = (WifiInfo) getConnectionInfo.invoke(iWifiManager);
                }
            }

            // Nested so that a missing mMacAddress field, or a connectionInfo that is still null,
            // falls through to the public getter instead of aborting the whole lookup.
            try {
                Field mMacAddress = connectionInfo.getClass().getDeclaredField("mMacAddress");
                mMacAddress.setAccessible(true);
                macAddress = (String) mMacAddress.get(connectionInfo);
                if (!TextUtils.isEmpty(macAddress)) {

                    return macAddress;
                }
            } catch (Exception e) {

            }
            // Also reached when the private field held an empty string; the public getter's value
            // then replaces it.
            if (connectionInfo != null) {
                macAddress = connectionInfo.getMacAddress();
            }
        } catch (Exception e) {

        }
        return macAddress;
    }

}
