/*
 * Builds a personal-centre screen with a static three-row menu routed through accept, a block of
 * persisted on/off switches, two ad-interval progress bars and a collapsible list of installed
 * apps whose on/off choices are saved. Switch states are read from and written to TimeRecord as
 * "1"/"0" strings, and the chosen apps are stored there as a JSON array of package names; each
 * switch click then calls ServerApi.instance.reportSettings(). The installed-app list is built on
 * an IO coroutine kept in appsJob and handed to the adapter on the UI thread, and onDestroy
 * cancels that job together with countDownTimer. Six taps on the app icon before the timer's three
 * seconds run out open a password dialog.
 */
package com.cyrilin.android.view.activity

import app.util.toast.ToastHelper
import com.lxj.xpopup.XPopup
import com.cyrilin.android.R
import app.base.callback.IndexedCallback
import app.device.ActivityLauncher
import app.device.AppVersion
import app.device.TimeRecord
import app.device.DeviceUtils
import com.cyrilin.android.utils.ImageLoader
import com.cyrilin.android.utils.ListUtils
import app.device.ServerApi
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.cyrilin.android.App
import com.cyrilin.android.adapter.PersonalCenterAdapter
import com.cyrilin.android.adapter.TimingAppAdapter
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.bean.AppInfo
import com.cyrilin.android.bean.PersonalCenterBean
import com.cyrilin.android.bean.StartRetItemList
import com.cyrilin.android.bean.TimingBean
import com.cyrilin.android.popup.QWInputPasswordDialogPopup
import com.cyrilin.android.widget.NodeProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 *    desc   : 个人中心页面
 */
@SuppressLint("NonConstantResourceId")
class QWPersonCentreActivity : BaseActivity(), IndexedCallback<PersonalCenterBean> {
    /**
     * Holds the popup returned by XPopup so that showInputPasswordDialog can skip opening a second
     * one while it is shown, and so that onConfirm can dismiss it.
     */
    var inputPopupView: BasePopupView? = null
    /**
     * Reset to 0 in two places: by countDownTimer.onFinish, and when it passes 5 and the dialog
     * opens.
     */
    var stat = 0 //记录点击头像的次数
    /**
     * Starts false, so the first click on rl_show_rv takes the expand branch.
     */
    var showRv = false //控制是否显示rv

    companion object {
        fun start(context: Context?) {
            // The nullable context is passed straight to ActivityLauncher with no extras.
            ActivityLauncher.startActivity(context, QWPersonCentreActivity::class.java, false, null)
        }
    }

    /**
     * accept branches on each entry's string id: the first two ids open web pages, and any other
     * entry, here the feedback row, falls to the else branch.
     */
    private val itemList = listOf(
        PersonalCenterBean(R.mipmap.ic_setting_agreement_qlj, R.string.user_agreement),
        PersonalCenterBean(R.mipmap.ic_setting_privacy_qlj, R.string.privacy_policy),
        PersonalCenterBean(R.mipmap.icon_problem_feedback, R.string.problem_feedback)
    )
    var lsitDataOne: ArrayList<TimingBean> = ArrayList()
    var lsitDataTwo: ArrayList<TimingBean> = ArrayList()

    override fun contentViewId() = R.layout.activity_personal_center

    /**
     * Cancelling the timer stops a pending onFinish from touching stat after the screen closes.
     * Cancelling appsJob stops the app enumeration before it posts to the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        appsJob?.cancel()
    }

    /** The enumeration of installed apps, cancelled with the screen. */
    private var appsJob: Job? = null

    /**
     * Marked for API N only because it calls setTimingAdapet, which carries that requirement.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        initActionBar("个人中心")

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        val adapter =
            PersonalCenterAdapter(this, R.layout.item_personal_center, itemList)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setItemClickListener(this)
        // Shown as "v" followed by the version name, for example "v1.2.0".
        findViewById<TextView>(R.id.tv_version_name).text = "v${AppVersion.getVersionName(this)}"
        ImageLoader.getInstance().loadRoundImage(this, R.mipmap.icon_app_logo, findViewById(R.id.iv_app_icon), 20f)
        // The ID row stays hidden unless TimeRecord has a non-empty ID. Tapping the row copies the
        // ID to the clipboard through the application context and shows a toast.
        if (!TextUtils.isEmpty(TimeRecord.getDjId())) {
            findViewById<TextView>(R.id.tv_app_channel).text = "ID:${TimeRecord.getDjId()}"
            findViewById<TextView>(R.id.tv_app_channel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_app_channel).setOnClickListener {
                val application = App.application
                val clipboard =
                    application?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(TimeRecord.getDjId())
                ToastHelper.show("复制成功")
            }
        }

        // The first tap starts the 3-second timer. The sixth tap makes stat 6, resets it to 0 and
        // opens the dialog. Example: six taps within two seconds open the dialog; four taps
        // followed by a pause let onFinish reset the count to 0.
        findViewById<ImageView>(R.id.iv_app_icon).setOnClickListener {
            stat++
            Log.i("countDownTimerstat", stat.toString())
            if (stat == 1) {
                //第一次点击时启动定时器
                countDownTimer.start()
            }
            if (stat > 5) {
                stat = 0
                showInputPasswordDialog()
            }
        }
        //自启动管理
        findViewById<LinearLayout>(R.id.ll_item_one).setOnClickListener {
            goSelfManagement()
        }
        findViewById<LinearLayout>(R.id.ll_item_two).setOnClickListener {
            toSelfSetting(this)
        }
        //锁屏信息
        findViewById<ImageButton>(R.id.ib_switcher_three).isSelected =
            TimeRecord.getLockScreenInformation() == "1"
        // Switches three to six share one pattern. The new state is flipped from the view's
        // current selection and saved as "1" or "0". Turning a switch off also stamps Set15Time,
        // but only if it is still 0L. The settings are then reported.
        findViewById<ImageButton>(R.id.ib_switcher_three).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_three).isSelected

            TimeRecord.setLockScreenInformation(if (it.isSelected) "1" else "0")
            // The 0L check means only the first turn-off among switches three to six records a
            // time. Example: turning switch four off at time T stores T, and turning switch five
            // off later leaves T unchanged.
            if (!it.isSelected && TimeRecord.getSet15Time() == 0L) {
                TimeRecord.setSet15Time(System.currentTimeMillis())
            }
            ServerApi.instance.reportSettings()
        }
        //个性化推送
        findViewById<ImageButton>(R.id.ib_switcher_four).isSelected =
            TimeRecord.getPersonalizedPush() == "1"
        findViewById<ImageButton>(R.id.ib_switcher_four).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_four).isSelected

            TimeRecord.setPersonalizedPush(if (it.isSelected) "1" else "0")
            if (!it.isSelected && TimeRecord.getSet15Time() == 0L) {
                TimeRecord.setSet15Time(System.currentTimeMillis())
            }
            ServerApi.instance.reportSettings()
        }
        //自_动省电
        findViewById<ImageButton>(R.id.ib_switcher_five).isSelected =
            TimeRecord.getAutomaticPowerSaving() == "1"
        findViewById<ImageButton>(R.id.ib_switcher_five).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_five).isSelected

            TimeRecord.setAutomaticPowerSaving(if (it.isSelected) "1" else "0")
            if (!it.isSelected && TimeRecord.getSet15Time() == 0L) {
                TimeRecord.setSet15Time(System.currentTimeMillis())
            }
            ServerApi.instance.reportSettings()
        }
        //自动降温
        findViewById<ImageButton>(R.id.ib_switcher_six).isSelected =
            TimeRecord.getAutomaticCooling() == "1"
        findViewById<ImageButton>(R.id.ib_switcher_six).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_six).isSelected

            TimeRecord.setAutomaticCooling(if (it.isSelected) "1" else "0")
            if (!it.isSelected && TimeRecord.getSet15Time() == 0L) {
                TimeRecord.setSet15Time(System.currentTimeMillis())
            }
            ServerApi.instance.reportSettings()
        }
        //开启通知栏功能
        findViewById<ImageButton>(R.id.ib_switcher_seven).isSelected =
            TimeRecord.getNotificationFunction() == "1"
        // Switches seven and eight save their state and report, but never touch Set15Time.
        findViewById<ImageButton>(R.id.ib_switcher_seven).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_seven).isSelected

            TimeRecord.setNotificationFunction(if (it.isSelected) "1" else "0")
            ServerApi.instance.reportSettings()
        }
        //开启网络检测
        findViewById<ImageButton>(R.id.ib_switcher_eight).isSelected =
            TimeRecord.getNetworkDetection() == "1"
        findViewById<ImageButton>(R.id.ib_switcher_eight).setOnClickListener {
            it.isSelected = !findViewById<ImageButton>(R.id.ib_switcher_eight).isSelected

            TimeRecord.setNetworkDetection(if (it.isSelected) "1" else "0")
            ServerApi.instance.reportSettings()
        }

        // Both bars are built from the same getAdChainList() result, with the roles of ad types
        // "1" and "2" swapped between them.
        initNodeProgressBar1()
        initNodeProgressBar2()


        //初始化adapter
        try {
            // Only an exception thrown while wiring the adapter lands in this catch and hides the
            // toggle row. Failures inside the launched coroutine happen later on the IO dispatcher
            // and do not reach it.
            setTimingAdapet()
        } catch (e: Exception) {
            findViewById<RelativeLayout>(R.id.rl_show_rv).visibility = View.GONE
        }

        // Each click flips showRv, swaps the arrow image and shows or hides rl_timing_app to
        // match.
        findViewById<RelativeLayout>(R.id.rl_show_rv).setOnClickListener {
            if (showRv) {
                showRv = false
                findViewById<ImageView>(R.id.iv_setting_img_app).setImageResource(R.mipmap.ic_wechatclean_list_readmore_qlj)
                findViewById<RecyclerView>(R.id.rl_timing_app).visibility = View.GONE
            } else {
                showRv = true
                findViewById<ImageView>(R.id.iv_setting_img_app).setImageResource(R.mipmap.ic_wechatclean_list_readmore_qlj_two)
                findViewById<RecyclerView>(R.id.rl_timing_app).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Wires the installed-app list. Tapping a row's switch flips that row's isOpen, rewrites the
     * whole saved selection through setListData and refreshes the list. The app list itself loads
     * in the background.
     */
    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(Build.VERSION_CODES.N)
    fun setTimingAdapet() {
        //初始化adapter
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rl_timing_app).layoutManager = manager
        val adapter = TimingAppAdapter(R.layout.list_item_timing_app)
        findViewById<RecyclerView>(R.id.rl_timing_app).adapter = adapter
        adapter.addChildClickViewIds(R.id.ib_switcher)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val img = adapter.getViewByPosition(position, R.id.ib_switcher)
            // The current state is read from the row's switch view, not from the data item, and
            // its inverse is written to both the view and isOpen.
            val flagAlarmUp = img?.isSelected!!
            val isEnable = !flagAlarmUp
            img?.isSelected = isEnable
            val alarmBeans = adapter.data as ArrayList<AppInfo>
            alarmBeans[position].isOpen = isEnable
            // The whole selection is saved after every tap, so the stored JSON holds exactly the
            // rows that are on at that moment.
            setListData(alarmBeans)
            adapter.notifyDataSetChanged()
        }
        // The async block is awaited at once, so the work runs in sequence on the IO dispatcher.
        // Only the final setList is posted to the main thread, because adapters must be changed
        // there.
        appsJob = CoroutineScope(Dispatchers.IO).launch {
            val job = async {
                val allAppsInfo = getAllAppInfo(this@QWPersonCentreActivity, true)
                // With no saved selection, for example on the first visit, the defaults from
                // getAllAppInfo are saved. In those defaults a row is on only if its package name
                // contains "map". From then on the saved list is used.
                if (TextUtils.isEmpty(TimeRecord.getTimingAppList())) {
                    setListData(allAppsInfo as ArrayList<AppInfo>)
                }
                allAppsInfo
            }
            val allAppsInfo = job.await()
            runOnUiThread {
                adapter.setList(allAppsInfo as ArrayList<AppInfo>)
            }
        }

    }

    /**
     * Builds one AppInfo per installed package, skipping packages flagged FLAG_SYSTEM when
     * isFilterSystem is true. A row's isOpen comes from the "map" default only when nothing is
     * saved. Otherwise it comes from membership in the saved JSON list.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun getAllAppInfo(ctx: Context, isFilterSystem: Boolean): MutableList<AppInfo?>? {
        val appsInfo = java.util.ArrayList<AppInfo?>()
        val pm = ctx.packageManager
        //获得所有安装的包
        var packageInfos: MutableList<PackageInfo> =
            pm.getInstalledPackages(0)
        var setting = TimeRecord.getTimingAppList()
        for (packageInfo in packageInfos) {
            val appInfo = AppInfo()
            appInfo.setIcon(packageInfo.applicationInfo.loadIcon(pm))
            appInfo.setLabel(pm.getApplicationLabel(packageInfo.applicationInfo).toString())
            appInfo.setPackage_name(packageInfo.applicationInfo.packageName)
            appInfo.setIsmMap(packageInfo.packageName.contains("map"))
            // Example: with nothing saved, a package whose name contains "map" starts on and every
            // other package starts off. Once a selection is saved, every row starts off here and
            // the loop below turns rows on.
            appInfo.isOpen =
                TextUtils.isEmpty(setting) && packageInfo.packageName.contains("map")
            // This system-app check runs after the icon and label have been loaded, so skipped
            // packages still pay that cost.
            if (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                if (isFilterSystem) {
                    continue
                }
            }
            appsInfo.add(appInfo)

        }
        // Example: a saved value of ["a.b"] turns on only the row whose package_name is a.b. A
        // saved "[]" is a non-empty string, so every row stays off rather than falling back to the
        // "map" default.
        if (!TextUtils.isEmpty(setting)) {
            // The TypeToken subclass gives Gson the full List<String?> type for parsing the saved
            // JSON.
            var type: TypeToken<List<String?>> = TypeTokenStringList()
            var setRes = Gson().fromJson(setting, type.type) as List<String?>
            for (info in appsInfo) {
                if (setRes.contains(info?.package_name)) {
                    info?.isOpen = true
                }
            }
        }
        val finalList = ListUtils.toList(appsInfo)
        return finalList
    }


    /**
     * 3000 ms in total with 1000 ms ticks. onTick does nothing, so the only effect is resetting
     * stat when the time runs out. Being a property initializer, the timer exists before initView
     * sets up the click listener that uses it.
     */
    private val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            stat = 0
            Log.i("countDownTimerstat", stat.toString())
        }

    }

    /**
     * Serializes the package names of the rows that are on, in list order, and saves them as
     * TimingAppList. Example: rows a (on), b (off), c (on) are saved as ["a","c"], and no rows on
     * are saved as "[]". allList is filled but never saved.
     */
    fun setListData(alarmDataList: ArrayList<AppInfo>) {
        val lockList = java.util.ArrayList<String?>()
        val allList = java.util.ArrayList<String?>()
        for(item in alarmDataList){
            if(item.isOpen){
                lockList.add(item.package_name)
            }
            allList.add(item.package_name)
        }
        TimeRecord.setTimingAppList(Gson().toJson(lockList))
    }


    /**
     * The close icon finishes the activity, and the title is drawn in colorBlack.
     */
    private fun initActionBar(title: String) {
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_close_title).text = title
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorBlack
            )
        )
    }

    /**
     * Walks the ad chain list, keeping a running total of intervals. Each entry whose adType
     * contains "2" adds its own interval and becomes a node labelled with the new total. An entry
     * containing "1" only adds to the total, and other entries are ignored. Example: ("1","10"),
     * ("2","5"), ("2","20") gives the nodes "15" and "35".
     */
    private fun initNodeProgressBar1() {
        val infoList = ArrayList<NodeProgressBar.Node>()

        val info1 = NodeProgressBar.Node()

        var intervalStr: String? = "0";
        var currentTime = 0
        val list: List<StartRetItemList>? = ServerApi.instance.getAdChainList()
        if (list != null) {
            for (item in list) {
                // The "2" test comes first, so an adType containing both "1" and "2" counts as a
                // node on this bar.
                if (item?.adType?.contains("2") == true) {
                    val newInfo = NodeProgressBar.Node()
                    newInfo.type = 2
                    newInfo.status = 0
                    intervalStr = item?.interval
                    // Integer.parseInt throws NumberFormatException on an interval that is not
                    // numeric, and that exception propagates out of initView.
                    currentTime += Integer.parseInt(intervalStr) // 累计时间
                    newInfo.text = currentTime.toString()
                    newInfo.subText = ""
                    infoList.add(newInfo)
                } else if (item?.adType?.contains("1") == true) {
                    intervalStr = item?.interval
                    currentTime += Integer.parseInt(intervalStr) // 累计时间
                }
            }
        }
        // An empty node list hides the bar, but setNodeList is still called with it.
        if (infoList.size <= 0) {
            findViewById<NodeProgressBar>(R.id.node_progress_bar1).setVisibility(View.GONE)
        }
        findViewById<NodeProgressBar>(R.id.node_progress_bar1).setNodeList(infoList)
    }

    /**
     * The mirror of initNodeProgressBar1: entries containing "1" become nodes and entries
     * containing "2" only add to the total. Example: with ("1","10"), ("2","5"), ("2","20"), this
     * bar gets a single node, "10".
     */
    private fun initNodeProgressBar2() {
        val infoList = ArrayList<NodeProgressBar.Node>()

        val info1 = NodeProgressBar.Node()

        var intervalStr: String? = "0";
        var currentTime = 0
        val list: List<StartRetItemList>? = ServerApi.instance.getAdChainList()
        if (list != null) {
            for (item in list) {
                if (item?.adType?.contains("1") == true) {
                    val newInfo = NodeProgressBar.Node()
                    newInfo.type = 2
                    newInfo.status = 0
                    intervalStr = item?.interval
                    currentTime += Integer.parseInt(intervalStr) // 累计时间
                    newInfo.text = currentTime.toString()
                    newInfo.subText = ""
                    infoList.add(newInfo)
                } else if (item?.adType?.contains("2") == true) {
                    intervalStr = item?.interval
                    currentTime += Integer.parseInt(intervalStr) // 累计时间
                }
            }
        }
        if (infoList.size <= 0) {
            findViewById<NodeProgressBar>(R.id.node_progress_bar2).setVisibility(View.GONE)
        }
        findViewById<NodeProgressBar>(R.id.node_progress_bar2).setNodeList(infoList)
    }

    /**
     * Opens QWViewActivity with a fixed URL for the agreement and privacy entries, using the
     * entry's own string as the page title. Any other name id opens
     * ContactCustomerServiceActivity.
     */
    @SuppressLint("SetTextI18n")
    override fun accept(i: Int, data: PersonalCenterBean) {
        when (data.name) {
            R.string.user_agreement -> {//用户协议
                val userAgreement = getString(R.string.user_agreement)
                QWViewActivity.start2(
                    this,
                    "https://protocol.example/agreement/user.html",
                    userAgreement
                )
            }
            R.string.privacy_policy -> {//隐私政策
                val privacyPolicy = getString(R.string.privacy_policy)
                QWViewActivity.start2(
                    this,
                    "https://protocol.example/privacy/policy.html",
                    privacyPolicy
                )
            }
            else -> {
                ContactCustomerServiceActivity.start(this)
            }
        }
    }

    /**
     * 跳转到系统详情页面
     *
     * @param context 上下文
     */
    fun toSelfSetting(context: Context) {
        val intent = Intent()
        //下面这种方案是直接跳转到当前应用的设置界面。
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK lets this start even when the context is not an activity. The "package:" URI
        // built from this app's package name picks its page on the details screen.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * Chooses a vendor auto-start screen by matching DeviceUtils.getBrand() exactly against each
     * case-sensitive key. Each explicit component is started inside try, so a missing component,
     * which makes startActivity throw ActivityNotFoundException, drops to a fallback. The last
     * fallback, and the branch for any unmatched brand, is toSelfSetting.
     */
    fun goSelfManagement() {
        when (DeviceUtils.getBrand()) {
            "Huawei" -> {
                // For the first brand the component depends on SDK_INT: P and above, O up to P, M
                // up to O, and older releases. Example: SDK 27 takes the second component.
                val code = Build.VERSION.SDK_INT
                try {
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component = if (code >= Build.VERSION_CODES.P) {
                        ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                    } else if (code >= Build.VERSION_CODES.O) {
                        ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
                    } else if (code >= Build.VERSION_CODES.M) {
                        ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
                    } else {
                        ComponentName.unflattenFromString("com.huawei.systemmanager/com.huawei.permissionmanager.ui.MainActivity")
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    toSelfSetting(this)
                }
            }
            "xiaomi" -> {
                val qhIntent = Intent()
                try {
                    qhIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    qhIntent.component = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                    startActivity(qhIntent)
                } catch (e: Exception) {
                    Intent(Settings.ACTION_SETTINGS)
                    toSelfSetting(this)
                }
            }
            "Meizu" -> {
                val mzIntent = Intent()
                try {
                    mzIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mzIntent.component =
                        ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity")
                    startActivity(mzIntent)
                } catch (e: Exception) {
                    // For these two brands a second component is tried before falling back to the
                    // app details page.
                    try {
                        mzIntent.component =
                            ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
                        startActivity(mzIntent)
                    } catch (e: Exception) {
                        toSelfSetting(this)
                    }
                }
            }
            "samsung" ->{
                val samsungIntent = Intent()
                try {
                    samsungIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    samsungIntent.component =
                        ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity")
                    startActivity(samsungIntent)
                } catch (e: Exception) {
                    try {
                        samsungIntent.component = ComponentName(
                            "com.samsung.android.sm_cn",
                            "com.samsung.android.sm.ui.ram.AutoRunActivity"
                        )
                        startActivity(samsungIntent)
                    } catch (e: Exception) {
                        toSelfSetting(this)
                    }
                }
            }
            else -> {
                toSelfSetting(this)
            }
        }
    }

    /**
     * Only a confirm whose text equals the fixed literal dismisses the popup and calls
     * reportStartup. Other input shows a toast and leaves the popup open. cancel does nothing.
     * Back presses and outside touches cannot close the popup, and the soft keyboard is not opened
     * automatically.
     */
    private fun showInputPasswordDialog() {
        // No second popup is built while a stored popup exists and isShow() on it returns true.
        if (inputPopupView != null && inputPopupView?.isShow() == true) {
            return
        }
        // 输入密码弹窗
        val inputDialogPopup = QWInputPasswordDialogPopup(this);
        inputDialogPopup.listener = object : QWInputPasswordDialogPopup.OnInputPasswordListener {
            override fun onConfirm(text: String) {
                if (!TextUtils.isEmpty(text) && text == "dj123") {
                    inputPopupView?.dismiss()
                    ServerApi.instance.reportStartup(this@QWPersonCentreActivity)
                } else {
                    ToastHelper.show("密码不对")
                }
            }

            override fun cancel() {
            }

        }
        // The shown popup is stored here so that the guard above and onConfirm can reach it.
        inputPopupView = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .hasShadowBg(false).autoOpenSoftInput(false).asCustom(inputDialogPopup).show()
    }
}
