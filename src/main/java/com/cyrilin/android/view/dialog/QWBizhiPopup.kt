/*
 * Shows a bottom popup with cancel and OK buttons. Each button closes the popup and then reports
 * the choice to an optional listener. It also keeps an id-to-view cache, so repeated lookups do
 * not search the layout again.
 */
package com.cyrilin.android.view.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.lxj.xpopup.core.BottomPopupView
import com.cyrilin.android.R

class QWBizhiPopup(context: Context) : BottomPopupView(context) {

    /**
     * If this is left null, the buttons still dismiss the popup but report nothing.
     */
    var listener: BizhiListener? = null
    private val viewCache = mutableMapOf<Int, View>()


    interface BizhiListener {
        fun onOk()
        fun onCancel()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.bizhi_btn_cancel).setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        findViewById<Button>(R.id.bizhi_btn_ok).setOnClickListener {
            dismiss()
            listener?.onOk()
        }
    }

    override fun onShow() {
        super.onShow()
    }


    /**
     * 按 id 缓存查找到的 View
     */
    fun getCachedView(viewId: Int): View? {
        // An id with no matching view returns null and is not stored, so a later call searches
        // again. Found views stay cached until clearViewCache.
        return viewCache.getOrPut(viewId) {
            findViewById<View>(viewId) ?: return null
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bizhi
    }
}
