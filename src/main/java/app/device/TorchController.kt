/*
 * Turns the device torch on or off and shows a toast for each change. From API 23 it calls
 * CameraManager.setTorchMode for camera id "0" and prints any failure. Below API 23 it opens a
 * legacy Camera, sets the torch flash mode and starts the preview. It keeps that camera in
 * torchCamera so a later off call can release it. AppConfig.requestTimedOut is true while the
 * torch is on and false once it is off.
 */
package app.device

import app.util.toast.ToastHelper

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Build

import androidx.annotation.RequiresApi

object TorchController {

    /** Below API 23 the torch is the flash of this opened camera, held until it is turned off. */
    private var torchCamera: Camera? = null

    /**
     * Needs API 21 because CameraManager is fetched on every call, even when only the legacy
     * Camera branch runs.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun switchTorch(context: Context, isClose: Boolean) {
        var camera: Camera? = torchCamera
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        if (isClose) {
            ToastHelper.show("手电筒关闭")
            AppConfig.requestTimedOut = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                try {
                    // Failures are printed and otherwise ignored; the toast and flag above have
                    // already changed.
                    manager.setTorchMode("0", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            else {
                // Releasing the camera ends the torch, and the field is cleared so the next on
                // call opens a new camera.
                torchCamera?.release()
                torchCamera = null
            }
        } else {
            ToastHelper.show("手电筒打开")
            AppConfig.requestTimedOut = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                try {
                    manager.setTorchMode("0", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            else {
                val pm = context.packageManager
                val features = pm.systemAvailableFeatures
                // If no feature entry names the camera flash, camera keeps its prior value and no
                // torch is switched on.
                for (f in features) {
                    if (PackageManager.FEATURE_CAMERA_FLASH == f.name) { //判断设备是否支持闪光灯
                        // Opened once, even if the feature list matches more than once or the
                        // torch is already on.
                        if (null == camera) {
                            camera = Camera.open()
                        }
                        val parameters = camera!!.parameters
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                        camera.parameters = parameters
                        camera.startPreview()
                    }
                }
                // Stores the opened camera, or keeps the previous value when no flash feature
                // matched.
                torchCamera = camera
            }
        }
    }
}
