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

    public static String appendTwoAndBuild(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder buildTwoStringBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder buildThreeStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String appendLongString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatObject(String a, Object o) {
        return a + o;
    }
}
