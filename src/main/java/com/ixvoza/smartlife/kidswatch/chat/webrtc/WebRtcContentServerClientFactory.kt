/*
 * Builds the Retrofit upload service for one file-transfer server. It copies the injected OkHttp
 * client and adds an authenticator that answers digest or basic challenges with the same username
 * and password. That authenticator is wrapped so it records authenticators in a map, which the
 * cache interceptor reads to authenticate later requests on the same client. A body-level logging
 * interceptor is added, and the configured builder goes to HttpClientFactory together with the
 * server's base URL, preloaded Wrg pinning and an XML converter.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc

import com.burgstaller.okhttp.AuthenticationCacheInterceptor
import com.burgstaller.okhttp.CachingAuthenticatorDecorator
import com.burgstaller.okhttp.DispatchingAuthenticator
import com.burgstaller.okhttp.basic.BasicAuthenticator
import com.burgstaller.okhttp.digest.CachingAuthenticator
import com.burgstaller.okhttp.digest.Credentials
import com.burgstaller.okhttp.digest.DigestAuthenticator
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class WebRtcContentServerClientFactory {

    companion object {
        private const val BASIC_AUTHENTICATOR_KEY = "basic"
        private const val DIGEST_AUTHENTICATOR_KEY = "digest"

        fun create(
            httpClientFactory: HttpClientFactory,
            httpClient: OkHttpClient,
            credentials: WebRtcConfig.WebRtcFileTransferServerCredentials,
            server: WebRtcConfig.WebRtcFileTransferServerDetails,
        ): WebRtcFileUploader.FileUploaderService {
            // The caching decorator writes this map and the cache interceptor reads it. It is
            // created per call, so services from separate calls never share cached authentication.
            val authCache = ConcurrentHashMap<String, CachingAuthenticator>()
            // One Credentials instance backs both schemes, so digest and basic send identical
            // username and password.
            val credentialsHolder = Credentials(credentials.username, credentials.password)
            val basicAuthenticator = BasicAuthenticator(credentialsHolder)
            val digestAuthenticator = DigestAuthenticator(credentialsHolder)

            // Picks digest or basic auth depending on the server's challenge
            val authenticator = DispatchingAuthenticator.Builder()
                .with(DIGEST_AUTHENTICATOR_KEY, digestAuthenticator)
                .with(BASIC_AUTHENTICATOR_KEY, basicAuthenticator)
                .build()

            // newBuilder leaves the injected client unchanged and carries its existing settings
            // into the copy.
            val customClient = httpClient
                .newBuilder()
                .authenticator(CachingAuthenticatorDecorator(authenticator, authCache))
                .addInterceptor(AuthenticationCacheInterceptor(authCache))
                .apply {
                    val baseUrl = "${server.protocol}://${server.host}:${server.port}"
                    // BODY level logs full request and response bodies, including the uploaded
                    // multipart content. Only the Authorization header value is redacted.
                    addInterceptor(
                        HttpLoggingInterceptor { Logger.d(LoggerTag.NETWORKING.tagName,"HTTP(S): $it") }
                            .setLevel(HttpLoggingInterceptor.Level.BODY)
                            .apply { redactHeader("Authorization") }
                    )

                    val options = HttpClientFactory.Options(
                        baseUrl,
                        CertificatePinningConfiguration.Preloaded.Wrg
                    )
                    // This return exits create itself from inside the inline apply block, passing
                    // the configured builder as this.
                    return httpClientFactory.create(
                        WebRtcFileUploader.FileUploaderService::class.java,
                        options,
                        this,
                        SimpleXmlConverterFactory.create()
                    )
                }
        }
    }

}
