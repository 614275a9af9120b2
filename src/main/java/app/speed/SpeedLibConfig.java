/*
 * Constants for this build: debug off, the release build type and the speed library's package
 * name.
 */
package app.speed;

public final class SpeedLibConfig {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String packageName = "com.tools.speedlib";
}
