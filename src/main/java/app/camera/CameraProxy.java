/*
 * Wraps the legacy android.hardware.Camera for one activity. openCamera opens the camera named by
 * cameraId, fills cameraInfo, applies fixed settings and a 4:3 preview and picture size through
 * initConfig, sets the display rotation and enables the orientation listener. Callers then attach
 * a texture or surface holder to start preview, and may register a buffered frame callback. Zoom
 * methods reuse the parameters cached by initConfig, while tap focus and the torch toggle read
 * fresh parameters from the camera. releaseCamera stops and frees the camera, and switchCamera
 * flips cameraId between 0 and 1 and reopens.
 */
package app.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraProxy implements Camera.AutoFocusCallback{

    public static final String TAG = "CameraProxy";

    public Camera camera;
    public Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    /**
     * Id passed to Camera.open; switchCamera flips it between 0 and 1 with XOR.
     */
    public int cameraId = 0;
    public PreviewCallback previewCallback;
    /**
     * Single frame buffer handed to the camera for buffered preview callbacks, sized in
     * setPreviewCallback.
     */
    public byte[] previewBuffer;
    public Activity activity;
    public OrientationEventListener orientationListener;
    /**
     * Rotation in degrees from 0 to 359, kept current by the orientation listener and read through
     * getDisplayOrientation.
     */
    public int displayOrientation = 0;
    /**
     * Target size for chooseSize; initConfig overwrites both fields with the preview size actually
     * chosen.
     */
    public int previewWidth = 1440;
    public int previewHeight = 1080;

    /**
     * Height over width, 0.75, the 4:3 ratio that every candidate size must match exactly in
     * chooseSize.
     */
    public float previewRatio = 1080 * 1.0f / 1440;
    public Parameters parameters;


    public CameraProxy(Activity activity) {
        this.activity = activity;
        orientationListener = new OrientationEventListener(this.activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                updateOrientation(orientation);
            }
        };
    }

    /**
     * Returns the listed size whose height equals width times previewRatio and whose width is
     * nearest previewWidth, returning at once on an exact width match. With target 1440,
     * candidates 1280x960 and 1600x1200 differ by 160 each, and the first one seen wins because
     * only a strictly smaller difference replaces it. If no size matches the ratio, the first
     * listed size is returned, and an empty list makes get throw.
     */
    private Size chooseSize(List<Size> supportSize){

        int index = 0;
        // Among sizes matching the ratio, pick the one whose width is closest to previewWidth
        int diff = Integer.MAX_VALUE;

        for (int i=0; i<supportSize.size(); ++i){

            Size size = supportSize.get(i);

            Log.v(TAG, "SupportedSize, width: " + size.width + ", height: " + size.height);

            if (size.width * previewRatio == size.height){
                int currentDiff = Math.abs(previewWidth - size.width);

                if (currentDiff == 0)
                {
                    return size;
                }

                if (diff > currentDiff){
                    diff = currentDiff;
                    index = i;
                }
            }
        }

        return supportSize.get(index);
    }

    /**
     * Reads the camera's parameters, changes them and writes them back in one setParameters call;
     * any exception is printed and swallowed. The picture size is chosen after previewWidth has
     * been replaced, so it aims at the chosen preview width rather than 1440.
     */
    private void initConfig() {
        Log.v(TAG, "initConfig");

        try {
            parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains(Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
            }

            // 设置持续对焦
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            // preview format
            parameters.setPreviewFormat(ImageFormat.NV21);

            // picture format
            parameters.setPictureFormat(ImageFormat.JPEG);
            // exposure
            parameters.setExposureCompensation(0);

            // Choose suitable preview size
            Size size = chooseSize(parameters.getSupportedPreviewSizes());
            previewWidth = size.width;
            previewHeight = size.height;
            parameters.setPreviewSize(previewWidth, previewHeight);
            Log.d(TAG, "previewWidth: " + previewWidth + ", previewHeight: " + previewHeight);

            // choose suitable picture size
            size = chooseSize(parameters.getSupportedPictureSizes());
            parameters.setPictureSize(size.width, size.height);
            Log.d(TAG, "pictureWidth: " + size.width + ", pictureHeight: " + size.height);

            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Combines the display rotation with the sensor orientation so the preview appears upright;
     * adding 360 keeps the result non-negative. Front cameras are mirrored, so their sum is
     * negated: sensor 270 with display 90 gives (270+90)%360 = 0, then (360-0)%360 = 0. A back
     * sensor at 90 with display 0 gives (90-0+360)%360 = 90.
     */
    private void applyDisplayRotation() {
        int rotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees;

        switch (rotation){
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }

        int directionRotation;
        if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT){
            directionRotation = (cameraInfo.orientation + degrees) % 360;
            directionRotation = (360 - directionRotation) % 360;
        }else {
            directionRotation = (cameraInfo.orientation - degrees + 360) % 360;
        }

        camera.setDisplayOrientation(directionRotation);
    }

    /**
     * Rounds the device angle to the nearest multiple of 90: 50 becomes (95/90)*90 = 90, and 320
     * becomes 360, which the modulo treats like 0, so a back sensor at 90 gives (90+360)%360 = 90.
     * An unknown orientation, reported when the device lies flat, keeps the old value.
     */
    private void updateOrientation(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return;
        int rotation = ((orientation + 45) / 90 * 90);
        if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (cameraInfo.orientation - rotation + 360) % 360;
        } else {
            displayOrientation = (cameraInfo.orientation + rotation) % 360;
        }
    }

    /**
     * Both torch helpers write the given parameters straight to the camera, so any other change
     * already in params is applied as well.
     */
    private void enableTorch(Parameters params) {
        params.setFlashMode(Parameters.FLASH_MODE_TORCH);
        camera.setParameters(params);
    }

    private void disableTorch(Parameters params) {
        params.setFlashMode(Parameters.FLASH_MODE_OFF);
        camera.setParameters(params);
    }

    /**
     * Moves zoom one step within 0..getMaxZoom using the parameters cached by initConfig, so
     * openCamera must have run first; at either limit the same zoom is written again.
     */
    public void stepZoom(boolean zoomIn) {
        if (parameters.isZoomSupported()) {
            int maxZoom = parameters.getMaxZoom();
            int zoom = parameters.getZoom();
            if (zoomIn && zoom < maxZoom) {
                zoom++;
            } else if (!zoomIn && zoom > 0) {
                zoom--;
            }

            Log.d(TAG, "handleZoom: zoom: " + zoom);

            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        } else {
            Log.i(TAG, "zoom not supported");
        }
    }

    /**
     * Works on fresh parameters rather than the cached field. The focus square spans one eighth of
     * the smaller view side on each side of the touch: a 1080x1920 view touched at (540, 960)
     * gives focusAreaSize 135 and the area (-250, -141, 250, 140). Without focus-area support,
     * autofocus is still restarted with unchanged parameters.
     */
    public void focusOnTouch(int x, int y, int viewWidth, int viewHeight) {
        Log.v(TAG, "touch point (" + x + ", " + y + ")");

        if (camera==null){
            return;
        }

        Parameters parameters = camera.getParameters();
        // Map the touch point to the camera's -1000..1000 focus coordinate space
        if (parameters.getMaxNumFocusAreas() > 0) {
            int focusAreaSize = Math.min(viewWidth, viewHeight) >> 3;
            int left = (x - focusAreaSize) * 2000 / viewWidth - 1000;
            int top = (y - focusAreaSize) * 2000 / viewHeight - 1000;
            int right = (x + focusAreaSize) * 2000 / viewWidth - 1000;
            int bottom = (y + focusAreaSize) * 2000 / viewHeight - 1000;

            // Only the outer edges are clamped, so a touch near a border yields a smaller area
            // rather than a shifted one.
            if (left < -1000) {
                left = -1000;
            }
            if (top < -1000) {
                top = -1000;
            }
            if (right > 1000) {
                right = 1000;
            }
            if (bottom > 1000) {
                bottom = 1000;
            }

            Log.d(TAG, "focus area (" + left + ", " + top + ", " + right + ", " + bottom + ")");
            List<Camera.Area> areas = new ArrayList<>();
            // Weight 600 lies in the 1..1000 range that Camera.Area accepts; with a single area,
            // its relative weight has no effect.
            areas.add(new Camera.Area(new Rect(left, top, right, bottom), 600));
            parameters.setFocusAreas(areas);
        }

        try {
            // Any running focus is cancelled before the new area is applied and autofocus
            // restarted; the result arrives in onAutoFocus, which only logs it.
            camera.cancelAutoFocus();
            camera.setParameters(parameters);
            camera.autoFocus(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        Log.d(TAG, "onAutoFocus: " + success);
    }

    public Camera getCamera(){
        return camera;
    }

    public boolean isFrontFacing() {
        return cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setZoom(int zoom) {
        if (parameters.isZoomSupported()) {
            int maxZoom = parameters.getMaxZoom();
            int curZoom = parameters.getZoom();

            Log.d(TAG, "handleZoom: zoom: " + zoom);

            // Only values up to maxZoom are applied. Other values are ignored.
            if (zoom <= maxZoom) {
                parameters.setZoom(zoom);
                camera.setParameters(parameters);
            }
        } else {
            Log.i(TAG, "zoom not supported");
        }
    }

    /**
     * Toggles only between off and torch; any other flash mode, or null when the device has no
     * flash, leaves the flash unchanged.
     */
    public void toggleFlash() {
        Camera.Parameters params = camera.getParameters();
        if (Camera.Parameters.FLASH_MODE_OFF.equals(params.getFlashMode())) {
            enableTorch(params);
        } else if (Parameters.FLASH_MODE_TORCH.equals(params.getFlashMode())) {
            disableTorch(params);
        }
    }

    /**
     * Removes the frame callback before stopping, so no frames reach it after release, and nulls
     * camera so the null-guarded methods become no-ops. The orientation listener is disabled even
     * when no camera was open.
     */
    public void releaseCamera() {
        if (camera != null) {
            Log.v(TAG, "releaseCamera");
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        orientationListener.disable();
    }

    /**
     * Camera.getCameraInfo must fill cameraInfo before applyDisplayRotation and the listener,
     * which both read its facing and orientation. Preview is not started here.
     */
    public void openCamera(){
        Log.d(TAG, "openCamera cameraId: " + cameraId);

        camera = Camera.open(cameraId);

        Camera.getCameraInfo(cameraId, cameraInfo);

        initConfig();

        applyDisplayRotation();

        Log.d(TAG, "openCamera enable mOrientationEventListener");

        orientationListener.enable();
    }

    /**
     * A failure to set the texture is printed, and preview is started anyway.
     */
    public void startPreviewOnTexture(SurfaceTexture surfaceTexture){
        if (camera != null){
            Log.v(TAG, "startPreview");

            try {
                camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                e.printStackTrace();
            }

            camera.startPreview();
        }
    }

    /**
     * Needs an open camera, since camera is dereferenced without a check. With
     * setPreviewCallbackWithBuffer, frames are delivered only while a queued buffer is available,
     * so the single buffer added here must be re-added from the callback to keep receiving frames.
     */
    public void setPreviewCallback(PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;

        if (this.previewBuffer == null || this.previewBuffer.length != previewWidth * previewHeight * 3/2){
            // An NV21 frame takes width*height*3/2 bytes, which is 2,332,800 for 1440x1080. The
            // buffer is allocated again whenever the preview size has changed, as after a switch.
            this.previewBuffer = new byte[previewWidth * previewHeight * 3/2];
        }

        this.camera.addCallbackBuffer(this.previewBuffer);
        this.camera.setPreviewCallbackWithBuffer(this.previewCallback);
    }

    public void startPreviewOnDisplay(SurfaceHolder surfaceHolder){
        if (camera != null){
            Log.v(TAG, "startPreview");

            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }

            camera.startPreview();
        }
    }

    /**
     * Release and reopen pick up the new id's info and sizes; the caller must start preview again
     * and re-register any frame callback, which releaseCamera cleared.
     */
    public void switchCamera(){
        cameraId = cameraId ^ 1;
        releaseCamera();
        openCamera();
    }

    public void stopPreview() {
        if(camera != null){
            Log.v(TAG, "stopPreview");
            camera.stopPreview();
        }
    }

    /**
     * Null shutter and raw callbacks mean only the JPEG data reaches callback.
     */
    public void takePicture(Camera.PictureCallback callback) {
        if (camera != null){
            camera.takePicture(null, null, callback);
        }
    }

}
