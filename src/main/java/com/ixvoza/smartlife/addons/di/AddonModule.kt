/*
 * Registers the add-on flow's view models and fragments with Dagger by binding each concrete class
 * into a map of ViewModel or Fragment keyed by its own class, so a factory holding those maps can
 * build an instance from a class. A MembersInjector for AddonsRouter is also put into a map of
 * router injectors under the AddonsRouter key, so the router's fields can be injected into an
 * instance created elsewhere. The interface holds only abstract @Binds methods, and Dagger
 * generates every implementation.
 */
package com.ixvoza.smartlife.addons.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.addons.AddonsCompletedSuccessFragment
import com.ixvoza.smartlife.addons.AddonsErrorFragment
import com.ixvoza.smartlife.addons.AddonsRouter
import com.ixvoza.smartlife.addons.editaddonservice.EditAddonServiceFragment
import com.ixvoza.smartlife.addons.editaddonservice.EditAddonsServiceViewModel
import com.ixvoza.smartlife.addons.subscribe.payment.AddonsPaymentFragment
import com.ixvoza.smartlife.addons.subscribe.payment.AddonsPaymentViewModel
import com.ixvoza.smartlife.addons.subscribe.priceplans.AddonPricePlansListFragment
import com.ixvoza.smartlife.addons.subscribe.priceplans.AddonPricePlansListViewModel
import com.ixvoza.smartlife.addons.transaction.AddonsTransactionActivationFragment
import com.ixvoza.smartlife.addons.transaction.AddonsTransactionActivationViewModel
import com.ixvoza.smartlife.common.navigation.Router

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface AddonModule {

    /* ViewModels */
    @Binds
    @IntoMap
    @ClassKey(AddonPricePlansListViewModel::class)
    fun bindAddonPricePlansListViewModel(viewModel: AddonPricePlansListViewModel): ViewModel

    /**
     * The map key is AddonsPaymentViewModel, and lookups must use that class whatever the method
     * is called.
     */
    @Binds
    @IntoMap
    @ClassKey(AddonsPaymentViewModel::class)
    fun bindPurchaseAddonViewModel(viewModel: AddonsPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AddonsTransactionActivationViewModel::class)
    fun bindTransactionMonitoringViewModel(viewModel: AddonsTransactionActivationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EditAddonsServiceViewModel::class)
    fun bindEditAddonsServiceViewModel(viewModel: EditAddonsServiceViewModel): ViewModel

    /* Fragments */
    @Binds
    @IntoMap
    @ClassKey(AddonPricePlansListFragment::class)
    fun bindAddonPricePlansListFragment(fragment: AddonPricePlansListFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(AddonsPaymentFragment::class)
    fun bindAddonsPaymentFragment(fragment: AddonsPaymentFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(AddonsTransactionActivationFragment::class)
    fun bindAddonsTransactionActivationFragment(fragment: AddonsTransactionActivationFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(AddonsCompletedSuccessFragment::class)
    fun bindAddonsCompletedSuccessFragment(fragment: AddonsCompletedSuccessFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(AddonsErrorFragment::class)
    fun bindAddonsErrorFragment(fragment: AddonsErrorFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EditAddonServiceFragment::class)
    fun bindEditAddonServiceFragment(fragment: EditAddonServiceFragment): Fragment

    /* Router */
    @Binds
    @IntoMap
    @ClassKey(AddonsRouter::class)
    fun bindAddonsRouter(injector: MembersInjector<AddonsRouter>): MembersInjector<out Router>

}
