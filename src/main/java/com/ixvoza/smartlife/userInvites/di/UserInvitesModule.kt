/*
 * Registers the guest-invite screens with Dagger as map entries keyed by their class, so code that
 * holds one of these maps can look up the object for a given class. Fragments, ViewModels and
 * router member injectors each go into a map of their own value type, and each factory binding
 * goes into a map typed by that factory's class. Dagger generates the code for these abstract
 * methods. Adding a screen means adding one more method whose key is not already used in the same
 * map.
 */
package com.ixvoza.smartlife.userInvites.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.userInvites.GuestInviteFragment
import com.ixvoza.smartlife.userInvites.GuestInviteRouter
import com.ixvoza.smartlife.userInvites.GuestInviteViewModelFactory
import com.ixvoza.smartlife.userInvites.invite.CreateInviteRouter
import com.ixvoza.smartlife.userInvites.invite.contacts.AddContactFragment
import com.ixvoza.smartlife.userInvites.invite.contacts.ContactsViewModel
import com.ixvoza.smartlife.userInvites.invite.contacts.EnterGuestNameFragment
import com.ixvoza.smartlife.userInvites.invite.contacts.EnterGuestNameViewModel
import com.ixvoza.smartlife.userInvites.invite.contacts.InviteContactsFragment
import com.ixvoza.smartlife.userInvites.invite.contacts.InviteContactsViewModel
import com.ixvoza.smartlife.userInvites.invite.contacts.SelectContactsFragment
import com.ixvoza.smartlife.userInvites.invite.manage.InvitationCenterFragment
import com.ixvoza.smartlife.userInvites.invite.manage.InvitationCenterRouter
import com.ixvoza.smartlife.userInvites.invite.manage.InvitationCenterViewModel
import com.ixvoza.smartlife.userInvites.invite.permissions.DeviceEditPermissionsFragment
import com.ixvoza.smartlife.userInvites.invite.permissions.DeviceEditPermissionsModelFactory
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionsFragment
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionsViewModel
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailFragment
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailModelFactory
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailRouter
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListFragment
import com.ixvoza.smartlife.userInvites.manage.ManageInviteFragment

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface UserInvitesModule {

    @Binds
    @IntoMap
    @ClassKey(GuestInviteFragment::class)
    fun bindGuestInviteFragment(fragment: GuestInviteFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(GuestInviteRouter::class)
    fun bindGuestInviteRouter(injector: MembersInjector<GuestInviteRouter>): MembersInjector<out Router>

    /**
     * The return type is the factory's own class, not ViewModel, so this entry goes into a map
     * whose values are GuestInviteViewModelFactory and which holds only this key; a lookup in the
     * ViewModel map will not find it.
     */
    @Binds
    @IntoMap
    @ClassKey(GuestInviteViewModelFactory::class)
    fun bindGuestInviteViewModelFactory(viewModel: GuestInviteViewModelFactory): GuestInviteViewModelFactory


    @Binds
    @IntoMap
    @ClassKey(InvitationCenterFragment::class)
    fun bindInvitationCenterFragment(fragment: InvitationCenterFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(InvitationCenterRouter::class)
    fun bindInvitationCenterRouter(injector: MembersInjector<InvitationCenterRouter>): MembersInjector<out Router>

    /**
     * ViewModel bindings share one Map<Class<*>, ViewModel> keyed by the concrete class, so a
     * lookup must use exactly that class and not a supertype.
     */
    @Binds
    @IntoMap
    @ClassKey(InvitationCenterViewModel::class)
    fun bindInvitationCenterViewModel(viewModel: InvitationCenterViewModel): ViewModel


    @Binds
    @IntoMap
    @ClassKey(DeviceEditPermissionsFragment::class)
    fun bindDeviceEditPermissionsFragment(fragment: DeviceEditPermissionsFragment): Fragment

    /**
     * This follows the same pattern as the guest-invite factory: the entry lands in a map typed by
     * DeviceEditPermissionsModelFactory and keyed by its own class.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceEditPermissionsModelFactory::class)
    fun bindDeviceEditPermissionsModelFactory(viewModel: DeviceEditPermissionsModelFactory): DeviceEditPermissionsModelFactory


    @Binds
    @IntoMap
    @ClassKey(InviteContactsFragment::class)
    fun bindInviteContactsFragment(fragment: InviteContactsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(InviteContactsViewModel::class)
    fun bindInviteContactsViewModel(viewModel: InviteContactsViewModel): ViewModel


    /**
     * ContactsViewModel has no fragment bound in this module; its entry sits in the same ViewModel
     * map as the others.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactsViewModel::class)
    fun bindContactsViewModel(viewModel: ContactsViewModel): ViewModel


    @Binds
    @IntoMap
    @ClassKey(DevicePermissionsFragment::class)
    fun bindPermissionsFragment(fragment: DevicePermissionsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(DevicePermissionsViewModel::class)
    fun bindPermissionsViewModel(viewModel: DevicePermissionsViewModel): ViewModel


    @Binds
    @IntoMap
    @ClassKey(CreateInviteRouter::class)
    fun bindCreateInviteRouter(injector: MembersInjector<CreateInviteRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(AddContactFragment::class)
    fun bindAddContactFragment(fragment: AddContactFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EnterGuestNameFragment::class)
    fun bindEnterGuestNameFragment(fragment: EnterGuestNameFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EnterGuestNameViewModel::class)
    fun bindEnterGuestNameViewModel(viewModel: EnterGuestNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(SelectContactsFragment::class)
    fun bindSelectContactsFragment(fragment: SelectContactsFragment): Fragment


    @Binds
    @IntoMap
    @ClassKey(ManageInviteFragment::class)
    fun bindManageInviteFragment(fragment: ManageInviteFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ManageGuestsListFragment::class)
    fun bindManageGuestsListFragment(fragment: ManageGuestsListFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ManageGuestDetailFragment::class)
    fun bindManageGuestsDetailFragment(fragment: ManageGuestDetailFragment): Fragment

    /**
     * This is another single-entry map, typed by ManageGuestDetailModelFactory rather than by
     * ViewModel.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageGuestDetailModelFactory::class)
    fun bindManageGuestsDetailModelFactory(viewModel: ManageGuestDetailModelFactory): ManageGuestDetailModelFactory

    /**
     * Dagger uses only the key and the types, not the method name, so the Details spelling here
     * has no effect on the binding.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageGuestDetailRouter::class)
    fun bindManageGuestDetailsRouter(injector: MembersInjector<ManageGuestDetailRouter>): MembersInjector<out Router>


}
