package com.cyrilin.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.event.HomeTabEvent
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {

    abstract fun contentViewId(): Int

    /** Runs once the layout from contentViewId() is in place. */
    abstract fun init()

    /** Runs before init(), with the inflated layout. */
    open fun initView(root: View) {}

    /** A view of this fragment's layout, or null. */
    open fun getCachedView(viewId: Int): View? = view?.findViewById(viewId)

    open fun clearViewCache() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(contentViewId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        init()
    }

    /** Asks the main screen to show the tab of this index. */
    fun openTab(index: Int) {
        EventBus.getDefault().post(HomeTabEvent(index))
    }
}
