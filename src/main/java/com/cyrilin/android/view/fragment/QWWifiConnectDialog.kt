/*
 * Shows a dialog that asks for the password of one chosen Wi-Fi network and tries to connect to
 * it. show3 puts the WifiItemBean into the arguments under "wifi", and the lazy property reads it
 * back when initView shows the network name. The confirm button reads and trims the password and
 * rejects an empty one. Otherwise it calls WifiDataFactory.connectWifi, posts a RefreshEvent on
 * success and toasts the result. The eye icon switches the field between masked and plain text.
 */
package com.cyrilin.android.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.device.WifiDataFactory
import app.event.RefreshEvent
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseDialogFragment
import com.cyrilin.android.bean.WifiItemBean
import org.greenrobot.eventbus.EventBus

/**
 * 输入wifi密码弹框v
 */
@SuppressLint("NonConstantResourceId")
class QWWifiConnectDialog:BaseDialogFragment(){
    companion object {
        @JvmStatic
        fun show3(fragmentManager: FragmentManager, wifiItemBean: WifiItemBean) {
            QWWifiConnectDialog()
                .apply {
                    // Arguments survive fragment recreation, and the key "wifi" must match the one
                    // read by wifiItemBean.
                    arguments = Bundle().apply {
                        putSerializable("wifi", wifiItemBean)
                    }
                }
                .showDialog(fragmentManager, true)
        }
    }

    private var tvWifiName: TextView? = null
    private var btnWifiNo: TextView? = null
    private var btnWifiYes: TextView? = null
    private var ivWifiPwOpen: ImageView? = null
    /**
     * True while the field masks the password; each tap of the eye icon flips it.
     */
    private var isHidePassword = true
    /**
     * Read from the arguments once, on first access, so show3 must have supplied the bean.
     */
    private val wifiItemBean: WifiItemBean by lazy {
        arguments?.getSerializable("wifi") as WifiItemBean
    }
    private fun connectionWifi() {
        // The field is read fresh on each confirm, and trim drops outer spaces, so " abc " is sent
        // as "abc".
        val pw = requireView().findViewById<EditText>(R.id.et_wifi_pw).text.toString().trim()
        // An empty password only shows a toast and returns without calling connectWifi.
        if (pw.isEmpty()) {
            Toast.makeText(requireContext(), "请输入WiFi密码", Toast.LENGTH_SHORT).show()
            return
        }
        if (WifiDataFactory.connectWifi(
                wifiItemBean,
                pw
            )
        ) {
            // Posted only on success, so subscribers refresh just after a real connection.
            EventBus.getDefault().post(RefreshEvent(""))
            Log.i("devlog", "connectionWifi: success")
            Toast.makeText(requireContext(), "连接成功:${wifiItemBean.name}", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "连接失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 是否点击外部取消弹框
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        // False keeps the dialog open when the user taps outside it, so only the two buttons close
        // it.
        return false
    }
    override fun gravity(): Int {
        return Gravity.CENTER
    }
    override fun width(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun contentViewId(): Int {
        return R.layout.dialog_wifi_connect
    }
    override fun initView(root: View) {
        super.initView(root)
        tvWifiName = root.findViewById(R.id.tv_wifi_name)
        btnWifiNo = root.findViewById(R.id.btn_wifi_no)
        btnWifiYes = root.findViewById(R.id.btn_wifi_yes)

        tvWifiName?.text = wifiItemBean.name
        btnWifiNo?.setOnClickListener {
            dismiss()
        }
        // connectionWifi runs before dismiss, so its toasts still get a context, and the dialog
        // closes whatever the outcome, including an empty password.
        btnWifiYes?.setOnClickListener {
            connectionWifi()
            dismiss()
        }
        ivWifiPwOpen = root.findViewById(R.id.iv_wifi_pw_open)
        ivWifiPwOpen?.setOnClickListener {
            val et_wifi_pw = requireView().findViewById<EditText>(R.id.et_wifi_pw)
            // While masked, HideReturnsTransformationMethod shows plain text with the eye1 icon;
            // otherwise PasswordTransformationMethod masks it with the eye0 icon.
            if (isHidePassword) {
                et_wifi_pw.transformationMethod = HideReturnsTransformationMethod.getInstance()
                ivWifiPwOpen?.setImageResource(R.drawable.ic_password_eye1_qlj)
            } else {
                et_wifi_pw.transformationMethod = PasswordTransformationMethod.getInstance()
                ivWifiPwOpen?.setImageResource(R.drawable.ic_password_eye0_qlj)
            }
            // Puts the cursor after the last character once the display mode changes.
            et_wifi_pw.setSelection(et_wifi_pw.text.length)
            isHidePassword = !isHidePassword
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
