/*
 * Builds Retrofit service proxies and pinned WebSocket connections, each from a fresh builder
 * derived from one injected OkHttpClient. The create method records the base URL in the shared
 * networkRequestInfo, then attaches the token authenticator, the interceptors, optional
 * certificate pinning, a JSON converter and an optional disk cache. Because every create call
 * overwrites that base URL, networkRequestInfo reflects the most recently created service. Pins
 * come either from a preloaded list or from a single SHA read from secure preferences.
 */
package com.ixvoza.smartlife.network.internal.httpclient

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.ixvoza.smartlife.common.isAndroid13AndAbove
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.MockInterceptor
import com.ixvoza.smartlife.network.NetworkRequestInfo
import com.ixvoza.smartlife.network.RefreshTokenAuthenticator
import com.ixvoza.smartlife.network.internal.NetworkInfoInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.json.Json
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class HttpClientFactory @Inject constructor(
    private val context: Context,
    private val securePreferences: SecurePreferences,
    private val httpClient: OkHttpClient,
    private val refreshTokenAuthenticator: RefreshTokenAuthenticator,
    @Named("JsonWithNullSerialization") private val jsonWithNullSerialization: Json,
    @Named("JsonWithoutNullSerialization") private val jsonWithoutNullSerialization: Json,
) {

    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes for each cache created in create.
     */
    private val cacheSize = 100L * 1024 * 1024  // 100 MB

    /**
     * Shared by every service built here, because each gets a NetworkInfoInterceptor wrapping this
     * same instance.
     */
    val networkRequestInfo = NetworkRequestInfo()

    data class Options(
        val baseUrl: String,
        val certificatePinningConfiguration: CertificatePinningConfiguration?,
        val shouldDisableNullSerialization: Boolean = false,
        val shouldUseCache: Boolean = true,
    )

    /**
     * A caller-supplied builder is mutated in place, so reusing it across calls stacks the
     * authenticator, interceptors and pinner again. The default starts from the injected client,
     * so that client is never modified.
     */
    fun <T> create(
        clazz: Class<T>,
        options: Options,
        httpClientBuilder: OkHttpClient.Builder = httpClient.newBuilder(),
        converterFactory: Converter.Factory? = null,
    ): T {
        networkRequestInfo.baseUrl = options.baseUrl

        // OkHttp consults the authenticator on authentication challenges such as 401 responses.
        httpClientBuilder.authenticator(refreshTokenAuthenticator)
        // Application interceptors run in insertion order: Chucker, then HTTP logging, then
        // NetworkInfoInterceptor, then the mock interceptor if addIfMockBuild adds it.
        addInterceptors(httpClientBuilder)
        options.certificatePinningConfiguration?.let { certificatePinningConfiguration ->
            setupCertificatePinner(httpClientBuilder, certificatePinningConfiguration)
        }

        val jsonContentType = "application/json".toMediaType()
        val json =
            if (options.shouldDisableNullSerialization) {
                jsonWithoutNullSerialization
            } else {
                jsonWithNullSerialization
            }
        // An explicit converterFactory wins, in which case shouldDisableNullSerialization has no
        // effect.
        val kotlinJsonConverterFactory = converterFactory ?: json.asConverterFactory(jsonContentType)

        if (options.shouldUseCache) {
            val cache = BaseService.createCache(context, cacheSize)
            httpClientBuilder.cache(cache)
        }

        // Retrofit rejects a baseUrl whose path does not end in a slash, throwing
        // IllegalArgumentException here.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(kotlinJsonConverterFactory)
            .baseUrl(options.baseUrl)
            .client(httpClientBuilder.build())
            .build()
            .create(clazz)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun createWebSocket(
        request: Request,
        certificatePinningConfiguration: CertificatePinningConfiguration.Preloaded,
        webSocketListener: WebSocketListener,
    ): WebSocket {
        // Unlike create, this adds no authenticator, interceptors or cache. A ping interval of 0
        // turns off client-sent pings, and only Preloaded pins are accepted.
        return httpClient.newBuilder()
            .pingInterval(0, TimeUnit.SECONDS)
            .certificatePinner(getCertificatePinner(certificatePinningConfiguration))
            .build()
            .newWebSocket(request, webSocketListener)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun addInterceptors(httpClient: OkHttpClient.Builder) {
        addLoggingInterceptors(httpClient)
        httpClient.addInterceptor(NetworkInfoInterceptor(networkRequestInfo))
        MockInterceptor.addIfMockBuild(httpClient, context.assets)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun addLoggingInterceptors(httpClient: OkHttpClient.Builder) {
        // Chucker is added only for debuggable builds, and it redacts the same sensitive headers
        // as the logger below.
        if (shouldAddChuckerInterceptor()) {
            val interceptor =
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context))
                    .redactHeaders(*SENSITIVE_HEADERS)
                    .build()
            httpClient.addInterceptor(interceptor)
        }

        // Debuggable builds log full request and response bodies, and all other builds log
        // nothing. Both branches of the try produce BODY.
        val logLevel =
            if (!isDebuggableBuild()) {
                HttpLoggingInterceptor.Level.NONE
            } else {
                try {
                    HttpLoggingInterceptor.Level.valueOf("BODY")
                } catch (e: Throwable) {
                    HttpLoggingInterceptor.Level.BODY
                }
            }

        val logging = HttpLoggingInterceptor { message ->
            Logger.d(LoggerTag.NETWORKING.tagName, "HTTP(S): $message")
        }.setLevel(logLevel)
        // Redacted headers appear in log lines with their values masked.
        SENSITIVE_HEADERS.forEach { logging.redactHeader(it) }
        httpClient.addInterceptor(logging)
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit from the installed app's flags.
     */
    private fun isDebuggableBuild(): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @Suppress("MemberVisibilityCanBePrivate")
    private fun shouldAddChuckerInterceptor(): Boolean {
        if (!isDebuggableBuild()) {
            return false
        }
        // From Android 13 onward, Chucker is added only while the app's notifications are enabled.
        // Older versions always get it in debuggable builds.
        return if (isAndroid13AndAbove()) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.areNotificationsEnabled()
        } else {
            true
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun setupCertificatePinner(
        httpClient: OkHttpClient.Builder,
        certificatePinningConfiguration: CertificatePinningConfiguration,
    ) {
        if (shouldSkipCertificatePinning()) {
            return
        }

        // Exhaustive over the two configuration subtypes, so each one is routed to its own
        // overload.
        val certificatePinner = when (certificatePinningConfiguration) {
            is CertificatePinningConfiguration.Preloaded -> getCertificatePinner(certificatePinningConfiguration)
            is CertificatePinningConfiguration.TrustOnFirstUse -> getCertificatePinner(certificatePinningConfiguration)
        }
        httpClient.certificatePinner(certificatePinner)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun getCertificatePinner(certificatePinningConfiguration: CertificatePinningConfiguration.TrustOnFirstUse): CertificatePinner {
        // Pins only the host of the URL, so the scheme, port and path are dropped. A SHA must
        // already be stored in secure preferences, because a null value throws
        // NullPointerException here.
        Logger.d("Certificate pinner for ${certificatePinningConfiguration.url} - ${securePreferences.apixCertificateSHA} - expires on ${securePreferences.apixCertificateExpiryDate}")
        return CertificatePinner.Builder()
            .add(
                certificatePinningConfiguration.url.toHttpUrl().host,
                securePreferences.apixCertificateSHA!!,
            )
            .build()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun getCertificatePinner(certificatePinningConfiguration: CertificatePinningConfiguration.Preloaded): CertificatePinner {
        // The url is passed as the pinner's hostname pattern, and every pin in the list is
        // accepted for it.
        return CertificatePinner.Builder()
            .add(certificatePinningConfiguration.url, *certificatePinningConfiguration.pins.toTypedArray())
            .build()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun shouldSkipCertificatePinning(): Boolean {
        return false
    }

    private companion object {
        /**
         * Shared by Chucker and the HTTP logger so that both hide the same credential and cookie
         * headers.
         */
        val SENSITIVE_HEADERS = arrayOf("Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie")
    }
}
