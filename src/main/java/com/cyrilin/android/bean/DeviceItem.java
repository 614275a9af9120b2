/*
 * Created with an address and a name; the vendor stays null until setVendorName is called.
 */
package com.cyrilin.android.bean;

import java.io.Serializable;

/** A device found on the local network. */
public class DeviceItem implements Serializable {
    /**
     * Serializable with only String fields, so a list of these can travel as an Intent extra.
     */
    private String ipAddress;
    private String vendorName;
    private String deviceName;

    public DeviceItem(String ipAddress, String deviceName) {
        this.ipAddress = ipAddress;
        this.deviceName = deviceName;
    }

    public String getIpAddress() { return ipAddress; }

    public String getVendorName() { return vendorName; }

    public void setVendorName(String vendorName) { this.vendorName = vendorName; }

    public String getDeviceName() { return deviceName; }

    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
}
