/*
 * Builds a log message for clearing a key, showing the key, the static device id and the id read
 * back from the provider's store.
 */
package app.drawable.wrapper;

import app.util.common.CommonUtils;

public class ClearKeyTask implements Logger.Message {
    public final DeviceParamsProvider cacheHandler;
    public final String clearKey;

    public ClearKeyTask(DeviceParamsProvider cacheHandler, String clearKey) {
        this.cacheHandler = cacheHandler;
        this.clearKey = clearKey;
    }


    @Override
    public String getMessage() {
        // The store is queried each time getMessage runs, not when the task is created.
        return CommonUtils.newBuilderFromString("DeviceParamsProvider#clear clearKey=").append(clearKey)
                .append(" sDeviceId=").append(DeviceParamsProvider.sDeviceId)
                .append(" cacheStore.loadDeviceId()=").append(cacheHandler.cacheStore.getDeviceId("", ""))
                .toString();
    }
}
