/*
 * A key and its value; there are no setters, so both stay null until filled from outside.
 */
package com.cyrilin.android.bean;

/** One server-side configuration entry. */
public class CommonConfigBean {
    private String configKey;
    private String configValue;

    public String getConfigKey() { return configKey; }

    public String getConfigValue() { return configValue; }
}
