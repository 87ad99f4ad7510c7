/*
 * Drives the kids-watch onboarding screens by pushing fragments onto a Navigator and ends the flow
 * with a Success result carrying the device UID. The constructor's device, hardware and invite
 * IDs, all nullable, are read by the navigate methods and packed into each screen's arguments.
 * Many OnBoardingNavigation calls are handed on to the injected onboardingNavigation. Photo
 * editing runs as a child EditPhotoRouter whose result comes back through onChildRouterResult. The
 * injected fields must be set before any fragment is created or any call is forwarded.
 */
package com.ixvoza.smartlife.kidswatch

import android.app.Application

import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.view.EnterNameFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchOnboardingStartFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchProgressiveOnboardingWelcomeFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectChildAvatarFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectParentAvatarFragment
import com.ixvoza.smartlife.kidswatch.settings.setEditPhotoResult
import com.ixvoza.smartlife.kidswatch.settings.view.EditProfileSettingFragment
import com.ixvoza.smartlife.kidswatch.utils.FILE_NAME
import com.ixvoza.smartlife.kidswatch.utils.KIDS_WATCH_DIR
import com.ixvoza.smartlife.onboarding.tutorial.TutorialFragment
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionsFragment

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * Router of the KidsWatch onboarding flows.
 */

@Parcelize
class KidsWatchOnboardingRouter(
    val deviceUID: String? = null,
    val deviceName: String? = null,
    val hardwareUID: String? = null,
    val inviteId: RecipientInviteId? = null,
    val origin: Origin = Origin.Default,
    override val avatarFileName: String = FILE_NAME
) : Router(),
    SelectChildAvatarFragment.Router, SelectParentAvatarFragment.Router, OnBoardingNavigation {

    /**
     * The only result this router hands to finish. Both finishWithSuccess and finishTutorial build
     * it from the constructor's deviceUID.
     */
    sealed class Result {
        data class Success(val deviceUID: String) : Result()
    }

    enum class Origin {
        Onboarding,
        Default
    }

    /**
     * The lateinit fields below must be injected before first use. Reading one earlier throws
     * UninitializedPropertyAccessException, so createInitialFragment and every forwarding override
     * depend on injection having run.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var context: Application

    @Inject
    lateinit var onboardingNavigation : OnBoardingNavigation

    /**
     * Builds the first screen through the injected factory. A null deviceUID or hardwareUID is
     * sent as an empty string, so the start fragment never gets null IDs. The role is PARENT
     * unless the caller gives another.
     */
    fun createInitialFragment(onboardingRole: KidsWatchOnboardingStartFragment.OnboardingRole = KidsWatchOnboardingStartFragment.OnboardingRole.PARENT) =
        daggerFragmentFactory.instantiate(KidsWatchOnboardingStartFragment::class.java).apply {
            arguments = KidsWatchOnboardingStartFragment.arguments(
                deviceUID ?: "",
                hardwareUID ?: "",
                onboardingRole
            )
        }

    /**
     * The router argument is ignored and this instance is passed on instead. The same holds for
     * onTutorialEntryStart, both guest-onboarding launches and startPlanSelectionFlow, so
     * follow-up navigation there is tied to this router. onProductAccessDisabled is different: it
     * passes on the caller's router.
     */
    override fun startOnboarding(router: Router, navigator: Navigator) {
        onboardingNavigation.startOnboarding(this, navigator)
    }

    override fun onTutorialEntryStart(router: Router?, navigator: Navigator, deviceId: String, deviceCountryCode: String?) {
        onboardingNavigation.onTutorialEntryStart(this, navigator, deviceId, deviceCountryCode)
    }

    /**
     * A plain pass-through. The onboardingNavigation call takes no router here, and the same is
     * true of the device-not-found, use-case, Curve tutorial and vbike name methods below.
     */
    override fun onEditDeviceNameClicked(navigator: Navigator, deviceId: String, hardwareId: String, deviceName: String) {
        onboardingNavigation.onEditDeviceNameClicked(navigator, deviceId, hardwareId, deviceName)
    }

    override fun onProductAccessDisabled(router: Router, navigator: Navigator, productDisabledInfo: ProductDisabledInfo) {
        onboardingNavigation.onProductAccessDisabled(router, navigator, productDisabledInfo)
    }

    override fun onDeviceNotFoundError(navigator: Navigator) {
        onboardingNavigation.onDeviceNotFoundError(navigator)
    }

    override fun onDeviceUseCaseChange(navigator: Navigator, deviceId: String) {
        onboardingNavigation.onDeviceUseCaseChange(navigator, deviceId)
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

    override fun launchCurveGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        onboardingNavigation.launchCurveGuestOnboarding(this, navigator, deviceId, hardwareUid, deviceName)
    }

    override fun goToCurveOnboardingTutorial(navigator: Navigator, deviceId: String?) {
        onboardingNavigation.goToCurveOnboardingTutorial(navigator, deviceId)
    }

    override fun goToCurveRestartTutorial(navigator: Navigator) {
        onboardingNavigation.goToCurveRestartTutorial(navigator)
    }

    override fun onTutorialEntryRestart(navigator: Navigator, deviceId: String, deviceCountryCode: String?) {
        onboardingNavigation.onTutorialEntryRestart(navigator, deviceId, deviceCountryCode)
    }

    override fun onVbikeEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        onboardingNavigation.onVbikeEditDeviceNameClicked(navigator, deviceId, hardwareId, deviceName)
    }

    override fun startPlanSelectionFlow(router: Router?, navigator: Navigator, deviceString: String) {
        onboardingNavigation.startPlanSelectionFlow(this, navigator, deviceString)
    }

    /**
     * The three names and the avatar come from the caller, but the device ID is this router's
     * deviceUID. That ID may be null, so the avatar screen has to cope without a device.
     */
    fun navigateToSelectChildAvatar(navigator: Navigator, childName: String, parentName:String, parentAvatarId:String) {
        navigator.push(
            clazz = SelectChildAvatarFragment::class.java,
            arguments = SelectChildAvatarFragment.argumentsForSelectAvatar(
                childName = childName,
                parentName = parentName,
                parentAvatarId = parentAvatarId,
                deviceId   = deviceUID
            ),
            animations = Navigator.Animations.default
        )
    }

    // Selecting parent avatar
    fun navigateToSelectParentAvatar(navigator: Navigator, action: FlowAction, parentName: String) {
        // Only the action and parentName come from the caller. The inviteId, hardwareUID and
        // deviceUID are read from the router, and any of them may be null.
        navigator.push(
            clazz = SelectParentAvatarFragment::class.java,
            arguments = SelectParentAvatarFragment.arguments(
                action = action,
                inviteId = inviteId,
                    parentName = parentName,
                    hardwareId = hardwareUID,
                    deviceUId = deviceUID
            ),
            animations = Navigator.Animations.default
        )
    }



    /**
     * Goes straight to the welcome screen. navigateToTutorial throws if the router was built
     * without deviceUID, so this path also needs a device UID.
     */
    override fun onAvatarUpdated(navigator: Navigator) {
        navigateToTutorial(navigator)
    }


    // Ask for permissions
    fun navigateToPermissions(navigator: Navigator) {
        navigator.push(
            clazz = DevicePermissionsFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.default
        )
    }

    // Show the progressive onboarding welcome screen
    fun navigateToTutorial(navigator: Navigator) {

        // The local copy shadows the property so it is smart-cast to non-null. Without a UID the
        // flow stops here with IllegalStateException and pushes no screen.
        val deviceUID = deviceUID
            ?: throw IllegalStateException("Tutorial cannot be launched without device UID")

        navigator.push(
            clazz = KidsWatchProgressiveOnboardingWelcomeFragment::class.java,
            arguments = KidsWatchProgressiveOnboardingWelcomeFragment.arguments(
                deviceId = deviceUID
            ),
            animations = Navigator.Animations.default
        )
    }

    /**
     * Parent and guest name entry share EnterNameFragment and differ only in the FlowAction:
     * ADMIN_CREATE here, GUEST_CREATE below. Child name entry uses separate arguments that carry
     * the parent's name and avatar on.
     */
    fun navigateToEnterParentName(navigator: Navigator) {
        navigator.push(
            clazz = EnterNameFragment::class.java,
            arguments = EnterNameFragment.arguments(action = FlowAction.ADMIN_CREATE),
            animations = Navigator.Animations.default
        )
    }

    override fun navigateToEnterChildName(navigator: Navigator, parentName:String , parentAvatarId:String) {
        navigator.push(
            clazz = EnterNameFragment::class.java,
            arguments = EnterNameFragment.argumentsForEnterChildName(parentName, parentAvatarId),
            animations = Navigator.Animations.default
        )
    }

    fun navigateToEnterGuestName(navigator: Navigator) {
        navigator.push(
            clazz = EnterNameFragment::class.java,
            arguments = EnterNameFragment.arguments(action = FlowAction.GUEST_CREATE),
            animations = Navigator.Animations.default
        )
    }

    /**
     * checkNotNull throws IllegalStateException before finish is reached if deviceUID is null, so
     * a Success result never carries a null UID.
     */
    override fun finishWithSuccess(navigator: Navigator) {
        finish(navigator, KidsWatchOnboardingRouter.Result.Success(checkNotNull(deviceUID)))
    }

    /**
     * tutorialType is ignored. Ending a tutorial gives the same Success result as
     * finishWithSuccess.
     */
    override fun finishTutorial(navigator: Navigator, tutorialType: String) {
        finish(navigator, KidsWatchOnboardingRouter.Result.Success(checkNotNull(deviceUID)))
    }

    // Forwards the result of the edit-photo child router
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        // Results are only handled when the child is an EditPhotoRouter, and then through the
        // setEditPhotoResult extension on the result. Results from any other child router are
        // dropped.
        if (child is EditPhotoRouter) {
            result.setEditPhotoResult(navigator)
        }
    }

    override fun onEditPhoto(
        deviceId: String?,
        navigator: Navigator,
        selectionType: EditPhotoSelectionType,
    ) {
        navigateToEditPhoto(deviceId, navigator, selectionType)
    }

    fun navigateToEditPhoto(
        deviceId: String?,
        navigator: Navigator,
        selectionType: EditPhotoSelectionType
    ) {
        // An explicit deviceId wins over the router's own. For example, a null deviceId with
        // deviceUID "abc" gives "abc". If both are null, the EditPhotoRouter gets null. The photo
        // is saved under KIDS_WATCH_DIR and FILE_NAME with uploadDevicePhoto false.
        val localRouter =
            EditPhotoRouter(
                deviceUID = deviceId ?: deviceUID,
                galleryTitleKey = "kidswatch_dialog_button_gallery",
                dirName = KIDS_WATCH_DIR,
                fileName = FILE_NAME,
                uploadDevicePhoto = false
            )

        // The creator lambda captures selectionType and ignores its second parameter, so the
        // child's first fragment opens in the selection mode the caller asked for.
        startChildRouter(
            navigator = navigator,
            router = localRouter,
            initialFragmentCreator = { router, _ ->
                router.createInitialFragment(selectionType = selectionType)
            }
        )
    }



    /**
     * Pushed with no arguments, so the profile screen gets no device or name from this router.
     */
    fun navigateToChildProfileSetting(navigator: Navigator) {
        navigator.push(
            clazz = EditProfileSettingFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.default
        )
    }

    // Go to progressive onboarding flow
    fun goToProgressiveOnboarding(navigator: Navigator) {
        // Uses positional arguments in the order class, arguments, animations. It opens the shared
        // TutorialFragment set to the kids-watch onboarding tutorial type.
        navigator.push(
            TutorialFragment::class.java,
            TutorialFragment.arguments(TutorialType.KidsWatchOnboarding),
            Navigator.Animations.default
        )
    }

    // Skip progressive onboarding
    fun skipProgressiveOnboarding(navigator: Navigator) {
        // Skipping ends the flow with the same Success result as finishing it. Like
        // finishWithSuccess, it throws if deviceUID is null.
        finishWithSuccess(navigator)
    }
}
