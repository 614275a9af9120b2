package sdk.jsbridge.api.store;

/** Keeps events until they are sent (AppConfig.setEventStore). */
public interface EventStore {
}
