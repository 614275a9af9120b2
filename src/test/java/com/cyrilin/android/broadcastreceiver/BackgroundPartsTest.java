package com.cyrilin.android.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrilin.android.R;
import com.cyrilin.android.view.QWWifiMainActivity;
import com.cyrilin.android.widgets.MobileOrWifiDataAppWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import app.device.AppConfig;
import app.device.TimeRecord;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPartsTest {

    @After
    public void pushOff() {
        AppConfig.INSTANCE.setPushEnabled(false);
    }

    @Test
    public void tappingTheWidgetOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(MobileOrWifiDataAppWidget.class, R.layout.new_app_widget);
        View widget = widgets.getViewFor(id);
        widget.findViewById(R.id.appwidget_service_ll).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QWWifiMainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void unlockShowsTheInterstitialOverTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.INSTANCE.setPushEnabled(true);
        TimeRecord.setDynamicWallpaper(true);
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        QWWifiMainActivity main = Robolectric.buildActivity(QWWifiMainActivity.class).setup().get();

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View ad = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(ad instanceof TextView && "插屏广告".contentEquals(((TextView) ad).getText()));

    }
}
