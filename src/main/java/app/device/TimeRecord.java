/*
 * Static accessors read and write named app settings in the shared PreferenceStore singleton. The
 * public string constants are the storage keys, and most of them are used by one getter and setter
 * pair. Each call fetches the store through PreferenceStore.getInstance(), and the class itself
 * holds no state, so a value written anywhere in the app is seen by every later read of the same
 * key. A few string getters pass the stored value through StringDecoder.decode on the way out,
 * while their setters write the argument unchanged. Boolean and some string getters pass an
 * explicit fallback for a missing key; the int and long getters pass none.
 */
package app.device;

/**
 * Only static members, so callers never need an instance. Because the key constants are public,
 * other code can also reach the same entries directly through PreferenceStore with these names.
 */
public class TimeRecord {
    //相关id
    public static final String DEVICE_ID="deviceId";//设备ID
    /**
     * Read back as stored, without the StringDecoder.decode step that the device id and DjId
     * getters apply.
     */
    public static final String ACCESS_TOKEN="access_token";//Token
    /**
     * The value saved under this key is passed through StringDecoder.decode when read, the same as
     * DEVICE_ID.
     */
    public static final String DJ_ID="djId";

    /**
     * Stored as a String rather than a long, and read back through StringDecoder.decode.
     */
    public static final  String STORAGE_TIME="storage_time";

    //启动接口返回数据
    public static final  String START_RESPONSE_DATA="start_response_data"; //记录启动数据

    //广告开关
    public static final  String AD_SWITCH="ad_switch"; //ad_switch;
    /**
     * Stored as a long through putLong and getLong, like most of the time keys below.
     */
    public static final  String NATIVE_TIME="native_time";

    /**
     * A separate key from NATIVE_TIME, so the two values are written and read independently.
     */
    public static final  String ADLINK_NATIVE_TIME="adlink_native_time";

    /**
     * Its getter passes true as the fallback, so with nothing stored it reports a first run.
     */
    public static final  String IS_FIRST_TIME="is_first_time";


    /**
     * The stored key ends in uppercase TWO, unlike its lowercase neighbours; it has to stay
     * spelled exactly this way to read values saved earlier.
     */
    public static final  String IS_FIRST_TIME_TWO="is_first_time_TWO";

    /**
     * Paired with KP_YYN_TIME_TWO further down; each has its own long value and its own accessor
     * pair.
     */
    public static final  String KP_YYN_TIME="kp_yyn_time"; //kp_yyn_time;

    //是否弹过权限
    public static final  String IS_POP_APPLY_AUTHORITY="is_pop_apply_authority"; //弹过了true;

    public static final  String KP_YYN_TIME_TWO="kp_yyn_time_two";



    //桌面小组件
    public static final  String DESKTOP_WIDGETS_TIME="desktop_widgets_time";




    /**
     * Held as an int through getInt and putInt.
     */
    public static final  String RESULT_TIME_NUM="result_time_num";
    /**
     * Its getter passes true as the fallback, not false.
     */
    public static final  String IS_CHECK_FLAG="is_check_flag";
    /**
     * Held as a String; its getter passes an empty string as the fallback.
     */
    public static final  String FLOW_OUT_POP="flow_out_pop"; // flow_out_pop

    /**
     * Its getter passes false as the fallback.
     */
    public static final  String IS_SHOW_AD="is_show_ad"; // is_show_ad
    /**
     * Its getter passes true as the fallback, so a missing entry reads as true.
     */
    public static final  String IS_SETING_LOCATION="is_seting_location"; // is_seting_location
    //今日广告展示数量

    public static final  String IS_TO_DAY_AD_SHOW_TOTAL="is_to_day_ad_show_total"; // is_to_day_ad_show_total
    /**
     * A String entry whose getter passes "" as the fallback.
     */
    public static final  String LOCK_SCREEN="lock_screen"; // lock_screen
    /**
     * Stored as an int, despite the word data in the name.
     */
    public static final  String WIFI_IMPROVE_DATA="wifi_improve_data"; //  wifi_improve_data
    /**
     * A String entry read with plain getString, with no fallback argument.
     */
    public static final  String TIMING_APP_LIST="timing_app_list"; //  timing_app_list
    /**
     * Its getter passes true as the fallback.
     */
    public static final  String IS_JUMP_FLOAT="is_jump_float"; // is_jump_float
    //通知功能
    public static final  String NOTIFICATION_FUNCTION="notification_function";
    //个性化推送
    public static final  String PERSONALIZED_PUSH="personalized_push";
    //网络检测
    public static final  String NETWORK_DETECTION="network_detection";
    //自动省电
    public static final  String AUTOMATIC_POWER_SAVING="automatic_power_saving";
    //后台保护
    public static final  String BACKGROUND_PROTECTION="background_protection";

    /**
     * A String entry with "" as the read fallback.
     */
    public static final  String LOCK_SCREEN_INFORMATION="lock_screen_information";
    /**
     * A boolean flag; the related long value lives under DYNAMIC_WALLPAPER_TIME.
     */
    public static final  String DYNAMIC_WALLPAPER="dynamic_wallpaper";
    public static final  String DYNAMIC_WALLPAPER_TIME="dynamic_wallpaper_time";
    //自动降温
    public static final  String AUTOMATIC_COOLING="automatic_cooling";
    //自启动管理
    public static final  String STARTUP_MANAGEMENT="startup_management";
    /**
     * Holds a String value even though the name starts with IS.
     */
    public static final  String IS_CURR_CHANNEL="is_curr_channel";

    /**
     * Both RESULT_ACTIVITY keys hold Strings read with plain getString.
     */
    public static final  String RESULT_ACTIVITY_DATA="result_activity_data";
    public static final  String RESULT_ACTIVITY_TIME="result_activity_time";

    /**
     * A String entry with "" as the read fallback.
     */
    public static final  String RESULT_TIME="result_time";

    //功能特征使用时间
    public static final  String RESULT_TIME_FEATURES="result_time_features";
    /**
     * An int entry, unlike RESULT_TIME_FEATURES just above, which is a long.
     */
    public static final  String RESULT_NUMBER_FEATURES="result_number_features";


    /**
     * The three XINXILUI_YYN_TIME keys are separate long entries; none is derived from another.
     */
    public static final  String XINXILUI_YYN_TIME="xinxilui_yyn_time";

    public static final  String XINXILUI_YYN_TIME2="xinxilui_yyn_time2";

    public static final  String XINXILUI_YYN_TIME3="xinxilui_yyn_time3";

    /**
     * CHAPING_YYN_TIME and CHAPING_TWO_YYN_TIME are separate long entries with separate accessors.
     */
    public static final  String CHAPING_YYN_TIME="chaping_yyn_time";

    /**
     * The CHAPING_KP keys use boxed Long parameters and return types in their accessors.
     */
    public static final  String CHAPING_KP_TIME="chaping_kp_time";

    public static final  String CHAPING_KP_TIME_TWO="chaping_kp_time_two";

    public static final  String CHAPING_TWO_YYN_TIME="chaping_two_yyn_time";

    //功能详情 功能使用的次数
    public static final  String RESULT_FUNCTION_NUMBER="result_function_number";
    /**
     * An int entry, read and written with getInt and putInt.
     */
    public static final  String RESULT_FUNCTION_INDEX="result_function_index";
    //存储现功能使用的时间
    public static final  String RESULT_FUNCTION_INTERVAL_TIME="result_function_interval_time";


    //广告展示数量

    public static final  String AD_SHOW_COUNT="ad_show_count";

    /**
     * Its getter passes false as the fallback.
     */
    public static final  String IS_WHITE_LIST="is_white_list";

    /**
     * A String entry read with plain getString.
     */
    public static final  String CALENDAR_YEAR_MONTH_DAY_DATA="calendar_year_month_day_data";

    //现在的日 时间
    public static final  String CURRENT_DAY_TIME="current_day_time";

    //现在的日是否显示了桌面小组件

    public static final  String CURRENT_DAY_IS_SHOW_WIDGETS="current_day_is_show_widgets";

    /**
     * The stored key starts with an uppercase I, unlike its neighbours, and its getter passes "0"
     * as the fallback.
     */
    public static final  String INFORMATION_FLOW_TIME="Information_flow_time";

    /**
     * A long entry.
     */
    public static final  String CURRENT_DAY_RECORD_USE_FUNCTION="current_day_record_use_function";
    /**
     * The four flow keys below are separate long entries, so today and yesterday values for wifi
     * and mobile are each kept on their own.
     */
    public static final String SAVE_CURRENT_DAY_WIFI_FLOW="save_current_day_wifi_flow";
    public static final String SAVE_CURRENT_DAY_MOBILE_FLOW="save_current_day_mobile_flow";
    public static final String SAVE_CURRENT_YESTERDAY_WIFI_FLOW="save_current_yesterday_wifi_flow";
    public static final String SAVE_CURRENT_YESTERDAY_MOBILE_FLOW="save_current_yesterday_mobile_flow";
    /**
     * A String entry whose getter passes "" as the fallback.
     */
    public static final String SAVE_MOBILE_DESK_DATA="save_mobile_desk_data";

    /**
     * A long entry.
     */
    public static final  String CURRENT_DAY_USE_NETWORK_SPEED="current_day_use_network_speed";

    //今日的日 温度冷却
    public static final  String CURRENT_DAY_PHONE_TEMPERATURE="current_day_phone_temperature";

    //到今天的时间
    public static final  String TO_DAY_TIME="to_day_time";

    /**
     * Stored as a String and read back through StringDecoder.decode.
     */
    public static final  String APK_INSTALLATION_TIME="apk_installation_time";

    //首页第一次弹权限框
    public static final  String FIRST_SHOW_PERMISSIONS_DIALOG="first_show_permissions_dialog";

    /**
     * A long entry; its setter takes a boxed Long.
     */
    public static final  String SET_15_TIME="set_15_time";

    /**
     * Written by setSaveUseAppDayCount and read by getUseAppDayCount.
     */
    public static final  String SAVE_USE_APP_DAY_COUNT="save_use_app_day_count";

    /**
     * A String entry read with plain getString.
     */
    public static final  String SET_UNUSUAL_ACTION_IP="set_unusual_action_ip";

    /**
     * START_PAGER_IS_EJECT and UNLOCK_IS_EJECT both use false as their read fallback;
     * IS_OPEN_MOTIVATION_VIDEO uses true.
     */
    public static final  String START_PAGER_IS_EJECT="start_pager_is_eject";
    public static final  String IS_OPEN_MOTIVATION_VIDEO="is_open_motivation_video";
    public static final String UNLOCK_IS_EJECT="unlock_is_eject";


    /**
     * CURRENT_DAY_WIFI_SPEED and CURRENT_DAY_WIFI_SPEED_TIME are separate long entries.
     */
    public static final  String CURRENT_DAY_WIFI_SPEED="current_day_wifi_speed";



    /**
     * The setter for this key takes a boxed Long, while its getter returns a primitive long.
     */
    public static final  String CURRENT_DAY_WIFI_SPEED_TIME="current_day_wifi_speed_time";

    //网络优化   防蹭网
    public static final  String CURRENT_DAY_ANTI_NETWORK="current_day_anti_network";

    /**
     * The setter for this key takes a boxed Long; the getter returns a primitive long.
     */
    public static final  String CURRENT_DAY_ANTI_NETWORK_TIME="current_day_anti_network_time";


    /**
     * A long entry.
     */
    public static final  String CURRENT_DAY_SCAN_LINK="current_day_scan_link";



    /**
     * A long entry.
     */
    public static final  String CURRENT_DAY_CHECK_SIGNAL="current_day_check_signal";


    /**
     * An int entry, unlike HOME_HEAD_FUNCTION_TIMEOUT, which is a long.
     */
    public static final  String HOME_HEAD_FUNCTION_CHECK="home_head_function_check";

    //现在的日  内存加速
    public static final  String CURRENT_DAY_MEMORY_ACCELERATION="current_day_memory_acceleration";


    // 用电担忧
    public static final  String CURRENT_DAY_ELECTRICITY_WORRIES="current_day_electricity_worries";

    /**
     * Accessed through boxed Long on both the getter and the setter.
     */
    public static final  String HOME_HEAD_FUNCTION_TIMEOUT="home_head_function_timeout";

    /**
     * A String entry read with plain getString.
     */
    public static final  String ENLARGE_PHOTO="enlarge_photo";



    /**
     * The raw stored string is fetched first and then handed to StringDecoder.decode, so what
     * comes back is the decoder's output rather than the stored text.
     */
    public static String getDeviceId() {
        return StringDecoder.decode(PreferenceStore.getInstance().getString(DEVICE_ID));
    }


    /**
     * Writes the argument as given, with no matching encode step for the decode that getDeviceId
     * applies.
     */
    public static void setDeviceId( String deviceId ) {
        PreferenceStore.getInstance().putString(DEVICE_ID,deviceId);
    }

    /**
     * Returns the stored string directly; no fallback is passed and no decode is applied.
     */
    public static String getAccessToken() {
       return PreferenceStore.getInstance().getString(ACCESS_TOKEN);
    }


    public static void setAccessToken( String accessToken ) {
        PreferenceStore.getInstance().putString(ACCESS_TOKEN,accessToken);
    }


    /**
     * Applies StringDecoder.decode to the stored value in the same way getDeviceId does.
     */
    public static String getDjId() {
       return StringDecoder.decode(PreferenceStore.getInstance().getString(DJ_ID));
    }



    /**
     * The primitive result of getBooleanOrDefault is boxed into the Boolean return type; false is
     * passed as the fallback.
     */
    public static Boolean getIsWhiteList() {
       return PreferenceStore.getInstance().getBooleanOrDefault(IS_WHITE_LIST, false);
    }


    public static void setIsWhiteList( boolean isWhiteList ) {
        PreferenceStore.getInstance().putBoolean(IS_WHITE_LIST,isWhiteList);
    }



    /**
     * Passes false as the fallback, so before setFirstShowPermissionsDialog has run this reads
     * false.
     */
    public static Boolean getFirstShowPermissionsDialog() {
        return PreferenceStore.getInstance().getBooleanOrDefault(FIRST_SHOW_PERMISSIONS_DIALOG, false);
    }


    public static void setFirstShowPermissionsDialog( boolean firstShowPermissionsDialog ) {
        PreferenceStore.getInstance().putBoolean(FIRST_SHOW_PERMISSIONS_DIALOG,firstShowPermissionsDialog);
    }




    /**
     * Stores the argument unchanged; getDjId decodes it on the way back out.
     */
    public static void setDjId( String djId ) {
        PreferenceStore.getInstance().putString(DJ_ID,djId);
    }




    /**
     * Decodes the stored startup data before returning it.
     */
    public static String getStartResponseData() {
      return StringDecoder.decode(PreferenceStore.getInstance().getString(START_RESPONSE_DATA));
    }


    /**
     * Writes the raw string; only the getter applies StringDecoder.decode.
     */
    public static void setStartResponseData( String startResponseData ) {
        PreferenceStore.getInstance().putString(START_RESPONSE_DATA,startResponseData);
    }




    /**
     * Passes the stored time string through StringDecoder.decode.
     */
    public static String getStorageTime() {
      return StringDecoder.decode(PreferenceStore.getInstance().getString(STORAGE_TIME));
    }


    public static void setStorageTime( String storageTime ) {
        PreferenceStore.getInstance().putString(STORAGE_TIME,storageTime);
    }


    /**
     * Passes false as the fallback for a missing key.
     */
    public static Boolean getAdSwitch() {
        return PreferenceStore.getInstance().getBooleanOrDefault(AD_SWITCH, false);
    }


    public static void setAdSwitch( boolean adSwitch ) {
        PreferenceStore.getInstance().putBoolean(AD_SWITCH,adSwitch);
    }



    /**
     * Example: with no entry stored this is called with fallback true and so returns true; after
     * setIsFirstTime(false) it returns false.
     */
    public static Boolean getIsFirstTime() {
        return PreferenceStore.getInstance().getBooleanOrDefault(IS_FIRST_TIME, true);
    }


    public static void setIsFirstTime( boolean isFirstTime ) {
        PreferenceStore.getInstance().putBoolean(IS_FIRST_TIME,isFirstTime);
    }






    /**
     * Behaves like getIsFirstTime with fallback true, but reads the separate IS_FIRST_TIME_TWO
     * key, so clearing one flag leaves the other untouched.
     */
    public static Boolean getIsFirstTimeTwo() {
        return PreferenceStore.getInstance().getBooleanOrDefault(IS_FIRST_TIME_TWO, true);
    }


    public static void setIsFirstTimeTwo( boolean isFirstTimeTwo ) {
        PreferenceStore.getInstance().putBoolean(IS_FIRST_TIME_TWO,isFirstTimeTwo);
    }



    /**
     * Calls getLong with no fallback argument, so what a missing key yields is decided inside
     * PreferenceStore.
     */
    public static long getKpYynTime() {
        return PreferenceStore.getInstance().getLong(KP_YYN_TIME);
    }


    public static void setKpYynTime( long kpYynTime ) {
        PreferenceStore.getInstance().putLong(KP_YYN_TIME,kpYynTime);
    }

    public static long getKpYynTimeTwo() {
        return PreferenceStore.getInstance().getLong(KP_YYN_TIME_TWO);
    }


    public static void setKpYynTimeTwo( long kpYynTimeTwo ) {
        PreferenceStore.getInstance().putLong(KP_YYN_TIME_TWO,kpYynTimeTwo);
    }

    /**
     * Passes false as the fallback.
     */
    public static Boolean getIsPopApplyAuthority() {
        return PreferenceStore.getInstance().getBooleanOrDefault(IS_POP_APPLY_AUTHORITY, false);
    }


    public static void setIsPopApplyAuthority( boolean isPopApplyAuthority ) {
        PreferenceStore.getInstance().putBoolean(IS_POP_APPLY_AUTHORITY,isPopApplyAuthority);
    }




    /**
     * Returns the stored string without a fallback or a decode step, even though the name suggests
     * a time.
     */
    public static String getDesktopWidgetsTime() {
        return PreferenceStore.getInstance().getString(DESKTOP_WIDGETS_TIME);
    }


    public static void setDesktopWidgetsTime( String desktopWidgetsTime ) {
        PreferenceStore.getInstance().putString(DESKTOP_WIDGETS_TIME,desktopWidgetsTime);
    }








    /**
     * Calls getInt with no fallback argument.
     */
    public static int getResultTimeNum() {
        return PreferenceStore.getInstance().getInt(RESULT_TIME_NUM);
    }


    public static void setResultTimeNum( int resultTimeNum ) {
        PreferenceStore.getInstance().putInt(RESULT_TIME_NUM,resultTimeNum);
    }





    /**
     * Passes true as the fallback.
     */
    public static Boolean getIsCheckFlag() {
        return PreferenceStore.getInstance().getBooleanOrDefault(IS_CHECK_FLAG, true);
    }


    public static void setIsCheckFlag( boolean isCheckFlag ) {
        PreferenceStore.getInstance().putBoolean(IS_CHECK_FLAG,isCheckFlag);
    }



    /**
     * Passes "" as the fallback for a missing key.
     */
    public static String getFlowOutPop() {
        return PreferenceStore.getInstance().getStringOrDefault(FLOW_OUT_POP, "");
    }


    public static void setFlowOutPop( String flowOutPop) {
        PreferenceStore.getInstance().putString(FLOW_OUT_POP,flowOutPop);
    }


    /**
     * Passes false as the fallback.
     */
    public static Boolean getIsShowAd() {
        return PreferenceStore.getInstance().getBooleanOrDefault(IS_SHOW_AD, false);
    }


    public static void setIsShowAd( boolean isShowAd ) {
        PreferenceStore.getInstance().putBoolean(IS_SHOW_AD,isShowAd);
    }


    /**
     * Passes true as the fallback.
     */
    public static Boolean getIsSetingLocation() {
        return PreferenceStore.getInstance().getBooleanOrDefault(IS_SETING_LOCATION, true);
    }


    public static void setIsSetingLocation( boolean isSetingLocation ) {
        PreferenceStore.getInstance().putBoolean(IS_SETING_LOCATION,isSetingLocation);
    }





    /**
     * Returns a long count despite the IS prefix in the name.
     */
    public static long getIsToDayAdShowTotal() {
        return PreferenceStore.getInstance().getLong(IS_TO_DAY_AD_SHOW_TOTAL);
    }


    /**
     * Takes a boxed Long and hands it to putLong.
     */
    public static void setIsToDayAdShowTotal( Long isToDayAdShowTotal ) {
        PreferenceStore.getInstance().putLong(IS_TO_DAY_AD_SHOW_TOTAL,isToDayAdShowTotal);
    }










    /**
     * Passes "" as the fallback.
     */
    public static String getLockScreen() {
        return PreferenceStore.getInstance().getStringOrDefault(LOCK_SCREEN, "");
    }

    public static void setLockScreen(String lockScreen) {
        PreferenceStore.getInstance().putString(LOCK_SCREEN, lockScreen);
    }

    /**
     * Calls getInt with no fallback argument.
     */
    public static int getWifiImproveData() {
        return PreferenceStore.getInstance().getInt(WIFI_IMPROVE_DATA);
    }


    public static void setWifiImproveData(int wifiImproveData ) {
        PreferenceStore.getInstance().putInt(WIFI_IMPROVE_DATA,wifiImproveData);
    }




    /**
     * Uses plain getString, unlike getLockScreen just above, which supplies "" as the fallback.
     */
    public static String getTimingAppList() {
        return PreferenceStore.getInstance().getString(TIMING_APP_LIST);
    }

    public static void setTimingAppList(String timingAppList) {
        PreferenceStore.getInstance().putString(TIMING_APP_LIST, timingAppList);
    }




    /**
     * Passes true as the fallback.
     */
    public static Boolean getIsJumpFloat() {
        return PreferenceStore.getInstance().getBooleanOrDefault(IS_JUMP_FLOAT, true);
    }


    public static void setIsJumpFloat( boolean isJumpFloat ) {
        PreferenceStore.getInstance().putBoolean(IS_JUMP_FLOAT,isJumpFloat);
    }

    /**
     * Passes true as the fallback.
     */
    public static Boolean getIsOpenMotivationVideo() {
        return PreferenceStore.getInstance().getBooleanOrDefault(IS_OPEN_MOTIVATION_VIDEO, true);
    }


    public static void setIsOpenMotivationVideo( boolean isOpenMotivationVideo ) {
        PreferenceStore.getInstance().putBoolean(IS_OPEN_MOTIVATION_VIDEO,isOpenMotivationVideo);
    }




    /**
     * The four String feature getters from here to getAutomaticPowerSaving each pass "" as the
     * fallback.
     */
    public static String getNotificationFunction() {
        return PreferenceStore.getInstance().getStringOrDefault(NOTIFICATION_FUNCTION, "");
    }


    public static void setNotificationFunction(String notificationFunction) {
        PreferenceStore.getInstance().putString(NOTIFICATION_FUNCTION, notificationFunction);
    }

    public static String getPersonalizedPush() {
        return PreferenceStore.getInstance().getStringOrDefault(PERSONALIZED_PUSH, "");
    }


    public static void setPersonalizedPush(String personalizedPush) {
        PreferenceStore.getInstance().putString(PERSONALIZED_PUSH, personalizedPush);
    }



    public static String getNetworkDetection() {
        return PreferenceStore.getInstance().getStringOrDefault(NETWORK_DETECTION, "");
    }


    public static void setNetworkDetection(String networkDetection) {
        PreferenceStore.getInstance().putString(NETWORK_DETECTION, networkDetection);
    }

    public static String getAutomaticPowerSaving() {
        return PreferenceStore.getInstance().getStringOrDefault(AUTOMATIC_POWER_SAVING, "");
    }


    public static void setAutomaticPowerSaving(String automaticPowerSaving) {
        PreferenceStore.getInstance().putString(AUTOMATIC_POWER_SAVING, automaticPowerSaving);
    }

    /**
     * Passes true as the fallback, unlike the String feature entries around it.
     */
    public static Boolean getBackgroundProtection() {
        return PreferenceStore.getInstance().getBooleanOrDefault(BACKGROUND_PROTECTION, true);
    }


    public static void setBackgroundProtection(boolean backgroundProtection) {
        PreferenceStore.getInstance().putBoolean(BACKGROUND_PROTECTION, backgroundProtection);
    }

    public static String getLockScreenInformation() {
        return PreferenceStore.getInstance().getStringOrDefault(LOCK_SCREEN_INFORMATION, "");
    }


    public static void setLockScreenInformation(String lockScreenInformation) {
        PreferenceStore.getInstance().putString(LOCK_SCREEN_INFORMATION, lockScreenInformation);
    }

    /**
     * Passes false as the fallback.
     */
    public static Boolean getDynamicWallpaper() {
        return PreferenceStore.getInstance().getBooleanOrDefault(DYNAMIC_WALLPAPER, false);
    }


    public static void setDynamicWallpaper(boolean dynamicWallpaper) {
        PreferenceStore.getInstance().putBoolean(DYNAMIC_WALLPAPER, dynamicWallpaper);
    }

    /**
     * The long from getLong is boxed into the Long return type.
     */
    public static Long getDynamicWallpaperTime() {
        return PreferenceStore.getInstance().getLong(DYNAMIC_WALLPAPER_TIME);
    }


    /**
     * Takes a boxed Long and hands it to putLong.
     */
    public static void setDynamicWallpaperTime(Long dynamicWallpaperTime) {
        PreferenceStore.getInstance().putLong(DYNAMIC_WALLPAPER_TIME, dynamicWallpaperTime);
    }

    public static String getAutomaticCooling() {
        return PreferenceStore.getInstance().getStringOrDefault(AUTOMATIC_COOLING, "");
    }


    public static void setAutomaticCooling(String automaticCooling) {
        PreferenceStore.getInstance().putString(AUTOMATIC_COOLING, automaticCooling);
    }

    /**
     * Passes true as the fallback.
     */
    public static Boolean getStartupManagement() {
        return PreferenceStore.getInstance().getBooleanOrDefault(STARTUP_MANAGEMENT, true);
    }


    public static void setStartupManagement(boolean startupManagement) {
        PreferenceStore.getInstance().putBoolean(STARTUP_MANAGEMENT, startupManagement);
    }

    /**
     * Calls getInt with no fallback argument.
     */
    public static int getResultFunctionIndex() {
        return PreferenceStore.getInstance().getInt(RESULT_FUNCTION_INDEX);
    }


    public static void setResultFunctionIndex(int resultFunctionIndex ) {
        PreferenceStore.getInstance().putInt(RESULT_FUNCTION_INDEX,resultFunctionIndex);
    }

    /**
     * Boxes the getLong result into a Long.
     */
    public static Long getResultFunctionIntervalTime() {
        return PreferenceStore.getInstance().getLong(RESULT_FUNCTION_INTERVAL_TIME);
    }


    public static void setResultFunctionIntervalTime(Long resultFunctionIntervalTime) {
        PreferenceStore.getInstance().putLong(RESULT_FUNCTION_INTERVAL_TIME, resultFunctionIntervalTime);
    }
    /**
     * Reads a String entry despite the IS prefix in the name.
     */
    public static String getIsCurrChannel() {
        return PreferenceStore.getInstance().getString( IS_CURR_CHANNEL);
    }


    public static void setIsCurrChannel( String channel) {
        PreferenceStore.getInstance().putString(IS_CURR_CHANNEL,channel);
    }

    /**
     * Uses plain getString with no fallback argument.
     */
    public static String getResultActivityData() {
        return PreferenceStore.getInstance().getString(RESULT_ACTIVITY_DATA);
    }

    public static void setResultActivityData(String resultActivityData) {
        PreferenceStore.getInstance().putString(RESULT_ACTIVITY_DATA, resultActivityData);
    }

    public static String getResultActivityTime() {
        return PreferenceStore.getInstance().getString(RESULT_ACTIVITY_TIME);
    }

    public static void setResultActivityTime(String resultActivityTime) {
        PreferenceStore.getInstance().putString(RESULT_ACTIVITY_TIME, resultActivityTime);
    }


    /**
     * Passes "" as the fallback.
     */
    public static String getResultTime() {
        return PreferenceStore.getInstance().getStringOrDefault(RESULT_TIME, "");
    }

    public static void setResultTime(String resultTime) {
        PreferenceStore.getInstance().putString(RESULT_TIME, resultTime);
    }

    //功能特征使用 时间
    public static long getResultTimeFeatures() {
        // Reads the long stored under RESULT_TIME_FEATURES with no fallback argument.
        return PreferenceStore.getInstance().getLong(RESULT_TIME_FEATURES);
    }


    /**
     * Takes a boxed Long, while the getter above returns a primitive long.
     */
    public static void setResultTimeFeatures(Long resultTimeFeatures) {
        PreferenceStore.getInstance().putLong(RESULT_TIME_FEATURES, resultTimeFeatures);
    }

    /**
     * Reads an int with no fallback argument.
     */
    public static int getResultNumberFeatures() {
        return PreferenceStore.getInstance().getInt(RESULT_NUMBER_FEATURES);
    }


    public static void setResultNumberFeatures(int resultNumberFeatures) {
        PreferenceStore.getInstance().putInt(RESULT_NUMBER_FEATURES, resultNumberFeatures);
    }






    /**
     * Uses the first of three independent XINXILUI long keys.
     */
    public static long getXinxiluiYynTime() {
        return PreferenceStore.getInstance().getLong(XINXILUI_YYN_TIME);
    }


    public static void setXinxiluiYynTime(long xinxiluiYynTime ) {
        PreferenceStore.getInstance().putLong(XINXILUI_YYN_TIME,xinxiluiYynTime);
    }


    /**
     * Uses the second of three independent XINXILUI long keys.
     */
    public static long getXinxiluiYynTime2() {
        return PreferenceStore.getInstance().getLong(XINXILUI_YYN_TIME2);
    }


    public static void setXinxiluiYynTime2(long xinxiluiYynTime2 ) {
        PreferenceStore.getInstance().putLong(XINXILUI_YYN_TIME2,xinxiluiYynTime2);
    }

    /**
     * Uses the third of three independent XINXILUI long keys.
     */
    public static long getXinxiluiYynTime3() {
        return PreferenceStore.getInstance().getLong(XINXILUI_YYN_TIME3);
    }


    public static void setXinxiluiYynTime3(long xinxiluiYynTime3 ) {
        PreferenceStore.getInstance().putLong(XINXILUI_YYN_TIME3,xinxiluiYynTime3);
    }

    /**
     * Reads a primitive long with no fallback argument.
     */
    public static long getChapingYynTime() {
        return PreferenceStore.getInstance().getLong(CHAPING_YYN_TIME);
    }


    public static void setChapingYynTime(long chapingYynTime ) {
        PreferenceStore.getInstance().putLong(CHAPING_YYN_TIME,chapingYynTime);
    }


    /**
     * Boxes the getLong result into a Long.
     */
    public static Long getChapingKpTime() {
        return PreferenceStore.getInstance().getLong(CHAPING_KP_TIME);
    }


    public static void setChapingKpTime(Long chapingKpTime ) {
        PreferenceStore.getInstance().putLong(CHAPING_KP_TIME,chapingKpTime);
    }
    /**
     * A separate key from CHAPING_KP_TIME, also returned as a boxed Long.
     */
    public static Long getChapingKpTimeTwo() {
        return PreferenceStore.getInstance().getLong(CHAPING_KP_TIME_TWO);
    }


    public static void setChapingKpTimeTwo(Long chapingKpTimeTwo ) {
        PreferenceStore.getInstance().putLong(CHAPING_KP_TIME_TWO,chapingKpTimeTwo);
    }

    /**
     * Reads a primitive long with no fallback argument.
     */
    public static long getChapingTwoYynTime() {
        return PreferenceStore.getInstance().getLong(CHAPING_TWO_YYN_TIME);
    }


    public static void setChapingTwoYynTime(long chapingTwoYynTime ) {
        PreferenceStore.getInstance().putLong(CHAPING_TWO_YYN_TIME,chapingTwoYynTime);
    }




    /**
     * Reads an int with no fallback argument.
     */
    public static int getResultFunctionNumber() {
        return PreferenceStore.getInstance().getInt(RESULT_FUNCTION_NUMBER);
    }


    public static void setResultFunctionNumber(int resultFunctionNumber ) {
        PreferenceStore.getInstance().putInt(RESULT_FUNCTION_NUMBER,resultFunctionNumber);
    }



    /**
     * The count is kept as a String and passed through StringDecoder.decode when read, so callers
     * receive text rather than a number.
     */
    public static String getAdShowCount() {
        return StringDecoder.decode(PreferenceStore.getInstance().getString(AD_SHOW_COUNT));
    }


    /**
     * Stores the String unchanged.
     */
    public static void setAdShowCount( String adShowCount ) {
        PreferenceStore.getInstance().putString(AD_SHOW_COUNT,adShowCount);
    }




    //今日的时间  时间记录
    public static long getCurrentDayTime() {
        // Reads a long with no fallback argument.
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_TIME);
    }


    public static void setCurrentDayTime(long currentDayTime ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_TIME,currentDayTime);
    }

    //桌面小组件
    public static boolean getCurrentDayIsShowWidgets() {
        // Uses plain getBoolean with no fallback and returns a primitive boolean, unlike the other
        // boolean getters here, which call getBooleanOrDefault and return Boolean.
        return PreferenceStore.getInstance().getBoolean(CURRENT_DAY_IS_SHOW_WIDGETS);
    }


    public static void setCurrentDayIsShowWidgets(boolean isShowWidgets ) {
        PreferenceStore.getInstance().putBoolean(CURRENT_DAY_IS_SHOW_WIDGETS,isShowWidgets);
    }

    /**
     * Uses plain getString with no fallback argument.
     */
    public static String getCalendarYearMonthDayData() {
        return PreferenceStore.getInstance().getString(CALENDAR_YEAR_MONTH_DAY_DATA);
    }


    public static void setCalendarYearMonthDayData( String calendarYearMonthDayData ) {
        PreferenceStore.getInstance().putString(CALENDAR_YEAR_MONTH_DAY_DATA,calendarYearMonthDayData);
    }




    /**
     * Passes "0" instead of "" as the fallback. If a caller parses the result, Long.parseLong("0")
     * gives 0, whereas an empty string would make it throw NumberFormatException.
     */
    public static String getInformationFlowTime() {
        return PreferenceStore.getInstance().getStringOrDefault(INFORMATION_FLOW_TIME, "0");
    }


    public static void setInformationFlowTime( String informationFlowTime ) {
        PreferenceStore.getInstance().putString(INFORMATION_FLOW_TIME,informationFlowTime);
    }




    /**
     * Reads a long with no fallback argument.
     */
    public static long getCurrentDayUseNetworkSpeed() {
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_USE_NETWORK_SPEED);
    }


    public static void setCurrentDayUseNetworkSpeed(long currentDayUseNetworkSpeed ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_USE_NETWORK_SPEED,currentDayUseNetworkSpeed);
    }



    /**
     * Reads a long with no fallback argument.
     */
    public static long getCurrentDayWifiSpeed() {
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_WIFI_SPEED);
    }


    public static void setCurrentDayWifiSpeed(long currentDayWifiSpeed ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_WIFI_SPEED,currentDayWifiSpeed);
    }
    /**
     * Returns a primitive long, while its setter takes a boxed Long.
     */
    public static long getCurrentDayWifiSpeedTime() {
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_WIFI_SPEED_TIME);
    }


    /**
     * Takes a boxed Long and hands it to putLong.
     */
    public static void setCurrentDayWifiSpeedTime(Long wifiSpeedTime) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_WIFI_SPEED_TIME, wifiSpeedTime);
    }

    //现在的日 防蹭网
    public static long getCurrentDayAntiNetwork() {
        // Reads a long with no fallback argument.
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_ANTI_NETWORK);
    }


    public static void setCurrentDayAntiNetwork(long currentDayAntiNetwork ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_ANTI_NETWORK,currentDayAntiNetwork);
    }
    //现在的防蹭网使用时间
    public static long getCurrentDayAntiNetworkTime() {
        // Reads the separate _TIME key, not CURRENT_DAY_ANTI_NETWORK.
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_ANTI_NETWORK_TIME);
    }


    /**
     * Takes a boxed Long and hands it to putLong.
     */
    public static void setCurrentDayAntiNetworkTime(Long currentDayAntiNetworkTime) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_ANTI_NETWORK_TIME, currentDayAntiNetworkTime);
    }



    /**
     * Reads a long with no fallback argument.
     */
    public static long getCurrentDayScanLink() {
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_SCAN_LINK);
    }


    public static void setCurrentDayScanLink(long currentDayScanLink ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_SCAN_LINK,currentDayScanLink);
    }

    /**
     * Reads a long with no fallback argument.
     */
    public static long getCurrentDayCheckSignal() {
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_CHECK_SIGNAL);
    }


    public static void setCurrentDayCheckSignal(long checkSignal ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_CHECK_SIGNAL,checkSignal);
    }
    /**
     * Reads an int with no fallback argument.
     */
    public static int getHomeHeadFunctionCheck() {
        return PreferenceStore.getInstance().getInt(HOME_HEAD_FUNCTION_CHECK);
    }


    public static void setHomeHeadFunctionCheck(int homeHeadFunctionCheck ) {
        PreferenceStore.getInstance().putInt(HOME_HEAD_FUNCTION_CHECK,homeHeadFunctionCheck);
    }


    //现在的日 内存加速
    public static long getCurrentDayMemoryAcceleration() {
        // Reads a long with no fallback argument.
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_MEMORY_ACCELERATION);
    }


    public static void setCurrentDayMemoryAcceleration(long memoryAcceleration ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_MEMORY_ACCELERATION,memoryAcceleration);
    }
    /**
     * Boxes the getLong result into a Long.
     */
    public static Long getHomeHeadFunctionTimeout() {
        return PreferenceStore.getInstance().getLong(HOME_HEAD_FUNCTION_TIMEOUT);
    }


    public static void setHomeHeadFunctionTimeout(Long homeHeadFunctionTimeout) {
        PreferenceStore.getInstance().putLong(HOME_HEAD_FUNCTION_TIMEOUT, homeHeadFunctionTimeout);
    }





    // 现在的日 用电担忧
    public static long getCurrentDayElectricityWorries() {
        // Reads a long with no fallback argument.
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_ELECTRICITY_WORRIES);
    }


    public static void setCurrentDayElectricityWorries(long electricityWorries ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_ELECTRICITY_WORRIES,electricityWorries);
    }







    //今日的日 温度冷却
    public static long getCurrentDayPhoneTemperature() {
        // Reads a long with no fallback argument.
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_PHONE_TEMPERATURE);
    }


    public static void setCurrentDayPhoneTemperature(long currentDayPhoneTemperature ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_PHONE_TEMPERATURE,currentDayPhoneTemperature);
    }






    //到今天的时间
    public static long getToDayTime() {
        // Returns a primitive long, while setToDayTime takes a boxed Long.
        return PreferenceStore.getInstance().getLong(TO_DAY_TIME);
    }


    public static void setToDayTime(Long toDayTime ) {
        PreferenceStore.getInstance().putLong(TO_DAY_TIME,toDayTime);
    }



    /**
     * Reads a long with no fallback argument.
     */
    public static long getNativeTime() {
        return PreferenceStore.getInstance().getLong(NATIVE_TIME);
    }


    public static void setNativeTime(long nativeTime ) {
        PreferenceStore.getInstance().putLong(NATIVE_TIME,nativeTime);
    }

    /**
     * Reads a separate key from getNativeTime.
     */
    public static long getAdlinkNativeTime() {
        return PreferenceStore.getInstance().getLong(ADLINK_NATIVE_TIME);
    }


    public static void setAdlinkNativeTime(long adlinkNativeTime ) {
        PreferenceStore.getInstance().putLong(ADLINK_NATIVE_TIME,adlinkNativeTime);
    }
    /**
     * Returns a primitive long; its setter takes a boxed Long.
     */
    public static long getSet15Time() {
        return PreferenceStore.getInstance().getLong(SET_15_TIME);
    }


    public static void setSet15Time(Long set15Time ) {
        PreferenceStore.getInstance().putLong(SET_15_TIME,set15Time);
    }


    /**
     * Stores the String unchanged under SET_UNUSUAL_ACTION_IP.
     */
    public static  void   setSetUnusualActionIp( String setUnusualActionIp ) {
        PreferenceStore.getInstance().putString(SET_UNUSUAL_ACTION_IP,setUnusualActionIp);
    }


    /**
     * Uses plain getString with no fallback argument.
     */
    public static  String   getSetUnusualActionIp() {
        return PreferenceStore.getInstance().getString(SET_UNUSUAL_ACTION_IP);
    }





    /**
     * Reads a long with no fallback argument.
     */
    public static long getCurrentDayRecordUseFunction() {
        return PreferenceStore.getInstance().getLong(CURRENT_DAY_RECORD_USE_FUNCTION);
    }


    public static void setCurrentDayRecordUseFunction(long currentDayRecordUseFunction ) {
        PreferenceStore.getInstance().putLong(CURRENT_DAY_RECORD_USE_FUNCTION,currentDayRecordUseFunction);
    }


    /**
     * The getter name drops the Save prefix, but it reads the SAVE_USE_APP_DAY_COUNT key.
     */
    public static long getUseAppDayCount() {
        return PreferenceStore.getInstance().getLong(SAVE_USE_APP_DAY_COUNT);
    }


    /**
     * Read back by getUseAppDayCount, whose name differs from this setter's.
     */
    public static void setSaveUseAppDayCount(long saveUseAppDayCount ) {
        PreferenceStore.getInstance().putLong(SAVE_USE_APP_DAY_COUNT,saveUseAppDayCount);
    }



    /**
     * Passes the stored value through StringDecoder.decode.
     */
    public static String getApkInstallationTime() {
        return StringDecoder.decode(PreferenceStore.getInstance().getString(APK_INSTALLATION_TIME));
    }


    /**
     * Writes the raw string; only the getter decodes.
     */
    public static void setApkInstallationTime( String apkInstallationTime ) {
        PreferenceStore.getInstance().putString(APK_INSTALLATION_TIME,apkInstallationTime);
    }


    /**
     * Uses plain getString with no fallback argument.
     */
    public static String getEnlargePhoto() {
        return PreferenceStore.getInstance().getString(ENLARGE_PHOTO);
    }


    public static void setEnlargePhoto( String enlargePhoto ) {
        PreferenceStore.getInstance().putString(ENLARGE_PHOTO,enlargePhoto);
    }


    /**
     * Today's wifi value; yesterday's is kept separately under SAVE_CURRENT_YESTERDAY_WIFI_FLOW.
     */
    public static long getSaveCurrentDayWifiFlow() {
        return PreferenceStore.getInstance().getLong(SAVE_CURRENT_DAY_WIFI_FLOW);
    }


    public static void setSaveCurrentDayWifiFlow( long wifiFlow ) {
        PreferenceStore.getInstance().putLong(SAVE_CURRENT_DAY_WIFI_FLOW,wifiFlow);
    }


    /**
     * Today's mobile value, separate from the yesterday entry.
     */
    public static long getSaveCurrentDayMobileFlow() {
        return PreferenceStore.getInstance().getLong(SAVE_CURRENT_DAY_MOBILE_FLOW);
    }


    public static void setSaveCurrentDayMobileFlow( long mobileFlow ) {
        PreferenceStore.getInstance().putLong(SAVE_CURRENT_DAY_MOBILE_FLOW,mobileFlow);
    }


    /**
     * Reads the yesterday wifi key with no fallback argument.
     */
    public static long getSaveCurrentYesterdayWifiFlow() {
        return PreferenceStore.getInstance().getLong(SAVE_CURRENT_YESTERDAY_WIFI_FLOW);
    }


    public static void setSaveCurrentYesterdayWifiFlow( long wifiFlow ) {
        PreferenceStore.getInstance().putLong(SAVE_CURRENT_YESTERDAY_WIFI_FLOW,wifiFlow);
    }


    /**
     * Reads the yesterday mobile key with no fallback argument.
     */
    public static long getSaveCurrentYesterdayMobileFlow() {
        return PreferenceStore.getInstance().getLong(SAVE_CURRENT_YESTERDAY_MOBILE_FLOW);
    }


    public static void setSaveCurrentYesterdayMobileFlow( long mobileFlow ) {
        PreferenceStore.getInstance().putLong(SAVE_CURRENT_YESTERDAY_MOBILE_FLOW,mobileFlow);
    }


    /**
     * Passes "" as the fallback.
     */
    public static String getSaveMobileDeskData() {
        return PreferenceStore.getInstance().getStringOrDefault(SAVE_MOBILE_DESK_DATA, "");
    }


    public static void setSaveMobileDeskData( String mobileDeskData ) {
        PreferenceStore.getInstance().putString(SAVE_MOBILE_DESK_DATA,mobileDeskData);
    }


    /**
     * Passes false as the fallback.
     */
    public static Boolean getStartPagerIsEject() {
        return PreferenceStore.getInstance().getBooleanOrDefault(START_PAGER_IS_EJECT, false);
    }


    public static void setStartPagerIsEject( boolean startPagerIsEject ) {
        PreferenceStore.getInstance().putBoolean(START_PAGER_IS_EJECT,startPagerIsEject);
    }


    /**
     * Passes false as the fallback.
     */
    public static Boolean getUnlockIsEject() {
        return PreferenceStore.getInstance().getBooleanOrDefault(UNLOCK_IS_EJECT, false);
    }


    /**
     * Writes the UNLOCK_IS_EJECT flag that getUnlockIsEject reads back.
     */
    public static void setUnlockIsEject( boolean unlockIsEject ) {
        PreferenceStore.getInstance().putBoolean(UNLOCK_IS_EJECT,unlockIsEject);
    }
}
