package sdk.jsbridge.api.sink;

/** Where the SDK puts the events it tracks (JsBridge.setEventSink). */
public interface EventSink {
}
