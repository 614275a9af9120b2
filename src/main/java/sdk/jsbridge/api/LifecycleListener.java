package sdk.jsbridge.api;

/** Told of the SDK's lifecycle (JsBridge.setLifecycle). */
public interface LifecycleListener {
}
