/*
 * Displays a list of devices passed in by the caller. startActivity serialises the list to JSON in
 * the "data" extra, and initView parses it back into arrayList. The list is then bound to a
 * vertical RecyclerView through AdapterWifiAntiRubDevice, and the header icon closes the screen.
 */
package com.cyrilin.android.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrilin.android.R
import com.cyrilin.android.adapter.AdapterWifiAntiRubDevice
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.bean.DeviceItem
import com.cyrilin.android.widget.CommonHeaderView

@SuppressLint("NonConstantResourceId")
class QWAntiRubResultListActivity : BaseActivity() {
    /**
     * A val shared with the adapter; initView refills it in place so the adapter and the activity
     * see the same instance.
     */
    val arrayList: ArrayList<DeviceItem> = ArrayList()
    override fun initView() {
        var data = intent.getStringExtra("data")
        var gson = Gson()
        // Parsed as a list of DeviceItem, the element type startActivity wrote.
        val list: ArrayList<DeviceItem> = gson.fromJson(data, object : TypeToken<ArrayList<DeviceItem>>() {}.type)
        arrayList.clear()
        arrayList.addAll(list)
        findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = AdapterWifiAntiRubDevice(
            this,
            R.layout.item_anti_rub_connected_net,arrayList
        )
        findViewById<CommonHeaderView>(R.id.tool_bar).setOnIconClickListener(fun(it: View) {
            finish()
        })
    }

    override fun contentViewId(): Int {
        return R.layout.activity_wifi_anti_rub_device_list
    }
    companion object {
        fun startActivity(context: Context, arrayList: ArrayList<DeviceItem>) {
            val intent = Intent(context, QWAntiRubResultListActivity::class.java)
            // NEW_TASK lets callers pass a non-Activity Context, such as an application context,
            // without the launch being rejected.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            var gson = Gson()
            // The list travels as a JSON string rather than as objects, so DeviceItem only needs
            // to be Gson-serialisable, and what arrives is a new copy of the caller's list.
            val data = gson.toJson(arrayList)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
