/*
 * Robolectric test that registers a back and a front camera with ShadowCamera, then walks
 * CameraProxy through open, preview on a texture, a picture, a switch to the front camera and
 * release.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraProxyTest {

    @Test
    public void previewThenPictureAndSwitchToTheFrontCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraProxy proxy = new CameraProxy(activity);
        proxy.openCamera();
        proxy.startPreviewOnTexture(new SurfaceTexture(false));
        assertTrue(shadowOf(proxy.getCamera()).isPreviewing());
        // A back camera mounted at 90° on a display at rotation 0 gives (90 − 0) mod 360 = 90.
        assertEquals(90, shadowOf(proxy.getCamera()).getDisplayOrientation());

        List<byte[]> pictures = new ArrayList<>();
        proxy.takePicture((data, camera) -> pictures.add(data));
        // The picture callback has already run when takePicture returns.
        assertEquals(1, pictures.size());

        proxy.switchCamera();
        assertTrue(proxy.isFrontFacing());
        // For the front camera, mounted at 270°, the mirrored formula gives (360 − (270 + 0) mod
        // 360) mod 360 = 90.
        assertEquals(90, shadowOf(proxy.getCamera()).getDisplayOrientation());
        proxy.releaseCamera();
    }
}
