package com.cyrilin.android.view.activity

import android.view.View
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseActivity

/** How to scan a Wi-Fi QR code; a tap on the page closes it. */
class QWMiaoGuideActivity : BaseActivity() {
    override fun contentViewId(): Int = R.layout.activity_miao_guide

    override fun initView() {
        findViewById<View>(R.id.miao_guide_root).setOnClickListener { finish() }
    }
}
