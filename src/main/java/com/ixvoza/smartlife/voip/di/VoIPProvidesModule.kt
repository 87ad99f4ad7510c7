/*
 * Supplies the singleton VoIP call storage and the @VoIP WebRtcSessionDetailsProvider, each shared
 * by everything that injects it within the same component.
 */
package com.ixvoza.smartlife.voip.di

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory
import com.ixvoza.smartlife.voip.Call
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class VoIPProvidesModule {

    @Singleton
    @Provides
    fun provideCoroutineCallStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<Call> {
        // The storage is built on the factory's dispatcher provider and added to its storageItems,
        // so the factory keeps a reference to it.
        return MemoryStorage<Call>(storageFactory.dispatcherProvider).also {
            storageFactory.storageItems.add(it)
        }
    }

    @VoIP
    @Singleton
    @Provides
    fun provideVoIPWebRtcDetailsProvider(): WebRtcSessionDetailsProvider {
        return WebRtcSessionDetailsProvider()
    }
}
