/*
 * Drives the pet profile screen's navigation: the edit clicks push the matching pet fragment for
 * this device, and each settings-updated callback pops back to the profile. Photo editing runs in
 * a child EditPhotoRouter. When that child ends, its result comes back through
 * onChildRouterResult, is turned into a Bundle and is set on the navigator under
 * EditPhotoResult.REQUEST_KEY. The device and hardware ids from petProfileArgs are passed to every
 * screen that needs them, and the router is Parcelable so it can be saved and restored with the
 * navigation stack.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.petprofile

import android.net.Uri
import android.os.Bundle

import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.avatar.EditPhotoResult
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

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

@Parcelize
internal class PetProfileRouter(
    private val petProfileArgs: PetProfileArgs
) : Router(),
    PetProfileFragment.Router,
    DeviceUseCaseNameFragment.Router,
    PetPersonalityFragment.Router,
    PetBreedFragment.Router,
    PetInfoFragment.Router,
    PetAgeFragment.Router {

    /**
     * Lateinit, so it must be injected before it is first read, or the access throws.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * Generic because onChildRouterResult gives an untyped result; only EditPhotoRouter results
     * reach this method.
     */
    private fun <T> setEditPhotoResult(childResult: T, navigator: Navigator) {
        // Error and Cancel map one to one; any other value, not just Result.Success, maps to
        // EditPhotoResult.Success.
        val result = when (childResult) {
            is EditPhotoRouter.Result.Error -> EditPhotoResult.Error
            is EditPhotoRouter.Result.Cancel -> EditPhotoResult.Cancel
            else -> EditPhotoResult.Success
        }
        val bundle = Bundle()
        bundle.putSerializable(EditPhotoResult.RESULT_KEY, result)
        // Only a real Result.Success adds a photo URI, so a Success produced by the else branch
        // above carries no data.
        if (childResult is EditPhotoRouter.Result.Success) {
            // Converting to a string and parsing again turns imgUri, whatever its type, into an
            // android.net.Uri that the Bundle can hold.
            val photoUri = Uri.parse(childResult.imgUri.toString())
            bundle.putParcelable(EditPhotoResult.RESULT_DATA_KEY, photoUri)
        }
        // Listeners for EditPhotoResult.REQUEST_KEY read RESULT_KEY for the outcome and
        // RESULT_DATA_KEY for the URI when it is present.
        navigator.setResult(EditPhotoResult.REQUEST_KEY, bundle)
    }

    override fun <T> onChildRouterResult(
        navigator: Navigator,
        child: Router,
        result: T
    ) {
        // Results from any other child router are ignored.
        if (child is EditPhotoRouter) {
            setEditPhotoResult(result, navigator)
        }
    }

    override fun navigateToEditPhoto(
        navigator: Navigator,
        selectionType: EditPhotoSelectionType,
        screenName: String
    ) {
        // The photo path and name here match the "/avatars/selectedAvatar.jpg" that
        // PetProfileViewModelFactory appends to the cache directory for the profile image.
        val editPhotoRouter = EditPhotoRouter(
            petProfileArgs.deviceId,
            SOURCE_SCREEN,
            AVATAR_PHOTO_PATH,
            AVATAR_PHOTO_NAME,
            ALLOW_BLUR,
            petProfileArgs.hardwareId,
            screenName
        )
        // The lambda builds the child's first fragment, so the requested selection type decides
        // which screen photo editing starts on.
        startChildRouter(navigator, editPhotoRouter) { router, _ ->
            router.createInitialFragment(selectionType)
        }
    }

    /**
     * Sex and size both open PetInfoFragment; only the PetInfoContent value tells the fragment
     * which field to edit.
     */
    override fun onEditSexClicked(navigator: Navigator) {
        navigator.push(
            PetInfoFragment::class.java,
            PetInfoFragment.arguments(
                deviceId = petProfileArgs.deviceId,
                petInfoContent = PetInfoContent.EDIT_SEX
            ),
            Navigator.Animations.default
        )
    }

    override fun onEditSizeClicked(navigator: Navigator) {
        navigator.push(
            PetInfoFragment::class.java,
            PetInfoFragment.arguments(
                deviceId = petProfileArgs.deviceId,
                petInfoContent = PetInfoContent.EDIT_SIZE
            ),
            Navigator.Animations.default
        )
    }

    /**
     * Age, breed, traits and name pass PetContent.SETTINGS so that these shared onboarding
     * fragments run in their settings mode.
     */
    override fun onEditAgeClicked(navigator: Navigator) {
        navigator.push(
            PetAgeFragment::class.java,
            PetAgeFragment.arguments(
                deviceId = petProfileArgs.deviceId,
                withPetAgeContent = PetContent.SETTINGS
            ),
            Navigator.Animations.default
        )
    }

    override fun onEditBreedClicked(navigator: Navigator) {
        navigator.push(
            PetBreedFragment::class.java,
            PetBreedFragment.arguments(
                deviceId = petProfileArgs.deviceId,
                withPetContent = PetContent.SETTINGS
            ),
            Navigator.Animations.default
        )
    }

    override fun onEditTraitsClicked(navigator: Navigator) {
        navigator.push(
            PetPersonalityFragment::class.java,
            PetPersonalityFragment.arguments(
                deviceId = petProfileArgs.deviceId,
                withPetContent = PetContent.SETTINGS
            ),
            Navigator.Animations.default
        )
    }

    override fun onEditNameClicked(navigator: Navigator) {
        // This is the only edit screen that also gets the hardware id.
        navigator.push(
            DeviceUseCaseNameFragment::class.java,
            DeviceUseCaseNameFragment.arguments(
                deviceUid = petProfileArgs.deviceId,
                hardwareUid = petProfileArgs.hardwareId,
                withPetContent = PetContent.SETTINGS
            ),
            Navigator.Animations.default
        )
    }

    /**
     * Pops the edit screen, returning to the profile below it on the stack.
     */
    override fun onPetAgeSettingsUpdated(navigator: Navigator) {
        navigator.pop()
    }

    /**
     * This router pushes the pet fragments only with PetContent.SETTINGS or an EDIT_
     * PetInfoContent; the onboarding and skip callbacks here are left empty.
     */
    override fun onPetAgeOnboardingUpdated(navigator: Navigator) {
        // NO OP
    }

    override fun onPetAgeOnboardingSkipped(navigator: Navigator) {
        // NO OP
    }

    override fun onPetBreedOnboardingUpdated(navigator: Navigator) {
        // NO OP
    }

    override fun onPetBreedOnboardingSkipped(navigator: Navigator) {
        // NO OP
    }

    override fun onPetBreedSettingsUpdated(navigator: Navigator) {
        navigator.pop()
    }

    override fun onDeviceUseCaseNameSettingsUpdated(navigator: Navigator) {
        navigator.pop()
    }

    override fun onDeviceUseCaseNameOnboardingUpdated(navigator: Navigator, deviceName: String) {
        // NO OP
    }

    override fun onPetInfoOnboardingUpdated(navigator: Navigator) {
        // NO OP
    }

    override fun onPetInfoOnboardingSkipped(navigator: Navigator) {
        // NO OP
    }

    override fun onPetInfoSettingsUpdated(navigator: Navigator) {
        navigator.pop()
    }

    override fun onPetPersonalityOnboardingUpdated(navigator: Navigator) {
        // NO OP
    }

    override fun onPetPersonalityOnboardingSkipped(navigator: Navigator) {
        // NO OP
    }

    override fun onPetPersonalitySettingsUpdated(navigator: Navigator) {
        navigator.pop()
    }

    /**
     * Fixed arguments for EditPhotoRouter; ALLOW_BLUR is always true for this screen.
     */
    private companion object {
        const val SOURCE_SCREEN = "kidswatch_dialog_button_gallery"
        const val ALLOW_BLUR = true
        const val AVATAR_PHOTO_NAME = "selectedAvatar.jpg"
        const val AVATAR_PHOTO_PATH = "/avatars/"
    }
}
