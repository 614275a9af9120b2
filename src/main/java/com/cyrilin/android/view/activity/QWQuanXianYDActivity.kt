/*
 * Shows a permission guide over a looping animation, with tip text picked by the integer "type"
 * extra, and closes on any tap on the background. start puts the type into the intent. onCreate
 * reads it after super.onCreate and rewrites the icon visibility and up to three text views, while
 * initView sets up the tap handler and animation. Type 2 varies again by whether overlay
 * permission is already granted; types 3 and 4 use the find-and-open tips with the app name as
 * title. Any other value, including the -1 used when the extra is absent, leaves the layout's own
 * text.
 */
package com.cyrilin.android.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrilin.android.device.PermissionChecker
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseActivity

class QWQuanXianYDActivity : BaseActivity() {
    override fun contentViewId(): Int {
        return R.layout.activity_permission_guide
    }

    public override fun initView() {
        findViewById<ConstraintLayout>(R.id.layout_guide_bg).setOnClickListener { v: View -> onGuideClick(v) }
        // The view's background must be an AnimationDrawable or the cast throws; isOneShot false
        // makes it loop instead of stopping on its last frame.
        val background = findViewById<ImageView>(R.id.iv_ani_permission).background as AnimationDrawable
        background.isOneShot = false
        background.start()
    }
    /**
     * Stays -1 when the extra is missing, which matches no branch below.
     */
    var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = intent
        type = intent.getIntExtra("type", -1)
        Log.d("TAG", "onCreate: $type")
        if (type == 2) {
            // 悬浮窗
            val hasOverlay: Boolean = PermissionChecker.isOverlayGranted()
            // When granted, the icon is shown and both tips name the overlay permission; the title
            // keeps its layout text.
            if (hasOverlay) {
                findViewById<ImageView>(R.id.iv_app_icon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_guide_tip1).text = getString(R.string.permission_guide_tip1, getString(R.string.permission_guide_overlay))
                findViewById<TextView>(R.id.tv_guide_tip2).text = getString(R.string.permission_guide_tip2, getString(R.string.permission_guide_overlay))
            } else {
                // Not yet granted: the icon is hidden and the tips switch to the generic find and
                // open steps, with the overlay label as title.
                findViewById<ImageView>(R.id.iv_app_icon).visibility = View.GONE
                findViewById<TextView>(R.id.tv_guide_tip1).text = getString(R.string.permission_guide_tip_find, getString(R.string.permission_guide_overlay))
                findViewById<TextView>(R.id.tv_guide_tip2).text = getString(R.string.permission_guide_tip_open)
                findViewById<TextView>(R.id.tv_permission_title).text = getString(R.string.permission_guide_overlay)
            }
        } else if (type == 3) {
            findViewById<ImageView>(R.id.iv_app_icon).visibility = View.VISIBLE
            // Type 3 is handled here though the start doc lists only 2 and 4; the app name fills
            // the first tip and the title.
            findViewById<TextView>(R.id.tv_guide_tip1).text = getString(R.string.permission_guide_tip_find, getString(R.string.app_name))
            findViewById<TextView>(R.id.tv_guide_tip2).text = getString(R.string.permission_guide_tip_open)
            findViewById<TextView>(R.id.tv_permission_title).text = getString(R.string.app_name)
        } else if (type == 4) {
            findViewById<ImageView>(R.id.iv_app_icon).visibility = View.VISIBLE
            // Type 4 names the notification label in the first tip but still shows the app name as
            // title.
            findViewById<TextView>(R.id.tv_guide_tip1).text = getString(R.string.permission_guide_tip_find, getString(R.string.permission_guide_tip_notify))
            findViewById<TextView>(R.id.tv_guide_tip2).text = getString(R.string.permission_guide_tip_open)
            findViewById<TextView>(R.id.tv_permission_title).text = getString(R.string.app_name)
        }
    }

    private fun onGuideClick(v: View?) {
        // Any tap on the background closes the guide without setting a result.
        finish()
    }

    companion object {
        /**
         * 打开权限引导页
         * @param context
         * @param type 权限类型 2-悬浮窗权限，4-通知权限
         */
        fun start(context: Context, type: Int) {
            // The type goes in as an int extra under "type", the same key onCreate reads.
            val intent = Intent(context, QWQuanXianYDActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
