/*
 * Runs a live wallpaper whose engine paints one fixed image when its surface is created. In
 * preview it scales a promo image to the screen width and the summed bar heights and, on most
 * devices, starts a repeating finger-guide overlay driven by a Handler. Outside preview it paints
 * a local image and reports wallpaper usage. Visibility callbacks write visibleState, which the
 * guide's timer reads to decide whether to stop, and both destroy callbacks call release to end
 * the timer. The counters live on the service, so every engine it creates reads and writes the
 * same pair.
 */
package com.cyrilin.android;

import app.device.DeviceHelper;
import common.app.base.util.FingerGuide;
import app.device.PreferenceStore;
import app.device.ScreenInfo;
import app.device.ServerApi;
import app.device.TimeRecord;
import common.app.base.util.UmengEvent;
import app.device.AppConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class LiveWallpaperInAppService extends WallpaperService {

    /**
     * Timer ticks since the counter was last reset; the guide's runnable lets it reach 1 before
     * visibility decides whether to continue. It is reset to 0 on each surface creation.
     */
    public int showCount = 0;

    public String tag = "LiveWallpaperInAppService";
    /**
     * 0 until the first visibility callback, then 1 for visible and 2 for hidden; read by the
     * guide's timer.
     */
    public int visibleState = 0;

    /**
     * Engine for one wallpaper surface; its guide, handler and released flag belong to the engine,
     * while the counters it uses belong to the service.
     */
    public class InAppEngine extends WallpaperService.Engine {

        public FingerGuide fingerGuide;
        // Set once the engine is torn down so the guide is not shown again
        public boolean released = false;
        /**
         * Bound to the looper of the thread that constructs the engine, so the guide's runnable
         * runs on that thread.
         */
        public Handler handler = new Handler();

        /**
         * Passing null to removeCallbacksAndMessages clears every pending runnable on this
         * handler, which stops the guide loop. Exceptions are swallowed, so released becomes true
         * even if dismissing fails.
         */
        private void release() {
            try {
                if (this.fingerGuide != null) {
                    this.fingerGuide.dismiss();
                }
                if (this.handler != null) {
                    this.handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception unused) {
            }
            this.released = true;
        }

        /**
         * Shows a new overlay and schedules one 3 s tick; each tick either calls this method
         * again, forming the loop, or returns and ends it.
         */
        private void showFingerGuide(final Context context) {
            if (!this.released) {
                this.fingerGuide = new FingerGuide(context, R.layout.yb_out_layout_toast_finger_guide);
                this.fingerGuide.show();
                // Shows the guide again every 3 seconds until the wallpaper is no longer visible
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(LiveWallpaperInAppService.this.tag, "Toast showUntilCancel...执行次数:" + LiveWallpaperInAppService.this.showCount);
                        // Trace from showCount 0: the first tick only raises it to 1 and re-shows.
                        // At the next tick, visible (1) resets it to 0 and re-shows, hidden (2)
                        // stops the loop, and 0 (no visibility report yet) falls through and
                        // re-shows with the count left at 1.
                        if (LiveWallpaperInAppService.this.showCount < 1) {
                            LiveWallpaperInAppService.this.showCount++;
                        } else if (LiveWallpaperInAppService.this.visibleState == 1) {
                            LiveWallpaperInAppService.this.showCount = 0;
                        } else if (LiveWallpaperInAppService.this.visibleState == 2) {
                            Log.i(LiveWallpaperInAppService.this.tag, "判断壁纸不在当前页面：" + LiveWallpaperInAppService.this.visibleState);
                            return;
                        }
                        // The released check on entry means a tick that runs after release shows
                        // nothing.
                        InAppEngine.this.showFingerGuide(context);
                    }
                }, 3000);
            }
        }

        /**
         * Like onSurfaceDestroyed, this tears the guide down; whichever arrives first stops the
         * timer, and the second repeats the same steps.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            Log.i(LiveWallpaperInAppService.this.tag, "销毁了");
            release();
            Log.i(LiveWallpaperInAppService.this.tag, "销毁了");
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
            super.onSurfaceChanged(surfaceHolder, i, i2, i3);
        }

        /**
         * Paints once per surface creation, and onSurfaceChanged does not redraw. Any exception,
         * such as a drawable that is not a BitmapDrawable, is swallowed and skips every later
         * step.
         */
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            Bitmap resizeBitmap;
            super.onSurfaceCreated(surfaceHolder);
            try {
                // Resetting the shared counter gives a new surface's guide one re-show before
                // visibility is consulted.
                LiveWallpaperInAppService.this.showCount = 0;
                if (isPreview()) {
                    int screenWidth = ScreenInfo.getScreenWidth(App.Companion.getAppContext().getApplicationContext());
                    // Target height is the status bar, navigation bar and bottom inset added
                    // together; e.g. 63 + 126 + 0 gives 189 px, so with a 1080 px screen width the
                    // image is scaled to 1080×189.
                    int statusBarHeight = ScreenInfo.getStatusBarHeight(App.Companion.getAppContext().getApplicationContext()) + ScreenInfo.getNavigationBarHeight(App.Companion.getAppContext().getApplicationContext()) + ScreenInfo.getBottomInset(App.Companion.getAppContext().getApplicationContext());
                    // Devices flagged by DeviceHelper on API 27 or 28 get the alternate image and
                    // no finger guide; elsewhere the guide starts before the image is drawn.
                    // AppConfig.functionEnabled picks the _function variant in both branches.
                    if (DeviceHelper.INSTANCE.isSpecialDevice() && (Build.VERSION.SDK_INT == 28 || Build.VERSION.SDK_INT == 27)) {
                        resizeBitmap = AppConfig.functionEnabled ? ((BitmapDrawable) LiveWallpaperInAppService.this.getDrawable(R.mipmap.icon_wallpaper_two_function)).getBitmap() : ((BitmapDrawable) LiveWallpaperInAppService.this.getDrawable(R.mipmap.icon_wallpaper_two)).getBitmap();
                    } else {
                        showFingerGuide(App.Companion.getAppContext().getApplicationContext());
                        resizeBitmap = AppConfig.functionEnabled ? ((BitmapDrawable) LiveWallpaperInAppService.this.getResources().getDrawable(R.mipmap.icon_wallpaper_one_function)).getBitmap() : ((BitmapDrawable) LiveWallpaperInAppService.this.getResources().getDrawable(R.mipmap.icon_wallpaper_one)).getBitmap();
                    }
                    // The final true enables filtering when scaling; Paint(1) sets
                    // ANTI_ALIAS_FLAG, and the image is drawn from the top-left corner.
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(resizeBitmap, screenWidth, statusBarHeight, true);
                    Canvas lockCanvas = surfaceHolder.lockCanvas();
                    lockCanvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, new Paint(1));
                    surfaceHolder.unlockCanvasAndPost(lockCanvas);
                    Log.d(LiveWallpaperInAppService.this.tag, "动态壁纸进来了 ");
                    // Returning here keeps preview sessions out of the analytics and server
                    // reporting below.
                    return;
                }
                // Outside preview the local image is drawn at its own size, unscaled.
                Bitmap bitmap = ((BitmapDrawable) LiveWallpaperInAppService.this.getDrawable(R.mipmap.localpicture)).getBitmap();
                Canvas lockCanvas2 = surfaceHolder.lockCanvas();
                lockCanvas2.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(1));
                surfaceHolder.unlockCanvasAndPost(lockCanvas2);
                // The stored flag limits the analytics event to the first non-preview surface; the
                // flag is set only after the event call, and later surfaces skip the event until
                // the flag is cleared.
                if (!PreferenceStore.getInstance().getBoolean(PreferenceStore.WALLPAPER_FLAG_KEY, false)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("DJ_Key_Wallpaper", "setting");
                    MobclickAgent.onEvent(App.Companion.getAppContext(), UmengEvent.click_BtnClick.getEventName(), hashMap);
                    PreferenceStore.getInstance().putBoolean(PreferenceStore.WALLPAPER_FLAG_KEY, true);
                }
                // Unlike the event above, these two server reports and the TimeRecord flag run on
                // every non-preview surface creation.
                ServerApi.INSTANCE.reportType("0");
                ServerApi.INSTANCE.reportUsage("wallpaper");
                TimeRecord.setDynamicWallpaper(true);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            Log.i(LiveWallpaperInAppService.this.tag, "销毁了");
            release();
            Log.i(LiveWallpaperInAppService.this.tag, "销毁了");
        }

        @Override
        public void onVisibilityChanged(boolean z) {
            super.onVisibilityChanged(z);
            Log.i(LiveWallpaperInAppService.this.tag, "当前是否可见：" + z);
            if (z) {
                LiveWallpaperInAppService.this.visibleState = 1;
            } else {
                LiveWallpaperInAppService.this.visibleState = 2;
            }
        }
    }

    /**
     * Each call returns a new engine, but all of them share showCount and visibleState through the
     * enclosing service.
     */
    @Override
    public android.service.wallpaper.WallpaperService.Engine onCreateEngine() {
        return new InAppEngine();
    }
}
