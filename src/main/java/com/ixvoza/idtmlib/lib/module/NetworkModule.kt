package com.ixvoza.idtmlib.lib.module

import android.content.Context
import com.google.gson.Gson
import com.ixvoza.idtmlib.lib.network.Environment
import com.ixvoza.idtmlib.lib.network.GsonConverter
import com.ixvoza.idtmlib.lib.network.IdtmApi
import com.ixvoza.idtmlib.lib.ui.webviewelements.CertPinner
import com.ixvoza.idtmlib.utils.Printer
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Hand-rolled singleton that builds the HTTP stack towards the identity server.
 */
internal class NetworkModule private constructor(private val context: Context) {
    private val gson = Gson()

    /**
     * Shared connection pool and timeouts; each environment derives its own client from it.
     */
    private val baseClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Client with the environment's User-Agent and request logging. Pinning uses the stored server
     * hashes (or the built-in certificate) and is left out when the base address was overridden.
     */
    fun provideOkHttpClient(environment: Environment): OkHttpClient {
        val printer = Printer.getInstance(context)
        val builder = baseClient.newBuilder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("User-Agent", environment.userAgent)
                    .build()
                printer?.d("--> ${request.method} ${request.url}")
                val response = chain.proceed(request)
                printer?.d("<-- ${response.code} ${request.url}")
                response
            })
        if (environment.isPinningEnabled) {
            builder.certificatePinner(CertPinner(context).provideCertificatePinner())
        }
        return builder.build()
    }

    /**
     * Client for the authorize step: redirects are not followed, so the redirect URI carrying the
     * code can be read from the Location header.
     */
    fun provideAuthorizeClient(environment: Environment): OkHttpClient =
        provideOkHttpClient(environment).newBuilder()
            .followRedirects(false)
            .followSslRedirects(false)
            .build()

    fun provideRetrofit(environment: Environment): Retrofit? =
        Retrofit.Builder()
            .baseUrl(environment.baseUrl)
            .client(provideOkHttpClient(environment))
            .addConverterFactory(GsonConverter(gson))
            .build()

    fun provideIdtmApi(retrofit: Retrofit): IdtmApi = retrofit.create(IdtmApi::class.java)

    companion object {
        private const val TIMEOUT_SECONDS = 30L

        @Volatile
        private var instance: NetworkModule? = null

        @JvmStatic
        fun getInstance(context: Context): NetworkModule {
            val applicationContext = context.applicationContext ?: context
            instance?.takeIf { it.context === applicationContext }?.let { return it }
            synchronized(this) {
                val current = instance
                if (current != null && current.context === applicationContext) return current
                return NetworkModule(applicationContext).also { instance = it }
            }
        }
    }
}
