/*
 * Customer-service screen that shows contact details from server config, a three-column grid of
 * issue categories from the server, and a feedback form. initView wires the toolbar, grid and
 * submit button, then starts two independent requests. getIssuesList fills questionList and
 * preselects the first category, storing its id in subErrorType. Taps on the grid move that
 * selection. getCommonConfig replaces commonConfigs and calls setData to copy matching values into
 * the contact text views. submitInfo checks the form and the chosen category, shows a loading
 * popup, sends the feedback, and closes the screen on success.
 */
package com.cyrilin.android.view.activity

import com.gyf.immersionbar.ImmersionBar
import app.util.toast.ToastHelper
import com.lxj.xpopup.XPopup
import app.base.callback.IndexedCallback
import app.device.ActivityLauncher
import app.device.ServerApi
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lxj.xpopup.impl.LoadingPopupView
import com.cyrilin.android.R
import com.cyrilin.android.adapter.HelpQuestionAdapter
import com.cyrilin.android.adapter.utils.GridRec
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.bean.CommonConfigBean
import com.cyrilin.android.bean.HelpQuestionBean

@SuppressLint("NonConstantResourceId")
class ContactCustomerServiceActivity : BaseActivity() {
    /**
     * The adapter is built on first access around the questionList instance itself, so the
     * activity and the adapter share one list; questionList must be mutated in place, not
     * reassigned, or the adapter would keep showing the old list.
     */
    private val mAdapter: HelpQuestionAdapter by lazy {
        HelpQuestionAdapter(this, R.layout.item_help_question, questionList)
    }
    private var loadingPopupView: LoadingPopupView? = null
    private var questionList: ArrayList<HelpQuestionBean> = java.util.ArrayList()
    /**
     * Holds the id of the selected category as a string; it stays empty until the issue list
     * loads, and submitInfo refuses to send while it is empty.
     */
    private var subErrorType = ""
    var commonConfigs: ArrayList<CommonConfigBean> = java.util.ArrayList()

    fun getCommonConfig() {
        ServerApi.fetchConfig(object : ServerApi.ResultListener {
            override fun onSuccess(data: Any) {
                // Replaces the whole config list with the server result, then immediately pushes
                // it into the views.
                commonConfigs = data as ArrayList<CommonConfigBean>
                setData()
            }

            override fun onError() {
            }
        })
    }

    fun getIssuesList() {
        ServerApi.fetchRiskConfig(object : ServerApi.ResultListener {
            override fun onSuccess(data: Any) {
                var gson = Gson()
                questionList.clear()
                questionList.addAll(data as ArrayList<HelpQuestionBean>)
                // With an empty result nothing is selected and subErrorType keeps its earlier
                // value, so on first load submission stays blocked.
                if (questionList.size > 0) {
                    questionList[0].selected = true
                    subErrorType = questionList[0].id.toString()
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onError() {
            }
        })
    }

    private fun initActionBar(title: String) {
        findViewById<ImageView>(R.id.toolbar_close_iv)
            .setOnClickListener(fun(it: View) {
                finish()
            })
        findViewById<TextView>(R.id.toolbar_close_title).text = title
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(
            ContextCompat.getColor(this, R.color.colorBlack)
        )
        findViewById<TextView>(R.id.contact_tv_copy_email)
            .setOnClickListener(fun(it: View) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever the email view currently shows; it is empty when config has not
                // arrived or held no email key, and a toast is shown instead.
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.contact_tv_email).text)) {
                    ToastHelper.show("暂无信息")
                    return
                }
                val clipData = ClipData.newPlainText(
                    "Label",
                    findViewById<TextView>(R.id.contact_tv_email).text
                )
                cmb.setPrimaryClip(clipData)
                ToastHelper.show("复制成功")
            })
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()
    }


    /**
     * Each entry is matched on its exact key, and keys other than the three listed are ignored. If
     * a key appears twice, the later entry wins: with two "vip_service_qq" entries of "1" then
     * "2", the QQ view shows "2".
     */
    fun setData() {
        if (commonConfigs.size > 0) {
            for (it in commonConfigs) {
                if (it.configKey == "vip_service_email") {
                    findViewById<TextView>(R.id.contact_tv_email).text = it.configValue
                } else if (it.configKey == "vip_service_qq") {
                    findViewById<TextView>(R.id.contact_tv_qq).text = it.configValue
                } else if (it.configKey == "vip_service_phone") {
                    findViewById<TextView>(R.id.contact_tv_mobile).text = it.configValue
                }
            }
        }
    }

    override fun initView() {
        initActionBar("联系客服")
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(GridRec(15))
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        getIssuesList()
        mAdapter.setItemClickListener(object : IndexedCallback<HelpQuestionBean> {
            override fun accept(view: Int, data: HelpQuestionBean) {
                if (questionList.size > 0) {
                    // Keeps a single selection by id: for ids [3, 5, 8] and a tap on 5, only item
                    // 5 is marked selected and subErrorType becomes "5". If several items share
                    // the tapped id, all of them are marked and the last one's id is stored.
                    for (i in 0 until questionList.size) {
                        if (questionList[i].id == data.id) {
                            questionList[i].selected = true
                            subErrorType = questionList[i].id.toString()
                        } else
                            questionList[i].selected = false

                    }
                    var gson = Gson()
                    mAdapter.notifyDataSetChanged()
                }
            }

        })
        findViewById<android.widget.Button>(R.id.contact_btn_submit_info)
            .setOnClickListener(fun(it: View) {
                submitInfo()
            })
        getCommonConfig()
    }

    fun submitInfo() {
        // Both inputs are trimmed, so text made only of spaces counts as empty and is rejected
        // below.
        var descri = findViewById<EditText>(R.id.contact_et_backfeed).text.toString().trim()
        var phone = findViewById<EditText>(R.id.contact_et_mobile_or_qq).text.toString().trim()
        if (TextUtils.isEmpty(descri)) {
            ToastHelper.show("请输入描述您的问题")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.show("请输入您的联系方式")
            return
        }
        if (TextUtils.isEmpty(subErrorType)) {
            ToastHelper.show("未知错误类型")
            return
        }
        // The back key can dismiss the loading popup but touches outside it cannot; a new popup is
        // created for each submission.
        loadingPopupView = XPopup.Builder(this).dismissOnBackPressed(true)
            .dismissOnTouchOutside(false).asLoading()
        loadingPopupView?.show()
        ServerApi
            .submitFeedback(
                phone,
                descri,
                subErrorType,
                object : ServerApi.ResultListener {
                    override fun onSuccess(data: Any) {
                        loadingPopupView?.dismiss()
                        // The screen closes only on success; on error the popup is dismissed and
                        // the typed form is kept for another attempt.
                        finish()
                    }

                    override fun onError() {
                        loadingPopupView?.dismiss()
                    }

                })

    }

    companion object {
        fun start(context: Context?) {
            ActivityLauncher.startActivity(context, ContactCustomerServiceActivity::class.java, false, null)
        }
    }

    override fun contentViewId(): Int {
        return R.layout.activity_contact_customer_service
    }

}
