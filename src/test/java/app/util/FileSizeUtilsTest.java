/*
 * Checks that formatSize divides by 1024 per unit step and keeps two decimals, returning the
 * number and the rate unit separately. For example, 1029 / 1024 = 1.0048 gives 1.00.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class FileSizeUtilsTest {

    @Test
    public void formatSizeGivesTheTwoDecimalsOfTheValue() {
        assertArrayEquals(new String[]{"1.50", "KB/S"}, FileSizeUtils.formatSize(1536));
        assertArrayEquals(new String[]{"1.00", "KB/S"}, FileSizeUtils.formatSize(1029));
        assertArrayEquals(new String[]{"2.25", "MB/S"}, FileSizeUtils.formatSize(2 * 1024 * 1024 + 256 * 1024));
    }
}
