/*
 * Routes a device's onboarding from screen to screen. createInitialFragment picks the first screen
 * from the role and the pet flag, and each callback that a fragment invokes pushes the next screen
 * onto the Navigator it was given. Without pets, owners go device name, avatar, progressive
 * welcome, then tutorial or skip, then location permission, which finishes with Result.Success.
 * The pet path goes use-case name, use-case avatar, breed, age, info, personality, and then joins
 * the same welcome screen. The name screens store deviceName, and the location permission step
 * reads it, so it must be set before that step. Many callbacks simply forward to the injected
 * onboardingNavigation.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.common.constants.OnboardingConstants
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.curve.onboarding.deviceusecase.name.DeviceUseCaseNameFragment
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.curve.onboarding.pet.age.PetAgeFragment
import com.ixvoza.smartlife.curve.onboarding.pet.breed.PetBreedFragment
import com.ixvoza.smartlife.curve.onboarding.pet.info.PetInfoContent
import com.ixvoza.smartlife.curve.onboarding.pet.info.PetInfoFragment
import com.ixvoza.smartlife.curve.onboarding.pet.personality.PetPersonalityFragment
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.onboarding.deviceusecase.ScreenContent
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarFragment
import com.ixvoza.smartlife.onboarding.progressive.curve.CurveProgressiveOnboardingWelcomeFragment
import com.ixvoza.smartlife.onboarding.tutorial.TutorialFragment
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Every constructor property is parcelled, including the mutable deviceName, so a name stored
 * during the flow is still there when the router is restored from its parcel.
 */
@Parcelize
class Thirty6OnboardingRouter(
    private val deviceUid: String,
    private var deviceName: String? = null,
    private var deviceUseCaseKey: String = "",
    private val hardwareUid: String,
    private val isPetUseCaseOnboarding: Boolean = false
) : Router(), TrackerDeviceNameFragment.Router, Thirty6SelectAvatarFragment.Router, Thirty6LocationPermissionFragment.Router,
    OnBoardingNavigation, CurveProgressiveOnboardingWelcomeFragment.Router,
    DeviceUseCaseNameFragment.Router, PetBreedFragment.Router, PetAgeFragment.Router, PetInfoFragment.Router,
    PetPersonalityFragment.Router {

    /**
     * Excluded from the parcel and lateinit, so after restore it stays uninitialized until
     * injection runs again; any method that creates fragments before then throws
     * UninitializedPropertyAccessException.
     */
    @IgnoredOnParcel
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * The router itself implements OnBoardingNavigation, and most of those overrides forward to
     * this injected instance, often passing this router in place of the router argument they
     * receive.
     */
    @IgnoredOnParcel
    @Inject
    lateinit var onboardingNavigation: OnBoardingNavigation

    /**
     * The only outcome handed to finish, carrying the onboarded deviceUid, from
     * onLocationPermissionComplete.
     */
    sealed class Result {
        data class Success(val deviceUID: String) : Result()
    }

    /**
     * Chooses the entry screen only; after createInitialFragment the role is not kept anywhere.
     */
    enum class OnboardingRole {
        OWNER,
        GUEST
    }

    /**
     * OWNER with isPetUseCaseOnboarding = true starts at DeviceUseCaseNameFragment with
     * PetContent.ONBOARDING; OWNER without it starts at TrackerDeviceNameFragment with
     * isOnboarding = true; GUEST skips naming and starts at the progressive welcome screen.
     */
    fun createInitialFragment(onboardingRole: OnboardingRole = OnboardingRole.OWNER): Fragment {
        return when (onboardingRole) {
            OnboardingRole.OWNER -> {
                if (isPetUseCaseOnboarding) {
                    val bundle = DeviceUseCaseNameFragment.arguments(
                        deviceUid,
                        hardwareUid,
                        PetContent.ONBOARDING
                    )
                    // The fragment is built through the Dagger factory so its dependencies are
                    // injected, using the factory's own class loader, and is cast to the concrete
                    // type before its arguments bundle is attached.
                    val factory = daggerFragmentFactory
                    (factory.instantiate(
                        factory.javaClass.classLoader!!,
                        DeviceUseCaseNameFragment::class.java.name
                    ) as DeviceUseCaseNameFragment).apply { arguments = bundle }
                } else {
                    val bundle = TrackerDeviceNameFragment.arguments(
                        deviceUid = deviceUid,
                        hardwareUid = hardwareUid,
                        isOnboarding = true
                    )
                    val factory = daggerFragmentFactory
                    (factory.instantiate(
                        factory.javaClass.classLoader!!,
                        TrackerDeviceNameFragment::class.java.name
                    ) as TrackerDeviceNameFragment).apply { arguments = bundle }
                }
            }

            OnboardingRole.GUEST -> {
                CurveProgressiveOnboardingWelcomeFragment.newInstance(daggerFragmentFactory, hardwareUid)
            }
        }
    }

    /**
     * The router argument is ignored; this router is passed on, so later navigation comes back to
     * it.
     */
    override fun onTutorialEntryStart(router: Router?, navigator: Navigator, deviceId: String, deviceCountryCode: String?) {
        onboardingNavigation.onTutorialEntryStart(this, navigator, deviceId, deviceCountryCode)
    }

    override fun onTutorialEntryRestart(navigator: Navigator, deviceId: String, deviceCountryCode: String?) {
        onboardingNavigation.onTutorialEntryRestart(navigator, deviceId, deviceCountryCode)
    }

    /**
     * The router parameter is ignored here as well, and this router is forwarded together with the
     * device, hardware and name values.
     */
    override fun launchCurveGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        onboardingNavigation.launchCurveGuestOnboarding(this, navigator, deviceId, hardwareUid, deviceName)
    }

    override fun launchVBikeGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        onboardingNavigation.launchVBikeGuestOnboarding(this, navigator, deviceId, hardwareUid, deviceName)
    }

    override fun onEditDeviceNameClicked(navigator: Navigator, deviceId: String, hardwareId: String, deviceName: String) {
        onboardingNavigation.onEditDeviceNameClicked(navigator, deviceId, hardwareId, deviceName)
    }

    override fun onVbikeEditDeviceNameClicked(navigator: Navigator, deviceId: String, hardwareId: String, deviceName: String) {
        onboardingNavigation.onVbikeEditDeviceNameClicked(navigator, deviceId, hardwareId, deviceName)
    }

    /**
     * Unlike the neighbouring forwards, this one passes on the router it received, not this.
     */
    override fun onProductAccessDisabled(
        router: Router,
        navigator: Navigator,
        productDisabledInfo: ProductDisabledInfo
    ) {
        onboardingNavigation.onProductAccessDisabled(router, navigator, productDisabledInfo)
    }

    override fun startPlanSelectionFlow(router: Router?, navigator: Navigator, deviceString: String) {
        onboardingNavigation.startPlanSelectionFlow(this, navigator, deviceString)
    }

    override fun startOnboarding(router: Router, navigator: Navigator) {
        onboardingNavigation.startOnboarding(this, navigator)
    }

    override fun goToCurveOnboardingTutorial(navigator: Navigator, deviceId: String?) {
        onboardingNavigation.goToCurveOnboardingTutorial(navigator, deviceId)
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
     * Records the name so a later goToLocationPermission can read it, then opens the use-case
     * avatar screen with the current deviceUseCaseKey, which defaults to an empty string.
     */
    override fun onDeviceUseCaseNameOnboardingUpdated(navigator: Navigator, deviceName: String) {
        this.deviceName = deviceName
        navigator.push(
            DeviceUseCaseSelectAvatarFragment::class.java,
            DeviceUseCaseSelectAvatarFragment.arguments(
                deviceUid,
                deviceName,
                hardwareUid,
                deviceUseCaseKey,
                ScreenContent.ONBOARDING
            ),
            Navigator.Animations.default
        )
    }

    /**
     * Settings callbacks like this one resolve to notOnboardingFlow, so nothing is pushed when
     * they fire.
     */
    override fun onDeviceUseCaseNameSettingsUpdated(navigator: Navigator) = notOnboardingFlow()

    /**
     * Skipping the progressive tutorial leads to the same location permission step that
     * finishTutorial leads to.
     */
    override fun skipProgressiveOnboarding(navigator: Navigator) {
        goToLocationPermission(navigator)
    }

    private fun goToLocationPermission(navigator: Navigator) {
        // Throws if neither name callback has run and the constructor got no name, for example a
        // guest start built without deviceName that then skips.
        val safeDeviceName = deviceName ?: throw IllegalStateException("Device name should be present by this point")
        navigator.push(Thirty6LocationPermissionFragment.newInstance(daggerFragmentFactory, safeDeviceName))
    }

    /**
     * tutorialType is not read, so every tutorial finish leads to location permission.
     */
    override fun finishTutorial(navigator: Navigator, tutorialType: String) {
        goToLocationPermission(navigator)
    }

    /**
     * Opens the curve overview tutorial for this device, with deviceUid passed as deviceId.
     */
    override fun goToProgressiveOnboarding(navigator: Navigator) {
        navigator.push(
            TutorialFragment::class.java,
            TutorialFragment.arguments(TutorialType.CurveOverviewOnboarding, deviceId = deviceUid),
            Navigator.Animations.default
        )
    }

    /**
     * The pet screens raise both settings and onboarding callbacks; only the onboarding ones move
     * the flow forward here.
     */
    override fun onPetAgeSettingsUpdated(navigator: Navigator) = notOnboardingFlow()
    /**
     * Age step done: the pet info screen comes next.
     */
    override fun onPetAgeOnboardingUpdated(navigator: Navigator) {
        navigator.push(
            PetInfoFragment::class.java,
            PetInfoFragment.arguments(deviceUid, PetInfoContent.ONBOARDING),
            Navigator.Animations.default
        )
    }

    /**
     * A skip moves on exactly as an update does, so each pet step can be passed without input
     * while the order breed, age, info, personality stays fixed.
     */
    override fun onPetAgeOnboardingSkipped(navigator: Navigator) = onPetAgeOnboardingUpdated(navigator)
    override fun onPetBreedSettingsUpdated(navigator: Navigator) = notOnboardingFlow()
    override fun onPetBreedOnboardingSkipped(navigator: Navigator) = onPetBreedOnboardingUpdated(navigator)
    /**
     * Breed step done: the age screen comes next.
     */
    override fun onPetBreedOnboardingUpdated(navigator: Navigator) {
        navigator.push(
            PetAgeFragment::class.java,
            PetAgeFragment.arguments(deviceUid, PetContent.ONBOARDING),
            Navigator.Animations.default
        )
    }

    override fun onPetInfoSettingsUpdated(navigator: Navigator) = notOnboardingFlow()
    override fun onPetInfoOnboardingSkipped(navigator: Navigator) = onPetInfoOnboardingUpdated(navigator)
    /**
     * Info step done: the personality screen comes next.
     */
    override fun onPetInfoOnboardingUpdated(navigator: Navigator) {
        navigator.push(
            PetPersonalityFragment::class.java,
            PetPersonalityFragment.arguments(deviceUid, PetContent.ONBOARDING),
            Navigator.Animations.default
        )
    }

    override fun onPetPersonalityOnboardingSkipped(navigator: Navigator) = onPetPersonalityOnboardingUpdated(navigator)
    /**
     * The last pet step ends at the progressive welcome screen, where the pet path rejoins the
     * non-pet flow.
     */
    override fun onPetPersonalityOnboardingUpdated(navigator: Navigator) {
        navigator.push(CurveProgressiveOnboardingWelcomeFragment.newInstance(daggerFragmentFactory, hardwareUid))
    }

    override fun onPetPersonalitySettingsUpdated(navigator: Navigator) = notOnboardingFlow()

    // Settings-only callbacks have nothing to do during onboarding
    private fun notOnboardingFlow() {}

    /**
     * Forks the flow after the avatar: pet onboarding goes on to breed selection, and the others
     * go to the progressive welcome screen.
     */
    override fun onAvatarUpdated(navigator: Navigator) {
        if (isPetUseCaseOnboarding) {
            navigator.push(
                PetBreedFragment::class.java,
                PetBreedFragment.arguments(deviceUid, PetContent.ONBOARDING),
                Navigator.Animations.default
            )
        } else {
            navigator.push(CurveProgressiveOnboardingWelcomeFragment.newInstance(daggerFragmentFactory, hardwareUid))
        }
    }

    /**
     * Non-pet counterpart of onDeviceUseCaseNameOnboardingUpdated: it stores the name, then opens
     * the device avatar screen, built through the factory, with that name.
     */
    override fun onDeviceNameUpdated(navigator: Navigator, deviceName: String) {
        this.deviceName = deviceName
        navigator.push(Thirty6SelectAvatarFragment.newInstance(daggerFragmentFactory, deviceUid, deviceName, hardwareUid))
    }
    /**
     * Ends this router's flow, reporting success with the device UID given at construction.
     */
    override fun onLocationPermissionComplete(navigator: Navigator) {
        finish(navigator, Result.Success(deviceUid))
    }
    /**
     * Hands photo editing to a child EditPhotoRouter that saves to the onboarding avatar directory
     * and file name with uploadDevicePhoto = false. The lambda asks that child router for its
     * first screen based on editPhotoSelectionType.
     */
    override fun navigateToEditPhoto(
        navigator: Navigator,
        editPhotoSelectionType: EditPhotoSelectionType,
        screenName: String
    ) {
        startChildRouter(
            navigator,
            EditPhotoRouter(
                deviceUID = deviceUid,
                galleryTitleKey = "kidswatch_dialog_button_gallery",
                dirName = OnboardingConstants.AVATAR_DIR,
                fileName = OnboardingConstants.AVATAR_FILE_NAME,
                uploadDevicePhoto = false,
                hardwareUID = hardwareUid,
                screenName = screenName
            )
        ) { router, _ ->
            router.createInitialFragment(editPhotoSelectionType)
        }
    }
}
