package app.util.common;

public class StringUtils {
    public static StringBuilder newBuilderFromString(String text) {
        return new StringBuilder(text);
    }

    public static String appendBooleanChar(StringBuilder builder, boolean value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }
}
