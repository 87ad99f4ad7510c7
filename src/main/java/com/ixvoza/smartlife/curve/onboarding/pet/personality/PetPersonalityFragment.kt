/*
 * Shows the pet-personality screen, used both in onboarding and in settings, and forwards the
 * user's choices to a view model. The fragment reads a device id and a PetContent from its
 * arguments, binds them into the view model factory, asks the view model to load, then renders
 * every view state it emits. The view model decides which screen variant to show and which action
 * each button carries. Its one-off events either move on through the Router or show a short error
 * bar.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.personality

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.curve.R
import com.ixvoza.smartlife.curve.databinding.FragmentPetPersonalityBinding
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.images.load
import javax.inject.Inject

class PetPersonalityFragment @Inject constructor(
    private val viewModelFactory: PetPersonalityViewModelFactory,
) : BaseFragment(R.layout.fragment_pet_personality) {

    @Suppress("UnusedPrivateMember")
    private val deviceId: String by lazy {
        arguments?.getString(DEVICE_ID) ?: throw IllegalStateException("DeviceId cannot be null at this point.")
    }

    @Suppress("UnusedPrivateMember")
    private val withContent by lazy {
        arguments?.getSerializable(WITH_CONTENT) as PetContent
    }

    /**
     * The factory is bound with the device id, the photo size in pixels and the content when the
     * lazy viewModel is first read, which happens at the load() call in onViewCreated.
     */
    private val viewModel: PetPersonalityViewModel by viewModels {
        viewModelFactory.also {
            it.bind(
                deviceId,
                resources.getDimensionPixelSize(R.dimen.onboarding_pet_personality_photo_size),
                withContent
            )
        }
    }

    /**
     * Resolved through getCurrentRouter() and cast to Router, so the current router must implement
     * this fragment's Router interface.
     */
    private val router: Router by CastDelegate(Router::class.java) { getCurrentRouter() }

    private val binding by viewBinding(FragmentPetPersonalityBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back
        )
        // Loading starts before the observers are attached; state and events are then rendered for
        // as long as the view lifecycle is active.
        viewModel.load()

        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        viewModel.viewEvent.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    private fun handleViewEvent(viewEvent: PetPersonalityViewModel.ViewEvent) {
        // Both error events show the same message bar, and both success events hand the app
        // navigator to the matching Router callback.
        when (viewEvent) {
            PetPersonalityViewModel.ViewEvent.PetPersonalityOnboardingUpdated -> {
                router.onPetPersonalityOnboardingUpdated(navigator)
            }
            PetPersonalityViewModel.ViewEvent.PetPersonalityOnboardingUpdatingError ->
                showErrorMessageBar()
            PetPersonalityViewModel.ViewEvent.PetPersonalitySettingsUpdated -> {
                router.onPetPersonalitySettingsUpdated(navigator)
            }
            PetPersonalityViewModel.ViewEvent.PetPersonalitySettingsUpdatingError ->
                showErrorMessageBar()
        }.exhaustive
    }

    private fun handleViewState(viewState: PetPersonalityViewModel.ViewState) {
        when (viewState) {
            is PetPersonalityViewModel.ViewState.Content -> handleContent(viewState)
            is PetPersonalityViewModel.ViewState.SettingsContent -> handleSettingContent(viewState)
            // An Error state leaves the screen as it is; failures reach the user only through the
            // error view events.
            PetPersonalityViewModel.ViewState.Error -> Unit
        }.exhaustive
    }

    private fun handleContent(viewState: PetPersonalityViewModel.ViewState.Content) {
        // The onboarding variant adds a skip action to the action bar, which tells the Router the
        // step was skipped.
        setupActionBarLocalized(viewState.screenTitle, ActionBarStyle.White, upNavigationStyle = UpNavigationStyle.Back) {
            titleKey = "common_translations_skip"
            onActionBlock = { router.onPetPersonalityOnboardingSkipped(navigator) }
        }
        setupView(
            buttonTextKey = "common_translations_next",
            image = viewState.image,
            defaultImage = viewState.defaultImage,
            screenIntro = viewState.screenIntro,
            isEnabled = viewState.nextButton.isEnabled,
            isLoading = viewState.isLoading,
            shouldLoadPhoto = viewState.shouldLoadPhoto,
            traits = viewState.traits,
            action = viewState.nextButton.action
        )
    }

    private fun handleSettingContent(viewState: PetPersonalityViewModel.ViewState.SettingsContent) {
        // The settings variant has no skip action, and its button reads "save" instead of "next".
        setupActionBarLocalized(viewState.screenTitle, ActionBarStyle.White, upNavigationStyle = UpNavigationStyle.Back)
        setupView(
            buttonTextKey = "common_translations_save",
            image = viewState.image,
            defaultImage = viewState.defaultImage,
            screenIntro = viewState.screenIntro,
            isEnabled = viewState.nextButton.isEnabled,
            isLoading = viewState.isLoading,
            shouldLoadPhoto = viewState.shouldLoadPhoto,
            traits = viewState.traits,
            action = viewState.nextButton.action
        )
    }

    private fun setupView(
        buttonTextKey: String,
        image: Any?,
        @DrawableRes defaultImage: Int,
        screenIntro: String,
        isEnabled: Boolean,
        isLoading: Boolean,
        shouldLoadPhoto: Boolean,
        traits: List<PetPersonalityViewModel.CharacterTrait>,
        action: PetPersonalityViewModel.Action,
    ) = binding.apply {
        // When shouldLoadPhoto is false the picker keeps whatever image it already shows.
        if (shouldLoadPhoto) {
            imagePicker.load(
                url = image,
                defaultResource = defaultImage
            )
        }
        petPersonalityConfirmButton.setTranslationKey(buttonTextKey)
        petPersonalityIntro.text = screenIntro
        petPersonalityConfirmButton.isEnabled = isEnabled
        petPersonalityConfirmButton.setLoading(isLoading)
        // The listener is replaced on every state, so a click always sends the action of the most
        // recently rendered state.
        petPersonalityConfirmButton.setOnClickListener { viewModel.handleAction(action) }
        // Taps on trait chips go to the same handleAction, with the tapped item as the argument.
        petPersonalityChips.update(traits) { viewModel.handleAction(it) }
    }

    private fun showErrorMessageBar() = binding.petPersonalityMessageBarView.run {
        showError("tracker_something_gone_wrong")
        // The bar fades out after 2 * 1000 = 2000 ms, and tapping it hides it at once.
        hideWithFadeOutAfterDelay(2 * 1000L)
        setOnClickListener { hideWithFadeOut() }
    }

    /**
     * Navigation callbacks this screen needs from its host; each one receives the navigator to
     * move on with.
     */
    interface Router {

        fun onPetPersonalityOnboardingUpdated(navigator: Navigator)

        fun onPetPersonalitySettingsUpdated(navigator: Navigator)

        fun onPetPersonalityOnboardingSkipped(navigator: Navigator)
    }

    companion object {
        private const val DEVICE_ID = "deviceId"
        private const val WITH_CONTENT = "withContent"
        /**
         * Builds the bundle that the lazy deviceId and withContent properties read back, under the
         * same two keys.
         */
        fun arguments(deviceId: String, withPetContent: PetContent): Bundle {
            return Bundle().apply {
                putString(DEVICE_ID, deviceId)
                putSerializable(WITH_CONTENT, withPetContent)
            }
        }
    }
}
