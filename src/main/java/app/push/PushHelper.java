/*
 * Wraps the Umeng SDK set-up using keys from UmengConfig. preInit registers the app key and
 * channel, and initPush then runs the full init as a phone device and requests the OAID.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 *          功能： 推送管理器
 */
public class PushHelper{

    public static final String TAG = "PushHelper";

    public static void preInit(Context context){
        UMConfigure.preInit(context,UmengConfig.appKey,UmengConfig.channelName);
    }

    public static void preparePush(Context context){
    }

    public static void initPush(Context context){
        UMConfigure.init(context,UmengConfig.appKey,UmengConfig.channelName, UMConfigure.DEVICE_TYPE_PHONE,UmengConfig.emptyValueA);

        // The OAID arrives asynchronously through this listener and is only written to the log
        // under TAG.
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaId) {
                Log.i(TAG, "oaid = " + oaId);
            }
        });
    }
}
