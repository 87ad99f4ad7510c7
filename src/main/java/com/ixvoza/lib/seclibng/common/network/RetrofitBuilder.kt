/*
 * Builds a Retrofit instance for a given base URL. Its OkHttp client carries a header interceptor
 * built from the trace id, plus logging, response and gzip interceptors. Moshi is configured with
 * HomeDocAdapter. buildRetrofit is the only public entry, and each call creates a new client and a
 * new Retrofit, sharing nothing between calls.
 */
package com.ixvoza.lib.seclibng.common.network

import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.common.network.interceptors.GzipRequestInterceptor
import com.ixvoza.lib.seclibng.common.network.interceptors.HeaderInterceptor
import com.ixvoza.lib.seclibng.common.network.interceptors.LoggingInterceptor
import com.ixvoza.lib.seclibng.common.network.interceptors.ResponseInterceptor
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * handles retrofit builder
 */
internal object RetrofitBuilder {
    private fun createOkHttpClient(vfTraceId: String, logger: Logger): OkHttpClient {
        // OkHttp runs interceptors in the order added on the request and in reverse on the
        // response. Logging therefore sees the request before GzipRequestInterceptor handles it,
        // and sees the response after ResponseInterceptor.
        return OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(vfTraceId))
            .addInterceptor(LoggingInterceptor(logger))
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(GzipRequestInterceptor())
            .build()
    }

    private fun createRetrofit(environmentUrl: String, vfTraceId: String, logger: Logger): Retrofit {
        val okHttpClient = createOkHttpClient(vfTraceId, logger)
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so environmentUrl must
        // end with one.
        return Retrofit.Builder()
            .baseUrl(environmentUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi(HomeDocAdapter())))
            .build()
    }

    fun buildRetrofit(environmentUrl: String, vfTraceId: String, logger: Logger): Retrofit {
        return createRetrofit(environmentUrl, vfTraceId, logger)
    }
}
