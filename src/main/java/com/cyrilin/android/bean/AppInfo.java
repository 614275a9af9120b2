/*
 * A mutable holder filled through setters; every field is null or false until it is set.
 */
package com.cyrilin.android.bean;

import android.graphics.drawable.Drawable;

/** An installed app as listed on the timing screen. */
public class AppInfo {
    private Drawable icon;
    private String label;
    /**
     * The field's underscore name carries into its accessors: getPackage_name and setPackage_name.
     */
    private String package_name;
    /**
     * ismMap and open are stored and returned as set; nothing here reads them.
     */
    private boolean ismMap;
    private boolean open;

    public Drawable getIcon() { return icon; }

    public void setIcon(Drawable icon) { this.icon = icon; }

    public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

    public String getPackage_name() { return package_name; }

    public void setPackage_name(String package_name) { this.package_name = package_name; }

    public boolean isIsmMap() { return ismMap; }

    public void setIsmMap(boolean ismMap) { this.ismMap = ismMap; }

    public boolean isOpen() { return open; }

    public void setOpen(boolean open) { this.open = open; }
}
