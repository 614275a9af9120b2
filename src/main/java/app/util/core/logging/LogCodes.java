package app.util.core.logging;

/** Log codes are written in hex. */
public class LogCodes {
    public static String hexString(int code) {
        return Integer.toHexString(code);
    }
}
