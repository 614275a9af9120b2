package app.core.main.device

import app.device.PingScanner
import com.cyrilin.android.bean.DeviceItem

/** What a PingScanner reports, on the main thread. */
interface PingScannerListener {
    fun onScanStarted(deviceFinder: PingScanner?)
    fun onScanStateChanged(deviceFinder: PingScanner?, state: Int)
    fun onDevicesFound(deviceFinder: PingScanner?, deviceItems: MutableList<DeviceItem?>)
}
