/*
 * Static helpers for a native ad adapter. They turn a bidding loss reason into a numeric loss code
 * and rebuild a bridged view binder as a MediationViewBinder. They also read two flags from an ad
 * slot's maps and save the privacy switches of an init config to SharedPreferences. The methods
 * share no state and can be called in any order, and only the two save methods touch storage, each
 * in its own preferences file.
 */
package ad.mediation.gdt.nativead;

import android.content.Context;
import android.content.SharedPreferences;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;

import java.util.Map;

public class MediationUtils {

    /**
     * Bidding Loss Code 字段适配
     * 广点通与穿山甲Bidding Loss Code字段不同，这里来适配
     * */
    public static int toBiddingLossCode(MediationConstant.BiddingLossReason lossReason){
        // A null reason gets the same fallback code, 10001, as any unmapped reason, so callers
        // always receive a code.
        if (lossReason == null){
            return 10001;
        }
        try {
            // LOW_PRICE maps to 1, TIME_OUT to 101 and NO_AD to 2; any other constant falls
            // through the empty default to the final return of 10001.
            switch (lossReason){
                case LOW_PRICE:
                    return 1;
                case TIME_OUT:
                    return 101;
                case NO_AD:
                    return 2;
                default:
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 10001;
    }


    public static MediationViewBinder buildViewBinder(Bridge binder){
        // The reversal wrapper reads each resource id out of the Bridge, and the builder copies
        // them one by one, starting from the layout id, into a new binder.
        MApiIMediationViewBinderReversal mediationViewBinder = new MApiIMediationViewBinderReversal(binder);
        return new MediationViewBinder.Builder(mediationViewBinder.getLayoutId())
                .callToActionId(mediationViewBinder.getCallToActionId())
                .addExtras(mediationViewBinder.getExtras())
                .descriptionTextId(mediationViewBinder.getDecriptionTextId())
                .groupImage1Id(mediationViewBinder.getGroupImage1Id())
                .groupImage2Id(mediationViewBinder.getGroupImage2Id())
                .groupImage3Id(mediationViewBinder.getGroupImage3Id())
                .iconImageId(mediationViewBinder.getIconImageId())
                .mainImageId(mediationViewBinder.getMainImageId())
                .mediaViewIdId(mediationViewBinder.getMediaViewId())
                .logoLayoutId(mediationViewBinder.getLogoLayoutId())
                .shakeViewContainerId(mediationViewBinder.getShakeViewContainerId())
                .titleId(mediationViewBinder.getTitleId())
                .sourceId(mediationViewBinder.getSourceId())
                .build();
    }

    /**
     * 是否使用 banner and native auto height
     * */
    public static boolean isBannerNativeAutoHeight(MediationAdSlotValueSet adSlotValueSet){
        // The slot must be non-null, since a null slot throws here, outside the try.
        Map<String, Object> params = adSlotValueSet.getParams();
        if (params == null)
            return false;
        Object autoHeight = params.get("banner_native_exp_auto_height");
        try {
            // Only a Boolean true turns auto height on; a missing key, or a value such as the
            // String "true", yields false.
            if (autoHeight instanceof Boolean)
                return (boolean) autoHeight;
        } catch (Throwable ignore) {

        }
        return false;
    }

    public static boolean isDynamicAdapter(MediationAdSlotValueSet adSlotValueSet){
        Map<String, Object> extraObject = adSlotValueSet.getExtraObject();
        if (extraObject!=null){
            Object adapterType = extraObject.get("dynamic_adapter_type");
            // Only an Integer equal to 1 counts, so a Long 1 or the String "1" fails this check
            // and the method returns false.
            if (adapterType instanceof Integer && (int) adapterType == 1)
                return true;
        }
        return false;
    }

    public static void saveInitConfig(Context context, MediationInitConfig config) {
        if (config == null) {
            return;
        }
        // 仅在 demo 包中写入隐私配置
        try {
            // Writing happens only when the app's package name equals one of two fixed names,
            // ignoring case; for any other app nothing is stored, and any Throwable raised here is
            // swallowed.
            if (context.getPackageName().equalsIgnoreCase("com.bytedance.gromore_demo") || context.getPackageName().equalsIgnoreCase("com.bytedance.mediation_demo_csj")) {
                final SharedPreferences sharedPreferences = context.getSharedPreferences("gdt", Context.MODE_PRIVATE);
                // Clearing first, in its own apply, drops keys left by earlier calls, so the file
                // ends up holding just the four flags written next.
                sharedPreferences.edit().clear().apply();
                sharedPreferences.edit().putBoolean("isCanUseMacAddress", config.isCanUseMacAddress()).apply();
                sharedPreferences.edit().putBoolean("isCanUsePhoneState", config.isCanUsePhoneState()).apply();
                sharedPreferences.edit().putBoolean("isCanUseAndroidId", config.isCanUseAndroidId()).apply();
                sharedPreferences.edit().putBoolean("isLimitPersonalAds", config.isLimitPersonalAds()).apply();
            }
        } catch (Throwable ignore) {

        }
    }

    public static void saveUpdateInitConfig(Context context, MediationInitConfig config) {
        if (config == null) {
            return;
        }
        // 仅在 demo 包中写入隐私配置
        try {
            if (context.getPackageName().equalsIgnoreCase("com.bytedance.gromore_demo") || context.getPackageName().equalsIgnoreCase("com.bytedance.mediation_demo_csj")) {
                // Same steps as saveInitConfig, but into a separate preferences file, so the
                // initial and the updated privacy flags are kept apart and neither call erases the
                // other.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("gdtup", Context.MODE_PRIVATE);
                sharedPreferences.edit().clear().apply();
                sharedPreferences.edit().putBoolean("isCanUseMacAddress", config.isCanUseMacAddress()).apply();
                sharedPreferences.edit().putBoolean("isCanUsePhoneState", config.isCanUsePhoneState()).apply();
                sharedPreferences.edit().putBoolean("isCanUseAndroidId", config.isCanUseAndroidId()).apply();
                sharedPreferences.edit().putBoolean("isLimitPersonalAds", config.isLimitPersonalAds()).apply();
            }
        } catch (Throwable ignore) {

        }
    }
}
