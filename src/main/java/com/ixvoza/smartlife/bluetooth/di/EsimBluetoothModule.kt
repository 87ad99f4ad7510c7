/*
 * Provides one shared BluetoothEsimUseCaseType, backed by a DefaultBluetoothEsimUseCase built with
 * no arguments and therefore no injected dependencies.
 */
package com.ixvoza.smartlife.bluetooth.di

import com.ixvoza.smartlife.bluetooth.esim.BluetoothEsimUseCaseType
import com.ixvoza.smartlife.bluetooth.esim.DefaultBluetoothEsimUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EsimBluetoothModule {
    @Provides
    @Singleton
    fun providesBluetoothEsimUseCase(): BluetoothEsimUseCaseType {
        return DefaultBluetoothEsimUseCase()
    }
}
