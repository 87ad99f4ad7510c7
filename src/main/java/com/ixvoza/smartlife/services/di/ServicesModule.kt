/*
 * Registers the services screens with the dependency graph. Five fragment classes go into a map of
 * Fragment bindings keyed by their class. Two router classes contribute members injectors into a
 * map keyed by class, typed as injectors of some Router subtype.
 */
package com.ixvoza.smartlife.services.di

import androidx.fragment.app.Fragment

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.services.ServicesDeviceDetailsRouter
import com.ixvoza.smartlife.services.ServicesErrorFragment
import com.ixvoza.smartlife.services.ServicesFragment
import com.ixvoza.smartlife.services.ServicesOnboardingRouter
import com.ixvoza.smartlife.services.ServicesSuccessFragment
import com.ixvoza.smartlife.services.trusted.ContactListActivationFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsManuallyFragment

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface ServicesModule {

    @Binds
    @IntoMap
    @ClassKey(ServicesFragment::class)
    fun bindServicesFragment(servicesFragment: ServicesFragment): Fragment

    /**
     * A members injector only fills the fields of a router created elsewhere, and the out
     * projection lets injectors for different Router subtypes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(ServicesOnboardingRouter::class)
    fun bindServicesOnboardingRouter(injector: MembersInjector<ServicesOnboardingRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(ServicesDeviceDetailsRouter::class)
    fun bindServicesDeviceDetailsRouter(injector: MembersInjector<ServicesDeviceDetailsRouter>): MembersInjector<out Router>

    /**
     * ContactListActivationFragment has an injected constructor, so the graph builds it with its
     * contacts repository and manager.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactListActivationFragment::class)
    fun bindContactListActivationFragment(vm: ContactListActivationFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EmergencyContactsManuallyFragment::class)
    fun bindEmergencyContactsManuallyFragment(vm: EmergencyContactsManuallyFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ServicesSuccessFragment::class)
    fun bindServicesSuccessFragment(servicesSuccessFragment: ServicesSuccessFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ServicesErrorFragment::class)
    fun bindServicesErrorFragment(servicesErrorFragment: ServicesErrorFragment): Fragment
}
