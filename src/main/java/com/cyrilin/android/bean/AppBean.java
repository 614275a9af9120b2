/*
 * Holds one installed app. The first constructor fills the memory size and the system and check
 * flags; the second sets only the danger flag, leaving memSize at 0 and the other flags false.
 */
package com.cyrilin.android.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/** An installed app as the boost list and the app scan report it. */
public class AppBean implements Serializable {
    /**
     * Transient, so Java serialization skips the icon and it is null after deserialization.
     */
    private final transient Drawable icon;
    private final String name;
    private final String packageName;
    private long memSize;
    private boolean system;
    private boolean check;
    private boolean danger;

    public AppBean(Drawable icon, String name, String packageName, long memSize, boolean system, boolean check) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.memSize = memSize;
        this.system = system;
        this.check = check;
    }

    public AppBean(Drawable icon, String name, String packageName, boolean danger) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.danger = danger;
    }

    public Drawable getIcon() { return icon; }

    public String getName() { return name; }

    public String getPackageName() { return packageName; }

    public long getMemSize() { return memSize; }

    public boolean isSystem() { return system; }

    public boolean isCheck() { return check; }

    public boolean isDanger() { return danger; }
}
