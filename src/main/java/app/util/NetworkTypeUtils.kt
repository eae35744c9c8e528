/*
 * Classifies the active connection as none, Wi-Fi, 2G, 3G, 4G or other using ConnectivityManager
 * and NetworkInfo. It also reports whether any network is connected and extracts a host name from
 * a URL with a regex. getNetworkType sorts mobile subtypes into three tiers by code, then falls
 * back to matching the subtype name. NetworkAddressUtils compares the result against networkWifi
 * to choose its lookup.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.regex.Pattern

object NetworkTypeUtils {
	const val NETWORK_NONE = -1 // 没有网络连接
	const val NETWORK_WIFI = 1 // wifi连接
	const val NETWORK_2G = 2 //2g
	const val NETWORK_3G = 3 //3g
	const val NETWORK_4G = 4 //4g
	const val NETWORK_OTHER = 5 //未知网络

	/**
	 * Exposes NETWORK_WIFI through a getter; NetworkAddressUtils compares getNetworkType against
	 * it.
	 */
	val networkWifi: Int
		get() = NETWORK_WIFI

	/**
	 * 正则解析验证网络URl
	 *
	 * @param url 输入URi
	 */
	fun extractDomain(url: String): String {
		if (TextUtils.isEmpty(url)) {
			return ""
		}
		val regEx = "(?<=//|)((-|\\w)+\\.)+\\w+"
		val pattern = Pattern.compile(regEx)
		val matcher = pattern.matcher(url)
		var strUrl = ""
		if (matcher.find()) {
			strUrl = matcher.group()
			return strUrl
		}
		return strUrl
	}

	/**
	 * 获取当前的网络状态
	 *
	 * @param context 输入上下文
	 * @return NETWORK_NONE -1
	 * NETWORK_WIFI 1
	 * NETWORK_2G 2
	 * NETWORK_3G 3
	 * NETWORK_4G 4
	 * NETWORK_OTHER 5
	 */
	@SuppressLint("MissingPermission")
    fun getNetworkType(context: Context): Int {
		val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val networkInfo = manager.activeNetworkInfo
		var netType = NETWORK_NONE
		// A connection still being set up counts as connected. With no active network, or one that
		// is neither connected nor connecting, the result stays NETWORK_NONE.
		if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
			val nType = networkInfo.type
			netType = if (nType == ConnectivityManager.TYPE_MOBILE) {
				val subType = networkInfo.subtype
				// The inner assignment and the trailing netType make this branch yield the chosen
				// tier to the outer assignment.
				netType =
					if (subType == SUBTYPE_GPRS || subType == TelephonyManager.NETWORK_TYPE_GPRS || subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_EDGE || subType == TelephonyManager.NETWORK_TYPE_1xRTT || subType == TelephonyManager.NETWORK_TYPE_IDEN) {
						NETWORK_2G
					} else if (subType == TelephonyManager.NETWORK_TYPE_EVDO_A || subType == TelephonyManager.NETWORK_TYPE_UMTS || subType == TelephonyManager.NETWORK_TYPE_EVDO_0 || subType == TelephonyManager.NETWORK_TYPE_HSDPA || subType == TelephonyManager.NETWORK_TYPE_HSUPA || subType == TelephonyManager.NETWORK_TYPE_HSPA || subType == TelephonyManager.NETWORK_TYPE_EVDO_B || subType == TelephonyManager.NETWORK_TYPE_EHRPD || subType == TelephonyManager.NETWORK_TYPE_HSPAP || subType == SUBTYPE_TD_SCDMA) {
						NETWORK_3G
					} else if (subType == TelephonyManager.NETWORK_TYPE_LTE || subType == SUBTYPE_IWLAN) {
						NETWORK_4G
					} else {
						// Subtypes not listed above are classed by name, ignoring case. For
						// example, a subtype named wcdma gives NETWORK_3G, and any other name
						// gives NETWORK_OTHER.
						val subTypeName = networkInfo.subtypeName
						if (subTypeName.equals("TD-SCDMA", ignoreCase = true)
							|| subTypeName.equals("WCDMA", ignoreCase = true) || subTypeName.equals(
								"CDMA2000",
								ignoreCase = true
							)
						) {
							NETWORK_3G
						} else {
							NETWORK_OTHER
						}
					}
				netType
			} else if (nType == ConnectivityManager.TYPE_WIFI) {
				NETWORK_WIFI
			} else {
				// Any connection type that is neither mobile nor Wi-Fi is reported as
				// NETWORK_OTHER.
				NETWORK_OTHER
			}
		}
		return netType
	}

	@SuppressLint("MissingPermission")
	fun isNetworkConnected(context: Context): Boolean {
		val connectivityManager: ConnectivityManager? =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		// Checks every network, not only the active one. Returns true on the first one in state
		// CONNECTED, and false when none is connected or the list is null.
		val allNetworkInfo = connectivityManager?.allNetworkInfo
		return if (allNetworkInfo != null) {
			for (networkInfo in allNetworkInfo) {
				if (networkInfo.state == NetworkInfo.State.CONNECTED) {
					return true
				}
			}
			false
		} else {
			false
		}
	}

	/**
	 * Private subtype codes compared in getNetworkType next to the TelephonyManager constants.
	 */
	private const val SUBTYPE_GPRS = 16
	private const val SUBTYPE_TD_SCDMA = 17
	private const val SUBTYPE_IWLAN = 18
}
