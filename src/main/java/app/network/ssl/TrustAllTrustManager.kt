/*
 * Validates client and server certificate chains with the platform's default X509TrustManager,
 * built from the system CA store when the object is constructed; all three methods delegate to it.
 */
package app.network.ssl

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 类说明：使用系统默认的证书校验
 */
class TrustAllTrustManager : X509TrustManager {

    private val delegate: X509TrustManager = createDefaultTrustManager()

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<out X509Certificate> {
        return delegate.acceptedIssuers
    }

    private fun createDefaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException when the factory yields no X509TrustManager, so
        // construction fails instead of leaving no delegate.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
