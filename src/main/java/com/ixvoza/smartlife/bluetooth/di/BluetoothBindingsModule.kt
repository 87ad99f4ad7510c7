/*
 * Tells Dagger which concrete class to inject for three Bluetooth-layer interfaces: the customer
 * id provider, the Bluetooth check and the phone key provider. The @Binds methods have no body, so
 * Dagger must be able to build each implementation itself and hands it out wherever the interface
 * is requested.
 */
package com.ixvoza.smartlife.bluetooth.di

import com.ixvoza.smartlife.bluetooth.AndroidPhoneKeyProvider
import com.ixvoza.smartlife.bluetooth.CustomerIdProvider
import com.ixvoza.smartlife.bluetooth.PhoneKeyProvider
import com.ixvoza.smartlife.bluetooth.PreferencesCustomerIdProvider
import com.ixvoza.smartlife.bluetooth.utils.BluetoothCheck
import com.ixvoza.smartlife.bluetooth.utils.BluetoothCheckImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BluetoothBindingsModule {

    @Binds
    fun bindCustomerIdProvider(customerIdProvider: PreferencesCustomerIdProvider): CustomerIdProvider

    @Binds
    fun bindBluetoothCheck(bluetoothCheck: BluetoothCheckImpl): BluetoothCheck

    @Binds
    fun bindPhoneKeyProvider(phoneKeyProvider: AndroidPhoneKeyProvider): PhoneKeyProvider
}
