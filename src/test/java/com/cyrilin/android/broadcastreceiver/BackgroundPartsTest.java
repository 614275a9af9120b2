/*
 * Exercises the app's background parts through Robolectric broadcasts, shadows and the stub
 * backend. These are the home screen widget, the unlock handling, the resident notification, the
 * screen state listeners, the reward tip overlay and the live wallpaper engine. On unlock the app
 * either shows an interstitial or opens the live wallpaper chooser. Global flags in AppConfig and
 * TimeRecord decide which branch a broadcast takes, so each test sets them first and the After
 * hook turns push off again. Wallpaper tests get an engine through the engine helper and hand it a
 * CanvasHolder, so drawing lands in a small bitmap whose pixels can be checked.
 */
package com.cyrilin.android.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.PlaceholderAdActivity;
import com.cyrilin.android.LiveWallpaperService;
import com.cyrilin.android.R;
import com.cyrilin.android.support.Backend;
import com.cyrilin.android.view.QWWifiMainActivity;
import com.cyrilin.android.widgets.MobileOrWifiDataAppWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.daemon.DaemonManager;
import app.daemon.receiver.ScreenStateManager;
import app.daemon.util.TipsHelper;
import stubs.server.StubServer;

import app.device.AppConfig;
import app.device.TimeRecord;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPartsTest {

    @After
    public void pushOff() {
        // Push is switched off after each test, so a flag that one test enabled does not steer the
        // next test's broadcasts.
        AppConfig.INSTANCE.setPushEnabled(false);
    }

    @Test
    public void tappingTheWidgetOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // With two widgets placed, the first one still opens the screen.
        int[] ids = widgets.createWidgets(MobileOrWifiDataAppWidget.class, R.layout.new_app_widget, 2);
        View widget = widgets.getViewFor(ids[0]);
        // The click goes to the widget's service row, whose action is expected to start the main
        // activity.
        widget.findViewById(R.id.appwidget_service_ll).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QWWifiMainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void unlockShowsTheInterstitialInItsScreenAndReportsItsClick() throws Exception {
        StubServer server = Backend.server();
        Application app = RuntimeEnvironment.getApplication();
        // With push on and the dynamic wallpaper already marked as set, unlocking takes the
        // interstitial path rather than opening the wallpaper chooser.
        AppConfig.INSTANCE.setPushEnabled(true);
        TimeRecord.setDynamicWallpaper(true);
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        // The main activity is created first, and the interstitial's intent is read from its
        // started activities below.
        QWWifiMainActivity main = Robolectric.buildActivity(QWWifiMainActivity.class).setup().get();

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaceholderAdActivity.class.getName(), screen.getComponent().getClassName());
        ViewGroup ad = Robolectric.buildActivity(PlaceholderAdActivity.class, screen).setup().get().findViewById(android.R.id.content);
        // The placeholder text is the first child of the first child under the activity's content
        // view.
        TextView placeholder = (TextView) ((ViewGroup) ad.getChildAt(0)).getChildAt(0);
        assertEquals("插屏广告", placeholder.getText().toString());
        // Reports already received are counted first and skipped during the wait. Only a report
        // caused by this click, one with type 1, can then satisfy it.
        int reports = server.received("/app/v2/buryingPointLog").size();
        placeholder.performClick();
        assertTrue(Backend.await(() -> server.received("/app/v2/buryingPointLog").stream().skip(reports)
                .anyMatch(report -> report.get("type").getAsInt() == 1)));
    }

    @Test
    public void unlockOpensTheWallpaperChooserAtMostDaily() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.INSTANCE.setPushEnabled(true);
        TimeRecord.setDynamicWallpaper(false);
        // A last-shown time of 0 lets the daily check pass on the first unlock.
        TimeRecord.setDynamicWallpaperTime(0L);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());

        // The second unlock comes right after the first, well within the same day, so the chooser
        // must not open again.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Another started activity is allowed, as long as it is not the chooser.
        assertTrue(next == null || !android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(next.getAction()));
    }

    @Test
    public void wifiChangesRefreshTheResidentNotification() {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home-5G");
        shadowOf((WifiManager) app.getSystemService(Application.WIFI_SERVICE)).setConnectionInfo(info);
        // The broadcast alone must refresh the notification under DaemonManager.NOTIFICATION_ID,
        // whose text becomes the SSID set above.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("Home-5G", shadowOf(manager).getNotification(DaemonManager.NOTIFICATION_ID)
                .extras.getCharSequence("android.text").toString());
    }

    @Test
    public void screenEventsReachTheListeners() {
        List<String> events = new ArrayList<>();
        ScreenStateManager.ScreenListener listener = events::add;
        // listeners is a static list, so the listener is removed in finally to keep it out of
        // later tests.
        ScreenStateManager.listeners.add(listener);
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            app.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            shadowOf(Looper.getMainLooper()).idle();
            // The airplane mode broadcast is not passed on. Only the screen-off and user-present
            // actions reach the listener, in the order they were sent.
            assertEquals(List.of(Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT), events);
        } finally {
            ScreenStateManager.listeners.remove(listener);
        }
    }

    @Test
    public void rewardTipIsLaidOverTheActivityAndHidden() {
        QWWifiMainActivity main = Robolectric.buildActivity(QWWifiMainActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        int children = decor.getChildCount();
        // The tip is added to the activity's decor view as one more child, and showDefaultTips
        // removes it, restoring the original count.
        TipsHelper.showTips(R.mipmap.ic_launcher, "title", "tips", 40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(children + 1, decor.getChildCount());
        TextView title = decor.findViewById(R.id.tv_reward_title);
        assertEquals("title", title.getText().toString());
        TipsHelper.showDefaultTips();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(children, decor.getChildCount());
    }

    @Test
    public void setWallpaperDrawsItsImageAndReports() throws Exception {
        StubServer server = Backend.server();
        TimeRecord.setDynamicWallpaper(false);
        // Counted before drawing, so the wait below looks for exactly one new report.
        int reported = server.received("/app/v2/report").size();
        Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        WallpaperService.Engine engine = engine(false);
        engine.onSurfaceCreated(new CanvasHolder(frame));
        // A first pixel that is not transparent shows the engine drew into the bitmap.
        assertFalse(frame.getPixel(0, 0) == Color.TRANSPARENT);
        assertTrue(Backend.await(() -> server.received("/app/v2/report").size() == reported + 1));
        assertEquals("wallpaper", server.received("/app/v2/report").get(reported).get("value").getAsString());
        // Setting the wallpaper also marks the dynamic wallpaper as set, the flag the unlock tests
        // depend on.
        assertTrue(TimeRecord.getDynamicWallpaper());
    }

    @Test
    public void previewDrawsTheGuideImage() throws Exception {
        Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // In preview mode the engine must still draw into the frame, here the guide image.
        engine(true).onSurfaceCreated(new CanvasHolder(frame));
        assertFalse(frame.getPixel(0, 0) == Color.TRANSPARENT);
    }

    /** An engine of the app's service, attached as a preview or as the set wallpaper. */
    private static WallpaperService.Engine engine(boolean preview) throws Exception {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // The wrapper is a nested class of WallpaperService that is not public, so it is loaded by
        // name.
        Class<?> wrapperClass = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        // allocateInstance creates the wrapper without running any of its constructors, so none of
        // their arguments are needed.
        Object wrapper = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, wrapperClass);
        // Only mIsPreview is set on the wrapper, which is then placed in the engine's
        // mIWallpaperEngine so that the engine's preview check reads the chosen flag.
        Field isPreview = wrapperClass.getDeclaredField("mIsPreview");
        isPreview.setAccessible(true);
        isPreview.setBoolean(wrapper, preview);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
        return engine;
    }

    /** A surface holder whose canvas draws onto a bitmap. */
    private static final class CanvasHolder implements SurfaceHolder {
        private final Bitmap frame;

        CanvasHolder(Bitmap frame) {
            this.frame = frame;
        }

        /**
         * Each lock returns a new Canvas over the same bitmap, so everything the engine draws
         * accumulates in frame.
         */
        @Override public Canvas lockCanvas() { return new Canvas(frame); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        /**
         * Posting does nothing because the canvas already drew straight into the bitmap.
         */
        @Override public void unlockCanvasAndPost(Canvas canvas) {}
        @Override public void addCallback(Callback callback) {}
        @Override public void removeCallback(Callback callback) {}
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) {}
        @Override public void setFixedSize(int width, int height) {}
        @Override public void setSizeFromLayout() {}
        @Override public void setFormat(int format) {}
        @Override public void setKeepScreenOn(boolean screenOn) {}
        /**
         * Reports the bitmap's size as the surface size.
         */
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, frame.getWidth(), frame.getHeight()); }
        @Override public Surface getSurface() { return null; }
    }
}
