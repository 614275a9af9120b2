package app.device;

import common.support.util.bytes.ByteUtils;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class IpAddressConverter {
    /**
     * IP长整型转字符串形式
     *
     * @param longIp IP长整型
     * @return IP字符串形式
     */
    public static String longToIp(long longIp) {
        // The bytes are reversed, so 0x0100A8C0 becomes 192.168.0.1. getByAddress accepts only 4
        // or 16 bytes, and any other length returns null.
        try {
            BigInteger bigInteger = BigInteger.valueOf(longIp);
            byte[] address = bigInteger.toByteArray();
            ByteUtils.reverse(address);
            InetAddress inetAddress = InetAddress.getByAddress(address);
            return inetAddress.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return null;
    }
}
