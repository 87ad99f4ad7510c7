/*
 * Dagger module that builds one singleton OkHttpClient under the FileDownloadOkHttpClient
 * qualifier, with two-minute connect and read timeouts and a logging interceptor from the unscoped
 * provider below.
 */
package com.ixvoza.smartlife.common.file.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class FileHttpModule {

    companion object {
        /**
         * Both timeouts are counts of minutes; provideClient passes them with TimeUnit.MINUTES.
         */
        private const val connectionTimeoutMinutes = 2L
        private const val readTimeoutMinutes = 2L
    }

    @Provides
    @FileDownloadOkHttpClient
    @Singleton
    @JvmName("provideClient\$common_storeRelease")
    internal fun provideClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        return OkHttpClient().newBuilder()
            .readTimeout(readTimeoutMinutes, TimeUnit.MINUTES)
            .connectTimeout(connectionTimeoutMinutes, TimeUnit.MINUTES)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @JvmName("provideHttpLoggingInterceptor\$common_storeRelease")
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level NONE makes the interceptor log nothing, so adding it to the client changes no
            // output.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }
}
