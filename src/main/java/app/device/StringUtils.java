/*
 * Static helpers for text: hex to and from bytes, date parsing and relative-time labels in
 * Chinese, time-zone shifting, and lenient number, boolean, blank, e-mail and mobile-number
 * checks. The date helpers share per-thread formatters: parseDateTime reads "yyyy-MM-dd HH:mm:ss"
 * text, and formatRelativeTime compares days with the "yyyy-MM-dd" one. Most converters swallow
 * parse exceptions and return a fixed fallback instead of throwing.
 */
package app.device;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 日期时间格式化
     */
    public static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {

        // Each thread gets its own formatter, because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * 日期格式化
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {

        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };


    /**
     * Masking with 0xFF maps a signed byte to 0–255, and values under 16 get a leading zero, so -1
     * gives FF and 10 gives 0A.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int v = b & 0xFF;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Reads two characters at a time, high nibble first, so "0A1F" gives {10, 31}; the length is
     * expected to be even.
     */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * 格式化时间
     */
    public static String formatRelativeTime(String date) {
        // 用于展示的时间
        String showTimeStr = null;

        Date parseDate;
        // Text is read as GMT+08 wall time: outside that zone, the value parsed in the default
        // zone is shifted by the offset difference.
        if (isGmt8Zone()) {
            parseDate = parseDateTime(date);
        } else {
            parseDate = parseDateTime(date);
            parseDate = convertTimeZone(parseDate, TimeZone.getTimeZone("GMT+08"), TimeZone.getDefault());
        }
        if (parseDate == null) {
            return "Unknown";
        }

        Calendar nowCal = Calendar.getInstance();
        // On the same local calendar day it shows whole elapsed hours, or minutes with a floor of
        // 1 when under an hour: 2h30m gives 2小时前, 20s gives 1分钟前.
        if (dateFormat.get().format(nowCal.getTime()).equals(dateFormat.get().format(parseDate))) {
            // 今天
            long size = (int) ((nowCal.getTimeInMillis() - parseDate.getTime()) / (1000 * 60 * 60));
            if (size == 0) {
                size = Math.max((nowCal.getTimeInMillis() - parseDate.getTime()) / (1000 * 60), 1);
                showTimeStr = size + "分钟前";
            } else {
                showTimeStr = size + "小时前";
            }

        } else {
            // 非今天
            long nowSize = nowCal.getTimeInMillis() / (1000 * 60 * 60 * 24);
            long postSize = parseDate.getTime() / (1000 * 60 * 60 * 24);
            int size = (int) (nowSize - postSize);
            if (size == 0) {
                int s = (int) ((nowCal.getTimeInMillis() - parseDate.getTime()) / (1000 * 60 * 60));
                if (s == 0) {
                    s = (int) Math.max((nowCal.getTimeInMillis() - parseDate.getTime()) / (1000 * 60), 1);
                    showTimeStr = s + "分钟前";
                } else {
                    showTimeStr = s + "小时前";
                }

            } else if (size == 1) {
                showTimeStr = "昨天";
            } else if (size == 2) {
                showTimeStr = "前天 ";
            } else if (size > 2 && size < 31) {
                showTimeStr = size + "天前";
            } else if (size >= 31 && size <= 62) {
                showTimeStr = "一个月前";
            } else if (size > 62 && size <= 93) {
                showTimeStr = "2个月前";
            } else if (size > 93 && size <= 124) {
                showTimeStr = "3个月前";
            } else {
                // The day buckets run 31–62 as one month, 63–93 as two and 94–124 as three. A
                // difference of 125 or more lands here, and so does a negative one from a future
                // time; both show the plain date.
                showTimeStr = dateFormat.get().format(parseDate);
            }

        }

        return showTimeStr;
    }

    /**
     * 获取当前格式化后的时间
     */
    public static String getCurrentTime(String timeFormat) {
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        Date now = new Date();
        return format.format(now);
    }

    /**
     * 时区转换
     *
     * @param date    需要转换时区的时间
     * @param curZone 原始时区
     * @param newZone 新时区
     */
    public static Date convertTimeZone(Date date, TimeZone curZone, TimeZone newZone) {
        Date newDate = null;
        if (date != null) {
            // Keeps the wall-clock reading: from GMT+08 to UTC the offset is 8 hours, so an
            // instant printed as 10:00 in UTC becomes one printed as 10:00 in GMT+08. A null date
            // gives null.
            int timeOffset = curZone.getOffset(date.getTime()) - newZone.getOffset(date.getTime());
            newDate = new Date(date.getTime() - timeOffset);
        }
        return newDate;
    }

    /**
     * 是否为GMT8时区
     */
    public static boolean isGmt8Zone() {
        TimeZone tz = TimeZone.getDefault();
        return tz == TimeZone.getTimeZone("GMT+08");
    }

    /**
     * 解析日期时间字符串，若失败返回空
     */
    public static Date parseDateTime(String datetime) {
        return parseDate(datetime, dateTimeFormat.get());
    }

    /**
     * 日期按格式解析
     */
    public static Date parseDate(String date, SimpleDateFormat dateFormat) {
        try {
            // Only ParseException becomes null, and DateFormat.parse may stop before the end of
            // the text, so trailing characters are accepted.
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * 是否为空白字符串
     */
    public static boolean isBlank(final CharSequence cs) {
        // Only space, tab, CR and LF count as blank, so a lone form feed is not blank; null and
        // empty are.
        if (cs == null || "".equals(cs)) {
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            char c = cs.charAt(i);
            if ((c != ' ') && (c != '\t') && (c != '\r') && (c != '\n')) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否有空白字符串
     */
    public static boolean hasBlank(final CharSequence... css) {
        // With no arguments the loop never runs and the result is false.
        for (final CharSequence cs : css) {
            if (isBlank(cs)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 转成int
     */
    public static int toInt(Object obj) {
        // Converts through toString, so a Double 3.0 becomes "3.0", fails to parse and gives 0.
        return obj == null ? 0 : toIntOrDefault(obj.toString(), 0);
    }

    /**
     * 根據字符轉成int，若失败返回默认值
     */
    public static int toIntOrDefault(final String str, final int defaultValue) {
        try {
            // Null text, surrounding spaces or a value past Integer.MAX_VALUE all yield
            // defaultValue.
            return Integer.parseInt(str);
        } catch (final Exception nfe) {
            return defaultValue;
        }
    }

    /**
     * 是否为整型字符串
     */
    public static boolean isInteger(CharSequence s) {
        try {
            // A null argument throws on toString and is caught, giving false.
            Integer.parseInt(s.toString());
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 转成double
     */
    public static double toDouble(String str) {
        try {
            // Double.parseDouble trims surrounding whitespace; null or bad text gives 0.0.
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static long toLong(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0;
        }
    }


    public static boolean toBoolean(String str) {
        try {
            // True only for "true" in any letter case; null and all other text give false.
            return Boolean.parseBoolean(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 邮箱正则
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * 电话号码
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");

    public static boolean isEmail(final CharSequence cs) {
        if (isBlank(cs)) {
            return false;
        } else {
            return EMAIL_PATTERN.matcher(cs).matches();
        }
    }

    /**
     * The whole text must be 11 digits starting 13x, 15 plus any digit but 4, or 180 or 185–189:
     * "15012345678" passes, "15412345678" fails.
     */
    public static boolean isPhone(final CharSequence cs) {
        if (isBlank(cs)) {
            return false;
        } else {
            return PHONE_PATTERN.matcher(cs).matches();
        }
    }

}
