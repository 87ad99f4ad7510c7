/*
 * Routes the kids-watch profile editing screens for one device. The settings fragment comes from
 * the injected fragment factory, so injection must happen before createInitialFragment is called.
 * Name and avatar edits push onboarding screens with the deviceId and a FlowAction for the guest,
 * child or admin role. Photo editing runs a child EditPhotoRouter, and its outcome comes back
 * through onChildRouterResult, which passes it to setEditPhotoResult.
 */
package com.ixvoza.smartlife.kidswatch.settings

import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.view.EnterNameFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectChildAvatarFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectParentAvatarFragment
import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileFlow
import com.ixvoza.smartlife.kidswatch.settings.view.EditProfileSettingFragment
import com.ixvoza.smartlife.kidswatch.utils.KIDS_WATCH_DIR
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * avatarFileName defaults to the device id plus the epoch second at construction, so device "w1"
 * at second 1700000000 gives "w1-1700000000". Because it is a constructor property of a Parcelize
 * class, the name is parcelled and stays the same after the router is restored.
 */
@Parcelize
class EditProfileRouter(
    val deviceId: String,
    override val avatarFileName : String = "${deviceId}-${Instant.now().epochSecond}"
) : Router(), SelectChildAvatarFragment.Router, SelectParentAvatarFragment.Router {

    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * The fragment is built through the factory so its dependencies are injected, and the title
     * and flow travel in its arguments bundle.
     */
    fun createInitialFragment(appBarTitle: String, editProfileFlow: EditProfileFlow): EditProfileSettingFragment {
        return daggerFragmentFactory.instantiate(EditProfileSettingFragment::class.java).apply {
            arguments = EditProfileSettingFragment.arguments(appBarTitle, editProfileFlow)
        }
    }

    /**
     * The photo router reuses this router's avatarFileName and has uploadDevicePhoto turned off.
     * selectionType decides how the child's first fragment lets the user pick a photo.
     */
    override fun onEditPhoto(deviceId: String?, navigator: Navigator, selectionType : EditPhotoSelectionType) {
        val editRouter =
            EditPhotoRouter(deviceId, "kidswatch_dialog_button_gallery", KIDS_WATCH_DIR, avatarFileName, uploadDevicePhoto = false)
        startChildRouter(navigator, editRouter) { router, _ ->
            router.createInitialFragment(selectionType)
        }
    }

    /**
     * Only EditPhotoRouter results are handled. Results from any other child router are ignored.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {

        if (child is EditPhotoRouter) {
            result.setEditPhotoResult(navigator)
        }
    }

    /**
     * After an avatar is saved, the avatar screen is popped to return to the previous screen.
     */
    override fun onAvatarUpdated(navigator: Navigator) {
        popBackStack(navigator)
    }

    override fun navigateToEnterChildName(
        navigator: Navigator,
        parentName: String,
        parentAvatarId: String
    ) {
    }

    override fun finishWithSuccess(navigator: Navigator) {
    }

    /**
     * The three name-edit methods push the same screen and differ only in the FlowAction they
     * pass.
     */
    fun onGuestEditName(navigator: Navigator) {
        val fragment = EnterNameFragment::class.java
        val arguments = EnterNameFragment.argumentsForEditName(deviceId, FlowAction.GUEST_EDIT)
        navigator.push(fragment, arguments, Navigator.Animations.default)
    }

    fun onChildEditName(navigator: Navigator) {
        val fragment = EnterNameFragment::class.java
        val arguments = EnterNameFragment.argumentsForEditName(deviceId, FlowAction.CHILD_EDIT)
        navigator.push(fragment, arguments, Navigator.Animations.default)
    }

    fun onAdminEditName(navigator: Navigator) {
        val fragment = EnterNameFragment::class.java
        val arguments = EnterNameFragment.argumentsForEditName(deviceId, FlowAction.ADMIN_EDIT)
        navigator.push(fragment, arguments, Navigator.Animations.default)
    }

    /**
     * Guests and admins pick from the parent avatar screen, while onChildEditAvatar uses the child
     * avatar screen.
     */
    fun onGuestEditAvatar(navigator: Navigator) {
        val fragment = SelectParentAvatarFragment::class.java
        val arguments = SelectParentAvatarFragment.argumentsForEditAvatar(deviceId, FlowAction.GUEST_EDIT)
        navigator.push(fragment, arguments, Navigator.Animations.default)
    }

    fun onChildEditAvatar(navigator: Navigator) {
        val fragment = SelectChildAvatarFragment::class.java
        val arguments = SelectChildAvatarFragment.argumentsForEditAvatar(deviceId, FlowAction.CHILD_EDIT)
        navigator.push(fragment, arguments, Navigator.Animations.default)
    }

    fun onAdminEditAvatar(navigator: Navigator) {
        val fragment = SelectParentAvatarFragment::class.java
        val arguments = SelectParentAvatarFragment.argumentsForEditAvatar(deviceId, FlowAction.ADMIN_EDIT)
        navigator.push(fragment, arguments, Navigator.Animations.default)
    }
}
