package app.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/** A dialog over the layout from getLayoutResId(); setupResultViews fills it once created. */
abstract class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    abstract fun getLayoutResId(): Int

    open fun setupResultViews(bundle: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        setupResultViews(savedInstanceState)
    }
}
