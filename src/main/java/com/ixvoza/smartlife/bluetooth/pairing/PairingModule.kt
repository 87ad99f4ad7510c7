/*
 * Dagger wiring for the pairing flow. It binds the broadcast-based receiver as BondResultReceiver
 * and adds the three pairing fragments to a Fragment map keyed by class. It also adds a
 * PairingRouter members injector to a map of router injectors and provides one RxBleClient.
 */
package com.ixvoza.smartlife.bluetooth.pairing

import android.content.Context
import androidx.fragment.app.Fragment
import com.polidea.rxandroidble2.RxBleClient
import com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice.PairingAddOrRemoveDeviceFragment
import com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth.PairingEnableBluetoothFragment
import com.ixvoza.smartlife.bluetooth.pairing.pairing.PairingFragment
import com.ixvoza.smartlife.common.navigation.Router
import dagger.Binds
import dagger.MembersInjector
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@dagger.Module
interface PairingModule {

    @Binds
    fun bindBondingResultReceiver(bondingResultReceiver: BroadcastBondResultReceiver): BondResultReceiver

    @Binds
    @IntoMap
    @ClassKey(PairingFragment::class)
    fun bindPairingFragment(fragment: PairingFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PairingEnableBluetoothFragment::class)
    fun bindPairingEnableBluetoothFragment(fragment: PairingEnableBluetoothFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PairingAddOrRemoveDeviceFragment::class)
    fun bindPairingAddOrRemoveDeviceFragment(fragment: PairingAddOrRemoveDeviceFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PairingRouter::class)
    fun bindPairingRouter(injector: MembersInjector<PairingRouter>): MembersInjector<out Router>

    @dagger.Module
    companion object {

        // @Singleton scoping gives one RxBleClient for the whole component.
        @Singleton
        @Provides
        @JvmStatic
        fun provideRxBleClient(context: Context): RxBleClient = RxBleClient.create(context)
    }
}
