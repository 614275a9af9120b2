/*
 * Constants for this build: debug off, the release build type and the library's package name.
 */
package app.config;

public final class LibraryConfig {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String packageName = "com.vmadalin.easypermissions";
}
