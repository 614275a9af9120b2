/*
 * Lazily builds one DeviceParamsProvider per holder with double-checked locking on the volatile
 * field, so later calls return it without locking, and a cacheStore or account already set on the
 * holder is passed in at creation.
 */
package app.drawable.wrapper;

import android.accounts.Account;
import android.content.Context;

public class CacheHolder {

    public volatile CacheHandler cacheHandler;
    public Account account;
    public CacheStore cacheStore;


    /**
     * Context is checked only on the first call, and the lock is the class object, shared by every
     * holder; once the handler exists, the arguments and later account changes no longer reach it.
     */
    public CacheHandler getInstance(Context context, AppContext appContext) {
        if (cacheHandler == null) {
            synchronized (CacheHolder.class) {
                if (cacheHandler == null) {
                    // init
                    if (context == null) {
                        throw new IllegalArgumentException("context == null");
                    }

                    if (cacheStore == null) {
                        cacheStore = new CacheStore(context);
                    }

                    if (cacheHandler == null) {
                        cacheHandler = new DeviceParamsProvider(context, appContext, cacheStore);

                        if (account != null) {
                            ((DeviceParamsProvider) cacheHandler).setAccount(account);
                        }
                    }
                }
            }
        }
        return cacheHandler;

    }

}
