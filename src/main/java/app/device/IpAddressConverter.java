/*
 * Turns an IP address held in the low 32 bits of a long into dotted text.
 */
package app.device;

import org.apache.commons.lang3.ArrayUtils;

import java.nio.ByteBuffer;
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
        // The low 4 bytes are reversed, so 0x0100A8C0 becomes 192.168.0.1.
        try {
            // The cast keeps only the low 32 bits, and putInt writes them most significant byte
            // first.
            byte[] address = ByteBuffer.allocate(4).putInt((int) longIp).array();
            ArrayUtils.reverse(address);
            InetAddress inetAddress = InetAddress.getByAddress(address);
            return inetAddress.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        // Null is returned when getByAddress throws UnknownHostException.
        return null;
    }
}
