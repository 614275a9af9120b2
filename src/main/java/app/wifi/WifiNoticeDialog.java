/*
 * A dialog explaining Wi-Fi QR scanning, with three controls. Close cancels it. Start opens the
 * scanner through a new WifiScanController and then cancels. The guide button opens
 * QWMiaoGuideActivity and leaves the dialog open. The views are found and wired in onCreate once
 * the layout is set.
 */
package app.wifi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cyrilin.android.R;
import com.cyrilin.android.view.activity.QWMiaoGuideActivity;

public class WifiNoticeDialog extends Dialog implements View.OnClickListener {
    public Fragment fragment;
    public Activity activity;

    public WifiNoticeDialog(Activity activity,Fragment fragment) {
        super(activity, R.style.mydialog);
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Must run after setContentView; before it, findViewById returns null and setOnClickListener
     * throws.
     */
    private void bindViews() {
        Button scanQwMiaoHintButton = findViewById(R.id.scandialog_tv_detailguide);
        Button scanQwMiaoStartButton = findViewById(R.id.scandialog_tv_start);
        ImageView closeButton = findViewById(R.id.scandialog_iv_cancel);

        scanQwMiaoHintButton.setOnClickListener(this);
        scanQwMiaoStartButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.scandialog_iv_cancel:
                WifiNoticeDialog.this.cancel();
                break;
            case R.id.scandialog_tv_start:
                // 从 WifiNoticeDialog 中开始启动扫描模块
                new WifiScanController(activity,fragment).startScan(fragment);
                // The dialog is cancelled after the scanner launches. The result is delivered to
                // the fragment's onActivityResult under REQUEST_SCAN.
                WifiNoticeDialog.this.cancel();
                break;
            case R.id.scandialog_tv_detailguide:
                // The dialog stays showing behind the guide screen.
                activity.startActivity(new Intent(activity, QWMiaoGuideActivity.class));
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scanwificodenotice);
        bindViews();
        // Lets the back key dismiss the dialog, in addition to the close icon.
        setCancelable(true);
    }
}
