package app.drawable.wrapper;

import app.device.StringUtils;

import java.security.MessageDigest;
import java.util.Locale;

/** The hex MD5 of a signing certificate, or null when it cannot be computed. */
public class SignatureHasher {

    public static String hash(byte[] bytes) {
        try {
            return StringUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(bytes)).toLowerCase(Locale.US);
        } catch (Exception e) {
            Logger.error("U SHALL NOT PASS!", e);
            return null;
        }
    }
}
