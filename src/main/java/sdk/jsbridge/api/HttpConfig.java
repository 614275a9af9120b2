package sdk.jsbridge.api;

/** Settings of the SDK's HTTP client (AppConfig.setHttpConfig). */
public interface HttpConfig {
}
