package app.device;

/**
 * Stand-in for the app's string decoder: values are returned as stored (the setters store them
 * as given), and nothing is decoded.
 */
public class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
