/*
 * Looks up the device's Wi-Fi hardware address and the connected access point's BSSID.
 * getMacAddress tries three sources in turn and returns the first non-empty result, or an empty
 * string if none gives one. The sources are the wlan0 address file read through a shell command,
 * the network interface whose name equals the wifi.interface system property, and WifiMacReader.
 * getSystemProperty reaches the hidden SystemProperties class by reflection, and getBssid checks
 * the current connection against the Wi-Fi scan results.
 */
package app.network.mac;

import app.device.info.util.ShellCommand;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class MacAddressResolver {
    /**
     * Returns the connected BSSID only if it also appears in the latest scan results. When several
     * results match, the last one wins. It returns null if there is no manager, no scan results,
     * no connection info, an empty connection BSSID or no match.
     */
    public static String getBssid(Application application) {
        String bssid = null;
        WifiManager wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (scanResults != null && null != wifiInfo) {
                for (int i = 0; i < scanResults.size(); i++) {
                    ScanResult scanResult = scanResults.get(i);
                    if (!TextUtils.isEmpty(wifiInfo.getBSSID()) && wifiInfo.getBSSID().equals(scanResult.BSSID)) {
                        bssid = scanResult.BSSID;
                    }
                }
            }
        }
        return bssid;
    }

    public static String getMacAddress(Context context) {
        String resultMacAddress = getMacFromSysfs();
        if (!TextUtils.isEmpty(resultMacAddress)) {
            return resultMacAddress;
        }
        resultMacAddress = getMacFromInterface(context);
        if (!TextUtils.isEmpty(resultMacAddress)) {
            return resultMacAddress;
        }
        resultMacAddress = WifiMacReader.readMac(context);
        if (!TextUtils.isEmpty(resultMacAddress)) {
            return resultMacAddress;
        }
        return "";
    }


    public static String getMacFromInterface(Context context) {
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            byte[] macBytes = new byte[]{};
            try {
                macBytes = networkInterface.getHardwareAddress();
            } catch (SocketException e) {
                e.printStackTrace();
            }

            String interfaceName = networkInterface.getDisplayName();
            // If the property lookup fails it yields null, so no interface name equals it and the
            // method falls through to the empty string at the end.
            String sysProName = getSystemProperty(context, "wifi.interface");

            if (interfaceName.equals(sysProName)) {
                // The matching interface may report no hardware address; the loop then goes on to
                // the remaining interfaces.
                if (macBytes == null || macBytes.length == 0) {
                    continue;
                }
                StringBuilder macBuilder = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A and
                    // 0xFF give "0A:FF:". The trailing colon is removed below, leaving "0A:FF".
                    macBuilder.append(String.format("%02X:", b));
                }

                if (macBuilder.length() > 0) {
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                }
                return macBuilder.toString();
            }
        }

        return "";
    }

    public static String getMacFromSysfs() {
        return ShellCommand.execute("cat /sys/class/net/wlan0/address", false).output;
    }

    /**
     * Calls the hidden native_get method of SystemProperties through reflection. Any failure is
     * swallowed and null is returned.
     */
    public static String getSystemProperty(Context context, String key) {
        String result = null;
        try {
            Class loader = context.getClassLoader().loadClass("android.os.SystemProperties");
            Method method = loader.getDeclaredMethod("native_get", String.class);
            Object[] args = new Object[]{key};
            method.setAccessible(true);
            result = (String) method.invoke(loader, args);
        } catch (Exception e) {
        }
        return result;
    }
}
