/*
 * Holds the settings for one app: an app id and channel that the constructor checks for emptiness,
 * then device details, feature flags, endpoints, storage and callback objects that are set
 * afterwards. Every field is public, so callers can read and write fields directly as well as
 * through the getter and setter pairs. No method here synchronizes. Most setters return this so
 * they can be chained; a number of them return void and end a chain. A few methods do more than
 * store a value: setVersionName also marks the version as overridden, setDatabaseName and
 * setDeviceName skip empty input, and getDatabaseName derives a default name from appId.
 */
package sdk.jsbridge.api;

import sdk.jsbridge.api.profile.ProfileConfig;
import sdk.jsbridge.api.store.EventStore;
import sdk.jsbridge.crypto.CipherConfig;
import app.drawable.wrapper.CacheMarker;
import app.drawable.wrapper.ViewPathUtils;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

/**
 * 应用配置类，包含了应用ID、应用名称、应用默认渠道
 */
public class AppConfig {

    /**
     * 应用ID
     */
    public String appId;
    /**
     * 应用渠道
     */
    public String channel;

    public String openUdid;

    public String userId;

    public String packageName;

    public boolean firstLaunch;
    public CipherConfig cipherConfig;
    public String region;
    /**
     * Defaults to true. It is written by enableEvents, not by setEnableEvents, and read by
     * isEnableStart.
     */
    public boolean enableStart = true;
    /**
     * Defaults to true. It is written by setEnableEvents and read by isEventsEnabled; this flag
     * and enableStart are independent.
     */
    public boolean eventsEnabled = true;


    public Account account;

    public String versionName;
    public boolean versionOverridden; // 手动设置版本名后为 true

    /**
     * Stays null until setDatabaseName receives non-empty text. While it is null or empty,
     * getDatabaseName builds a name from appId instead.
     */
    public String databaseName;

    /**
     * Holds the same map instance the caller passed to setExtraParams, so later changes to that
     * map show through getExtraParams. It is null until set.
     */
    public Map<String, Object> extraParams;

    public boolean isEnableStart() {
        return enableStart;
    }

    public boolean isEventsEnabled() {
        return eventsEnabled;
    }





    /**
     * Stores its argument into enableStart and leaves eventsEnabled untouched. So after
     * enableEvents(false), isEventsEnabled() still returns true unless setEnableEvents was also
     * called.
     */
    public AppConfig enableEvents(boolean enableStart) {
        this.enableStart = enableStart;
        return this;
    }





    public AppConfig setEnableEvents(boolean eventsEnabled) {
        this.eventsEnabled = eventsEnabled;
        return this;
    }



    /**
     * Starts true and changes only through setSdkEnabled or a direct write to the field.
     */
    public boolean sdkEnabled = true;

    /**
     * 获取应用名称
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Has no default, so getAppName returns null until setAppName or a direct field write supplies
     * a value.
     */
    public String appName;

    /**
     * 获取渠道
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 设置渠道
     *
     * @param channel 渠道
     */
    public void setChannel(@NonNull final String channel) {
        // Unlike the constructor, this does no emptiness check; @NonNull is only an annotation, so
        // null or empty text is still stored. It returns void, so it cannot be chained.
        this.channel = channel;
    }

    /**
     * Boolean flags from here on that have no initializer start false. Those with one start at
     * that value; for example abTestEnabled, allowTracking, sendDebug and shouldReport start true.
     */
    public boolean trackEnabled;
    public boolean cloudControl;
    public boolean showDebug;
    public boolean useCustomHeaders = false;
    /**
     * Stored and returned as given. Setting it does not change useCustomHeaders, which has its own
     * setter.
     */
    public ErrorCallback headerProvider;
    public boolean abTestEnabled = true;
    /**
     * Defaults to 0. useSendStrategyOne sets it to 1, and setSendStrategy stores any int without a
     * range check.
     */
    public int sendStrategy = 0;
    public boolean batchSend;
    /**
     * The field name is capitalized; its accessors are isIgnoreDuplicate and setIgnoreDuplicate.
     * Defaults to true.
     */
    public boolean IgnoreDuplicate = true;
    public boolean autoDetect;
    public boolean allowTracking = true;
    public boolean reportCrash;
    public boolean sendDebug = true;
    public boolean shouldReport = true;

    public boolean isShouldReport() {
        return shouldReport;
    }

    public boolean isSendDebug() {
        return sendDebug;
    }

    public boolean isReportCrash() {
        return reportCrash;
    }

    public boolean isAllowTracking() {
        return allowTracking;
    }

    public boolean isAutoDetect() {
        return autoDetect;
    }

    public AppConfig setUseCustomHeaders(boolean useCustomHeaders) {
        this.useCustomHeaders = useCustomHeaders;
        return this;
    }

    @NonNull
    public AppConfig setHeaderProvider(ErrorCallback headerProvider) {
        this.headerProvider = headerProvider;
        return this;
    }
    public ErrorCallback getHeaderProvider() {
        return headerProvider;
    }
    public boolean isUseCustomHeaders() {
        return useCustomHeaders;
    }


    /**
     * 获取应用ID
     */
    public String getAppId() {
        return appId;
    }

    public String getOpenUdid() {
        return openUdid;
    }


    public String getUserId() {
        return userId;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Stores the Account reference for getAccount; passing null clears it.
     */
    public AppConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    public Account getAccount() {
        return account;
    }


    /**
     * 获取额外参数
     */
    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    @NonNull
    public AppConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Marks the version as overridden before storing it, so even setVersionName(null) leaves
     * isVersionOverridden() true. No method in this class resets the flag to false.
     */
    public void setVersionName(final String versionName) {
        this.versionOverridden = true;
        this.versionName = versionName;
    }


    /**
     * 未设置数据库名时，使用基于应用ID的默认名称
     */
    public String getDatabaseName() {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the default name.
        if (TextUtils.isEmpty(this.databaseName)) {
            // The default is the helper's text for appId followed by a fixed suffix. It is
            // recomputed on every call, so a later change to appId also changes the default name.
            return ViewPathUtils.toStringOrEmpty(appId) + "@bd_tea_agent.db";
        }

        return databaseName;
    }

    public AppConfig setDatabaseName(final String databaseName) {
        // Null or empty input is ignored and the previous name is kept. Once a name is set, this
        // method cannot return the config to the appId-based default.
        if (!TextUtils.isEmpty(databaseName)) {
            this.databaseName = databaseName;
        }

        return this;
    }

    public CipherConfig getCipherConfig() {
        return cipherConfig;
    }

    public AppConfig setCipherConfig(final CipherConfig cipherConfig) {
        this.cipherConfig = cipherConfig;
        return this;
    }

    public String getRegion() {
        return region;
    }

    @NonNull
    public AppConfig setRegion(final String region) {
        this.region = region;
        return this;
    }

    /**
     * Null until setProfileConfig is called; that setter returns void, unlike most setters here.
     */
    public ProfileConfig profileConfig = null;

    public ProfileConfig getProfileConfig() {
        return profileConfig;
    }

    /**
     * Returns null until setTags is called, so callers must handle that case.
     */
    @Nullable
    public List<String> getTags() {
        return tags;
    }

    /**
     * 设置标签
     */
    public AppConfig setTags(List<String> tags) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list are seen
        // through getTags.
        this.tags = tags;
        return this;
    }

    public AppConfig setOpenUdid(String openUdid) {
        this.openUdid = openUdid;
        return this;
    }

    public AppConfig setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public AppConfig setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    /**
     * 获取发送策略
     */
    public int getSendStrategy() {
        return sendStrategy;
    }

    /**
     * 设置发送策略
     */
    @NonNull
    public AppConfig setSendStrategy(final int sendStrategy) {
        // Accepts any int, including negatives. The only value given a shortcut in this class is
        // 1, through useSendStrategyOne.
        this.sendStrategy = sendStrategy;
        return this;
    }

    /**
     * 禁用遗留模式
     */
    public AppConfig disableLegacyMode() {
        // legacyMode starts false, so this has an effect only after enableLegacyMode or a direct
        // field write.
        this.legacyMode = false;
        return this;
    }

    /**
     * 启用遗留模式
     */
    public AppConfig enableLegacyMode() {
        this.legacyMode = true;
        return this;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Returns void, like several flag setters here, so it ends a builder-style chain.
     */
    public void setSendDebug(boolean sendDebug) {
        this.sendDebug = sendDebug;
    }


    /**
     * 过滤器接口，用于数据过滤
     */
    public interface Filter {
        /**
         * An implementation decides from an array of keys whether to accept. The config only holds
         * one, in the filter field, which is null by default.
         */
        boolean accept(String[] keys);
    }

    @NonNull
    public AppConfig setAppKey(String appKey) {
        // No check is done, so null or empty keys are stored as given and returned by getAppKey.
        this.appKey = appKey;
        return this;
    }



    public String brand;
    public String deviceModel;
    /**
     * 设备名称
     */
    public String deviceName;
    /**
     * 操作系统版本
     */
    public String osVersion;
    /**
     * 标签列表
     */
    public List<String> tags;

    /**
     * Both ints default to 0, and their setters store any value without bounds checks.
     */
    public int timeoutMs;
    public int retryCount;

    /**
     * autoTrack, nativeCrash, sendOnStart and autoUpload start true; debugLogs and debugMode start
     * false.
     */
    public boolean autoTrack = true;
    public boolean debugLogs = false;
    public boolean nativeCrash = true;
    public boolean sendOnStart = true;
    public boolean debugMode = false;
    public boolean autoUpload = true;

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isAutoUpload() {
        return autoUpload;
    }

    public boolean dataCompression = false;
    public boolean includeMetrics = false;
    public boolean usePlugin = false;
    public boolean trackPageView = false;
    public boolean forceFlush = false;
    public boolean trackAppStart = true;
    public boolean ignoreErrors = false;

    public boolean isForceFlush() {
        return forceFlush;
    }

    public boolean isTrackAppStart() {
        return trackAppStart;
    }

    public boolean isIgnoreErrors() {
        return ignoreErrors;
    }

    public String buildNumber;

    /**
     * URL配置参数
     */
    public ServerUrls serverUrls;
    /**
     * Read by isLegacyMode and written by enableLegacyMode and disableLegacyMode.
     */
    public boolean legacyMode = false;

    /**
     * Holds a DeviceIds object. Its setter returns void, so it cannot be chained.
     */
    public DeviceIds eventLogger;

    public EventStore eventStore;

    public String timezone;
    public boolean debugEnabled;

    /**
     * 应用配置类构造函数
     *
     * @param appId   应用ID
     * @param channel 应用渠道
     */
    public AppConfig(@NonNull final String appId, @NonNull final String channel) {
        // Each check passes the failure condition, an empty argument, to
        // ViewPathUtils.assertCondition together with its message. Both checks run before any
        // field is assigned.
        ViewPathUtils.assertCondition(TextUtils.isEmpty(appId), "App id must not be empty!");
        ViewPathUtils.assertCondition(TextUtils.isEmpty(channel), "Channel must not be empty!");

        this.appId = appId;
        this.channel = channel;

    }

    public String appKey;
    /**
     * Separate from region: setRegion and setSdkRegion write different fields, and neither copies
     * its value to the other.
     */
    public String sdkRegion = null;
    public String customName = null;
    public String hostName;

    /**
     * 获取应用类型
     */
    public int getAppType() {
        return appType;
    }

    /**
     * Defaults to 0 and is stored unchanged by setAppType.
     */
    public int appType;


    /**
     * 设置设备品牌
     */
    public AppConfig setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    /**
     * 设置设备型号
     */
    public AppConfig setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    /**
     * 设置应用类型
     */
    public AppConfig setAppType(int appType) {
        this.appType = appType;
        return this;
    }

    public AppConfig setCrashEnabled(boolean crashEnabled) {
        this.crashEnabled = crashEnabled;
        return this;
    }
    /**
     * 设置设备名称，为空时忽略
     */
    public AppConfig setDeviceName(String deviceName) {
        // Null or empty names are skipped and the previous device name stays, so this setter
        // cannot clear the name.
        if (!TextUtils.isEmpty(deviceName)) {
            this.deviceName = deviceName;
        }
        return this;
    }

    public AppConfig setIncludeMetrics(boolean includeMetrics) {
        this.includeMetrics = includeMetrics;
        return this;
    }

    /**
     * 设置时区
     */
    @NonNull
    public AppConfig setTimezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    /**
     * 设置SDK启用状态
     */
    public AppConfig setSdkEnabled(boolean sdkEnabled) {
        this.sdkEnabled = sdkEnabled;
        return this;
    }

    /**
     * crashEnabled, reportCrash and nativeCrash are three separate flags, each with its own
     * setter. crashEnabled and reportCrash start false; nativeCrash starts true.
     */
    public boolean crashEnabled;
    public HttpConfig httpConfig;
    public Filter filter = null;

    public boolean isTrackEnabled() {
        return trackEnabled;
    }

    public AppConfig setTrackEnabled(boolean trackEnabled) {
        this.trackEnabled = trackEnabled;
        return this;
    }

    public boolean isCloudControl() {
        return cloudControl;
    }

    public AppConfig setCloudControl(boolean cloudControl) {
        this.cloudControl = cloudControl;
        return this;
    }

    public boolean isShowDebug() {
        return showDebug;
    }

    /**
     * Returns void, unlike setTrackEnabled and setCloudControl above, so it cannot be chained.
     */
    public void setShowDebug(boolean showDebug) {
        this.showDebug = showDebug;
    }

    public boolean isAbTestEnabled() {
        return abTestEnabled;
    }

    public void setAbTestEnabled(boolean abTestEnabled) {
        this.abTestEnabled = abTestEnabled;
    }

    public boolean isBatchSend() {
        return batchSend;
    }

    public AppConfig setBatchSend(boolean batchSend) {
        this.batchSend = batchSend;
        return this;
    }

    public boolean isIgnoreDuplicate() {
        return IgnoreDuplicate;
    }

    public void setIgnoreDuplicate(boolean ignoreDuplicate) {
        this.IgnoreDuplicate = ignoreDuplicate;
    }

    public void setAutoDetect(boolean autoDetect) {
        this.autoDetect = autoDetect;
    }

    public void setAllowTracking(boolean allowTracking) {
        this.allowTracking = allowTracking;
    }

    public void setReportCrash(boolean reportCrash) {
        this.reportCrash = reportCrash;
    }

    public void setShouldReport(boolean shouldReport) {
        this.shouldReport = shouldReport;
    }

    public boolean isVersionOverridden() {
        return versionOverridden;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public AppConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AppConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public void setProfileConfig(ProfileConfig profileConfig) {
        this.profileConfig = profileConfig;
    }

    public boolean isLegacyMode() {
        return legacyMode;
    }

    /**
     * 将发送策略设为 1
     */
    public AppConfig useSendStrategyOne() {
        // Same effect as setSendStrategy(1).
        this.sendStrategy = 1;
        return this;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSdkRegion() {
        return sdkRegion;
    }

    public AppConfig setSdkRegion(String sdkRegion) {
        this.sdkRegion = sdkRegion;
        return this;
    }

    public String getCustomName() {
        return customName;
    }

    public AppConfig setCustomName(String customName) {
        this.customName = customName;
        return this;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public AppConfig setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
        return this;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public AppConfig setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AppConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }

    public void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
    }

    public boolean isDebugLogs() {
        return debugLogs;
    }

    public void setDebugLogs(boolean debugLogs) {
        this.debugLogs = debugLogs;
    }

    public boolean isNativeCrash() {
        return nativeCrash;
    }

    public void setNativeCrash(boolean nativeCrash) {
        this.nativeCrash = nativeCrash;
    }

    public boolean isSendOnStart() {
        return sendOnStart;
    }

    public void setSendOnStart(boolean sendOnStart) {
        this.sendOnStart = sendOnStart;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setAutoUpload(boolean autoUpload) {
        this.autoUpload = autoUpload;
    }

    public boolean isDataCompression() {
        return dataCompression;
    }

    public void setDataCompression(boolean dataCompression) {
        this.dataCompression = dataCompression;
    }

    public boolean isIncludeMetrics() {
        return includeMetrics;
    }

    public boolean isUsePlugin() {
        return usePlugin;
    }

    public void setUsePlugin(boolean usePlugin) {
        this.usePlugin = usePlugin;
    }

    public boolean isTrackPageView() {
        return trackPageView;
    }

    public void setTrackPageView(boolean trackPageView) {
        this.trackPageView = trackPageView;
    }

    public void setForceFlush(boolean forceFlush) {
        this.forceFlush = forceFlush;
    }

    public void setTrackAppStart(boolean trackAppStart) {
        this.trackAppStart = trackAppStart;
    }

    public void setIgnoreErrors(boolean ignoreErrors) {
        this.ignoreErrors = ignoreErrors;
    }

    public ServerUrls getServerUrls() {
        return serverUrls;
    }

    public AppConfig setServerUrls(ServerUrls serverUrls) {
        this.serverUrls = serverUrls;
        return this;
    }

    /**
     * 按索引选用预定义的服务器URL配置
     */
    public AppConfig setServerUrlsByIndex(int index) {
        // Replaces serverUrls outright with ServerUrls.forIndex(index), discarding any URLs set
        // earlier through setServerUrls.
        this.serverUrls = ServerUrls.forIndex(index);
        return this;
    }

    public DeviceIds getEventLogger() {
        return eventLogger;
    }

    public void setEventLogger(DeviceIds eventLogger) {
        this.eventLogger = eventLogger;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    /**
     * Stores the EventStore reference as given; null is accepted and then returned by
     * getEventStore.
     */
    public AppConfig setEventStore(EventStore eventStore) {
        this.eventStore = eventStore;
        return this;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    @NonNull
    public AppConfig setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public AppConfig setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
        return this;
    }

    public boolean isCrashEnabled() {
        return crashEnabled;
    }

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public HttpConfig getHttpConfig() {
        return httpConfig;
    }

    public AppConfig setHttpConfig(HttpConfig httpConfig) {
        this.httpConfig = httpConfig;
        return this;
    }

    public Filter getFilter() {
        return filter;
    }

    public AppConfig setFilter(Filter filter) {
        this.filter = filter;
        return this;
    }

    /**
     * 始终返回 null
     */
    public CacheMarker getCacheMarker() {
        return null;
    }

    /**
     * 传入的值不会被保存
     */
    public AppConfig setCacheMarker(CacheMarker cacheMarker) {
        return this;
    }
}
