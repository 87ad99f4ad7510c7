/*
 * Checks whether a stored certificate pin is still usable and, if it is not, fetches a new one
 * from the server. validateCertificatePinning first calls checkCertificatePinning on the SHA and
 * expiry date kept in SecurePreferences, and returns true straight away when the pin is usable.
 * Otherwise it opens an HTTPS connection whose trust manager defers to the platform store and
 * picks the chain certificate that expires soonest. It hashes that certificate with OkHttp's
 * CertificatePinner, and handleSSLCertificate persists the hash and date.
 */
package com.ixvoza.smartlife.network.internal.sslpinning

import android.annotation.SuppressLint
import com.ixvoza.smartlife.common.DateManager
import com.ixvoza.smartlife.common.fromMillis
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SecurePreferences
import io.reactivex.Single
import java.net.URL
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Date
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner

internal object SSLPinner {

    private const val TAG = "SSLPinner"

    /**
     * Returns true only when a SHA is stored and the DateManager check on its expiry is false;
     * both other branches set the expired flag, so the flag is true whenever no usable pin is
     * held.
     */
    private fun checkCertificatePinning(securePreferences: SecurePreferences): Boolean {

        Logger.d(SSLPinner::class.java, "Checking for pinned certificate(s) pins...")
        val certExpDate = securePreferences.apixCertificateExpiryDate.fromMillis()
        val certSHA = securePreferences.apixCertificateSHA
        val isPinned: Boolean

        if (certSHA.isNullOrEmpty()) {
            Logger.d(SSLPinner::class.java, "No pinned certificate(s) found")
            isPinned = false

            securePreferences.apixCertificateHasExpired = true

        } else if (DateManager.isDateBeforeThirtyOneDays(certExpDate)) {
            securePreferences.apixCertificateHasExpired = true
            Logger.d(SSLPinner::class.java, "Pinned certificate(s) expired")
            isPinned = false
        } else {
            isPinned = true
            Logger.d(SSLPinner::class.java, "Pinned certificate(s) are valid")
        }
        return isPinned
    }

    /**
     * Writes only when both values are present; if either is null, nothing is stored and false is
     * returned.
     */
    private fun handleSSLCertificate(sha256: String?, expireDate: Date?, securePreferences: SecurePreferences): Boolean {

        var success = false

        if (sha256 != null && expireDate != null) {
            securePreferences.apixCertificateSHA = sha256
            securePreferences.apixCertificateExpiryDate = expireDate.time
            securePreferences.apixCertificateHasExpired = false
            success = true
        }
        return success
    }

    /**
     * Because results are wrapped with Single.just, the network work runs on the calling thread at
     * invocation, not on subscription, and handshake or connection exceptions are thrown to the
     * caller rather than emitted by the Single.
     */
    fun validateCertificatePinning(url: String, securePreferences: SecurePreferences): Single<Boolean> {

        return if (checkCertificatePinning(securePreferences)) {
            Single.just(true)
        } else {

            val endpoint = URL(url)

            val sslContext = SSLContext.getInstance("TLS")

            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // first throws if the platform factory offers no X509TrustManager.
            val defaultTrustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager

            // Checks the server's chain against the platform trust store so it can be read and pinned
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {

                // Gathers every chain that passes the default check, so getAcceptedIssuers reports
                // the certificates seen so far.
                val accepted = ArrayList<X509Certificate>()

                @SuppressLint("TrustAllX509TrustManager")
                @Throws(CertificateException::class)
                override fun checkClientTrusted(xcs: Array<X509Certificate?>?, string: String?) {

                    // Only logs subject, issuer and serial for each entry and never throws.
                    xcs?.forEachIndexed { index, _ ->
                        Logger.d(TAG, "Client certificate information:")
                        Logger.d(TAG, "Subject DN:" + (xcs[index]?.subjectDN ?: ""))
                        Logger.d(TAG, "Issuer DN:" + (xcs[index]?.issuerDN ?: ""))
                        Logger.d(TAG, "Serial number:" + (xcs[index]?.serialNumber ?: ""))
                    }
                }

                @Throws(CertificateException::class)
                override fun checkServerTrusted(xcs: Array<X509Certificate>, string: String?) {
                    defaultTrustManager.checkServerTrusted(xcs, string)
                    accepted.addAll(xcs)
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return accepted.toTypedArray()
                }
            })

            sslContext.init(null, trustAllCerts, null)
            val urlConnection = (endpoint.openConnection() as HttpsURLConnection).apply {
                hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
                sslSocketFactory = sslContext.socketFactory
            }

            return try {
                // getResponseCode forces the connection and TLS handshake, so serverCertificates
                // can be read afterwards; it returns -1 when the reply is not valid HTTP.
                if (urlConnection.getResponseCode() > 0) {
                    // Certificate of the chain that expires first
                    val besttrusted = urlConnection.serverCertificates.minByOrNull { (it as X509Certificate).notAfter }
                    // Recomputes the same soonest-expiring certificate: for a leaf expiring in 90
                    // days under a five-year intermediate, both lines pick the leaf and its 90-day
                    // date.
                    val expireCertDate = (urlConnection.serverCertificates.minByOrNull { (it as X509Certificate).notAfter } as X509Certificate).notAfter
                    // pin yields "sha256/" followed by the Base64 SHA-256 of the certificate's
                    // public key info.
                    val certHash = besttrusted?.let { CertificatePinner.pin(it) }
                    Logger.d(TAG, certHash.toString())
                    Single.just(handleSSLCertificate(certHash, expireCertDate, securePreferences))
                } else {
                    Single.error(Throwable("Error because response is not okay. We should define appropriate error to throw for this case"))
                }
            } finally {
                // Runs on success, on the error branch and when an exception escapes.
                urlConnection.disconnect()
            }
        }
    }
}
