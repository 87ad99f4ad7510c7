/*
 * Shows one text input for a pet's breed, used in both an onboarding flow and a settings flow, and
 * sends the trimmed entry to PetBreedViewModel. On view creation it sets a plain action bar, wraps
 * the edit text, confirm button and message bar in a PetSingleInputDelegate, observes the view
 * model's states and events, and then calls load. A Content state adds a skip action, while a
 * SettingsContent state relabels the button to save; both push the label, enabled flag, loading
 * flag and breed into the views. Events either hand navigation to the Router or show a short-lived
 * error bar.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.breed

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.KeyboardModeChange
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.curve.R
import com.ixvoza.smartlife.curve.databinding.FragmentPetBreedBinding
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.curve.onboarding.pet.PetSingleInputDelegate
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Pet Breed onboarding/settings screen.
 *
 * This class is shared between both usecases.
 */
class PetBreedFragment @Inject constructor(
    private val viewModelFactory: PetBreedViewModelFactory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_pet_breed) {

    /**
     * Nullable because it exists only between setUpUi and onDestroy, so every use goes through a
     * safe call.
     */
    internal var petSingleInputDelegate: PetSingleInputDelegate? = null

    private val deviceId: String by lazy {
        // Arguments must be built with arguments() below; reading this without a deviceId entry
        // throws at first use.
        this.arguments?.getString(DEVICE_ID) ?: throw IllegalStateException("DeviceId cannot be null at this point.")
    }

    private val withContent: PetContent by lazy {
        // The cast is to a non-null type, so a missing withContent entry makes this throw rather
        // than yield null.
        this.arguments?.getSerializable(WITH_CONTENT) as PetContent
    }

    /**
     * The factory is bound to deviceId and withContent before it is returned, so the first read of
     * viewModel also forces both lazy arguments.
     */
    private val viewModel: PetBreedViewModel by viewModels {
        viewModelFactory.bind(deviceId, withContent)
        viewModelFactory
    }

    private val binding: FragmentPetBreedBinding by viewBinding(FragmentPetBreedBinding::bind)

    /**
     * Resolved from currentRouter as a Router; the event handlers and the skip action use it for
     * navigation.
     */
    internal val router: Router by CastDelegate(Router::class.java) {
        currentRouter
    }

    /**
     * Surrounding spaces are dropped, so "  Labrador " is sent as "Labrador".
     */
    private fun getEditTextCurrentValue(): String {
        return binding.petBreedEditText.text.toString().trim()
    }

    private fun handleContent(viewState: PetBreedViewModel.ViewState.Content) = binding.apply {
        UiUtils.setupActionBarLocalized(
            this@PetBreedFragment,
            title = viewState.screenTitle,
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back
        ) {
            // The skip action clears focus and the keyboard before the router navigates away.
            setTitleKey("common_translations_skip")
            setOnActionBlock {
                petSingleInputDelegate?.clearFocusAndKeyboard()
                router.onPetBreedOnboardingSkipped(navigator)
            }
        }

        petBreedEditText.setLabel(viewState.screenIntro)
        petBreedConfirmButton.setEnabled(viewState.isConfirmButtonEnabled)
        petBreedConfirmButton.setLoading(viewState.isLoading)

        // Runs on every Content state, so the delegate receives the breed held in each state.
        petSingleInputDelegate?.setInitialValue(viewState.breed)
    }

    private fun handleSettingsContent(viewState: PetBreedViewModel.ViewState.SettingsContent) = binding.apply {
        UiUtils.setupActionBarLocalized(
            this@PetBreedFragment,
            title = viewState.screenTitle,
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back,
        )

        // The settings flow has no skip action; instead the confirm button is relabelled to save.
        petBreedConfirmButton.setTranslationKey("common_translations_save")
        petBreedEditText.setLabel(viewState.screenIntro)
        petBreedConfirmButton.setEnabled(viewState.isConfirmButtonEnabled)
        petBreedConfirmButton.setLoading(viewState.isLoading)

        petSingleInputDelegate?.setInitialValue(viewState.breed)
    }

    /**
     * Both error events share one error bar, and exhaustive forces every event type to be handled
     * here.
     */
    private fun handleViewEvents(viewEvent: PetBreedViewModel.ViewEvent) {
        when (viewEvent) {
            is PetBreedViewModel.ViewEvent.PetBreedOnboardingUpdated -> {
                router.onPetBreedOnboardingUpdated(navigator)
            }

            is PetBreedViewModel.ViewEvent.PetBreedOnboardingUpdatingError -> {
                showErrorMessage()
            }

            is PetBreedViewModel.ViewEvent.PetBreedSettingsUpdated -> {
                router.onPetBreedSettingsUpdated(navigator)
            }

            is PetBreedViewModel.ViewEvent.PetBreedSettingsUpdatingError -> {
                showErrorMessage()
            }
        }.exhaustive
    }

    private fun handleViewStates(viewState: PetBreedViewModel.ViewState) {
        // The Error state changes nothing on screen; failures are shown through the error events
        // instead.
        when (viewState) {
            is PetBreedViewModel.ViewState.Content -> handleContent(viewState)
            is PetBreedViewModel.ViewState.SettingsContent -> handleSettingsContent(viewState)
            is PetBreedViewModel.ViewState.Error -> Unit
        }.exhaustive
    }

    private fun setUpUi() = binding.apply {
        petSingleInputDelegate =
            PetSingleInputDelegate(
                context = requireContext(),
                placeHolderText = getLocalisedString("pet_breed_onboarding_placeholder"),
                editTextSingleInput = petBreedEditText,
                actionButton = petBreedConfirmButton,
                messageBarView = petBreedMessageBarView,
            )

        // The click sends whatever is typed now, not the breed from the last view state.
        petBreedConfirmButton.setOnClickListener {
            viewModel.handleAction(PetBreedViewModel.Action.UpdateBreed(getEditTextCurrentValue()))
        }
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> handleViewStates(viewState) }
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent -> handleViewEvents(viewEvent) }
    }

    private fun showErrorMessage() = with(binding) {
        petBreedMessageBarView.showError("tracker_something_gone_wrong")
        // 2 * 1000L gives a 2000 ms delay before the bar fades; the tap listener below hides it
        // sooner.
        petBreedMessageBarView.hideWithFadeOutAfterDelay(2 * 1000L)
        petBreedMessageBarView.setOnClickListener {
            petBreedMessageBarView.hideWithFadeOut()
        }
    }

    override fun onBackPressed() {
        // Focus and keyboard are cleared before super so the keyboard is gone before the screen is
        // left.
        petSingleInputDelegate?.clearFocusAndKeyboard()
        this.hideKeyboard()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Released in onDestroy, not onDestroyView, so the delegate outlives a destroyed view
        // until the fragment ends.
        petSingleInputDelegate?.release()
        petSingleInputDelegate = null

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resize input mode is tied to the view lifecycle, so the layout shrinks while the
        // keyboard shows.
        KeyboardModeChange(this, viewLifecycleOwner.lifecycle, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // A title-less bar is set first; handleContent or handleSettingsContent later sets it
        // again with the screen title.
        UiUtils.setupActionBarLocalized(
            this,
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back,
        )

        setUpUi()
        setupObservers()
        // Called last so that the delegate and both observers exist before the view model starts
        // producing data.
        viewModel.load()
    }

    /**
     * Navigation callbacks for the three outcomes: onboarding saved, onboarding skipped, and
     * settings saved.
     */
    interface Router {
        fun onPetBreedOnboardingUpdated(navigator: Navigator)
        fun onPetBreedOnboardingSkipped(navigator: Navigator)
        fun onPetBreedSettingsUpdated(navigator: Navigator)
    }

    companion object {
        private const val DEVICE_ID = "deviceId"
        private const val WITH_CONTENT = "withContent"

        /**
         * Builds the Bundle that the lazy deviceId and withContent fields read back, under the
         * same two keys.
         */
        fun arguments(deviceId: String, withPetContent: PetContent): Bundle =
            Bundle().apply {
                putString(DEVICE_ID, deviceId)
                putSerializable(WITH_CONTENT, withPetContent)
            }
    }
}
