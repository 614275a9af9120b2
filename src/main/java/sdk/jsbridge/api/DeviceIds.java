/*
 * Read-only contract exposing one name string and one value string.
 */
package sdk.jsbridge.api;

public interface DeviceIds {
    String getName();
    String getValue();
}
