/*
 * Single-method callback receiving a message string and a Throwable together.
 */
package sdk.jsbridge.api;

public interface ErrorCallback {
    void onError(String message, Throwable e);
}
