package app.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The form package names take in the scan list: the hex MD5 of the name. */
public class PackageNameEncoder {

    public static String encode(String packageName) {
        try {
            return StringUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(packageName.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
