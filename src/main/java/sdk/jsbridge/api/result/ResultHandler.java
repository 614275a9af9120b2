package sdk.jsbridge.api.result;

/** Told the result of a message sent for one (JsBridge.sendForResult). */
public interface ResultHandler {
}
