/*
 * Holds fixed tables of mipmap resource ids for red packet images, with helpers that pick an id at
 * random or classify a given id. The pickers draw an index from the shared Random. The classifiers
 * compare ids by value, so one id can count as both extra and final.
 */
package app.config.redpacket;

import com.cyrilin.android.R;

import java.util.Random;

public class RedPacketIcons {

    public static final int DEFAULT_ICON = R.mipmap.img_red_packet_small_1;

    public static final Random random = new Random();
    public static final int[] SMALL_ICONS = new int[]{
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1
    };

    public static final int[] LARGE_ICONS = new int[]{
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1
    };

    public static final int[] FINAL_ICONS = new int[]{
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1,
    };

    public static final int[] HALF_ICONS = new int[]{
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1
    };

    public static final int[] EXTRA_ICONS = new int[]{
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1,
            R.mipmap.img_red_packet_small_1
    };

    public static int randomSmallIcon() {
        // nextInt(length) yields 0 to length-1, so with three entries the index is 0, 1 or 2.
        return SMALL_ICONS[random.nextInt(SMALL_ICONS.length)];
    }

    public static int randomLargeIcon() {
        return LARGE_ICONS[random.nextInt(LARGE_ICONS.length)];
    }

    public static boolean isExtraIcon(int resId) {
        // only the second half of HALF_ICONS counts
        for (int i=HALF_ICONS.length/2; i<HALF_ICONS.length; ++i) {
            if (HALF_ICONS[i] == resId) {
                return true;
            }
        }
        for (int extraIcon : EXTRA_ICONS) {
            if (extraIcon == resId) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFinalIcon(int resId) {
        // Only the last entry counts; with three entries that is index 2.
        return resId == FINAL_ICONS[FINAL_ICONS.length - 1];
    }
}
