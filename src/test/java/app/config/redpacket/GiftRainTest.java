/*
 * Robolectric tests of the gift rain. One drives GiftRainController from launch through its
 * surface to stop, recording listener calls. The other steps RainEngine frame by frame on a bitmap
 * canvas to find a drawn packet, hit it and run the rain out.
 */
package app.config.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.ViewGroup;

import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gift.model.GiftInfo;
import app.gift.model.GiftMessage;

@RunWith(RobolectricTestRunner.class)
public class GiftRainTest {

    @Test
    public void rainRunsOnItsSurfaceUntilStopped() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        GiftRainController controller = new GiftRainController(activity);
        GiftRainController.GiftRainListener listener = new GiftRainController.GiftRainListener() {
            @Override public void startLaunch() { events.add("launch"); }
            @Override public void startRain() { events.add("rain"); }
            @Override public void openGift(GiftMessage message) { events.add("gift"); }
            @Override public void endRain() { events.add("end"); }
        };
        List<GiftInfo> gifts = Arrays.asList(new GiftInfo().setId(1), new GiftInfo().setId(2));
        assertTrue(controller.launch(7, gifts, listener));
        // A second launch while one is running is refused.
        assertFalse(controller.launch(8, gifts, listener));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The rain's TextureView is added straight to the window's decor view.
        assertEquals(decor, controller.textureView.getParent());

        // Handing the engine a 200×400 surface starts the rain; the listener calls arrive
        // asynchronously, so the test waits for them.
        controller.rainEngine.onSurfaceTextureAvailable(new SurfaceTexture(false), 200, 400);
        assertTrue(Backend.await(() -> events.contains("rain")));
        controller.stopRain();
        assertTrue(Backend.await(() -> events.contains("end")));
        // Stopping removes the texture view, and with no tap no gift was opened, so the events are
        // exactly launch, rain, end.
        assertNull(controller.textureView);
        assertEquals(Arrays.asList("launch", "rain", "end"), events);
        // After a stop a new launch is accepted; it is stopped again so no rain outlives the test.
        assertTrue(controller.launch(9, gifts, listener));
        controller.stopRain();
    }

    @Test
    public void packetsFallAndATapHitsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RainEngine engine = new RainEngine(activity.getResources(), 2);
        Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        int[] hit = null;
        // Frames are drawn, up to 100, until the bitmap shows a first pixel; drawFrame must return
        // true for each.
        for (int i = 0; i < 100 && hit == null; i++) {
            assertTrue(engine.drawFrame(canvas));
            hit = firstDrawnPixel(frame);
        }
        // Two pixels in from the topmost, leftmost drawn pixel lands inside the packet.
        int index = engine.findHitIndex(hit[0] + 2, hit[1] + 2);
        assertNotEquals(-1, index);

        GiftMessage message = new GiftMessage();
        message.text = "gift";
        engine.showGift(index, message);
        // Once its gift is shown, that packet no longer answers the same point.
        assertNotEquals(index, engine.findHitIndex(hit[0] + 2, hit[1] + 2));
        for (int i = 0; i < RainState.LIFE_FRAMES; i++) engine.drawFrame(canvas);
        engine.onItemTapped(1 - index);
        // After LIFE_FRAMES more frames and a tap on the other of the two indices, drawFrame
        // returns false.
        assertFalse(engine.drawFrame(canvas));
    }

    /**
     * Scans row by row, so it returns the topmost, then leftmost, non-transparent pixel, or null
     * for an empty frame.
     */
    private static int[] firstDrawnPixel(Bitmap frame) {
        for (int y = 0; y < frame.getHeight(); y++)
            for (int x = 0; x < frame.getWidth(); x++)
                if (frame.getPixel(x, y) != Color.TRANSPARENT) return new int[]{x, y};
        return null;
    }
}
