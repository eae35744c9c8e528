/*
 * Finds the device's IP address as text. When the active network is Wi-Fi it reads the Wi-Fi
 * connection info; otherwise it scans the network interfaces. Either lookup can return null
 * instead of an address.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

object NetworkAddressUtils {
    fun getIpAddress(context: Context): String? {
        return if (NetworkTypeUtils.getNetworkType(context) == NetworkTypeUtils.networkWifi) {
            getWifiIpAddress(context)
        } else getLocalIpAddress()
    }

    /**
     * 获取非wifi连接下的IP地址
     */
    fun getLocalIpAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf: NetworkInterface = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress> = intf.getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    // Returns the first non-loopback address in enumeration order, which may be
                    // IPv6. Returns null when every address is loopback or a SocketException
                    // occurs.
                    if (!inetAddress.isLoopbackAddress) {
                        return inetAddress.hostAddress.toString()
                    }
                }
            }
        } catch (ex: SocketException) {
        }
        return null
    }

    /**
     * 获取wifi连接下的IP地址
     */
    @SuppressLint("MissingPermission")
    fun getWifiIpAddress(context: Context): String? {
        var result: String? = null
        try {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            // A failed service lookup or cast is caught by the Exception handler, and the result
            // stays null.
            result = formatIpAddress(wifiInfo.ipAddress)
        } catch (ignored: Exception) {
        }
        return result
    }

    /**
     * 将基于小端模式的int 型的IP地址转换为一般通用格式的IP地址
     *
     * @return 转换后的IP地址字符串
     */
    private fun formatIpAddress(intAddress: Int): String {
        // The int holds the first octet in its low byte. For example, 0x0101A8C0 gives C0, A8, 01,
        // 01, which is 192.168.1.1.
        return "${intAddress and 0xFF}.${intAddress shr 8 and 0xFF}.${intAddress shr 16 and 0xFF}.${intAddress shr 24 and 0xFF}"
    }
}
