/*
 * Handles navigation for one bike device. It pushes passport, bike image, rename-ride and tutorial
 * screens onto a Navigator, and starts child routers for photo editing and guest invites. It also
 * implements OnBoardingNavigation by handing each callback to an injected delegate. Because of
 * @Parcelize, only the constructor values (device uid and optional country code) are written to
 * the parcel. The two @Inject fields are set separately and must be assigned before any method
 * reads them. Most overrides pass `this` as the router and ignore the router argument they
 * receive.
 */
package com.ixvoza.smartlife.vbike

import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.navigation.navigator.Navigator.Animations
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.onboarding.tutorial.TutorialFragment
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.userInvites.invite.CreateInviteRouter
import com.ixvoza.smartlife.vbike.insights.details.renameride.RenameRideFragment
import com.ixvoza.smartlife.vbike.notifications.VBikeNotificationListFragment
import com.ixvoza.smartlife.vbike.passport.images.FILE_NAME
import com.ixvoza.smartlife.vbike.passport.images.VBIKE_DIR
import com.ixvoza.smartlife.vbike.passport.images.view.EditBikeImagesFragment
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment
import com.ixvoza.smartlife.vbike.tutorial.view.TutorialListFragment
import com.ixvoza.smartlife.vbike.tutorial.view.TutorialListTopicsFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Parcelize
class VBikeRouter(
    private val deviceUid: String,
    private val deviceCountryCode: String? = null
) : Router(), OnBoardingNavigation, VBikeNotificationListFragment.Router {
    /**
     * Used to build the bike image and rename-ride fragments. As a lateinit field, reading it
     * before injection throws UninitializedPropertyAccessException, and it is not restored from
     * the parcel.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * Every onboarding override except finishTutorial forwards to this delegate, so it must be
     * injected before any of those callbacks fire.
     */
    @Inject
    lateinit var onboardingNavigation: OnBoardingNavigation

    fun navigateBack(navigator: Navigator) {
        navigator.pop()
    }

    /**
     * Starts an EditPhotoRouter as a child of this router, scoped to this device's uid and the
     * bike image directory and file name. It then asks that child to build its first fragment for
     * the requested selection type.
     */
    fun navigateToEditPhoto(
        navigator: Navigator,
        selectionType: EditPhotoSelectionType
    ) {

        startChildRouter(
            navigator,
            EditPhotoRouter(
                deviceUid,
                "wiggins_dialog_button_gallery",
                VBIKE_DIR,
                FILE_NAME,
                false
            )
        ) { childRouter, _ ->
            childRouter.createInitialFragment(selectionType)
        }
    }

    /**
     * The device uid is added to the caller's passport arguments, so callers do not pass it
     * themselves.
     */
    fun navigateToEditPassportFragment(
        navigator: Navigator,
        editPassportArguments: EditPassportFragment.EditPassportArguments
    ) {
        navigator.push(
            EditPassportFragment::class.java,
            EditPassportFragment.arguments(editPassportArguments, deviceUid),
            Animations.default
        )
    }

    fun navigateToSelectBikeImage(navigator: Navigator) {
        navigator.push(
            EditBikeImagesFragment.newInstance(daggerFragmentFactory, deviceUid)
        )
    }

    /**
     * Picks the screen from the tutorial type. Both LED colour types open the tutorial list.
     * Understand-page and install open a single tutorial with the country code, using default
     * animations with popExit set to 0. Understand opens the topics list. Any other type only logs
     * and nothing is pushed.
     */
    fun navigateToTutorial(navigator: Navigator, tutorialType: TutorialType) {
        when (tutorialType) {
            is TutorialType.VBikeLightLEDColours,
            is TutorialType.VBikeTrackerLEDColours -> {
                navigator.push(
                    TutorialListFragment::class.java,
                    TutorialListFragment.arguments(tutorialType),
                    Animations.default
                )
            }

            is TutorialType.VBikeUnderstandPage, TutorialType.VBikeInstall -> {
                navigator.push(
                    TutorialFragment::class.java,
                    TutorialFragment.arguments(tutorialType, deviceCountryCode),
                    Animations.default.copy(popExit = 0)
                )
            }

            TutorialType.VBikeUnderstand -> {
                navigator.push(
                    TutorialListTopicsFragment::class.java,
                    TutorialListTopicsFragment.arguments(deviceCountryCode),
                    Animations.default
                )
            }

            else -> Logger.d("VBikeRouter received unsupported tutorial to navigate to")
        }
    }

    override fun onVbikeEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        onboardingNavigation.onVbikeEditDeviceNameClicked(navigator, deviceId, hardwareId, deviceName)
    }

    /**
     * Builds the invite router from the device's fields. The display name is null whenever
     * customInfo or customerVisualProperties is null, and that null is passed on as is.
     */
    override fun onStartInviteGuestFlow(navigator: Navigator, device: Device) {
        startChildRouter(
            navigator,
            CreateInviteRouter(
                device.customInfo?.customerVisualProperties?.displayName,
                device.deviceUID,
                device.name,
                device.hardwareType.hardwareUid
            )
        ) { childRouter, _ ->
            childRouter.createInitialFragment()
        }
    }

    /**
     * Rename-ride is keyed by the insight id alone; the device uid is not passed.
     */
    fun onRideNameEditClicked(navigator: Navigator, insightId: String) {
        navigator.push(RenameRideFragment.newInstance(daggerFragmentFactory, insightId))
    }

    /**
     * The router argument is ignored and this router is passed on, so the onboarding flow is tied
     * to this VBikeRouter.
     */
    override fun launchCurveGuestOnboarding(router: Router, navigator: Navigator, deviceId: String, hardwareUid: String, deviceName: String) {
        onboardingNavigation.launchCurveGuestOnboarding(this, navigator, deviceId, hardwareUid, deviceName)
    }

    override fun launchVBikeGuestOnboarding(router: Router, navigator: Navigator, deviceId: String, hardwareUid: String, deviceName: String) {
        onboardingNavigation.launchVBikeGuestOnboarding(this, navigator, deviceId, hardwareUid, deviceName)
    }

    override fun goToCurveOnboardingTutorial(navigator: Navigator, deviceId: String?) {
        onboardingNavigation.goToCurveOnboardingTutorial(navigator, deviceId)
    }

    override fun onEditDeviceNameClicked(navigator: Navigator, deviceId: String, hardwareId: String, deviceName: String) {
        onboardingNavigation.onEditDeviceNameClicked(navigator, deviceId, hardwareId, deviceName)
    }

    override fun onTutorialEntryRestart(navigator: Navigator, deviceId: String, deviceCountryCode: String?) {
        onboardingNavigation.onTutorialEntryRestart(navigator, deviceId, deviceCountryCode)
    }

    /**
     * The router argument is nullable here, but this non-null router is always what gets
     * forwarded.
     */
    override fun onTutorialEntryStart(router: Router?, navigator: Navigator, deviceId: String, deviceCountryCode: String?) {
        onboardingNavigation.onTutorialEntryStart(this, navigator, deviceId, deviceCountryCode)
    }

    override fun goToCurveRestartTutorial(navigator: Navigator) {
        onboardingNavigation.goToCurveRestartTutorial(navigator)
    }

    override fun onDeviceUseCaseChange(navigator: Navigator, deviceId: String) {
        onboardingNavigation.onDeviceUseCaseChange(navigator, deviceId)
    }

    override fun onDeviceNotFoundError(navigator: Navigator) {
        onboardingNavigation.onDeviceNotFoundError(navigator)
    }

    /**
     * Unlike the other router-taking overrides, this one forwards the router it receives instead
     * of `this`.
     */
    override fun onProductAccessDisabled(router: Router, navigator: Navigator, productDisabledInfo: ProductDisabledInfo) {
        onboardingNavigation.onProductAccessDisabled(router, navigator, productDisabledInfo)
    }

    /**
     * The given router is replaced by `this` before onboarding starts.
     */
    override fun startOnboarding(router: Router, navigator: Navigator) {
        onboardingNavigation.startOnboarding(this, navigator)
    }

    /**
     * Handled here rather than delegated: it pops one entry and ignores tutorialType, whatever
     * tutorial is finishing.
     */
    override fun finishTutorial(navigator: Navigator, tutorialType: String) {
        navigator.pop()
    }

    /**
     * The nullable router argument is ignored and this router is passed to the plan selection
     * flow.
     */
    override fun startPlanSelectionFlow(router: Router?, navigator: Navigator, deviceString: String) {
        onboardingNavigation.startPlanSelectionFlow(this, navigator, deviceString)
    }
}
