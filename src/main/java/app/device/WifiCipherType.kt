/*
 * Names three Wi-Fi security kinds: WEP, WPA and no password.
 */
package app.device

enum class WifiCipherType {
    WIFI_CIPHER_WEP,
    WIFI_CIPHER_WPA,
    WIFI_CIPHER_NO_PASS
}
