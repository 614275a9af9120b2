/*
 * Base for screens: onCreate sets the layout from contentViewId(), then calls initView(), so views
 * exist before initView runs.
 */
package com.cyrilin.android.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun contentViewId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentViewId())
        initView()
    }
}
