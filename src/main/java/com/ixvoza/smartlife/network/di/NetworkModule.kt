/*
 * Dagger module providing one singleton OkHttpClient whose connect, read and write timeouts share
 * one value, with a 3-second ping interval and a resolver built by SequentialDnsSelector.
 */
package com.ixvoza.smartlife.network.di

import com.ixvoza.smartlife.network.internal.httpclient.SequentialDnsSelector
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal object NetworkModule {

    @Provides
    @Singleton
    fun providesOkHttpClient(): OkHttpClient {
        val timeout = TIMEOUT
        return OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .pingInterval(3, TimeUnit.SECONDS)
            .dns(SequentialDnsSelector.buildDns())
            .build()
    }

    /**
     * Seconds; each of the three timeouts applies separately, not as a total per call.
     */
    private const val TIMEOUT = 20L
}
