/*
 * Dagger module that provides one scoped SettingsRepository, taken from the repository's own
 * getInstance() rather than constructed by Dagger.
 */
package com.ixvoza.smartlife.configuration.di

import com.ixvoza.smartlife.configuration.SettingsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object ConfigurationModule {

    @JvmStatic
    @Provides
    @Singleton
    @JvmName("provideSettingsRepository\$configuration_storeRelease")
    internal fun provideSettingsRepository(): SettingsRepository =
        SettingsRepository.getInstance()
}
