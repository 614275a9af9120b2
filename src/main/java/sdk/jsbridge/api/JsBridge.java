/*
 * Declares the facade that bridge callers work through, covering event tracking, page and link
 * opening, configuration and header access, view binding, key-value storage, and context or
 * activity setup. Collaborators such as TrackCallback, EventListener, MessageListener,
 * HeaderProvider, Navigator and EventSink are handed in through set or add methods. Events and
 * data go in through the track, send, report and on methods. The nullability annotations and the
 * checked exceptions on handleUri are part of the contract that implementations and callers must
 * respect.
 */
package sdk.jsbridge.api;

import app.drawable.wrapper.Event;
import app.drawable.wrapper.EventFilter;
import app.drawable.wrapper.Marker;
import app.drawable.wrapper.PageConfig;

import sdk.jsbridge.api.sink.EventSink;
import sdk.jsbridge.api.navigation.Navigator;
import sdk.jsbridge.api.holder.ActivityHolder;
import sdk.jsbridge.api.result.ResultHandler;
import sdk.jsbridge.api.store.EventStore;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 核心接口
 */
public interface JsBridge {
    void trackEvent(String event, JSONObject params);
    void openPage(@NonNull String url);
    PageConfig getConfig();
    void setChannel(String channel);
    void setEventCallback(TrackCallback callback);
    void resetSession();
    void removeKey(String key);
    void setReferrer(String referrer);
    /**
     * Takes a boxed Long, so null is a legal argument here, unlike the primitive long in
     * setStartTime.
     */
    void setSessionTime(Long time);
    void reportLocation(float latitude, float longitude, String source);
    Map<String, String> getExtras();
    EventFilter getSession();
    void requestPermission(Activity activity, int code);
    void setDebugMode(boolean enable);
    EventSink getStore();
    boolean isEnabled();
    AppConfig getRuntime();
    void setJsonCallback(JsonCallback callback);
    /**
     * Declares four reflection exceptions plus JSONException, all checked, so every caller through
     * this interface must catch or rethrow each of them.
     */
    void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;
    Navigator getNavigator();
    void sendJson(JSONObject json);
    /**
     * action may not be null while param may be; sendWithPriority and sendBundle follow the same
     * split, with an extra int.
     */
    void sendMessage(@NonNull String action, @Nullable JSONObject param);
    void setNavigator(Navigator navigator);
    /**
     * Both set and add forms exist for EventListener, TrackCallback and MessageListener; the
     * interface does not fix how they differ.
     */
    void setEventListener(EventListener listener);
    void injectScript(String script);
    void updateConfig(JSONObject json);
    void attachView(View view);
    void setViewTag(View view, String tag);
    void setPaused(boolean paused);
    String getToken();
    void setToken(String token);
    void reportView(View view, JSONObject params);
    void openLink(String url);
    void clearCache();
    void bindView(View view, String type);
    void setLifecycle(LifecycleListener listener);
    /**
     * One of several setup entry points, alongside setupWith, setupWithActivity, bindContext and
     * initContext; nothing here orders them.
     */
    void initialize(Context context, Map<String, String> map, boolean enable, LaunchMode mode);
    void setBlockedKeys(List<String> keys, boolean enable);
    void bindContext(Context context);
    String getReferrer();
    void sendForResult(JSONObject json, ResultHandler handler);
    void setStorage(Marker marker);
    String getSessionId();
    JSONObject getUserProfile();
    String getVersionName();
    JsonCallback getJsonCallback();
    void putString(String key, String value);
    String getLocale();
    boolean isDebug();
    void putPref(String key, String value);
    String getRegion();
    void addJsInterface(Object obj);
    /**
     * Varargs, so a call with no classes passes an empty array; unregisterClasses and isRegistered
     * take the same Class values.
     */
    void registerClasses(Class<?>... cls);
    void onSessionData(JSONObject json);
    boolean isReady();
    void sendBundle(@NonNull String action, @Nullable Bundle bundle, int flag);
    /**
     * The Nullable return means the result may be null even when def is non-null, so callers
     * should check it before use.
     */
    @Nullable
    <T> T getValue(String key, T def);
    int getCount();
    String resolveName(Context context, String key, boolean debug, LaunchMode mode);
    void unregisterClasses(Class<?>... cls);
    <T> T getTypedValue(String key, T def, Class<T> cls);
    /** 刷新 */
    void flush();
    /** 获取 AB 版本 */
    String getAbSdkVersion();
    /** 获取 aid */
    @Deprecated
    String getAid();
    /** 获取 appId */
    String getAppId();
    /** 获取上下文 */
    Context getContext();
    String getDid();
    /**
     * May return null, so check before passing it on; mergeHeader and applyHeader take a
     * JSONObject in the other direction.
     */
    @Nullable
    JSONObject getHeader();
    String getSdkVersion();
    void mergeHeader(JSONObject json);
    /**
     * Both arguments must be non-null; setupWithActivity adds an Activity that carries no
     * nullability annotation.
     */
    void setupWith(@NonNull Context context, @NonNull AppConfig config);
    Marker getDatabase();
    void removeKeys(String[] keys);
    boolean isLoggedIn();
    boolean isRegistered(Class<?> cls);
    boolean isViewBound(View view);
    void setScheme(String scheme);
    void applyHeader(JSONObject json);
    boolean isTracking();
    void setTracking(boolean value);
    void setRetryCount(int count);
    void setServerUrls(ServerUrls urls);
    void unbindView(View view);
    void submitForResult(JSONObject json, ResultHandler handler);
    String getChannel();
    void setAccount(Account account);
    String getAccountName();
    void initContext(Context context);
    String getUdid();
    ActivityHolder getSender();
    void flushPending();
    JSONObject collectViewInfo(View view);
    void setStartTime(long time);
    void setupWithActivity(@NonNull Context context, @NonNull AppConfig config, Activity activity);
    boolean isFirstLaunch();
    void putObject(String key, Object value);
    void addEventCallback(TrackCallback callback);
    boolean isInitialized();
    void setParamsProvider(HeaderProvider provider);
    void reportClick(View view, JSONObject params);
    void showDialog(Dialog dialog, String tag);
    void addEventListener(EventListener listener);
    void trackObject(Object obj, JSONObject params);
    void sendBundleEvent(@NonNull String tag, @Nullable Bundle data);
    void setDeviceFlag(boolean flag, String value);
    void setMessageListener(@Nullable MessageListener listener);
    void flushQueue();
    void setBatchMode(boolean enable);
    void setObjectField(Object obj, String value);
    EventStore getEventStore();
    void setHandler(EventCallback callback);
    boolean isAvailable();
    void onActivityData(Activity activity, JSONObject json);
    boolean isActive();
    void onActivityStart(Activity activity);
    /**
     * AnyThread means implementations must accept this call from any thread; the listener itself
     * may be null, as in setMessageListener.
     */
    @AnyThread
    void addMessageListener(@Nullable MessageListener listener);
    void setTag(String tag);
    void sendWithPriority(@NonNull String action, @Nullable JSONObject param, int priority);
    void onDataReceived(JSONObject json);
    void setDefaults(Map<String, String> map);
    void setHost(String host);
    void clearState(Context context);
    void setCallback(EventCallback callback);
    /**
     * Requires a HashMap instance rather than any Map, matching the HashMap that HeaderProvider
     * returns.
     */
    void setOptions(HashMap<String, Object> map);
    void saveEvent(Event event);
    void setAppKey(String appKey);
    /**
     * Same shape as EventListener.onEventV3: a non-null name and an optional JSONObject.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);
    void setEventSink(EventSink sink);
    LifecycleListener getLifecycle();
    void setAppVersion(String version);
    void start();
}
