/*
 * Handles joining a network from a Wi-Fi QR code. startScan opens the zxing CaptureActivity for a
 * result through a fragment. parseScanResult takes the scanned text, stores ssid, password and
 * encryption in fields, and shows a confirmation dialog. Tapping connect there runs the
 * ScanCallback, and connect() starts a WifiConnector from those stored fields. Because the fields
 * are shared state, connect only has data after a successful parse.
 */
package app.wifi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.cyrilin.android.R;

import app.util.common.CommonUtils;
import app.util.toast.ToastHelper;

/**
 *          功能：wifi扫码控制器
 */

public class WifiScanController {
    /**
     * Request code under which the fragment receives the scan result.
     */
    public static final int REQUEST_SCAN = 1111;
    public String ssid;
    public String password;
    public String encryption;

    public Activity activity;
    public final Fragment fragment;

    public WifiScanController(Activity activity,Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Neither back nor an outside touch closes this dialog, so the user must pick cancel or
     * connect. Connect dismisses the dialog first and then runs the callback.
     */
    private void showResultDialog(ScanCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.mydialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_scanresult);
        TextView scanDialogSsid = (TextView) dialog.findViewById(R.id.scan_dialog_ssid);
        TextView scanDialogPsw = (TextView) dialog.findViewById(R.id.scan_dialog_psw);
        TextView scanDialogEncryption = (TextView) dialog.findViewById(R.id.scan_dialog_encryption);
        scanDialogSsid.setText(CommonUtils.newBuilderFromString("SSID：  ").append(ssid).toString());
        scanDialogPsw.setText(password);
        scanDialogEncryption.setText("安全性：  " + encryption);
        dialog.findViewById(R.id.scan_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.findViewById(R.id.scan_dialog_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                callback.onConnected();
            }
        });
        dialog.show();
    }


    public void connect() {
        ToastHelper.show(CommonUtils.newBuilderFromString("正在连接到 ").append(ssid).append(" 热点").toString());
        WifiConnector connector = new WifiConnector(activity);
        // The encryption text from the QR code, such as WPA, WEP or nopass, is what getCipherType
        // classifies.
        WifiConnector.WifiCipher wifiCipher = WifiConnector.getCipherType(activity, encryption);
        connector.connect(ssid, password, wifiCipher);
    }

    /**
     * Reads the flag with a default of true and writes false on that first read. Only the first
     * call against these preferences returns true, and apply saves the change asynchronously.
     */
    public boolean isFirstTimeScan() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        Boolean flag = sharedPreferences.getBoolean("firsttimescan",true);
        if (flag) {
            sharedPreferences.edit().putBoolean("firsttimescan",false).apply();
            return true;
        }
        return false;
    }

    /**
     * Expects text such as WIFI:S:Home;T:WPA;P:secret;; where each value starts after its
     * two-character tag and ends at the next semicolon, so S:Home; gives ssid Home. A missing tag
     * makes indexOf return -1, and substring throws before any field changes. A missing semicolon
     * after a later tag can leave earlier fields already set. Exceptions are printed and no dialog
     * is shown.
     */
    public void parseScanResult(String result, ScanCallback callback) {
        try {
            String temps = result.substring(result.indexOf("S:"));
            String tempp = result.substring(result.indexOf("P:"));
            String tempt = result.substring(result.indexOf("T:"));
            ssid = temps.substring(2, temps.indexOf(";"));
            password = tempp.substring(2, tempp.indexOf(";"));
            encryption = tempt.substring(2, tempt.indexOf(";"));
            showResultDialog(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNoticeDialog() {
        new WifiNoticeDialog(activity,fragment).show();
    }

    /**
     * Uses the fragment argument, not the field, to launch the scanner, so the result returns to
     * that fragment.
     */
    public void startScan(Fragment fragment) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        fragment.startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * Runs when the user taps connect in the result dialog, after the dialog has been cancelled.
     */
    public interface ScanCallback {
        void onConnected();
    }

}
