/*
 * Groups the endpoint URLs the SDK calls: one field per endpoint, plus an array of app-log URLs.
 * Instances come from three places. Builder.build copies each builder field through the private
 * constructor. forHost joins one host with the fixed path constants. forIndex delegates to
 * ConfigFactory. After creation the object stays mutable through public fields and setters, and no
 * method checks that a URL is non-null or well formed.
 */
package sdk.jsbridge.api;

import device.info.ConfigFactory;
import app.util.common.CommonUtils;

/**
 * ServerUrls类，用于集中管理所有服务器接口URL
 */
public class ServerUrls {
    /** 设备注册URL */
    public String deviceRegisterUrl;
    /** 设备更新URL */
    public String deviceUpdateUrl;
    /** AB测试配置URL */
    public String abTestConfigUrl;
    /** 应用告警检查URL */
    public String appAlertCheckUrl;
    /** 用户资料URL */
    public String profileUrl;
    /**
     * Each entry is one full app-log endpoint. forHost puts the main host's entry at index 0 and
     * one entry per extra host after it. The array is stored by reference, not copied.
     */
    public String[] appLogUrls;

    /** 日志设置URL */
    public String logSettingsUrl;
    /** 链接数据URL */
    public String alinkDataUrl;
    /** 归因数据URL */
    public String attributionDataUrl;
    /** 基础主机地址 */
    public String baseHost;

    /**
     * Paths are appended to a host with no separator handling, so a host ending in "/" yields "//"
     * in every URL. Some paths end with a slash and some, such as DEVICE_UPDATE_PATH, do not.
     */
    public static final String APP_LOG_PATH = "/service/2/app_log/";

    public static final String LOG_SETTINGS_PATH = "/service/2/log_settings/";
    public static final String ABTEST_CONFIG_PATH = "/service/2/abtest_config/";
    public static final String DEVICE_UPDATE_PATH = "/service/2/device_update";
    public static final String DEVICE_REGISTER_PATH = "/service/2/device_register/";
    public static final String APP_ALERT_CHECK_PATH = "/service/2/app_alert_check/";
    public static final String ATTRIBUTION_DATA_PATH = "/service/2/attribution_data";

    public static final String DEFAULT_LOG_HOST = "https://log-api.oceanengine.com";
    public static final String PROFILE_PATH = "/service/2/profile/";
    public static final String ALINK_DATA_PATH = "/service/2/alink_data";

    public String getDeviceRegisterUrl() {
        return deviceRegisterUrl;
    }

    public String getDeviceUpdateUrl() {
        return deviceUpdateUrl;
    }

    public String getAbTestConfigUrl() {
        return abTestConfigUrl;
    }

    public String getAppAlertCheckUrl() {
        return appAlertCheckUrl;
    }

    public String getAlinkDataUrl() {
        return alinkDataUrl;
    }

    public String getAttributionDataUrl() {
        return attributionDataUrl;
    }



    public String getProfileUrl() {
        return profileUrl;
    }

    public String getBaseHost() {
        return baseHost;
    }

    /**
     * Copies every builder field once, so later builder changes do not affect this instance. The
     * exception is the appLogUrls array, which stays shared with the builder.
     */
    private ServerUrls(Builder builder) {
        this.deviceRegisterUrl = builder.deviceRegisterUrl;
        this.deviceUpdateUrl = builder.deviceUpdateUrl;
        this.appAlertCheckUrl = builder.appAlertCheckUrl;
        this.appLogUrls = builder.appLogUrls;
        this.logSettingsUrl = builder.logSettingsUrl;
        this.abTestConfigUrl = builder.abTestConfigUrl;
        this.profileUrl = builder.profileUrl;
        this.baseHost = builder.baseHost;
        this.alinkDataUrl = builder.alinkDataUrl;
        this.attributionDataUrl = builder.attributionDataUrl;
    }

    /**
     * A mutable collector. Fields that are never set stay null and build() passes them through, so
     * a built ServerUrls can hold null URLs.
     */
    public static class Builder {
        public String deviceRegisterUrl;
        public String deviceUpdateUrl;
        public String abTestConfigUrl;
        public String appAlertCheckUrl;
        public String profileUrl;
        public String baseHost;
        public String logSettingsUrl;
        public String[] appLogUrls;
        public String alinkDataUrl;
        public String attributionDataUrl;

        /**
         * Each call creates a new ServerUrls, so one builder can produce several instances, each
         * reflecting the builder's state at that call.
         */
        public ServerUrls build() {
            return new ServerUrls(this);
        }

        public Builder setDeviceRegisterUrl(String deviceRegisterUrl) {
            this.deviceRegisterUrl = deviceRegisterUrl;
            return this;
        }

        public Builder setDeviceUpdateUrl(String deviceUpdateUrl) {
            this.deviceUpdateUrl = deviceUpdateUrl;
            return this;
        }

        public Builder setAbTestConfigUrl(String abTestConfigUrl) {
            this.abTestConfigUrl = abTestConfigUrl;
            return this;
        }

        /**
         * Stores the caller's array itself, so later edits to it reach any ServerUrls built from
         * this builder.
         */
        public Builder setAppLogUrls(String[] appLogUrls) {
            this.appLogUrls = appLogUrls;
            return this;
        }

        public Builder setLogSettingsUrl(String logSettingsUrl) {
            this.logSettingsUrl = logSettingsUrl;
            return this;
        }

        public Builder setAppAlertCheckUrl(String appAlertCheckUrl) {
            this.appAlertCheckUrl = appAlertCheckUrl;
            return this;
        }

        public Builder setProfileUrl(String profileUrl) {
            this.profileUrl = profileUrl;
            return this;
        }

        public Builder setBaseHost(String baseHost) {
            this.baseHost = baseHost;
            return this;
        }

        public Builder setAlinkDataUrl(String alinkDataUrl) {
            this.alinkDataUrl = alinkDataUrl;
            return this;
        }

        public Builder setAttributionDataUrl(String attributionDataUrl) {
            this.attributionDataUrl = attributionDataUrl;
            return this;
        }
    }

    public static ServerUrls forHost(final String host, final String[] urls) {
        Builder u = new Builder();

        u.setDeviceRegisterUrl(host + DEVICE_REGISTER_PATH);
        u.setDeviceUpdateUrl(host + DEVICE_UPDATE_PATH);
        u.setAppAlertCheckUrl(host + APP_ALERT_CHECK_PATH);
        u.setAttributionDataUrl(host + ATTRIBUTION_DATA_PATH);
        u.setAlinkDataUrl(host + ALINK_DATA_PATH);

        // 对多组Host&Path进行组装
        if (urls != null && urls.length != 0) {
            // One slot for the main host plus one per extra host: two extra hosts give an array of
            // length 3.
            String[] packageUrl = new String[urls.length + 1];
            // Index 0 always belongs to the main host, built with the same helper as in the
            // single-host branch.
            packageUrl[0] = CommonUtils.concatTwo(host,APP_LOG_PATH);
            // Slot i takes urls[i - 1], so the extra hosts keep their order after the main one. A
            // fresh StringBuilder for each slot keeps entries from running together.
            for (int i = 1; i < packageUrl.length; i++) {
                StringBuilder logUrl = new StringBuilder();
                packageUrl[i] = CommonUtils.appendTwoAndBuild(logUrl, urls[i - 1], APP_LOG_PATH);
            }

            u.setAppLogUrls(packageUrl);
        } else {
            // Null or empty urls leave only the main host's app-log URL, in an array of length 1.
            String[] packageUrl = new String[1];
            packageUrl[0] = CommonUtils.concatTwo(host,APP_LOG_PATH);
            u.setAppLogUrls(packageUrl);
        }

        u.setLogSettingsUrl(host + LOG_SETTINGS_PATH);
        u.setAbTestConfigUrl(host + ABTEST_CONFIG_PATH);
        u.setProfileUrl(host + PROFILE_PATH);

        return u.build();
    }

    public String[] getAppLogUrls() {
        return appLogUrls;
    }

    public String getLogSettingsUrl() {
        return logSettingsUrl;
    }

    /**
     * 根据索引创建预定义的服务器URL配置
     */
    public static ServerUrls forIndex(int index) {
        // Delegates entirely to ConfigFactory.create; that factory decides which endpoints each
        // index maps to.
        return ConfigFactory.create(index);

    }

    /**
     * These setters change a built instance in place, without the builder, so every holder of the
     * same object sees the change.
     */
    public void setAlinkDataUrl(String alinkDataUrl) {
        this.alinkDataUrl = alinkDataUrl;
    }

    public void setAttributionDataUrl(String attributionDataUrl) {
        this.attributionDataUrl = attributionDataUrl;
    }

    public void setAbTestConfigUrl(String abTestConfigUrl) {
        this.abTestConfigUrl = abTestConfigUrl;
    }

    public void setAppAlertCheckUrl(String appAlertCheckUrl) {
        this.appAlertCheckUrl = appAlertCheckUrl;
    }
    /**
     * 设置用户资料URL
     */
    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }
    /**
     * 设置基础主机地址
     */
    public void setBaseHost(String baseHost) {
        this.baseHost = baseHost;
    }
    /**
     * 设置设备注册URL
     */
    public void setDeviceRegisterUrl(String deviceRegisterUrl) {
        this.deviceRegisterUrl = deviceRegisterUrl;
    }
    /**
     * 设置应用日志URLs
     */
    public void setAppLogUrls(String[] appLogUrls) {
        this.appLogUrls = appLogUrls;
    }
    /**
     * 设置设备更新URL
     */
    public void setDeviceUpdateUrl(String deviceUpdateUrl) {
        this.deviceUpdateUrl = deviceUpdateUrl;
    }
    /**
     * 设置日志设置URL
     */
    public void setLogSettingsUrl(String logSettingsUrl) {
        this.logSettingsUrl = logSettingsUrl;
    }
}
