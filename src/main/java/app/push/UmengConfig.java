/*
 * Holds the compile-time constants the push code reads: the Umeng app key and channel name,
 * further ID and secret pairs, and two empty strings.
 */
package app.push;

/**
 *          功能： 友盟推送配置文件
 */
public class UmengConfig {

    public static final String appKey = "YOUR_UMENG_APP_KEY";
    public static final String pushAppSecret = "YOUR_UMENG_PUSH_SECRET";

    public static final String channelName = "OPPO";

    public static final String pushAppIdA = "YOUR_PUSH_APP_ID_A";
    public static final String pushAppSecretB = "YOUR_PUSH_APP_SECRET_B";

    public static final String pushAppIdB = "YOUR_PUSH_APP_ID_B";
    public static final String pushAppSecretC = "YOUR_PUSH_APP_SECRET_C";

    public static final String pushAppIdC = "YOUR_PUSH_APP_ID_C";
    /**
     * Passed by PushHelper.initPush as the last argument of UMConfigure.init.
     */
    public static final String emptyValueA = "";
    public static final String emptyValueB = "";

}
