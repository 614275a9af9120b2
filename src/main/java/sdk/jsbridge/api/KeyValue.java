package sdk.jsbridge.api;

/**
 * Only a key is exposed here, with no value accessor.
 */
public interface KeyValue {
    /** 获取 key */
    String getKey();

    /** 设置 key */
    void setKey(String key);
}
