/*
 * Provides app-wide Dagger singletons: one dispatcher provider and two Json instances with the
 * same lenient, pretty-printing setup that differ only in how null properties are handled.
 */
package com.ixvoza.smartlife.common.dagger

import com.ixvoza.smartlife.common.coroutines.DefaultDispatcherProvider
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
object CommonModule {

    @Singleton
    @Provides
    fun provideDefaultDispatcher(): DispatcherProvider = DefaultDispatcherProvider()

    @Singleton
    @Provides
    @Named("JsonWithNullSerialization")
    fun provideJsonWithNullSerialization(): Json {
        return Json {
            // Skips input keys with no matching property instead of failing.
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = true
            prettyPrint = true
        }
    }

    @Singleton
    @Provides
    @Named("JsonWithoutNullSerialization")
    fun provideJsonWithoutNullSerialization(): Json {
        return Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = true
            prettyPrint = true
            // Leaves null properties out when encoding and reads missing nullable ones as null,
            // unlike the other instance.
            explicitNulls = false
        }
    }
}
