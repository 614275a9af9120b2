/*
 * Base for dialogs: onCreateView inflates the contentViewId() layout without attaching it, and
 * onViewCreated passes the root to initView. onStart then applies the outside-touch, gravity and
 * width settings to the dialog window. Subclasses override those hooks, and the height always
 * wraps the content.
 */
package com.cyrilin.android.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A dialog over the layout from contentViewId(), placed by gravity() and width(). */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun contentViewId(): Int

    open fun initView(root: View) {}

    open fun isCanceledOnTouchOutside(): Boolean = true

    open fun gravity(): Int = Gravity.CENTER

    open fun width(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(contentViewId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Window settings are applied here, after the dialog exists, and again on every later start;
     * while dialog is null each call is skipped.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog?.window?.setGravity(gravity())
        dialog?.window?.setLayout(width(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Shows the dialog; with allowStateLoss it may be shown after the host saved its state. */
    fun showDialog(fragmentManager: FragmentManager, allowStateLoss: Boolean) {
        if (allowStateLoss) {
            // The tag is the class's simple name, so dialogs of the same class share one tag.
            fragmentManager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
        } else {
            show(fragmentManager, javaClass.simpleName)
        }
    }
}
