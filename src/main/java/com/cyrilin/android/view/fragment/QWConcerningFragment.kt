/*
 * Shows the app version and opens three web pages in QWViewActivity. init labels the version and
 * wires one row to each page, and the three open methods differ only in the address and title they
 * pass to QWViewActivity.start2.
 */
package com.cyrilin.android.view.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.device.AppVersion
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseFragment
import com.cyrilin.android.view.activity.QWViewActivity

class QWConcerningFragment :BaseFragment(){


    protected val TAG = "AlmanacFragment"

    private fun openUserAgreement(view:View?) {
        QWViewActivity.start2(
            context,
            "https://app.vendor.example/protocol/mould/agreement/4e07b959-7f5c-4b51-842a-a30468444ff4.html",
            requireContext().getString(R.string.user_agreement)
        )
    }

    private fun openPrivacyPolicy(view:View?) {
        QWViewActivity.start2(
            context,
            "https://app.vendor.example/protocol/mould/privacy/736b0a0a-3a33-46ff-8325-95b27c72e881.html",
            requireContext().getString(R.string.privacy_policy)
        )
    }

    /**
     * Unlike the other two pages, the title here is a fixed string rather than a string resource,
     * so it is not translated with the rest of the resources.
     */
    private fun openFeedback(view: View?) {
        QWViewActivity.start2(
            context,
            "https://support.qq.com/product/PRODUCT_ID",
            "问题反馈"
        )
    }

    override fun init() {
        // requireView throws until the layout from contentViewId is inflated, so init must run
        // after the view exists; the label is the fixed prefix followed by the version name.
        requireView().findViewById<TextView>(R.id.tv_version_name).setText("当前版本：" + AppVersion.getVersionName(context))

        requireView().findViewById<RelativeLayout>(R.id.rl_privacy).setOnClickListener {
            openPrivacyPolicy(it)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_agreement).setOnClickListener {
            openUserAgreement(it)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_problem_feedback).setOnClickListener {
            openFeedback(it)
        }
    }

    /**
     * Every id that init looks up must exist in this layout, or findViewById returns null and the
     * chained call throws.
     */
    override fun contentViewId(): Int {
        return R.layout.fragment_concerning
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
