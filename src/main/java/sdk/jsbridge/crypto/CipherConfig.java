package sdk.jsbridge.crypto;

/** Settings of the request encryption (AppConfig.setCipherConfig). */
public interface CipherConfig {
}
