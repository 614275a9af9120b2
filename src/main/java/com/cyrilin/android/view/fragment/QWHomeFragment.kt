/*
 * Sets up the home tab once its view exists: it binds the layout, starts WifiDataFactory,
 * registers for RefreshEvent, wires the tool entries and permission prompts, and fills the list.
 * refresh() is the single path that redraws the current network, the permission warning and the
 * nearby networks. It runs on pull-to-refresh, on each RefreshEvent and when the location request
 * is answered. onDestroyView undoes both the bus registration and WifiDataFactory's registration.
 */
package com.cyrilin.android.view.fragment

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.common.ext.isGrantedPermission
import app.device.WifiDataFactory
import app.event.RefreshEvent
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseFragment
import com.cyrilin.android.databinding.FragmentHomeBinding
import com.cyrilin.android.view.activity.QWNetworkDetectionActivity
import com.cyrilin.android.view.activity.QWSignalResultActivity
import com.cyrilin.android.view.activity.QWAntiRubNetActivity
import com.cyrilin.android.view.activity.QWXinHaoJianCheActivity
import com.cyrilin.android.view.activity.QWSpeedActivity
import com.cyrilin.android.view.activity.QWSpeedCheckActivity
import com.cyrilin.android.adapter.AdapterWifiList
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The home tab: the current Wi-Fi, the nearby networks and the entries to the tools. */
class QWHomeFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var wifiAdapter: AdapterWifiList

    override fun contentViewId(): Int = R.layout.fragment_home

    override fun init() {
        // Binds to the view that BaseFragment already inflated rather than inflating again.
        binding = FragmentHomeBinding.bind(requireView())
        // Must come before refresh(), which reads the current and nearby networks from it.
        WifiDataFactory.init(requireContext())
        EventBus.getDefault().register(this)
        binding.homeRefreshLayout.setOnRefreshListener {
            refresh()
            // refresh() runs synchronously, so finishing right after it stops the spinner at once.
            it.finishRefresh()
        }
        // The warning icon and text share this listener; REQUEST_LOCATION is the code
        // onRequestPermissionsResult checks.
        val askLocation = View.OnClickListener {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }
        binding.ibPermissionWarn.setOnClickListener(askLocation)
        binding.tvPermissionWarn.setOnClickListener(askLocation)
        binding.btnEnable.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        binding.goLlCheckNetwork.setOnClickListener { QWNetworkDetectionActivity.start(activity) }
        binding.wifiLlBlock.setOnClickListener { QWSignalResultActivity.start(activity) }
        binding.scanLlLinkNetwork.setOnClickListener { QWAntiRubNetActivity.startActivity(requireContext()) }
        binding.scanLlSignalCheck.setOnClickListener { QWXinHaoJianCheActivity.startActivity(requireContext()) }
        binding.signalLlCheck.setOnClickListener { QWXinHaoJianCheActivity.startActivity(requireContext()) }
        binding.goBtnMeasuringSpeed.setOnClickListener { QWSpeedCheckActivity.startActivity(requireContext()) }
        binding.scanLlTiSu.setOnClickListener { QWSpeedActivity.startActivity(requireContext()) }
        binding.plusLlAcc.setOnClickListener { QWSpeedActivity.startActivity(requireContext()) }
        // Starts empty; refresh() fills it.
        wifiAdapter = AdapterWifiList(requireActivity(), R.layout.item_wifi_qlj, ArrayList())
        binding.recyclerViewWifi.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewWifi.adapter = wifiAdapter
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshEvent) {
        refresh()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Refreshes whether the permission was granted or denied, so the warning and list match
        // the new state.
        if (requestCode == REQUEST_LOCATION) refresh()
    }

    private fun refresh() {
        val current = WifiDataFactory.getCurrentWifi()
        // When not connected, the name shows a placeholder and the state text is cleared.
        binding.wifiTvName.text = if (current.isConnected) current.name else getString(R.string.wifi_not_connected)
        binding.wifiTvState.text = if (current.isConnected) getString(R.string.wifi_connected) else ""
        binding.llDisconnect.visibility = if (current.isConnected) View.GONE else View.VISIBLE
        val granted = requireContext().isGrantedPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // The icon and text share one visibility: shown only while fine location is not granted.
        binding.ibPermissionWarn.visibility = if (granted) View.GONE else View.VISIBLE
        binding.tvPermissionWarn.visibility = binding.ibPermissionWarn.visibility
        // Passes a copy, so the adapter never holds WifiDataFactory's own list.
        wifiAdapter.updateAllData(ArrayList(WifiDataFactory.getWifiList()))
    }

    /**
     * Undoes the registrations made in init, which runs from onViewCreated, so a recreated view
     * registers again without duplicates.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        WifiDataFactory.unregister()
        super.onDestroyView()
    }

    companion object {
        private const val REQUEST_LOCATION = 1
    }
}
