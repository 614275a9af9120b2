package android.app.wallpaper;

/**
 * Test-only shim: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in
 * its method signatures, and android-all 35 lacks it, so loading WallpaperManager failed.
 */
public final class WallpaperDescription {
}
