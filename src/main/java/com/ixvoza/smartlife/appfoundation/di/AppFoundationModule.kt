/*
 * Registers this module's view models and fragments with Dagger as map multibindings. Each
 * abstract @Binds method, with @IntoMap and @ClassKey, adds one entry keyed by the concrete class
 * to a map of ViewModel or a map of Fragment. Dagger generates the wiring, so the interface needs
 * no implementation. Code injected with those maps can then create an instance from its class, and
 * every bound class must itself be constructible by Dagger.
 */
package com.ixvoza.smartlife.appfoundation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.appfoundation.PermissionModel
import com.ixvoza.smartlife.appfoundation.fragments.NotEligibleErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.TryAgainErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.WebViewFragment
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoFragment
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoViewModel
import com.ixvoza.smartlife.appfoundation.fragments.error.onboarding.UnverifiableProductIdErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.CameraPermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.ContactsPermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.ExternalStoragePermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.LocationPermissionsFragment
import com.ixvoza.smartlife.appfoundation.inappmessaging.InAppMessagingViewModel
import com.ixvoza.smartlife.appfoundation.webview.WebviewViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface AppFoundationModule {

    /**
     * The parameter type is the implementation and the return type picks the map, so returning
     * ViewModel puts the entry in the ViewModel map under the given class key.
     */
    @Binds
    @IntoMap
    @ClassKey(PermissionModel::class)
    fun bindPermissionModel(viewModel: PermissionModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(InAppMessagingViewModel::class)
    fun bindInAppMessagingViewModel(viewModel: InAppMessagingViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(WebviewViewModel::class)
    fun bindWebviewActivityViewModel(viewModel: WebviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EditPhotoViewModel::class)
    fun bindEditPhotoViewModel(viewModel: EditPhotoViewModel): ViewModel

    /**
     * Fragment entries go into a map separate from the ViewModels. Dagger rejects a class key
     * repeated within the same map when it builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewFragment::class)
    fun bindWebViewFragment(fragment: WebViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TryAgainErrorFragment::class)
    fun bindTryAgainErrorFragment(fragment: TryAgainErrorFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(NotEligibleErrorFragment::class)
    fun bindNotEligibleErrorFragment(fragment: NotEligibleErrorFragment): Fragment

    /**
     * The four permission-screen fragments are registered one per key. Adding another needs the
     * same three annotations on a new abstract method.
     */
    @Binds
    @IntoMap
    @ClassKey(CameraPermissionsFragment::class)
    fun bindCameraPermissionsFragment(fragment: CameraPermissionsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ContactsPermissionsFragment::class)
    fun bindContactsPermissionsFragment(fragment: ContactsPermissionsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ExternalStoragePermissionsFragment::class)
    fun bindExternalStoragePermissionsFragment(fragment: ExternalStoragePermissionsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(LocationPermissionsFragment::class)
    fun bindLocationPermissionsFragment(fragment: LocationPermissionsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EditPhotoFragment::class)
    fun bindEditPhotoFragment(fragment: EditPhotoFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(UnverifiableProductIdErrorFragment::class)
    fun bindUnverifiableProductIdErrorFragment(fragment: UnverifiableProductIdErrorFragment): Fragment

}
