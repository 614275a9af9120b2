/*
 * Shows a result screen whose title and subtitle come from fragment arguments, and may load a feed
 * ad into a container plus a full-screen interstitial ad. newInstance packs the arguments into a
 * Bundle. initView binds the views, reads the arguments back with defaults, fills in the text and
 * starts both ad loads. Both loads are skipped when TimeRecord reports a first time or pushEnabled
 * is false. Each ad's success callback shows it only while the fragment still has its view. A
 * cache maps ids to views and is emptied when the view is destroyed.
 */
package com.cyrilin.android.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.mobads.sdk.util.GMCPAdOutsideUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleResultAdUtils
import app.device.AppConfig
import app.device.TimeRecord
import com.cyrilin.android.base.BaseFragment
import com.cyrilin.master.wifi.R

@SuppressLint("NonConstantResourceId")
class QWCommonResultFragment : BaseFragment() {

    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    lateinit var feedContainerMy: FrameLayout
    /**
     * Only found views are ever stored; a failed lookup returns before insertion.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private var titleText: CharSequence = ""
    private var subtitleText: CharSequence = ""
    private var toolbarTitle: String = ""

    private var isFinish = true

    companion object {
        fun newInstance(
            title: CharSequence,
            subtitle: CharSequence,
            toobBarTitle: String,
            isFinish: Boolean
        ): QWCommonResultFragment {
            // The keys written here must match those readArguments reads; a mismatched key
            // silently falls back to that field's default.
            return QWCommonResultFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence("args_title", title)
                    putCharSequence("args_subtitle", subtitle)
                    putString("args_ad_scene", "")
                    putString("toobBarTitle", toobBarTitle)
                    putBoolean("isFinish", isFinish)

                }
            }
        }
    }

    override fun contentViewId(): Int {
        return com.cyrilin.android.R.layout.fragment_common_clean_result
    }

    /**
     * 读取 Fragment 传入的参数
     */
    private fun readArguments() {
        // With no arguments bundle, the fields keep their empty text and isFinish stays true.
        arguments?.let {
            titleText = it.getCharSequence("args_title", "")
            subtitleText = it.getCharSequence("args_subtitle", "")
            toolbarTitle = it.getString("toobBarTitle", "")
            isFinish = it.getBoolean("isFinish", true)
        }
    }

    private fun initData() {
        titleView.text = titleText
        subtitleView.text = subtitleText
        // This is needed for clickable spans in the subtitle to respond to taps.
        subtitleView.movementMethod = LinkMovementMethod.getInstance()
        loadSimpleAd()
    }


    private fun showAdCp() {
        GMCPAdOutsideUtils.init(requireActivity(), object : GMCPAdOutsideUtils.GirdMenuStateListener {
            override fun onSuccess() {
                // This uses the same guard as the feed ad: a late callback after the view is gone
                // shows nothing.
                if (view != null) GMCPAdOutsideUtils.showInterstitialFullAd(requireActivity(), 1)
            }

            override fun onError() {

            }
        })
        GMCPAdOutsideUtils.initPreloading("")
    }

    private fun loadSimpleAd() {
        // Both checks come before any ad work, so neither the init nor the preload runs in these
        // cases.
        if (TimeRecord.getIsFirstTime()) return
        if (!AppConfig.pushEnabled) return

        val activity = requireActivity()
        GMFeedSimpleResultAdUtils.init(activity, object : GMFeedSimpleResultAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
                // The load may answer after the user has left; a fragment without its view shows
                // nothing.
                if (view != null) GMFeedSimpleResultAdUtils.showAd(feedContainerMy, requireActivity())
            }

            override fun onError() {
            }
        })
        GMFeedSimpleResultAdUtils.initPreloading()
    }

    private fun initRecyclerViewData() {

    }

    private fun initCpAD() {
        if (TimeRecord.getIsFirstTime()) return
        if (AppConfig.pushEnabled) {
            showAdCp()
        }
    }

    override fun init() {
    }

    override fun initView(root: View) {
        super.initView(root)
        // Views must be bound before initData, which writes to both text views and hands
        // feedContainerMy to the feed ad.
        titleView = root.findViewById(R.id.tv_title)
        subtitleView = root.findViewById(com.cyrilin.android.R.id.tv_subtitle)
        feedContainerMy = root.findViewById(R.id.feed_container_my)
        readArguments()
        initData()
        initRecyclerViewData()
        initCpAD()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun getCachedView(viewId: Int): View? {
        // Before the view exists, or after it is gone, view is null, so the lookup returns null
        // without caching.
        return viewCache.getOrPut(viewId) {
            view?.findViewById<View>(viewId) ?: return null
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops references into the destroyed hierarchy, so a recreated view is
        // never given stale views.
        clearViewCache()
    }
}
