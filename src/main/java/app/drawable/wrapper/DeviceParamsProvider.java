package app.drawable.wrapper;

import android.accounts.Account;
import android.content.Context;

/** Keeps the device's parameters: the id chain over the stored copy, and the account they belong to. */
public class DeviceParamsProvider extends CacheHandler {
    /** The device id last resolved in this process. */
    public static volatile String sDeviceId;

    public final Context context;
    public final AppContext appContext;
    public final CacheStore cacheStore;
    public Account account;

    public DeviceParamsProvider(Context context, AppContext appContext, CacheStore cacheStore) {
        this.context = context;
        this.appContext = appContext;
        this.cacheStore = cacheStore;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
