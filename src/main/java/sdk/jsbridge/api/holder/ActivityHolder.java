package sdk.jsbridge.api.holder;

/** The SDK's sender bound to the current activity (JsBridge.getSender). */
public interface ActivityHolder {
}
