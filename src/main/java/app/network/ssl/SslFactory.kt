/*
 * Builds an SSLSocketFactory for HTTPS from custom trusted certificates and an optional client key
 * store. createSslSocketFactory loads the certificate streams through createTrustManagers and the
 * BKS client key through createKeyManagers. It then wraps the custom X509TrustManager, picked by
 * findX509TrustManager, as the fallback of a FallbackTrustManager, which checks servers against
 * the system CA set first. Read failures are printed and become null managers, so a factory is
 * still built; algorithm and key store failures during setup become AssertionError.
 */
package app.network.ssl

import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 类说明：对HTTPS请求进行X509证书校验配置
 */
object SslFactory {

    /**
     * Accepts a server chain if either the system default trust store or the given fallback
     * accepts it; with a null fallback only the system check applies.
     */
    class FallbackTrustManager(fallback: X509TrustManager?) : X509TrustManager {

        private var primary: X509TrustManager? = null
        private var fallback: X509TrustManager? = null

        init {
            this.fallback = fallback;
            // Passing a null KeyStore below makes the factory use the platform's default CA store;
            // the first X509TrustManager it yields becomes primary, and primary stays null if
            // there is none.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // 使用系统默认的KeyStore
            trustManagerFactory.init(null as KeyStore?)
            val tm = trustManagerFactory.trustManagers
            for (x in tm.indices) {
                if (tm[x] is X509TrustManager) {
                    primary = tm[x] as X509TrustManager;
                    break;
                }
            }
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        }

        override fun getAcceptedIssuers(): Array<out X509Certificate> {
            return arrayOf()
        }

        // 先用系统证书校验，失败时再用自定义证书校验
        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            // A missing primary is raised as a CertificateException so the catch below still lets
            // the fallback decide.
            try {
                (primary ?: throw CertificateException("No X509TrustManager available")).checkServerTrusted(chain, authType)
            } catch (e: CertificateException) {
                // The safe call returns Unit, so the elvis rethrows the system error only when
                // fallback is null; if the fallback also rejects, its own exception propagates
                // instead of e.
                fallback?.checkServerTrusted(chain, authType) ?: throw e
            }
        }
    }


    /**
     * 查找X509TrustManager
     *
     * @param tmArr trustManagers
     * @return X509TrustManager
     */
    fun findX509TrustManager(tmArr: Array<TrustManager>?): X509TrustManager? {
        // A null array, like an array with no X509TrustManager, yields null.
        if (tmArr == null) return null
        for (tm in tmArr) {
            if (tm is X509TrustManager) {
                return tm
            }
        }

        return null
    }

    /**
     * Without a certFile no key managers are built; an empty cers leaves trust to the system store
     * alone.
     */
    fun createSslSocketFactory(
            cers: Array<InputStream?>,
            certFile: InputStream?,
            certPwd: String): SSLSocketFactory? {
        var ssfFactory: SSLSocketFactory? = null
        try {

            if (false) throw KeyManagementException()
            if (false) throw  KeyStoreException()

            // 1、自定义信任证书管理器
            val tm = createTrustManagers(cers)

            // 2、自定义钥匙管理器
            val km = createKeyManagers(certFile, certPwd)

            // 3、获取TLS安全套接字协议的SSLContext对象
            val sc = SSLContext.getInstance("TLS")

            // An empty cers array makes tm null, and findX509TrustManager then returns null as
            // well.
            val primary = findX509TrustManager(tm)
            // With the custom managers as fallback, a chain issued by one of the supplied
            // certificates passes even when the system store rejects it.
            val fallback = FallbackTrustManager(primary);
            // 4、用管理器们对SSL环境进行初始化
            sc.init(km, arrayOf<TrustManager>(fallback), SecureRandom())

            // 5、获取定制的SSL套接字工厂
            ssfFactory = sc.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            // These checked exceptions, including those from FallbackTrustManager's own setup,
            // surface as unchecked AssertionError instead of reaching the caller.
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }

        return ssfFactory
    }

    /**
     * 创建KeyManager
     *
     * @param certFile 证书文件
     * @param certPwd  证书密码
     * @return KeyManager[]
     */
    fun createKeyManagers(certFile: InputStream?, certPwd: String?): Array<KeyManager>? {
        // Both stream and password are required; the same password opens the BKS store and unlocks
        // its keys.
        if (certFile != null && certPwd != null) {
            try {
                // 客户端密钥库类型
                val clientKeyStore = KeyStore.getInstance("BKS")
                // 客户端密钥文件的字节流
                clientKeyStore.load(certFile, certPwd.toCharArray())

                // 对信任证书进行管理
                val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                keyManagerFactory.init(clientKeyStore, certPwd.toCharArray())
                // Every failure below is printed and ends in null, so a bad key file or wrong
                // password gives no client key managers instead of an exception.
                return keyManagerFactory.keyManagers
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnrecoverableKeyException) {
                e.printStackTrace()
            } catch (e: CertificateException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }

        return null
    }

    /**
     * 创建TrustManager
     *
     * @param cers cers
     * @return TrustManager[]
     */
    fun createTrustManagers(
            cers: Array<InputStream?>?): Array<TrustManager>? {
        if (cers == null || cers.size == 0) return null

        try {
            // x.509:安全证书格式
            // 生成一个证书对象并使用从输入流证书中读取的数据对它进行初始化
            val certificateFactory = CertificateFactory.getInstance("X.509")

            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

            // load(null) creates an empty in-memory store to be filled with the certificates.
            keyStore.load(null)

            // 读取证书输入流
            var index = 0
            // 读取证书并添入信任管理
            for (temp in cers) {
                val certificate = certificateFactory.generateCertificate(temp)
                // Aliases are the running index as text, so three streams are stored as "0", "1"
                // and "2".
                keyStore.setCertificateEntry((index++).toString(), certificate)
                try {
                    // Each stream is closed once read; the finally block closes all of them again,
                    // which also covers streams left open when a certificate fails to parse.
                    temp?.close()
                } catch (e: IOException) {
                }

            } // 完成信任证书的导入

            // 生成一个指定的信任证书管理器工厂TrustManagerFactory
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Initialised with this store, the resulting trust managers accept only chains leading
            // to the imported certificates.
            trustManagerFactory.init(keyStore)
            // 完成信任管理器的初始化

            return trustManagerFactory.trustManagers

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            for (temp in cers) {
                try {
                    temp?.close()
                } catch (e: IOException) {
                }
            }
        }

        // Reached only after a caught exception; createSslSocketFactory then gets no fallback and
        // relies on the system store alone.
        return null
    }
}
