/*
 * Declares the navigation contract for device onboarding: guest onboarding for two device kinds,
 * starting onboarding, editing a device name, reacting to disabled product access or a use-case
 * change, plan selection, and starting, restarting and finishing tutorials. Every method takes a
 * Navigator to act on and returns nothing, so outcomes are not handed back through these calls.
 * Some methods also take a Router. Two sealed result types describe outcomes, and each has a
 * single success case.
 */
package com.ixvoza.smartlife.onboardingnavigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo

interface OnBoardingNavigation {

    fun launchVBikeGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    )

    fun launchCurveGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    )

    fun startOnboarding(
        router: Router,
        navigator: Navigator
    )

    fun onDeviceNotFoundError(
        navigator: Navigator
    )

    fun onEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    )

    fun onVbikeEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    )

    fun onProductAccessDisabled(
        router: Router,
        navigator: Navigator,
        productDisabledInfo: ProductDisabledInfo
    )

    fun onDeviceUseCaseChange(
        navigator: Navigator,
        deviceId: String
    )

    /**
     * The Router is nullable here, unlike in startOnboarding and the guest launches, so
     * implementations must cope with being called without one.
     */
    fun startPlanSelectionFlow(
        router: Router?,
        navigator: Navigator,
        deviceString: String
    )

    fun goToCurveOnboardingTutorial(
        navigator: Navigator,
        deviceId: String?
    )

    /**
     * deviceCountryCode may be null both here and on restart, while deviceId is required in both.
     */
    fun onTutorialEntryStart(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    )

    /**
     * Unlike onTutorialEntryStart, a restart takes no Router at all.
     */
    fun onTutorialEntryRestart(
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    )

    fun finishTutorial(
        navigator: Navigator,
        tutorialType: String
    )

    fun goToCurveRestartTutorial(
        navigator: Navigator
    )

    /**
     * Only a Success case exists, and as a data object it is a single instance with a readable
     * toString.
     */
    sealed class ActivationResult {
        data object Success : OnBoardingNavigation.ActivationResult()
    }

    sealed class OnboardingResult {
        /**
         * Success carries the onboarded device's UID so the receiver knows which device finished.
         */
        data class Success(val deviceUID: String) : OnBoardingNavigation.OnboardingResult()
    }
}
