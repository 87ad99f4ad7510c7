/*
 * Maps each data-access interface to its default implementation, so code that asks for a
 * repository interface gets the class Dagger builds for it. DataAccessModule pulls these bindings
 * in through its includes list, so they exist wherever that module is installed.
 */
package com.ixvoza.smartlife.di

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DefaultDeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DefaultDeviceEventRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository
import com.ixvoza.smartlife.devicedetails.repository.DefaultDeviceDetailsRepository
import com.ixvoza.smartlife.devicedetails.repository.DefaultDeviceRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * Abstract module used to DI changing implementations within [DataAccessModule]
 */
@Module
interface DataAccessBindModule {

    @Singleton
    @Binds
    fun bindDeviceRepository(impl: DefaultDeviceRepository): DeviceRepository

    @Singleton
    @Binds
    fun bindDeviceDetailsRepository(impl: DefaultDeviceDetailsRepository): DeviceDetailsRepository

    @Singleton
    @Binds
    fun bindDeviceControlSystemRepository(impl: DefaultDeviceControlSystemRepository): DeviceControlSystemRepository

    @Singleton
    @Binds
    fun bindDeviceEventRepository(impl: DefaultDeviceEventRepository): DeviceEventRepository

    /**
     * This parameter name differs from the others but has no effect; only the parameter and return
     * types define the binding.
     */
    @Singleton
    @Binds
    fun bindInsightsDetailsRepository(insightsDetailsRepositoryImpl: InsightDetailsRepositoryImpl): InsightDetailsRepository
}
