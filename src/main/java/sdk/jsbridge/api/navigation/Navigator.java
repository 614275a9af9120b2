package sdk.jsbridge.api.navigation;

/** Opens the pages the SDK is asked to open (JsBridge.setNavigator). */
public interface Navigator {
}
