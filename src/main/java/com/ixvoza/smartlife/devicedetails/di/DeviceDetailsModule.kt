/*
 * Registers the device details screens' fragments, view models and one router member injector with
 * Dagger as map multibindings, with each entry keyed by its own concrete class. Fragments go into
 * a map of Fragment, view models into a map of ViewModel, and the router into a map of
 * MembersInjector. Code holding one of these maps can then pick an implementation by class. Every
 * bound class must itself be injectable, or the Dagger graph fails to compile.
 */
package com.ixvoza.smartlife.devicedetails.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.devicedetails.ui.DeviceDetailsViewModel
import com.ixvoza.smartlife.devicedetails.ui.LegacySubscriptionDetailsFragment
import com.ixvoza.smartlife.devicedetails.ui.customization.CustomizeDeviceFragment
import com.ixvoza.smartlife.devicedetails.ui.customization.CustomizeDeviceViewModel
import com.ixvoza.smartlife.devicedetails.ui.primecontact.EditPrimeContactViewModel
import com.ixvoza.smartlife.devicedetails.ui.primecontact.VHomeEditPrimeContactFragment
import com.ixvoza.smartlife.devicedetails.ui.removedevice.RemoveDeviceErrorFragment
import com.ixvoza.smartlife.devicedetails.ui.removedevice.RemoveDeviceFragment
import com.ixvoza.smartlife.devicedetails.ui.removedevice.RemoveDeviceSuccessFragment
import com.ixvoza.smartlife.devicedetails.ui.removedevice.RemoveDeviceViewModel
import com.ixvoza.smartlife.devicedetails.ui.smscommands.CommandsFragment
import com.ixvoza.smartlife.devicedetails.ui.unlockdevice.UnlockDeviceFragment
import com.ixvoza.smartlife.devicedetails.ui.unlockdevice.UnlockDeviceSuccessFragment
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface DeviceDetailsModule {

    /**
     * The lookup depends on the key, not the method name, so this entry is found under
     * LegacySubscriptionDetailsFragment. Each request gives a new instance unless that class
     * carries a scope.
     */
    @Binds
    @IntoMap
    @ClassKey(LegacySubscriptionDetailsFragment::class)
    fun bindDeviceDetailsFragment(authFragment: LegacySubscriptionDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(CommandsFragment::class)
    fun bindCommandsFragment(commandsFragment: CommandsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VHomeEditPrimeContactFragment::class)
    fun bindVHomeEditPrimeContactFragment(editPrimeContact: VHomeEditPrimeContactFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(UnlockDeviceFragment::class)
    fun bindUnlockDeviceFragment(unlockDeviceFragment: UnlockDeviceFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(UnlockDeviceSuccessFragment::class)
    fun bindUnlockDeviceSuccessFragment(
        unlockDeviceSuccessFragment: UnlockDeviceSuccessFragment
    ): Fragment

    @Binds
    @IntoMap
    @ClassKey(CustomizeDeviceFragment::class)
    fun bindCustomizeDeviceFragment(customizeDeviceFragment: CustomizeDeviceFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(RemoveDeviceFragment::class)
    fun bindDeviceRemoveFragment(removeDeviceFragment: RemoveDeviceFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(RemoveDeviceSuccessFragment::class)
    fun bindRemoveDeviceSuccessFragment(removeDeviceSuccessFragment: RemoveDeviceSuccessFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(RemoveDeviceErrorFragment::class)
    fun bindRemoveDeviceErrorFragment(removeDeviceErrorFragment: RemoveDeviceErrorFragment): Fragment
    
    /**
     * Unlike the other entries, this binds a MembersInjector rather than an instance, so the map
     * supplies something that fills the injected members of a DeviceDetailsRouter created
     * elsewhere. The out projection lets injectors for different Router subtypes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceDetailsRouter::class)
    fun bindDeviceDetailsRouter(deviceDetailsRouter: MembersInjector<DeviceDetailsRouter>): MembersInjector<out Router>

    /**
     * From here on, entries go into the ViewModel map with the same kind of key, so a view model
     * is looked up by its class just as the fragments are.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomizeDeviceViewModel::class)
    fun bindCustomizeDeviceViewModel(customizeDeviceViewModel: CustomizeDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(RemoveDeviceViewModel::class)
    fun bindDeviceRemoveViewModel(removeDeviceViewModel: RemoveDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EditPrimeContactViewModel::class)
    fun bindEditPrimeContactViewModel(editPrimeContactViewModel: EditPrimeContactViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(DeviceDetailsViewModel::class)
    fun bindDeviceDetailsViewModel(deviceDetailsViewModel: DeviceDetailsViewModel): ViewModel
}
