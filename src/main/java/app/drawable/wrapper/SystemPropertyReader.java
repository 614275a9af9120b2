/*
 * Reads an Android system property by calling SystemProperties.get directly. If that throws, it
 * falls back to reflection on a lazily created, shared SystemProperties instance. When both
 * attempts fail, it returns an empty string.
 */
package app.drawable.wrapper;

import android.os.SystemProperties;

public class SystemPropertyReader {
    public static volatile Object sysPropsInstance;

    public final Object getSystemProperties() {
        // Double-checked locking on the volatile field creates the instance once; if creation
        // fails, the field stays null and the next call tries again.
        if (sysPropsInstance == null) {
            synchronized (SystemPropertyReader.class) {
                if (sysPropsInstance == null) {
                    try {
                        Class<?> clazz = Class.forName("android.os.SystemProperties");
                        sysPropsInstance = clazz.newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sysPropsInstance;
    }

    public String getProperty(String key) {
        try {
            return SystemProperties.get(key);
        } catch (Throwable t) {
            Logger.error(t);
            //fall back to reflect
        }
        try {
            // A null instance makes getClass throw, which is caught and leads to the empty-string
            // result.
            Object systemProperties = getSystemProperties();
            java.lang.reflect.Method method = systemProperties.getClass().getMethod("get", String.class);
            return (String) method.invoke(systemProperties, key);
        } catch (Throwable t) {
            Logger.error(t);
        }
        return "";
    }
}
