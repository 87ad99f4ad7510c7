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
    internal fun provideSettingsRepository(): SettingsRepository =
        SettingsRepository.getInstance()
}
