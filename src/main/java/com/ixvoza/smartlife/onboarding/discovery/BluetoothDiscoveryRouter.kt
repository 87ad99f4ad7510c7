/*
 * Drives the Bluetooth onboarding flow. It opens on a power-up screen, pushes discovery,
 * permission, device-selection, IMEI, success and error screens onto a Navigator, and hands off to
 * child routers for KYC, QR onboarding or eSIM onboarding. The injected fields must be set before
 * any navigation method runs. Child routers report back through onChildRouterResult, which
 * finishes this router, restarts the QR flow or reruns KYC. The nullable device decides which
 * onboarding child router starts.
 */
package com.ixvoza.smartlife.onboarding.discovery

import com.ixvoza.smartlife.appfoundation.fragments.NotEligibleErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.error.onboarding.UnverifiableProductIdErrorFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicecatalog.DeviceOnboardingType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.device.EsimKycRerouteFeature
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.onboarding.QrOnboardingRouter
import com.ixvoza.smartlife.onboarding.discovery.bluetooth.TurnOnDeviceBluetoothFragment
import com.ixvoza.smartlife.onboarding.discovery.location.TurnOnDeviceLocationFragment
import com.ixvoza.smartlife.onboarding.discovery.powerup.PowerUpDeviceFragment
import com.ixvoza.smartlife.onboarding.error.DeviceConnectionErrorFragment
import com.ixvoza.smartlife.onboarding.error.DeviceNotAvailableInYourCountryErrorFragment
import com.ixvoza.smartlife.onboarding.error.InvalidProductIdErrorFragment
import com.ixvoza.smartlife.onboarding.error.MissingPricePlansErrorFragment
import com.ixvoza.smartlife.onboarding.kyc.KYCRouter
import com.ixvoza.smartlife.onboarding.neoesim.NeoEsimOnboardingRouter

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties device and deviceCatalog, so the
 * lateinit injected fields are lost on restore and must be injected again before use.
 */
@Parcelize
class BluetoothDiscoveryRouter @JvmOverloads constructor(
    var device: LegacyDevice? = null,
    val deviceCatalog: DeviceCatalog
) : Router(),
    DeviceNotAvailableInYourCountryErrorFragment.Router,
    UnverifiableProductIdErrorFragment.Router,
    MissingPricePlansErrorFragment.Router {

    /**
     * Reading this or the other lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var eSimKycRerouteFeature: EsimKycRerouteFeature

    @Inject
    lateinit var helpNavigation: HelpNavigation

    /**
     * Builds from the catalog passed in, not from the deviceCatalog property.
     */
    fun createInitialFragment(deviceCatalog: DeviceCatalog) = PowerUpDeviceFragment.newInstance(daggerFragmentFactory, deviceCatalog)

    /**
     * Results from any other child router type, and result values not matched below, fall through
     * with no navigation.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        when (child) {
            is QrOnboardingRouter -> {
                // Success finishes this router with the device UID, OnboardingRestart builds a
                // fresh QR child from the current device, and a plain Unit finishes with Unit.
                when (result) {
                    is QrOnboardingRouter.Result.OnboardingSuccess -> finish(navigator, BluetoothRouterResult.Success(result.deviceUID))
                    is QrOnboardingRouter.Result.OnboardingRestart -> startQrFlow(navigator)
                    is Unit -> finish(navigator, Unit)
                }
            }
            is KYCRouter -> {
                // RecheckKycStatus starts a new KYC child with the onboarding type it returned,
                // NotRequired moves on to the QR flow, and Cancelled leaves the stack as it is.
                when (result) {
                    is KYCRouter.Result.RecheckKycStatus -> startKycRouter(navigator, result.deviceOnboardingType)
                    is KYCRouter.Result.NotRequired -> startQrFlow(navigator)
                    is KYCRouter.Result.Cancelled -> { /*do nothing*/ }
                }
            }
        }
    }

    /**
     * The factory lambda ignores its second argument and always opens the KYC router on its own
     * initial fragment.
     */
    private fun startKycRouter(navigator: Navigator, deviceOnboardingType: DeviceOnboardingType) = startChildRouter(navigator, KYCRouter(deviceOnboardingType)) { router, _ ->
        router.createInitialFragment()
    }

    override fun onContactSupport(navigator: Navigator) {
        goToContactSupport(navigator)
    }

    override fun onReturnHome(navigator: Navigator) {
        finish(navigator, Unit)
    }

    /**
     * Pops only the top screen, which returns to whatever was pushed before the error.
     */
    override fun onUnverifiableProductIdErrorDismissed(navigator: Navigator) {
        popBackStack(navigator)
    }

    internal fun navigateToError(navigator: Navigator) {
        // Uses the constructor catalog, so the permission error shows the same product as the
        // discovery flow.
        navigator.push(BluetoothPermissionError.newInstance(daggerFragmentFactory, catalog = deviceCatalog))
    }

    internal fun navigateBack(navigator: Navigator) {
        navigator.pop()
    }

    /**
     * Behaves the same as navigateBack and pops only the top screen.
     */
    fun navigateBackToBluetoothDiscovery(navigator: Navigator) {
        navigator.pop()
    }

    fun pushDeviceDiscoveryError(navigator: Navigator, bluetoothAction: BluetoothDevicesViewModel.BluetoothAlertAction) {
        navigator.push(BluetoothDiscoveryNoDeviceFragment.newInstance(daggerFragmentFactory, bluetoothAction = bluetoothAction))
    }

    fun navigateToTurnOnDeviceBluetooth(navigator: Navigator) {
        navigator.push(TurnOnDeviceBluetoothFragment.newInstance(daggerFragmentFactory, deviceCatalog))
    }

    fun navigateToTurnOnDeviceLocation(navigator: Navigator) {
        navigator.push(TurnOnDeviceLocationFragment.newInstance(daggerFragmentFactory))
    }

    fun navigateToSelectDevice(navigator: Navigator) {
        navigator.push(BluetoothDevicesFragment.newInstance(daggerFragmentFactory, deviceCatalog))
    }

    internal fun navigateToIMEIFlow(navigator: Navigator) {
        navigator.push(EnterIMEIFragment.newInstance(daggerFragmentFactory))
    }

    internal fun navigateToIdentificationSuccess(navigator: Navigator, device: LegacyDevice) {
        navigator.push(DeviceConnectedSuccessFragment.newInstance(daggerFragmentFactory, device))
    }

    internal fun navigateToDeviceConnectionError(navigator: Navigator) {
        navigator.push(DeviceConnectionErrorFragment.newInstance())
    }

    override fun goToContactSupport(navigator: Navigator) {
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator)
    }

    /**
     * Pushes by class with null arguments, so the fragment gets no Bundle.
     */
    internal fun navigateToMissingPricePlans(navigator: Navigator) = navigator.push(MissingPricePlansErrorFragment::class.java, null, Navigator.Animations.default)

    /**
     * Instantiates by class name through the Dagger factory using the factory's class loader; the
     * !! throws NullPointerException if that loader is null.
     */
    internal fun onVideoVerificationError(navigator: Navigator) =
        navigator.push(daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, NotEligibleErrorFragment::class.java.name) as NotEligibleErrorFragment)

    /**
     * With the feature flag off, KYC is skipped entirely and the QR flow starts directly.
     */
    internal fun startKyc(navigator: Navigator, deviceCatalog: DeviceCatalog) {
        if (eSimKycRerouteFeature.isEnabled()) startKycRouter(navigator, DeviceOnboardingType.Bluetooth(deviceCatalog)) else startQrFlow(navigator)
    }

    private fun startQrFlow(navigator: Navigator) {
        // Both conditions must hold, and a null device makes skipKyc false.
        val skipKyc = device?.shouldSkipPaymentExperience == true && eSimKycRerouteFeature.isEnabled()
        if (skipKyc) {
            startChildRouter(navigator, NeoEsimOnboardingRouter(device)) { router, _ ->
                router.createInitialFragment()
            }
        } else {
            // For example, a null device or a UID of "" shows InvalidProductIdErrorFragment, while
            // a UID of "abc" starts plan selection.
            val isQrDevice = device?.deviceUID?.isNotEmpty() == true
            startChildRouter(navigator, QrOnboardingRouter(device = device)) { router, _ ->
                if (isQrDevice) {
                    // Returning null means no initial fragment is pushed, because
                    // startPlanSelectionFlow drives navigation itself.
                    router.startPlanSelectionFlow(navigator)
                    null
                } else {
                    return@startChildRouter InvalidProductIdErrorFragment.newInstance(router.daggerFragmentFactory)
                }
            }
        }
    }

    /**
     * Unlike goToContactSupport, this forwards pushUp and showUpAsClose, which default to false
     * and true.
     */
    internal fun onContactSupportClicked(navigator: Navigator, pushUp: Boolean = false, showUpAsClose: Boolean = true) {
        helpNavigation.onContactSupportClicked(daggerFragmentFactory = daggerFragmentFactory, navigator = navigator, pushUp = pushUp, showUpAsClose = showUpAsClose)
    }

}
