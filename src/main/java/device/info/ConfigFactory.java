package device.info;

import sdk.jsbridge.api.ServerUrls;

/** The preset endpoint sets ServerUrls.forIndex picks from; the one preset is the default log host. */
public class ConfigFactory {
    public static final int DEFAULT = 0;

    public static ServerUrls create(int index) {
        return index == DEFAULT ? ServerUrls.forHost(ServerUrls.DEFAULT_LOG_HOST, null) : null;
    }
}
