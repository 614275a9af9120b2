/*
 * Builds a pager of four tab fragments linked to a TabLayout, and publishes each page change to
 * EventSubject as home or other. On the bus, HomeTabEvent switches tabs or opens the usage-access
 * settings, and JLInitEvent registers the reward video helper. The activity registers with
 * EventBus in initView and unregisters in onDestroy, and back shows an exit popup.
 */
package com.cyrilin.android.view

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.device.EventSubject
import app.event.ChangeHomeTabEvent
import app.event.HomeTabEvent
import app.event.JLInitEvent
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.view.fragment.QWConcerningFragment
import com.cyrilin.android.view.fragment.QWHomeFragment
import com.cyrilin.android.view.fragment.QWNetworkSecurityFragment
import com.cyrilin.android.view.fragment.QWToolFragment
import com.cyrilin.android.popup.QWExitDialogPopup
import com.lxj.xpopup.XPopup
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import reward.video.mediation.WifiConnectHelper

/** The main screen: the home, tools, network and about tabs. */
class QWWifiMainActivity : BaseActivity() {

    /**
     * Titles and fragments are paired by index, so both lists must keep the same order and length.
     */
    private val titles = listOf("首页", "工具", "网络", "关于")
    private val fragments: List<Fragment> =
        listOf(QWHomeFragment(), QWToolFragment(), QWNetworkSecurityFragment(), QWConcerningFragment())
    private lateinit var viewPager: ViewPager

    override fun contentViewId(): Int = R.layout.activity_main

    override fun initView() {
        viewPager = findViewById(R.id.view_pager)
        // With the limit at the page count, every page stays created once built, so each fragment
        // keeps its views across tab switches.
        viewPager.offscreenPageLimit = fragments.size
        // With this behaviour only the visible page reaches the resumed state; the others stay
        // started.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Position 0 is the home tab; every other tab maps to TYPE_TWO.
                val type = if (position == 0) ChangeHomeTabEvent.TYPE_ONE else ChangeHomeTabEvent.TYPE_TWO
                EventSubject.getSubject().onNext(ChangeHomeTabEvent(type))
            }
        })
        // Registered after viewPager is assigned, since onHomeTab writes to it.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTab(event: HomeTabEvent) {
        // Any type outside 0 to 3 other than 12 is ignored; for example, type 1 selects the tools
        // tab.
        if (event.type in fragments.indices) viewPager.currentItem = event.type
        // 12: the network tab's usage record, which needs usage access.
        else if (event.type == 12) startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    /** A tool screen above asks for the reward video to be ready for later. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJLInit(event: JLInitEvent) = WifiConnectHelper.register(this, event.type)

    /** Back asks before leaving: exit closes the app, stay keeps the main screen. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val popup = QWExitDialogPopup(this)
        popup.listener = object : QWExitDialogPopup.OnExitClickListener {
            override fun onConfirm() = finish()
            override fun onCancel() {}
            override fun cancel() {}
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    override fun onDestroy() {
        // Unregistered before super, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
