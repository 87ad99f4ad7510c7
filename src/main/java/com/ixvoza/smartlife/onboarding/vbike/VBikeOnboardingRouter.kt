/*
 * Runs the onboarding flow for one vbike device, named by its device and hardware uids, by pushing
 * screens onto the Navigator each call is given. In the owner path, goToSetName opens the name
 * screen. onVBikeDeviceNameUpdated then saves the name and opens photo selection, and the tutorial
 * callbacks move on to location permission. onLocationPermissionComplete ends with Result.Success.
 * Many overrides hand the call straight to the injected onboardingNavigation, and several pass
 * this router in place of the router argument. Both injected fields must be set before any method
 * that uses them runs.
 */
package com.ixvoza.smartlife.onboarding.vbike

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.onboarding.progressive.curve.VBikeProgressiveOnboardingWelcomeFeatureFragment
import com.ixvoza.smartlife.onboarding.progressive.curve.VBikeProgressiveOnboardingWelcomeInstallFragment
import com.ixvoza.smartlife.onboarding.thirty6.Thirty6LocationPermissionFragment
import com.ixvoza.smartlife.onboarding.tutorial.PermissionBasedTutorialFragment
import com.ixvoza.smartlife.onboarding.tutorial.TutorialFragment
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only deviceUid and hardwareUid. The lateinit fields in the body are not
 * parceled, so a restored instance must be injected again before it pushes any screen.
 */
@Parcelize
class VBikeOnboardingRouter(
    private val deviceUid: String,
    private val hardwareUid: String,
    // Not written to the parcel; restored instances start without a name
    @IgnoredOnParcel
    private var deviceName: String? = null,
) : Router(), VbikeDeviceNameFragment.Router,
    Thirty6LocationPermissionFragment.Router,
    VBikeProgressiveOnboardingWelcomeInstallFragment.Router,
    VBikeProgressiveOnboardingWelcomeFeatureFragment.Router,
    PermissionBasedTutorialFragment.Router,
    OnBoardingNavigation,
    VBikeWelcomeGuestFragment.Router {

    /**
     * Builds the name, welcome, location permission and photo fragments. If it is read before
     * injection, it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * Receives the calls this router forwards. This router also implements OnBoardingNavigation
     * itself, and each such override delegates here.
     */
    @Inject
    lateinit var onboardingNavigation: OnBoardingNavigation

    /**
     * Chooses which welcome fragment createInitialFragment returns.
     */
    enum class OnboardingRole {
        OWNER, GUEST
    }

    /**
     * The router argument is ignored and this is passed instead, so the rest of the flow reports
     * back to this instance.
     */
    override fun startOnboarding(router: Router, navigator: Navigator) {
        onboardingNavigation.startOnboarding(this, navigator)
    }

    override fun onTutorialEntryStart(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?,
    ) {
        onboardingNavigation.onTutorialEntryStart(this, navigator, deviceId, deviceCountryCode)
    }

    override fun goToCurveOnboardingTutorial(
        navigator: Navigator,
        deviceId: String?,
    ) {
        onboardingNavigation.goToCurveOnboardingTutorial(navigator, deviceId)
    }

    override fun goToCurveRestartTutorial(navigator: Navigator) {
        onboardingNavigation.goToCurveRestartTutorial(navigator)
    }

    override fun onTutorialEntryRestart(
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?,
    ) {
        onboardingNavigation.onTutorialEntryRestart(navigator, deviceId, deviceCountryCode)
    }

    override fun startPlanSelectionFlow(
        router: Router?,
        navigator: Navigator,
        deviceString: String,
    ) {
        onboardingNavigation.startPlanSelectionFlow(this, navigator, deviceString)
    }

    /**
     * Unlike startOnboarding and startPlanSelectionFlow, this passes the caller's router through
     * rather than this.
     */
    override fun onProductAccessDisabled(
        router: Router,
        navigator: Navigator,
        productDisabledInfo: ProductDisabledInfo,
    ) {
        onboardingNavigation.onProductAccessDisabled(
            router,
            navigator,
            productDisabledInfo,
        )
    }

    override fun onDeviceNotFoundError(
        navigator: Navigator,
    ) {
        onboardingNavigation.onDeviceNotFoundError(navigator)
    }

    override fun onDeviceUseCaseChange(
        navigator: Navigator,
        deviceId: String,
    ) {
        onboardingNavigation.onDeviceUseCaseChange(navigator, deviceId)
    }

    /**
     * Pushes the tutorial with owned = false for a guest. When it ends,
     * finishGuestOnboardingTutorial goes on to goToLocationPermission, so deviceName must be set
     * by then.
     */
    fun startVBikeGuestOnboarding(
        navigator: Navigator,
    ) {
        navigator.push(
            PermissionBasedTutorialFragment::class.java,
            PermissionBasedTutorialFragment.arguments(
                deviceUID = deviceUid,
                owned = false,
                hardwareUID = hardwareUid,
            ),
            Navigator.Animations.default,
        )
    }

    override fun finishGuestOnboardingTutorial(navigator: Navigator) {
        goToLocationPermission(navigator)
    }

    override fun skipProgressiveOnboarding(navigator: Navigator) {
        goToLocationPermission(navigator)
    }

    /**
     * Matches the string against the simple class names of TutorialType subclasses. For example,
     * "VBikeInstall" leads to the feature welcome screen, and "VBikeFeature" leads to location
     * permission. Any other value does nothing, so the flow stays on the current screen.
     */
    override fun finishTutorial(navigator: Navigator, tutorialType: String) {
        if (tutorialType == TutorialType.VBikeFeature::class.java.simpleName) {
            goToLocationPermission(navigator)
        } else if (tutorialType == TutorialType.VBikeInstall::class.java.simpleName) {
            goToFeatureWelcomeScreen(navigator)
        }
    }

    /**
     * deviceName comes from the constructor or from onVBikeDeviceNameUpdated. If neither has set
     * it, for instance after the router is restored from a parcel, error() throws
     * IllegalStateException here.
     */
    override fun goToLocationPermission(navigator: Navigator) {
        navigator.push(
            Thirty6LocationPermissionFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                deviceName = deviceName ?: error("Device name should be present by this point"),
            ),
        )
    }

    /**
     * The result carries deviceUid, not the hardware uid.
     */
    override fun onLocationPermissionComplete(navigator: Navigator) {
        finish(navigator, Result.Success(deviceUid))
    }

    /**
     * Pushes the feature welcome screen with only the device uid as argument.
     */
    override fun goToFeatureWelcomeScreen(navigator: Navigator) {
        navigator.push(
            VBikeProgressiveOnboardingWelcomeFeatureFragment::class.java,
            VBikeProgressiveOnboardingWelcomeFeatureFragment.arguments(deviceId = deviceUid),
            Navigator.Animations.default,
        )
    }

    /**
     * The install welcome screen is pushed with no arguments. Its tutorial ends in finishTutorial
     * with VBikeInstall, which leads on to the feature screen.
     */
    fun startVBikeProgressiveOnboarding(navigator: Navigator) {
        navigator.push(
            VBikeProgressiveOnboardingWelcomeInstallFragment::class.java,
            null,
            Navigator.Animations.default,
        )
    }

    override fun goToProgressiveOnboarding(
        navigator: Navigator,
        tutorialType: TutorialType,
        deviceCountryCode: String?,
    ) {
        // Passes the country code through, and it may be null.
        navigator.push(TutorialFragment::class.java, TutorialFragment.arguments(tutorialType, deviceCountryCode), Navigator.Animations.default)
    }

    /**
     * Creates the fragment through the factory using the factory's own classloader; the !! throws
     * if that loader is null. The arguments, including isOnboarding = true, are set before the
     * push, so the fragment has them when it is created.
     */
    fun goToSetName(navigator: Navigator) {
        navigator.push(
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                VbikeDeviceNameFragment::class.java.name,
            ) as VbikeDeviceNameFragment).also { vbikeProduct ->
                vbikeProduct.arguments = VbikeDeviceNameFragment.arguments(
                    deviceUid = deviceUid,
                    hardwareUid = hardwareUid,
                    isOnboarding = true,
                )
            },
        )
    }

    /**
     * With no argument the owner welcome screen is returned. The guest screen gets deviceName as
     * it stands, which may still be null.
     */
    fun createInitialFragment(
        onboardingRole: OnboardingRole = OnboardingRole.OWNER,
    ): Fragment {
        return when (onboardingRole) {
            // The owner welcome screen gets only the factory, with no device data.
            OnboardingRole.OWNER -> VBikeWelcomeOwnerFragment.newInstance(daggerFragmentFactory)
            OnboardingRole.GUEST -> VBikeWelcomeGuestFragment.newInstance(daggerFragmentFactory, deviceName = deviceName)
        }
    }

    /**
     * Forwarded without this router, unlike the launch methods below.
     */
    override fun onVbikeEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String,
    ) {
        onboardingNavigation.onVbikeEditDeviceNameClicked(
            navigator,
            deviceId,
            hardwareId,
            deviceName,
        )
    }

    override fun launchCurveGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String,
    ) {
        // this replaces the router argument, while hardwareUid and deviceName are the ones passed
        // in, not this router's own fields.
        onboardingNavigation.launchCurveGuestOnboarding(
            this,
            navigator,
            deviceId,
            hardwareUid,
            deviceName,
        )
    }

    override fun onVBikeDeviceNameUpdated(navigator: Navigator, deviceName: String) {
        // The name is saved before the push so that goToLocationPermission can read it later in
        // the flow.
        this.deviceName = deviceName
        // Photo selection gets only the device uid. The name stays in this router.
        navigator.push(
            VBikePhotoSelectionFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                deviceUid = deviceUid,
            ),
        )
    }

    override fun onEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String,
    ) {
        onboardingNavigation.onEditDeviceNameClicked(
            navigator,
            deviceId,
            hardwareId,
            deviceName,
        )
    }

    override fun launchVBikeGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String,
    ) {
        // Same as launchCurveGuestOnboarding but sends the call to the vbike guest entry.
        onboardingNavigation.launchVBikeGuestOnboarding(
            this,
            navigator,
            deviceId,
            hardwareUid,
            deviceName,
        )
    }

    /**
     * Starts a child EditPhotoRouter with a fixed directory and file name, so each photo for this
     * device goes to the same path. The child's first screen is built from selectionType inside
     * the lambda that startChildRouter calls.
     */
    fun navigateToEditPhoto(navigator: Navigator, selectionType: EditPhotoSelectionType) {
        // The last argument is positional and set to false.
        val childRouter = EditPhotoRouter(
            deviceUID = deviceUid,
            galleryTitleKey = "wiggins_dialog_button_gallery",
            dirName = "/vbike/",
            fileName = "bike_photo.jpg",
            false,
        )
        startChildRouter(
            navigator,
            childRouter,
        ) { router, _ ->
            router.createInitialFragment(selectionType)
        }
    }

    /**
     * Sealed result of this router's flow. Success is its only case and holds the device uid.
     */
    sealed class Result {
        data class Success(val deviceUID: String) : Result()
    }
}
