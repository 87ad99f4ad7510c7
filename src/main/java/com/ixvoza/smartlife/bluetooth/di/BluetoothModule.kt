/*
 * Supplies the app-wide BLE repository and the clock it uses; Dagger passes the singleton
 * timestamp lambda and the BleManager into DefaultBleRepository.
 */
package com.ixvoza.smartlife.bluetooth.di

import com.ixvoza.smartlife.bluetooth.service.BleManager
import com.ixvoza.smartlife.bluetooth.service.BleRepository
import com.ixvoza.smartlife.bluetooth.service.DefaultBleRepository
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Singleton

@Module
class BluetoothModule {

    /**
     * There is one lambda instance, but it creates a new Date on each call, so every call returns
     * the current epoch milliseconds.
     */
    @Provides
    @Singleton
    fun provideTimestampProvider(): (() -> Long) = { Date().time }

    @Provides
    @Singleton
    fun providesBleRepository(
        bleManager: BleManager,
        timestampProvider: () -> Long
    ): BleRepository =
        DefaultBleRepository(
            bleManager = bleManager,
            timestampProvider = timestampProvider
        )
}
