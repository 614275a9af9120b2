/*
 * Joins a Wi-Fi network by SSID on a background thread through WifiManager. connect starts a
 * ConnectTask, which turns Wi-Fi on and waits until it leaves the enabling state. The task then
 * either enables a saved network with the same quoted SSID, or builds a new WifiConfiguration from
 * the password and cipher, adds it and reconnects. getCipherType maps a capabilities string to a
 * WifiCipher, and isValidWepKey decides whether a WEP password is used as raw hex or wrapped in
 * quotes. On success a dialog on the UI thread shows the SSID.
 */
package app.wifi;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import app.util.common.CommonUtils;

/**
 *          功能：wifi连接管理器
 */
public class WifiConnector {
    /**
     * Used both for the application context that yields the WifiManager and for runOnUiThread when
     * showing the result.
     */
    public final Activity activity;
    public WifiManager wifiManager;

    public static final String TAG = "WifiConnector";
    public static final int STATUS_FLAG_17 = 17;
    public static final int STATUS_FLAG_18 = 18;
    public static final int STATUS_FLAG_19 = 19;

    public WifiConnector(Activity activity) {
        this.activity = activity;
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private void disableWifi() {
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
    }

    /**
     * Starts from cleared bit sets so that only the bits for the chosen cipher end up set. The
     * SSID is wrapped in double quotes, so Home becomes "Home". WIFICIPHER_INVALID matches no
     * branch and yields a configuration with only the SSID set.
     */
    private WifiConfiguration buildConfiguration(String ssid, String password, WifiCipher wifiCipher) {
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.allowedAuthAlgorithms.clear();
        configuration.allowedGroupCiphers.clear();
        configuration.allowedKeyManagement.clear();
        configuration.allowedPairwiseCiphers.clear();
        configuration.allowedProtocols.clear();
        configuration.SSID = "\"" + ssid + "\"";
        if (wifiCipher == WifiCipher.WIFICIPHER_NOPASS) {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (wifiCipher == WifiCipher.WIFICIPHER_WEP) {
            // An empty or null password leaves wepKeys untouched, while the auth and key settings
            // below are still applied.
            if (!TextUtils.isEmpty(password)) {
                // A 10-, 26- or 58-digit hex key is stored as is. Any other text, such as abc12,
                // is stored quoted as "abc12".
                if (isValidWepKey(password)) {
                    configuration.wepKeys[0] = password;
                } else {
                    configuration.wepKeys[0] = CommonUtils.concatThree("\"", password, "\"");
                }
            }
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.wepTxKeyIndex = 0;
        } else if (wifiCipher == WifiCipher.WIFICIPHER_WPA) {
            // Unlike WEP, the WPA key is always quoted, with no hex check.
            configuration.preSharedKey = CommonUtils.concatThree("\"", password, "\"");
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            // Both RSN and WPA protocols and both TKIP and CCMP ciphers are allowed, so either
            // kind of WPA network matches the configuration.
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            configuration.status = WifiConfiguration.Status.ENABLED;
        }
        return configuration;
    }

    /**
     * WPA is checked before WEP, so a string listing both, such as [WPA-PSK-CCMP][WEP], gives WPA.
     * Any other non-empty text, such as nopass, gives NOPASS, and null or empty gives INVALID.
     * Only all-upper or all-lower spellings are matched. ctx is not read.
     */
    public static WifiCipher getCipherType(Context ctx, String capabilities) {
        if (!TextUtils.isEmpty(capabilities)) {
            if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                return WifiCipher.WIFICIPHER_WPA;
            } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                return WifiCipher.WIFICIPHER_WEP;
            } else {
                return WifiCipher.WIFICIPHER_NOPASS;
            }
        } else {
            return WifiCipher.WIFICIPHER_INVALID;
        }
    }

    /**
     * Scans from the last character backwards and stops at the first character outside 0-9, A-F or
     * a-f; an empty string passes.
     */
    public static boolean isHexString(String s) {
        for (int i = s.length() - 1; i >= 0; i--) {
            final char c = s.charAt(i);
            if (!(c >= '0' && c <= '9' || c >= 'A' && c <= 'F' || c >= 'a' && c <= 'f')) {
                return false;
            }
        }
        return true;
    }

    // 十六进制 WEP 密钥长度为 10、26 或 58
    public static boolean isValidWepKey(String keyval) {
        int len = keyval.length();

        if (!(len == 10 || len == 26 || len == 58)) {
            return false;
        }

        // A key of the right length still fails if any character is not a hex digit, for example
        // ten characters ending in G.
        return isHexString(keyval);
    }

    /**
     * Returns setWifiEnabled's result only when Wi-Fi was off; otherwise it returns true without
     * any call.
     */
    private boolean ensureWifiOn() {
        if (!wifiManager.isWifiEnabled()) {
            return wifiManager.setWifiEnabled(true);
        }
        return true;
    }

    /**
     * Compares against the quoted SSID; the first saved match wins. With Wi-Fi off the platform
     * gives no list, and nothing is found.
     */
    private WifiConfiguration findConfiguredNetwork(String ssid) {
        List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();
        if (networks == null) {
            return null;
        }
        for (WifiConfiguration conf : networks) {
            // Builds the quoted name the same way buildConfiguration does, so a match needs the
            // stored SSID in quoted form.
            if (conf.SSID.equals("\"" + ssid + "\"")) {
                return conf;
            }
        }
        return null;
    }

    /**
     * Posts to the UI thread because it is called from the ConnectTask thread. The dialog text is
     * the SSID, and the OK listener does nothing beyond returning false.
     */
    private void showMessage(final String ssid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageDialog.show("提示", ssid, "确定").setOkButton(
                        new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                return false;
                            }
                        }
                );
            }
        });
    }

    /**
     * Returns immediately; the connection attempt and any dialog happen later on a new thread.
     */
    public void connect(final String ssid, final String password, WifiCipher wifiCipher) {
        new Thread(new ConnectTask(ssid, password, wifiCipher)).start();
    }

    /**
     * An inner class, so it uses the enclosing instance's wifiManager, helpers and activity.
     */
    public class ConnectTask implements Runnable {

        public String ssid;
        public String password;
        public WifiCipher wifiCipher;

        public ConnectTask(String ssid, String password, WifiCipher wifiCipher) {
            this.ssid = ssid;
            this.password = password;
            this.wifiCipher = wifiCipher;
        }

        /**
         * Waits in 200 ms steps while Wi-Fi is enabling, then 200 ms more before looking for a
         * saved network. A saved network is enabled with all others disabled; otherwise a new one
         * is added, enabled and reconnected. The message shows only when that last call reports
         * success; a network the platform rejects is not enabled.
         */
        @Override
        public void run() {
            // The result is ignored; the loop below waits on the reported Wi-Fi state instead.
            ensureWifiOn();
            // 被中断时重新等待 wifi 开启后再尝试连接
            while (true) {
                // Polls every 200 ms while the state is ENABLING. It leaves as soon as the state
                // is anything else, including disabled, and the search then proceeds anyway.
                while (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // This sleep sits inside the try, so an interrupt here sends control back to
                    // the enabling check and the whole wait repeats.
                    Thread.sleep(200);
                    WifiConfiguration configuration = findConfiguredNetwork(ssid);
                    if (configuration != null) {
                        if (wifiManager.enableNetwork(configuration.networkId, true)) {
                            showMessage(ssid);
                        }
                    } else {
                        WifiConfiguration conf = buildConfiguration(ssid, password, wifiCipher);
                        if (conf == null) {
                            return;
                        }
                        // addNetwork returns the new network's id, which enableNetwork needs
                        // below.
                        int netId = wifiManager.addNetwork(conf);
                        // A rejected configuration (-1) is neither enabled nor reported as joined.
                        if (netId == -1) {
                            return;
                        }
                        // Passing true asks the platform to disable the other configured networks.
                        wifiManager.enableNetwork(netId, true);
                        if (wifiManager.reconnect()) {
                            showMessage(ssid);
                        }
                    }
                    // Every path past the sleep returns, so the outer loop repeats only after an
                    // InterruptedException.
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * INVALID is returned only for empty capabilities; buildConfiguration sets no key settings for
     * it.
     */
    public enum WifiCipher {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

}
