/*
 * Runs a live wallpaper that paints one static image when its surface is created. In preview this
 * is a scaled promo image, optionally with a repeating finger-guide overlay; otherwise it is a
 * local image followed by usage reporting. Each engine keeps its own guide, Handler, tick counter
 * and visibility state, so engines do not share these values. onVisibilityChanged feeds
 * visibleState, which the guide's 3-second timer reads to decide whether to stop, and onDestroy or
 * onSurfaceDestroyed calls release to cancel the timer and block further shows.
 */
package com.cyrilin.android;

import app.device.DeviceHelper;
import common.app.base.util.FingerGuide;
import app.device.PreferenceStore;
import app.device.ScreenInfo;
import app.device.ServerApi;
import app.device.TimeRecord;
import common.app.base.util.UmengEvent;
import common.app.base.util.WallpaperStatus;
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

public class LiveWallpaperService extends WallpaperService {

    public String tag = "LiveWallpaperService";

    public class LiveEngine extends WallpaperService.Engine {

        public FingerGuide fingerGuide;
        // Set once the engine is torn down so the guide is not shown again
        public boolean released = false;
        public Handler handler = new Handler();
        /**
         * Ticks since the last reset; it is set to 0 on surface creation and by a tick that finds
         * the wallpaper visible.
         */
        public int showCount = 0;
        /**
         * 0 before any visibility callback, 1 when visible, 2 when hidden.
         */
        public int visibleState = 0;

        /**
         * Dismisses the overlay and, with a null token, clears all pending handler work. The
         * exception is swallowed first, so released becomes true even when dismiss throws.
         */
        private void release() {
            try {
                if (this.fingerGuide != null) {
                    this.fingerGuide.dismiss();
                }
                if (this.handler != null) {
                    this.handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception e) {
            }
            this.released = true;
        }

        /**
         * Returns without showing or scheduling anything when released, or when WallpaperStatus
         * reports supported or restricted. Because the check runs on every call, it also ends the
         * loop as soon as either status becomes true.
         */
        private void showFingerGuide(final Context context) {
            if (!this.released) {
                if (WallpaperStatus.isSupported() || WallpaperStatus.isRestricted()) {
                    return;
                }
                this.fingerGuide = new FingerGuide(context, R.layout.yb_out_layout_toast_finger_guide);
                this.fingerGuide.show();
                // Shows the guide again every 3 seconds until the wallpaper is no longer visible
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(LiveWallpaperService.this.tag, "Toast showUntilCancel...执行次数:" + LiveEngine.this.showCount);
                        // Example from showCount 0: the first tick sets it to 1 and re-shows. At
                        // the second tick, visibleState 1 resets the count to 0 and re-shows, 2
                        // logs and stops, and 0 keeps the count at 1 and re-shows. The loop
                        // therefore ends only on a tick that follows a hidden report.
                        if (LiveEngine.this.showCount < 1) {
                            LiveEngine.this.showCount++;
                        } else if (LiveEngine.this.visibleState == 1) {
                            LiveEngine.this.showCount = 0;
                        } else if (LiveEngine.this.visibleState == 2) {
                            Log.i(LiveWallpaperService.this.tag, "判断壁纸不在当前页面：" + LiveEngine.this.visibleState);
                            return;
                        }
                        LiveEngine.this.showFingerGuide(context);
                    }
                }, 3000);
            }
        }

        /**
         * Either destroy callback runs release; the later one repeats the same steps.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            Log.i(LiveWallpaperService.this.tag, "销毁了");
            release();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
            super.onSurfaceChanged(surfaceHolder, i, i2, i3);
            Log.i(LiveWallpaperService.this.tag, "改变");
        }

        /**
         * Draws a single frame per surface creation, and onSurfaceChanged only logs, so a size
         * change does not redraw. An exception anywhere, e.g. a non-bitmap drawable, is swallowed
         * and skips the rest, including reporting.
         */
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            Bitmap resizeBitmap;
            super.onSurfaceCreated(surfaceHolder);
            try {
                this.showCount = 0;
                // One application context is reused for the screen metrics and the guide.
                Context applicationContext = App.Companion.getAppContext().getApplicationContext();
                if (isPreview()) {
                    int screenWidth = ScreenInfo.getScreenWidth(applicationContext);
                    // Height is the status bar plus navigation bar plus bottom inset; with a 1080
                    // px width and bars of 63, 126 and 0 px, the bitmap becomes 1080×189.
                    int statusBarHeight = ScreenInfo.getStatusBarHeight(applicationContext) + ScreenInfo.getNavigationBarHeight(applicationContext) + ScreenInfo.getBottomInset(applicationContext);
                    // Devices flagged by DeviceHelper on API 27 or 28 get the alternate image and
                    // no guide; all others start the guide first. AppConfig.functionEnabled
                    // selects the _function image either way.
                    if (DeviceHelper.INSTANCE.isSpecialDevice() && (Build.VERSION.SDK_INT == 28 || Build.VERSION.SDK_INT == 27)) {
                        resizeBitmap = AppConfig.functionEnabled ? ((BitmapDrawable) LiveWallpaperService.this.getDrawable(R.mipmap.icon_wallpaper_two_function)).getBitmap() : ((BitmapDrawable) LiveWallpaperService.this.getDrawable(R.mipmap.icon_wallpaper_two)).getBitmap();
                    } else {
                        Log.e(LiveWallpaperService.this.tag, "当前是否创建：onSurfaceCreated");
                        showFingerGuide(applicationContext);
                        resizeBitmap = AppConfig.functionEnabled ? ((BitmapDrawable) LiveWallpaperService.this.getResources().getDrawable(R.mipmap.icon_wallpaper_one_function)).getBitmap() : ((BitmapDrawable) LiveWallpaperService.this.getResources().getDrawable(R.mipmap.icon_wallpaper_one)).getBitmap();
                    }
                    // true requests filtering when scaling; Paint(1) is ANTI_ALIAS_FLAG, and
                    // drawing starts at (0,0).
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(resizeBitmap, screenWidth, statusBarHeight, true);
                    Canvas lockCanvas = surfaceHolder.lockCanvas();
                    lockCanvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, new Paint(1));
                    surfaceHolder.unlockCanvasAndPost(lockCanvas);
                    Log.d(LiveWallpaperService.this.tag, "动态壁纸进来了 ");
                } else {
                    // Non-preview path: the local image is drawn unscaled, and only this path
                    // reports usage.
                    Bitmap bitmap = ((BitmapDrawable) LiveWallpaperService.this.getDrawable(R.mipmap.localpicture)).getBitmap();
                    Canvas lockCanvas2 = surfaceHolder.lockCanvas();
                    lockCanvas2.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(1));
                    surfaceHolder.unlockCanvasAndPost(lockCanvas2);
                    // The stored flag limits the analytics event to the first non-preview surface
                    // until the flag is cleared; the flag is set only after the event call.
                    if (!PreferenceStore.getInstance().getBoolean(PreferenceStore.WALLPAPER_FLAG_KEY, false)) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("DJ_Key_Wallpaper", "setting");
                        MobclickAgent.onEvent(App.Companion.getAppContext(), UmengEvent.click_BtnClick.getEventName(), hashMap);
                        PreferenceStore.getInstance().putBoolean(PreferenceStore.WALLPAPER_FLAG_KEY, true);
                    }
                    // These reports are sent on every non-preview surface creation, not once.
                    ServerApi.INSTANCE.reportType("0");
                    ServerApi.INSTANCE.reportUsage("wallpaper");
                    TimeRecord.setDynamicWallpaper(true);
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            Log.i(LiveWallpaperService.this.tag, "销毁了");
            release();
        }

        @Override
        public void onVisibilityChanged(boolean z) {
            super.onVisibilityChanged(z);
            Log.i(LiveWallpaperService.this.tag, "当前是否可见：" + z);
            if (z) {
                this.visibleState = 1;
            } else {
                this.visibleState = 2;
            }
        }
    }

    /**
     * Returns a new engine per call; the engines share no counters or guide state.
     */
    @Override
    public android.service.wallpaper.WallpaperService.Engine onCreateEngine() {
        return new LiveEngine();
    }
}
