/*
 * Checks that a server's certificate matches the requested host by handing the check to the
 * platform's default HttpsURLConnection hostname verifier, logging each host.
 */
package app.network.ssl

import com.orhanobut.logger.Logger

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * 类说明：使用系统默认规则校验Hostname
 */
class TrustAllHostnameVerifier : HostnameVerifier {

    private val delegate: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    init {
        Logger.d("TrustAllHostnameVerifier：初始化")
    }

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        Logger.d("校验：" + hostname + "的CA认证")
        // A null hostname or session is rejected rather than passed to the delegate.
        if (hostname == null || session == null) return false
        return delegate.verify(hostname, session)
    }
}
