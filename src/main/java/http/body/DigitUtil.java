package http.body;

public class DigitUtil {
    /** True for a non-empty string of ASCII digits. */
    public static boolean isDigits(String text) {
        if (text == null || text.isEmpty()) return false;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < '0' || text.charAt(i) > '9') return false;
        }
        return true;
    }
}
