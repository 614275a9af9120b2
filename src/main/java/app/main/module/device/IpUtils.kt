package app.main.module.device

object IpUtils {
    /** True for a dotted IPv4 address such as 192.168.1.1 (four numbers from 0 to 255). */
    fun isValidIp(ip: String): Boolean {
        val parts = ip.split(".")
        return parts.size == 4 && parts.all { it.isNotEmpty() && it.length <= 3 && it.all(Char::isDigit) && it.toInt() <= 255 }
    }
}
