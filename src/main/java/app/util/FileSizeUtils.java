/*
 * Converts byte rates into display text and a progress-bar index. formatSize divides by 1024
 * repeatedly to pick a unit and adds two decimal digits from the remainder. toProgressIndex places
 * a rate on ten bands of ten steps, whose bounds are the size constants from 128 KB up to 100 MB.
 */
package app.util;

import java.text.DecimalFormat;
import java.util.Locale;

public class FileSizeUtils {

    //格式化单位
    public static final long SIZE_50_MB = 1024 * 1024 * 50;
    public static final long SIZE_128_KB = 1024 * 128;
    public static final long SIZE_256_KB = 1024 * 256;
    public static final long SIZE_512_KB = 1024 * 512;
    public static final long SIZE_1_MB = 1024 * 1024;
    public static final long SIZE_5_MB = SIZE_1_MB * 5;
    public static final long SIZE_2_MB = SIZE_1_MB * 2;
    public static final long SIZE_10_MB = SIZE_1_MB * 10;
    public static final long SIZE_20_MB = SIZE_1_MB * 20;
    public static final long SIZE_100_MB = SIZE_1_MB * 100;

    /**
     * Integer division in the callers has already truncated the value, so this only converts it;
     * values outside int range make parseInt throw NumberFormatException.
     */
    public static int roundToInt(long value) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return Integer.parseInt(decimalFormat.format(value));
    }

    /**
     * 把文件大小字节数 转化为  1mb??kb/s................
     */
    public static String[] formatSize(long size) {
        long kb = 1024;// Kilobyte 千字节
        long mb = (kb * 1024);// Megabyte 兆字节 百万字节
        long gb = (mb * 1024);// Gigabyte 吉字节 十亿字节

        // flag counts how many times the size still divides by 1024 to a nonzero whole; 1536 gives
        // flag 1 and actualSize 1, and 3145728 gives flag 2 and actualSize 3.
        long flag = 0, actualSize = size;
        for (; true; ) {
            long next = actualSize / kb;
            if (next > 0) {
                flag++;
                actualSize = next;
            } else {
                break;
            }
        }

        // A negative size never enters the loop and prints as bytes; sizes of 1024 GB and above
        // reach the default.
        switch ((int) flag) {
            case 0:
                return new String[]{actualSize + "", "B/S"};
            case 1:
                // The decimals are the remainder in hundredths of the unit: 1536 gives "1.50", 1029
                // gives "1.00".
                return new String[]{actualSize + "." + hundredths(size % kb, kb), "KB/S"};
            case 2:
                return new String[]{actualSize + "." + hundredths(size % mb, mb), "MB/S"};
            case 3:
                return new String[]{actualSize + "." + hundredths(size % gb, gb), "GB/S"};
            default:
                return new String[]{"0", "B/S"};
        }
    }

    private static String hundredths(long remainder, long unit) {
        // The remainder is below unit, so this yields 0 to 99, zero-padded to two digits.
        return String.format(Locale.US, "%02d", remainder * 100 / unit);
    }

    /**
     * 把文件大小字节数 转化为进度条进度
     *
     * @param size 字节数(/s)
     */
    public static int toProgressIndex(long size) {
        if (size >= 0 && size < SIZE_128_KB) { // 保持0
            return roundToInt(size * 10 / SIZE_128_KB);
        } else if (size >= SIZE_128_KB && size < SIZE_256_KB) {
            // Each band maps its range to size*10 over its upper bound, so above the first band
            // only the upper half of the steps appears; 200 KB gives 2048000/262144 = 7, plus 10,
            // which is 17.
            return roundToInt(size * 10 / SIZE_256_KB) + 10;
        } else if (size >= SIZE_256_KB && size < SIZE_512_KB) {
            return roundToInt(size * 10 / SIZE_512_KB) + 20;
        } else if (size >= SIZE_512_KB && size < SIZE_1_MB) {
            return roundToInt(size * 10 / SIZE_1_MB) + 30;
        } else if (size >= SIZE_1_MB && size < SIZE_2_MB) {
            return roundToInt(size * 10 / SIZE_2_MB) + 40;
        } else if (size >= SIZE_2_MB && size < SIZE_5_MB) {
            return roundToInt(size * 10 / SIZE_5_MB) + 50;
        } else if (size >= SIZE_5_MB && size < SIZE_10_MB) {
            return roundToInt(size * 10 / SIZE_10_MB) + 60;
        } else if (size >= SIZE_10_MB && size < SIZE_20_MB) {
            return roundToInt(size * 10 / SIZE_20_MB) + 70;
        } else if (size >= SIZE_20_MB && size < SIZE_50_MB) {
            return roundToInt(size * 10 / SIZE_50_MB) + 80;
        } else { // 可能为负数
            // Covers 50 MB and up as well as negatives: 50 MB gives 95, 100 MB gives 100, 200 MB
            // gives 110, and -1 truncates toward zero to give 90.
            return roundToInt(size * 10 / SIZE_100_MB) + 90;
        }

    }
}
