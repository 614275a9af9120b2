/*
 * Builds random strings, single characters and ints from java.util.Random, creating a new Random
 * on every call. Letters come from ASCII offsets: 97 plus a value from 0 to 25 gives 'a' to 'z',
 * and 65 plus the same range gives 'A' to 'Z'. The int helpers return 0 instead of throwing when
 * the range is empty, and isInRate builds a percentage check on randomIntInRange.
 */
package app.daemon.util;

import android.util.Log;

import java.util.Random;

public class RandomUtils {

    /**
     * A length of 0 or below returns an empty string because the loop never runs.
     */
    public static String randomLowerString(int lenth) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        for (int i = 0; i < lenth; i++) {
            sb.append((char) (97 + rand.nextInt(122 - 97 + 1)));
        }
        return sb.toString();
    }


    public static String randomUpperChar() {
        Random rand = new Random();
        return String.valueOf((char) (65 + rand.nextInt(90 - 65 + 1)));
    }

    public static String randomUpperString(int lenth) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        for (int i = 0; i < lenth; i++) {
            sb.append((char) (65 + rand.nextInt(90 - 65 + 1)));
        }
        return sb.toString();
    }

    public static int randomInt(int bound) {
        if (bound > 0) {
            Random rand = new Random();
            return rand.nextInt(bound);
        } else {
            return 0;
        }
    }

    /**
     * The upper bound is exclusive: min 1 and max 101 give a value from 1 to 100; when max is not
     * above min the result is 0, which may lie outside the requested range.
     */
    public static int randomIntInRange(int min, int max) {
        if (max > min) {
            Random rand = new Random();
            return rand.nextInt(max - min) + min;
        } else {
            return 0;
        }
    }

    public static String randomLowerChar() {
        Random rand = new Random();
        return String.valueOf((char) (97 + rand.nextInt(122 - 97 + 1)));
    }

    /**
     * Each position is a digit with chance 1/2, an uppercase letter with 1/4 and a lowercase
     * letter with 1/4; the int from nextInt(10) is appended as its single decimal digit.
     */
    public static String randomAlphanumeric(int lenth) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        for (int i = 0; i < lenth; i++) {
            if ((rand.nextInt(2)) % 2 == 0) {// 数字或字母
                if ((rand.nextInt(2)) % 2 == 0) {// 大写或小写
                    sb.append((char) (65 + rand.nextInt(90 - 65 + 1)));
                } else {
                    sb.append((char) (97 + rand.nextInt(122 - 97 + 1)));
                }
            } else {// 数字
                sb.append(rand.nextInt(10));
            }
        }
        return sb.toString();
    }

    /**
     * Digits and uppercase letters each fill about half the positions, so any one digit (1/20) is
     * more likely than any one letter (1/52).
     */
    public static String randomUpperAlphanumeric(int lenth) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        for (int i = 0; i < lenth; i++) {
            if ((rand.nextInt(2)) % 2 == 0) {// 数字或大写字母
                sb.append((char) (65 + rand.nextInt(90 - 65 + 1)));
            } else {// 数字
                sb.append(rand.nextInt(10));
            }
        }
        return sb.toString();
    }

    public static String randomLowerAlphanumeric(int lenth) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        for (int i = 0; i < lenth; i++) {
            if ((rand.nextInt(2)) % 2 == 0) {// 数字或小写字母
                sb.append((char) (97 + rand.nextInt(122 - 97 + 1)));
            } else {// 数字
                sb.append(rand.nextInt(10));
            }
        }
        return sb.toString();
    }

    /**
     * r runs from 1 to 100, so rate 30 passes for 30 of the 100 values, a 30 percent chance; rate
     * 0 or below never passes and 100 or above always does.
     */
    public static boolean isInRate(int rate) {
        int r = randomIntInRange(1, 101);
        Log.d("JACKIE", "isInRate: random num="+r +" rate="+rate);
        if (r <= rate) {
            return true;
        }
        return false;
    }
}
