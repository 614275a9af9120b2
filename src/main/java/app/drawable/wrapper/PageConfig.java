package app.drawable.wrapper;

/** The page settings the SDK hands out through JsBridge.getConfig. */
public interface PageConfig {
}
