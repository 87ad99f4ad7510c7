/*
 * Registers the onboarding screens, their view models and the routers of the onboarding flows with
 * Dagger, so that each one can be looked up by its class instead of being named directly.
 * Fragments and view models go into two class-keyed multibinding maps, one with Fragment values
 * and one with ViewModel values. Dagger also exposes these maps with Provider values, so a lookup
 * can build a new instance each time. Routers go into a third map of MembersInjector<out Router>,
 * which fills the injected members of router objects created outside the graph rather than
 * constructing them. A companion module adds the singleton-scoped Bluetooth adapter and the
 * in-memory pet storage.
 */
package com.ixvoza.smartlife.onboarding.di

import android.bluetooth.BluetoothAdapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.appfoundation.fragments.GenericErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.GenericErrorViewModel
import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.dataaccess.InMemoryStorageFactory
import com.ixvoza.smartlife.onboarding.OnboardingRouter
import com.ixvoza.smartlife.onboarding.QrOnboardingRouter
import com.ixvoza.smartlife.onboarding.catalog.DeviceCatalogFragment
import com.ixvoza.smartlife.onboarding.catalog.DeviceCatalogViewModel
import com.ixvoza.smartlife.onboarding.catalog.InfoDialogFragment
import com.ixvoza.smartlife.onboarding.companionapp.ProductDisabledFragment
import com.ixvoza.smartlife.onboarding.companionapp.ProductDisabledRouter
import com.ixvoza.smartlife.onboarding.companionapp.ProductDisabledViewModel
import com.ixvoza.smartlife.onboarding.companionapp.VendorAppFragment
import com.ixvoza.smartlife.onboarding.deviceusecase.CurveUseCaseListFragment
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarFragment
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDevicesFragment
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryNoDeviceFragment
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryNoDeviceViewModel
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter
import com.ixvoza.smartlife.onboarding.discovery.BluetoothPermissionError
import com.ixvoza.smartlife.onboarding.discovery.DeviceConnectedSuccessFragment
import com.ixvoza.smartlife.onboarding.discovery.EnterIMEIFragment
import com.ixvoza.smartlife.onboarding.discovery.EnterIMEIViewModel
import com.ixvoza.smartlife.onboarding.discovery.bluetooth.TurnOnDeviceBluetoothFragment
import com.ixvoza.smartlife.onboarding.discovery.location.TurnOnDeviceLocationFragment
import com.ixvoza.smartlife.onboarding.discovery.location.TurnOnDeviceLocationViewModel
import com.ixvoza.smartlife.onboarding.discovery.powerup.PowerUpDeviceFragment
import com.ixvoza.smartlife.onboarding.error.DeviceActivationErrorFragment
import com.ixvoza.smartlife.onboarding.error.InvalidProductIdErrorFragment
import com.ixvoza.smartlife.onboarding.error.NotMyDeviceErrorFragment
import com.ixvoza.smartlife.onboarding.error.NotMyDeviceErrorViewModel
import com.ixvoza.smartlife.onboarding.identification.AddDeviceScanQRCodeFragment
import com.ixvoza.smartlife.onboarding.identification.AddDeviceScanQRCodeViewModel
import com.ixvoza.smartlife.onboarding.identification.AddDeviceSelectMethodFragment
import com.ixvoza.smartlife.onboarding.identification.BluetoothPairingIntroFragment
import com.ixvoza.smartlife.onboarding.identification.BluetoothPairingIntroViewModel
import com.ixvoza.smartlife.onboarding.identification.DeviceIdentifiedFragment
import com.ixvoza.smartlife.onboarding.identification.IdentifyingDeviceFragment
import com.ixvoza.smartlife.onboarding.identification.IdentifyingDeviceViewModel
import com.ixvoza.smartlife.onboarding.neoesim.ActivateYourEsimFragment
import com.ixvoza.smartlife.onboarding.neoesim.BlankLoaderFragment
import com.ixvoza.smartlife.onboarding.neoesim.BlankLoaderViewModel
import com.ixvoza.smartlife.onboarding.neoesim.NeoEsimOnboardingRouter
import com.ixvoza.smartlife.onboarding.planselection.ActivationSuccessFragment
import com.ixvoza.smartlife.onboarding.planselection.ActivationSuccessViewModel
import com.ixvoza.smartlife.onboarding.planselection.ChoosePlanFragment
import com.ixvoza.smartlife.onboarding.planselection.DeviceActivationFragment
import com.ixvoza.smartlife.onboarding.planselection.DeviceActivationViewModel
import com.ixvoza.smartlife.onboarding.planselection.PlanSelectionRouter
import com.ixvoza.smartlife.onboarding.planselection.PlanTermsAndConditionsViewModel
import com.ixvoza.smartlife.onboarding.planselection.PlanTermsAndConditionsWebViewFragment
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactFragment
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactViewModel
import com.ixvoza.smartlife.onboarding.progressive.curve.CurveProgressiveOnboardingWelcomeFragment
import com.ixvoza.smartlife.onboarding.progressive.curve.VBikeProgressiveOnboardingWelcomeFeatureFragment
import com.ixvoza.smartlife.onboarding.progressive.curve.VBikeProgressiveOnboardingWelcomeInstallFragment
import com.ixvoza.smartlife.onboarding.thirty6.Thirty6LocationPermissionFragment
import com.ixvoza.smartlife.onboarding.thirty6.Thirty6OnboardingRouter
import com.ixvoza.smartlife.onboarding.thirty6.Thirty6SelectAvatarFragment
import com.ixvoza.smartlife.onboarding.tutorial.PermissionBasedTutorialFragment
import com.ixvoza.smartlife.onboarding.tutorial.PermissionBasedTutorialViewModel
import com.ixvoza.smartlife.onboarding.vbike.VBikeOnboardingRouter
import com.ixvoza.smartlife.onboarding.vbike.VBikePhotoSelectionFragment
import com.ixvoza.smartlife.onboarding.vbike.VBikeWelcomeGuestFragment
import com.ixvoza.smartlife.onboarding.vsimproductselection.VSimSelectProductFragment
import com.ixvoza.smartlife.onboarding.vsimproductselection.VSimSelectProductViewModel
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRouter
import com.ixvoza.smartlife.partneraccounts.webview.PartnerAccountsLoginWebViewFragment
import com.ixvoza.smartlife.partneraccounts.webview.PartnerAccountsLoginWebViewViewModel
import com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationDeviceDetailsFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationFaqViewModel
import com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationOnboardingFragment

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
interface OnboardingModule {
    @Binds
    @IntoMap
    @ClassKey(AddDeviceSelectMethodFragment::class)
    fun bindAddDeviceSelectMethodFragment(fragment: AddDeviceSelectMethodFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(AddDeviceScanQRCodeFragment::class)
    fun bindAddDeviceScanQRCodeFragment(fragment: AddDeviceScanQRCodeFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BluetoothPairingIntroFragment::class)
    fun bindBluetoothPairingIntroFragment(fragment: BluetoothPairingIntroFragment): Fragment

    /**
     * View models live in a separate ViewModel-valued map and are found by their own class, not by
     * the key of the fragment that shows them. A screen that has a view model therefore needs two
     * entries, one in each map.
     */
    @Binds
    @IntoMap
    @ClassKey(AddDeviceScanQRCodeViewModel::class)
    fun bindAddDeviceScanQRCodeViewModel(viewModel: AddDeviceScanQRCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(BluetoothPairingIntroViewModel::class)
    fun bindBluetoothPairingIntroViewModel(viewModel: BluetoothPairingIntroViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IdentifyingDeviceFragment::class)
    fun bindIdentifyingDeviceFragment(fragment: IdentifyingDeviceFragment): Fragment

    /**
     * A missing entry does not fail the build, because nothing requests a single key at compile
     * time. It only shows up at runtime as an absent map value when that class is looked up. When
     * adding a screen, check both the fragment entry and the view model entry.
     */
    @Binds
    @IntoMap
    @ClassKey(IdentifyingDeviceViewModel::class)
    fun bindIdentifyingDeviceViewModel(viewModel: IdentifyingDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EnterIMEIFragment::class)
    fun bindEnterIMEIFragment(fragment: EnterIMEIFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EnterIMEIViewModel::class)
    fun bindEnterIMEIViewModel(viewModel: EnterIMEIViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(DeviceIdentifiedFragment::class)
    fun bindDeviceIdentifiedFragment(fragment: DeviceIdentifiedFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ChoosePlanFragment::class)
    fun bindChoosePlanFragment(fragment: ChoosePlanFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(DeviceActivationFragment::class)
    fun bindDeviceActivationFragment(fragment: DeviceActivationFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(DeviceActivationErrorFragment::class)
    fun bindDeviceActivationErrorFragment(fragment: DeviceActivationErrorFragment): Fragment

    /**
     * Only the parameter type and the class key define the entry. The method name, which here
     * differs from the bound class, is never used for lookup, so renaming it changes nothing at
     * runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceActivationViewModel::class)
    fun bindActivatingDeviceViewModel(viewModel: DeviceActivationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ActivationSuccessViewModel::class)
    fun bindActivationSuccessViewModel(viewModel: ActivationSuccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ActivationSuccessFragment::class)
    fun bindActivationSuccessFragment(fragment: ActivationSuccessFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(NotMyDeviceErrorFragment::class)
    fun bindNotMyDeviceErrorFragment(fragment: NotMyDeviceErrorFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(NotMyDeviceErrorViewModel::class)
    fun bindNotMyDeviceErrorViewModel(viewModel: NotMyDeviceErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(InvalidProductIdErrorFragment::class)
    fun bindInvalidProductIdErrorFragment(fragment: InvalidProductIdErrorFragment): Fragment

    /**
     * As with the other entries, the key is ProductDisabledFragment itself, whatever the method
     * name says. Code that asks for this screen must use that class.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductDisabledFragment::class)
    fun bindOnboardingDisabledFragment(fragment: ProductDisabledFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ProductDisabledViewModel::class)
    fun bindOnboardingDisabledViewModel(viewModel: ProductDisabledViewModel): ViewModel

    /**
     * GenericErrorFragment and its view model come from the appfoundation package, but these
     * entries make them resolvable only in components that include this module. A second module in
     * the same component that binds either class key would collide with these entries at compile
     * time.
     */
    @Binds
    @IntoMap
    @ClassKey(GenericErrorFragment::class)
    fun bindGenericErrorFragment(fragment: GenericErrorFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(GenericErrorViewModel::class)
    fun bindGenericErrorViewModel(viewModel: GenericErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PowerUpDeviceFragment::class)
    fun bindPowerUpDeviceFragment(fragment: PowerUpDeviceFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PermissionBasedTutorialFragment::class)
    fun bindPermissionBasedTutorialFragment(fragment: PermissionBasedTutorialFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PermissionBasedTutorialViewModel::class)
    fun bindPermissionBasedTutorialViewModel(viewModel: PermissionBasedTutorialViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(DeviceConnectedSuccessFragment::class)
    fun bindDeviceConnectedSuccessFragment(fragment: DeviceConnectedSuccessFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BluetoothPermissionError::class)
    fun bindBluetoothPermissionError(fragment: BluetoothPermissionError): Fragment

    @Binds
    @IntoMap
    @ClassKey(BluetoothDiscoveryNoDeviceFragment::class)
    fun bindBluetoothDiscoveryNoDeviceFragment(fragment: BluetoothDiscoveryNoDeviceFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BluetoothDiscoveryNoDeviceViewModel::class)
    fun bindBluetoothDiscoveryNoDeviceViewModel(viewModel: BluetoothDiscoveryNoDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(BluetoothDevicesFragment::class)
    fun bindSelectDeviceFragment(fragment: BluetoothDevicesFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TurnOnDeviceBluetoothFragment::class)
    fun bindTurnOnDeviceBluetoothFragment(fragment: TurnOnDeviceBluetoothFragment): Fragment

    /**
     * The location fragment and its view model are registered as a pair under their own classes.
     * Changing either class's package or name changes its key, and every lookup site must follow.
     */
    @Binds
    @IntoMap
    @ClassKey(TurnOnDeviceLocationFragment::class)
    fun bindTurnOnDeviceLocationFragment(fragment: TurnOnDeviceLocationFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TurnOnDeviceLocationViewModel::class)
    fun bindTurnOnDeviceLocationViewModel(viewModel: TurnOnDeviceLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(DeviceCatalogViewModel::class)
    fun bindDeviceCatalogViewModel(viewModel: DeviceCatalogViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(DeviceCatalogFragment::class)
    fun bindDeviceCatalogFragment(fragment: DeviceCatalogFragment): Fragment

    /**
     * InfoDialogFragment goes into the same Fragment map as full screens. The map makes no
     * distinction between dialogs and screens, so how the instance is displayed is decided by the
     * code that obtains it.
     */
    @Binds
    @IntoMap
    @ClassKey(InfoDialogFragment::class)
    fun bindInfoDialogFragment(fragment: InfoDialogFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BlankLoaderFragment::class)
    fun bindBlankLoaderFragment(fragment: BlankLoaderFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BlankLoaderViewModel::class)
    fun bindBlankLoaderViewModel(viewModel: BlankLoaderViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(CurveProgressiveOnboardingWelcomeFragment::class)
    fun bindCurveProgressiveOnboardingWelcomeFragment(fragment: CurveProgressiveOnboardingWelcomeFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VBikeProgressiveOnboardingWelcomeInstallFragment::class)
    fun bindVBikeProgressiveOnboardingWelcomeInstallFragment(fragment: VBikeProgressiveOnboardingWelcomeInstallFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VBikeProgressiveOnboardingWelcomeFeatureFragment::class)
    fun bindVBikeProgressiveOnboardingWelcomeFeatureFragment(fragment: VBikeProgressiveOnboardingWelcomeFeatureFragment): Fragment

    /**
     * ActivateYourEsimFragment has no view model entry in this module. If it uses one, that view
     * model must be bound elsewhere in the component or obtained some other way.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivateYourEsimFragment::class)
    fun bindActivateYourEsimFragment(fragment: ActivateYourEsimFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PlanTermsAndConditionsViewModel::class)
    fun bindPlanTermsAndConditionsViewModel(viewModel: PlanTermsAndConditionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PlanTermsAndConditionsWebViewFragment::class)
    fun bindPlanTermsAndConditionsWebViewFragment(fragment: PlanTermsAndConditionsWebViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VendorAppFragment::class)
    fun bindVendorAppFragment(fragment: VendorAppFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VHomeAddPrimeContactFragment::class)
    fun bindVHomeAddPrimeContactFragment(fragment: VHomeAddPrimeContactFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VHomeAddPrimeContactViewModel::class)
    fun bindVHomeAddPrimeContactViewModel(viewModel: VHomeAddPrimeContactViewModel): ViewModel

    /**
     * The partner accounts login pair comes from the partneraccounts package. Registering it here
     * makes it resolvable in any component built with this module.
     */
    @Binds
    @IntoMap
    @ClassKey(PartnerAccountsLoginWebViewViewModel::class)
    fun bindPartnerAccountsLoginWebViewViewModel(viewModel: PartnerAccountsLoginWebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PartnerAccountsLoginWebViewFragment::class)
    fun bindPartnerAccountsLoginWebViewFragment(fragment: PartnerAccountsLoginWebViewFragment): Fragment

    /**
     * Parameter names such as fragmentDeviceUseCase mean nothing to Dagger. The parameter type and
     * the class key are all that define the entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceUseCaseSelectAvatarFragment::class)
    fun bindSelectAvatarFragment(fragmentDeviceUseCase: DeviceUseCaseSelectAvatarFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(CurveUseCaseListFragment::class)
    fun bindUseCaseListFragment(fragmentCurve: CurveUseCaseListFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VSimSelectProductFragment::class)
    fun bindVSimSelectProductFragment(fragment: VSimSelectProductFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VSimSelectProductViewModel::class)
    fun bindVSimSelectProductViewModel(viewModel: VSimSelectProductViewModel): ViewModel

    /**
     * The Thirty6 screens are registered here, while Thirty6OnboardingRouter goes into the router
     * map below. Screen entries and router entries are independent, so one can exist without the
     * other.
     */
    @Binds
    @IntoMap
    @ClassKey(Thirty6LocationPermissionFragment::class)
    fun bindThirty6LocationPermission(fragment: Thirty6LocationPermissionFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(Thirty6SelectAvatarFragment::class)
    fun bindThirty6SelectAvatarFragment(fragment: Thirty6SelectAvatarFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VBikePhotoSelectionFragment::class)
    fun bindVBikePhotoSelectionFragment(fragment: VBikePhotoSelectionFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VBikeWelcomeGuestFragment::class)
    fun bindVBikeWelcomeGuestFragment(fragment: VBikeWelcomeGuestFragment): Fragment

    /**
     * Router entries bind MembersInjector<T> rather than T. Calling injectMembers on an existing
     * router fills its injected fields and methods without Dagger creating the router. The out
     * projection lets injectors for different Router types share one map value type. Because of
     * that projection, a caller must cast the injector back to the keyed router type before
     * calling injectMembers, since the projected parameter accepts nothing.
     */
    @Binds
    @IntoMap
    @ClassKey(QrOnboardingRouter::class)
    fun bindQrOnboardingRouter(injector: MembersInjector<QrOnboardingRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(NeoEsimOnboardingRouter::class)
    fun bindNeoEsimOnboardingRouter(injector: MembersInjector<NeoEsimOnboardingRouter>): MembersInjector<out Router>

    /**
     * Class-key lookup uses exact Class equality. An instance of a subclass of OnboardingRouter,
     * looked up by its own runtime class, would not find this entry, and its injector would not
     * cover members that exist only in the subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(OnboardingRouter::class)
    fun bindOnboardingRouter(injector: MembersInjector<OnboardingRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(PlanSelectionRouter::class)
    fun bindPlanSelectionRouter(injector: MembersInjector<PlanSelectionRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(BluetoothDiscoveryRouter::class)
    fun bindDeviceDiscoveryRouter(injector: MembersInjector<BluetoothDiscoveryRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(Thirty6OnboardingRouter::class)
    fun bindThirty6OnboardingRouter(injector: MembersInjector<Thirty6OnboardingRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(VBikeOnboardingRouter::class)
    fun bindVBikeOnboardingRouter(injector: MembersInjector<VBikeOnboardingRouter>): MembersInjector<out Router>

    /**
     * AccountLinkingRouter comes from the partneraccounts package but shares this router map. Its
     * injector only reaches members that are visible to Dagger's generated code.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountLinkingRouter::class)
    fun bindAccountLinkingRouter(injector: MembersInjector<AccountLinkingRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(ProductDisabledRouter::class)
    fun bindProductDisabledRouter(injector: MembersInjector<ProductDisabledRouter>): MembersInjector<out Router>

    /**
     * The emergency contacts screens from the services.trusted package follow the same exact-class
     * key rule. Their view model is keyed by its own class, independent of these fragment keys.
     */
    @Binds
    @IntoMap
    @ClassKey(EmergencyContactsConfigurationOnboardingFragment::class)
    fun bindEmergencyContactsConfigurationOnboardingFragment(fragment: EmergencyContactsConfigurationOnboardingFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EmergencyContactsConfigurationDeviceDetailsFragment::class)
    fun bindEmergencyContactsConfigurationDeviceDetailsFragment(fragment: EmergencyContactsConfigurationDeviceDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EmergencyContactsConfigurationFaqViewModel::class)
    fun bindEmergencyContactsConfigurationFaqViewModel(viewModel: EmergencyContactsConfigurationFaqViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideBluetoothAdapter(): BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

        // The new storage is registered with the factory so it is tracked alongside the other in-memory storages.
        @Provides
        @Singleton
        @JvmStatic
        fun provideCoroutinePetStorage(storageFactory: InMemoryStorageFactory): MemoryStorage<Pet> =
            MemoryStorage<Pet>(storageFactory.dispatcherProvider).also {
                // Because the method is @Singleton, the storage is created and appended to
                // storageItems only once per component. Without the scope, every injection would
                // build a fresh storage and add one more entry. The also call returns the storage
                // itself, so registration happens as a side effect of the first request, not of
                // component creation. The storage receives the same dispatcherProvider that the
                // factory holds.
                storageFactory.storageItems += it
            }
    }
}
