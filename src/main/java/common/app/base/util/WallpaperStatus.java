package common.app.base.util;

import android.app.ActivityManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

import com.cyrilin.android.App;

/** Whether the wallpaper guide is needed: not once this app's wallpaper is set, nor on low-RAM devices. */
public class WallpaperStatus {

    /** True when this app's live wallpaper is already the current one. */
    public static boolean isSupported() {
        WallpaperInfo info = WallpaperManager.getInstance(App.instance).getWallpaperInfo();
        return info != null && App.instance.getPackageName().equals(info.getPackageName());
    }

    /** True on low-RAM devices, where the animated guide is left out. */
    public static boolean isRestricted() {
        ActivityManager am = (ActivityManager) App.instance.getSystemService(Context.ACTIVITY_SERVICE);
        return am.isLowRamDevice();
    }
}
