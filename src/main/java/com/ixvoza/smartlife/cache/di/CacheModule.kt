/*
 * Dagger module that supplies DataLayer and RealmDeviceRepository as singletons, exposing
 * DataLayer under both its own type and the IDataLayer interface.
 */
package com.ixvoza.smartlife.cache.di

import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.cache.IDataLayer
import com.ixvoza.smartlife.cache.repositories.RealmDeviceRepository
import com.ixvoza.smartlife.cache.repositories.interfaces.IDeviceRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object CacheModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideDataLayer(): DataLayer {
        return DataLayer
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideIDataLayer(): IDataLayer {
        // Returns the same DataLayer value as provideDataLayer, so both injected types share one
        // instance.
        return DataLayer
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideIDeviceRepository(): IDeviceRepository {
        return RealmDeviceRepository
    }
}
