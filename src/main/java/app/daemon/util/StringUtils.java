/*
 * Treats null, the empty string and any casing of "null", such as "NULL", as empty.
 */
package app.daemon.util;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmptyOrNull(String string){
        return TextUtils.isEmpty(string) ||string.equalsIgnoreCase("null");
    }

}
