package com.cyrilin.android.bean

import android.graphics.drawable.Drawable

/** An installed app as the app list shows it, and whether it is selected. */
class InstalledAppBean(val packageInfo: PackageInfo, var isSelected: Boolean) {
    /** The app's name and icon. */
    class PackageInfo(val mAppName: CharSequence?, val mAppIcon: Drawable?)
}
