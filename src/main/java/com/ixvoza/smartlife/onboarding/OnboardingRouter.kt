/*
 * Starts onboarding at the device catalog, then runs identification, KYC and plan selection as
 * child routers and maps their results into OnBoardingNavigation.OnboardingResult values. The
 * order depends on the EsimKycRerouteFeature flag. When it is enabled, identification (Bluetooth
 * discovery or the QR router) starts at once. When it is disabled, KYCRouter runs first and its
 * NotRequired result leads on to identification. Every child reports back through
 * onChildRouterResult, which finishes this router, restarts a child or starts the next one. The
 * lateinit injected fields must be set before any method that reads them runs.
 */
package com.ixvoza.smartlife.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.fragments.NotEligibleErrorFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.dialogs.TCDialogFragment
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicecatalog.DeviceOnboardingType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.device.EsimKycRerouteFeature
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.onboarding.catalog.DeviceCatalogFragment
import com.ixvoza.smartlife.onboarding.catalog.InfoDialogFragment
import com.ixvoza.smartlife.onboarding.companionapp.ProductDisabledRouter
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter
import com.ixvoza.smartlife.onboarding.discovery.BluetoothRouterResult
import com.ixvoza.smartlife.onboarding.error.InvalidProductIdErrorFragment
import com.ixvoza.smartlife.onboarding.kyc.KYCRouter
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Only device is a primary-constructor property, so it is the only state Parcelize writes for this
 * router. It is handed to each QR router this class creates.
 */
@Parcelize
class OnboardingRouter @JvmOverloads constructor(private var device: LegacyDevice? = null) : Router() {

    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var eSimKycRerouteFeature: EsimKycRerouteFeature

    @Inject
    lateinit var helpNavigation: HelpNavigation

    fun createInitialFragment(): Fragment? {
        return daggerFragmentFactory.instantiate(DeviceCatalogFragment::class.java)
    }

    fun goToContactSupport(navigator: Navigator) {
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator)
    }

    /**
     * The results of this child arrive in the BluetoothDiscoveryRouter branch of
     * onChildRouterResult.
     */
    private fun startBluetoothOnboarding(navigator: Navigator, deviceCatalog: DeviceCatalog) {
        val bluetoothRouter = BluetoothDiscoveryRouter(deviceCatalog = deviceCatalog)
        startChildRouter(navigator, bluetoothRouter) { _, _ ->
            bluetoothRouter.createInitialFragment(deviceCatalog)
        }
    }

    /**
     * Success results from the Bluetooth and QR children both become OnboardingResult.Success with
     * the same device UID. OnboardingRestart starts a new QR flow for the hardware UID it carries,
     * and a Unit result is finished with unchanged. A result that matches no branch leaves this
     * router as it is.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        when (child) {
            is BluetoothDiscoveryRouter ->
                when (result) {
                    is BluetoothRouterResult.Success ->
                        finish(navigator, OnBoardingNavigation.OnboardingResult.Success(result.deviceUID))
                    Unit ->
                        finish(navigator, result)
                }
            is QrOnboardingRouter ->
                when (result) {
                    is QrOnboardingRouter.Result.OnboardingSuccess ->
                        finish(navigator, OnBoardingNavigation.OnboardingResult.Success(result.deviceUID))
                    is QrOnboardingRouter.Result.OnboardingRestart ->
                        startQrFlow(navigator, result.hardwareUid)
                    Unit ->
                        finish(navigator, result)
                }
            is KYCRouter ->
                when(result) {
                    is KYCRouter.Result.RecheckKycStatus ->
                        startKycRouter(navigator, result.deviceOnboardingType)
                    is KYCRouter.Result.NotRequired ->
                        startPricePlanSelection(navigator, result.deviceOnboardingType)
                    // Cancelled neither pushes nor finishes, so the current screen stays.
                    KYCRouter.Result.Cancelled ->
                        Unit
                    Unit ->
                        finish(navigator, result)
                }
        }
    }

    fun onCustomerNotEligibleError(navigator: Navigator) {
        popBackStack(navigator)
        navigator.push(NotEligibleErrorFragment::class.java, null, Navigator.Animations.default)
    }

    fun onOnboardingDisabled(navigator: Navigator, productDisabledInfo: ProductDisabledInfo) {
        val childRouter = ProductDisabledRouter(productDisabledInfo)
        startChildRouter(navigator, childRouter) { _, _ -> childRouter.createInitialFragment() }
    }

    fun showInfoDialog(navigator: Navigator, targetFragment: Fragment?) {
        val infoDialogFragment = InfoDialogFragment.newInstance(daggerFragmentFactory)
        // Not cancelable, so Back or an outside tap does not close the dialog.
        infoDialogFragment.isCancelable = false
        navigator.show(infoDialogFragment, targetFragment)
    }

    fun showTCDialog(navigator: Navigator,
                     targetFragment: Fragment?,
                     termsAnConditionUrl: String,
                     privacyPolicyUrl: String) {
        val dialogFragment = TCDialogFragment.newInstance(daggerFragmentFactory, termsAnConditionUrl, privacyPolicyUrl)
        navigator.show(dialogFragment, targetFragment)
    }

    /**
     * Example: with the flag enabled, a QRCode type holding hardware UID "abc" calls
     * startQrFlow("abc") directly. With the flag disabled, the same type goes into KYC first.
     */
    fun startOnboarding(navigator: Navigator, deviceOnboardingType: DeviceOnboardingType) {
        if (eSimKycRerouteFeature.isEnabled()) {
            startDeviceIdentification(navigator, deviceOnboardingType)
        } else {
            startKycRouter(navigator, deviceOnboardingType)
        }
    }

    private fun startDeviceIdentification(navigator: Navigator, deviceOnboardingType: DeviceOnboardingType) {
        when (deviceOnboardingType) {
            is DeviceOnboardingType.Bluetooth -> {
                startBluetoothOnboarding(navigator, deviceOnboardingType.deviceCatalog)
            }
            is DeviceOnboardingType.QRCode -> {
                startQrFlow(navigator, deviceOnboardingType.hardwareUid)
            }
        }
    }

    /**
     * Builds a new KYCRouter on each call, so a RecheckKycStatus result restarts KYC from its
     * first fragment with the same onboarding type.
     */
    private fun startKycRouter(navigator: Navigator, deviceOnboardingType: DeviceOnboardingType): Boolean {
        val kycRouter = KYCRouter(deviceOnboardingType = deviceOnboardingType)
        return startChildRouter(navigator, kycRouter) { _, _ -> kycRouter.createInitialFragment() }
    }

    /**
     * Reached when KYC reports NotRequired. With the flag on, the QR router goes straight to plan
     * selection when this router's device has a non-empty UID, and the lambda returns null because
     * that call starts its own child router. A null device or an empty UID shows the
     * invalid-product error instead. With the flag off, identification follows, because KYC
     * already ran first in that mode.
     */
    private fun startPricePlanSelection(navigator: Navigator, deviceOnboardingType: DeviceOnboardingType) {
        if (eSimKycRerouteFeature.isEnabled()) {
            val deviceUidAvailable = device?.deviceUID?.isNotEmpty() ?: false
            val childRouter = QrOnboardingRouter(device = device)
            startChildRouter(navigator, childRouter) { _, _ ->
                if (deviceUidAvailable) {
                    childRouter.startPlanSelectionFlow(navigator)
                    null
                } else {
                    InvalidProductIdErrorFragment.newInstance(childRouter.daggerFragmentFactory)
                }
            }
        } else {
            startDeviceIdentification(navigator = navigator, deviceOnboardingType = deviceOnboardingType)
        }
    }

    /**
     * isServiceRestart keeps its default false and jumpToIdentifying is passed as false, so the
     * child's first screen is always method selection.
     */
    private fun startQrFlow(navigator: Navigator, hardwareUid: String) {
        val childRouter = QrOnboardingRouter(device = device, hardwareUid = hardwareUid)
        startChildRouter(navigator, childRouter) { _, _ -> childRouter.createQrFragment(navigator, false) }
    }
}
