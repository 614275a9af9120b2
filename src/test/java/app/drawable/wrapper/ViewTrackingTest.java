/*
 * Tests view tracking and several small wrappers. ViewPathUtils.collectViewInfo turns a clicked
 * view into a record: a window path of class names with child indexes, the page registered in
 * PageTracker.pagesById for an ancestor's id, the view type, its texts and the activity class. The
 * second test covers drawing through DrawableWrapper, coalesced activity refreshes, success
 * callbacks, DataWrapper's enabled flag and how ServiceCall copes with a missing adapter or a
 * failed bind.
 */
package app.drawable.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrilin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import app.drawable.api.jsbridge.ActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class ViewTrackingTest {

    @Test
    public void aClickedViewGetsItsWindowPathPageAndTexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout list = new LinearLayout(activity);
        FrameLayout fragmentRoot = new FrameLayout(activity);
        fragmentRoot.setId(View.generateViewId());
        Button ok = new Button(activity);
        ok.setText("OK");
        // The empty TextView is added first, so the button is child 1 of the fragment root and
        // appears in the path as Button[1].
        fragmentRoot.addView(new TextView(activity));
        fragmentRoot.addView(ok);
        list.addView(fragmentRoot);
        activity.setContentView(list);
        PageEvent page = new PageEvent();
        page.pageName = "SettingsFragment";
        // The page is registered under the fragment root's id, so finding it means walking up from
        // the button; finally clears the static map so other tests start empty.
        PageTracker.pagesById.put(fragmentRoot.getId(), new java.util.LinkedList<>(Arrays.asList(page)));
        try {
            ViewInfo info = ViewPathUtils.collectViewInfo(ok, true);
            assertTrue(info.path, info.path.startsWith("/MainWindow/DecorView"));
            assertTrue(info.path, info.path.endsWith("/LinearLayout[0]/FrameLayout[0]/Button[1]"));
            assertEquals("SettingsFragment", info.page);
            assertEquals("Button", info.type);
            assertEquals(Arrays.asList("OK"), info.tags);
            assertEquals(activity.getClass().getName(), info.activityId);

            // A view tagged with applog_tag_ignore yields no record.
            ok.setTag(R.id.applog_tag_ignore, true);
            assertNull(ViewPathUtils.collectViewInfo(ok, true));
        } finally {
            PageTracker.pagesById.clear();
        }
        // getViewType names CheckBox by its own class even though CheckBox extends TextView.
        assertEquals("CheckBox", ViewPathUtils.getViewType(new CheckBox(activity)));
        assertEquals("TextView", ViewPathUtils.getViewType(new TextView(activity)));
    }

    @Test
    public void smallPiecesDoTheirOneJob() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        DrawableWrapper wrapper = new DrawableWrapper(new ColorDrawable(Color.RED));
        // The wrapper draws the red ColorDrawable inside its 4x4 bounds, so the centre pixel is
        // red.
        wrapper.setBounds(0, 0, 4, 4);
        wrapper.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(2, 2));

        int[] refreshes = {0};
        ActivityHolder holder = new ActivityHolder(() -> refreshes[0]++);
        ActivityDelayedRefresh refresh = new ActivityDelayedRefresh(holder);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Two invokes in a row lead to a single refresh once the main looper has run 150 ms ahead.
        refresh.invoke(activity);
        refresh.invoke(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(1, refreshes[0]);

        CallbackHolder callbacks = new CallbackHolder();
        // With no callback set, run does nothing and does not throw; once a callback is set it
        // runs once, bringing the count to 2.
        new SuccessRunnable(callbacks).run();
        callbacks.callback = () -> refreshes[0]++;
        new SuccessRunnable(callbacks).run();
        assertEquals(2, refreshes[0]);

        // The same first two arguments give enabled false with a third argument of 2 and true with
        // 0.
        assertFalse(new DataWrapper(null, true, 2).enabled);
        assertTrue(new DataWrapper(null, true, 0).enabled);

        // With a null adapter, execute returns null.
        assertNull(new ServiceCall<Object, Object>(activity, new android.content.Intent(), null).execute());
        // Off the main thread, a bind that fails returns at once instead of waiting forever.
        shadowOf(activity.getApplication()).declareActionUnbindable("absent");
        // transact receives null when the bind fails, so the result unbound shows the call went on
        // without a service; the five-second limit on get ends the test if execute never returns.
        ServiceCall<Object, Object> unbindable = new ServiceCall<>(activity, new android.content.Intent("absent").setPackage(activity.getPackageName()),
                new ServiceCall.BinderAdapter<Object, Object>() {
                    @Override public Object toService(android.os.IBinder binder) { return binder; }
                    @Override public Object transact(Object service) { return service == null ? "unbound" : service; }
                });
        assertEquals("unbound", java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(unbindable::execute).get(5, java.util.concurrent.TimeUnit.SECONDS));
    }
}
