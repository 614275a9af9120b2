/*
 * Builds list entries from scan results or from the current connection, then maps them to signal
 * icons and detail rows. The scan factory marks an entry connected when its plain name matches the
 * current network name. It marks it saved when its quoted SSID matches a configured network. The
 * connection factory strips quotes so that both forms agree.
 */
package com.cyrilin.android.bean;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.cyrilin.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A Wi-Fi network as the lists show it: name is the plain SSID, ssid the quoted form that
 * WifiConfiguration uses, level the signal in four steps (0 to 3).
 */
public class WifiItemBean implements Serializable {
    private String name;
    private String ssid;
    private int level;
    private int rssi;
    /**
     * capabilities starts empty and the scan factory turns null into empty, so isEncrypt can call
     * contains without a null check.
     */
    private String ipStr = "";
    private String capabilities = "";
    private boolean connected;
    private boolean saved;

    public String getName() { return name; }

    public String getSsid() { return ssid; }

    public int getLevel() { return level; }

    public String getIpStr() { return ipStr; }

    public String getCapabilities() { return capabilities; }

    public boolean isConnected() { return connected; }

    /** True for WEP, WPA/PSK and EAP networks. */
    public boolean isEncrypt() {
        // These are substring checks: "[WPA2-PSK-CCMP][ESS]" contains PSK and counts as encrypted,
        // while "[ESS]" alone is open.
        return capabilities.contains("WEP") || capabilities.contains("PSK") || capabilities.contains("EAP");
    }

    /** A scanned network; null for a hidden one (no SSID). */
    public static WifiItemBean create(ScanResult result, List<WifiConfiguration> configured, String currentName, String currentIp) {
        // Hidden networks have an empty SSID; callers must skip the null this returns.
        if (TextUtils.isEmpty(result.SSID)) return null;
        WifiItemBean bean = new WifiItemBean();
        bean.name = result.SSID;
        // Quoted to match WifiConfiguration.SSID, which keeps text SSIDs inside double quotes.
        bean.ssid = "\"" + result.SSID + "\"";
        bean.rssi = result.level;
        // Splits the dBm reading into 4 buckets, 0 to 3; a strong reading such as -50 dBm gives 3.
        bean.level = WifiManager.calculateSignalLevel(result.level, 4);
        bean.capabilities = result.capabilities == null ? "" : result.capabilities;
        bean.connected = bean.name.equals(currentName);
        if (bean.connected) bean.ipStr = currentIp;
        if (configured != null) {
            for (WifiConfiguration config : configured) {
                if (bean.ssid.equals(config.SSID)) bean.saved = true;
            }
        }
        return bean;
    }

    /** The network this device is connected to (name empty when none). */
    public static WifiItemBean create(WifiInfo info) {
        WifiItemBean bean = new WifiItemBean();
        String ssid = info == null ? null : info.getSSID();
        // A missing name and the UNKNOWN_SSID placeholder both become an empty name, which counts
        // as not connected.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) ssid = "";
        bean.name = ssid.replace("\"", "");
        bean.ssid = "\"" + bean.name + "\"";
        if (info != null) {
            bean.rssi = info.getRssi();
            bean.level = WifiManager.calculateSignalLevel(info.getRssi(), 4);
            int ip = info.getIpAddress();
            bean.ipStr = ip == 0 ? "" : String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, ip >> 8 & 0xff, ip >> 16 & 0xff, ip >> 24 & 0xff);
            // Network id -1 means no configured network is attached, so even a readable name then
            // counts as not connected.
            bean.connected = !bean.name.isEmpty() && info.getNetworkId() != -1;
        }
        return bean;
    }

    /** The signal icon for a level of 0 to 3, locked when the network needs a password. */
    public static int getImageId(WifiItemBean bean, int level) {
        if (level >= 3) return bean.isEncrypt() ? R.mipmap.icon_wifi_lock_4 : R.mipmap.icon_wifi_4;
        if (level == 2) return bean.isEncrypt() ? R.mipmap.icon_wifi_lock_3 : R.mipmap.icon_wifi_3;
        if (level == 1) return bean.isEncrypt() ? R.mipmap.icon_wifi_lock_2 : R.mipmap.icon_wifi_2;
        return bean.isEncrypt() ? R.mipmap.icon_wifi_lock_1 : R.mipmap.icon_wifi_1;
    }

    /** The rows of the details screen. */
    public List<WifiDetailBean> createArgsList(Context context) {
        List<WifiDetailBean> list = new ArrayList<>();
        list.add(new WifiDetailBean("名称", name));
        list.add(new WifiDetailBean("信号强度", rssi + "dBm"));
        list.add(new WifiDetailBean("加密方式", isEncrypt() ? security() : "开放"));
        list.add(new WifiDetailBean("连接状态", connected ? "已连接" : saved ? "已保存" : "未连接"));
        if (connected && !TextUtils.isEmpty(ipStr)) list.add(new WifiDetailBean("IP地址", ipStr));
        return list;
    }

    /**
     * Order matters: EAP is tested before WPA2, so "[WPA2-EAP-CCMP]" reports EAP.
     */
    private String security() {
        if (capabilities.contains("WEP")) return "WEP";
        if (capabilities.contains("EAP")) return "EAP";
        if (capabilities.contains("WPA2")) return "WPA2";
        return "WPA";
    }
}
