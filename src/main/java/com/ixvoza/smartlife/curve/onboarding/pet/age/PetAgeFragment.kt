/*
 * Shows a pet's age and date of birth for one device, during onboarding or from settings, and lets
 * the user pick a date and save it. The view model is built from the fragment arguments through an
 * injected factory. The fragment observes view states and one-off view events, then asks the view
 * model to load. Content states fill the action bar and the shared views. Events either pass
 * navigation to a Router found through the current router or show a timed error bar.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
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
import com.ixvoza.smartlife.curve.databinding.FragmentPetAgeBinding
import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.curve.onboarding.pet.age.PetAgeViewModel.Action
import com.ixvoza.smartlife.curve.onboarding.pet.age.PetAgeViewModel.ViewEvent
import com.ixvoza.smartlife.curve.onboarding.pet.age.PetAgeViewModel.ViewState
import javax.inject.Inject

class PetAgeFragment @Inject constructor(
    private val viewModelFactory: PetAgeViewModelFactory,
    ) : BaseFragment(R.layout.fragment_pet_age) {

    /**
     * Read once on first access, and it throws if the fragment was created without the bundle
     * built by arguments() below.
     */
    private val deviceId: String by lazy { arguments?.getString(DEVICE_ID) ?: throw IllegalStateException("DeviceId cannot be null at this point.") }

    private val withContent by lazy {
        // The unchecked cast expects the PetContent written by arguments(), and it is also read
        // lazily on first access.
        arguments?.getSerializable(WITH_CONTENT) as PetContent
    }

    /**
     * The producer runs when viewModel is first touched; bind is called before the factory is
     * handed over so that it creates the view model with this device and content.
     */
    private val viewModel: PetAgeViewModel by viewModels(factoryProducer = {
        viewModelFactory.bind(
            deviceId = deviceId,
            withContent = withContent,
        )
        viewModelFactory
    })

    /**
     * Resolved through getCurrentRouter and cast to Router by CastDelegate.
     */
    private val router
            by CastDelegate(Router::class.java) { getCurrentRouter(this) }

    private val binding by viewBinding(FragmentPetAgeBinding::bind)
    /**
     * Read from the text view on every access, so the value saved or passed to the picker is
     * exactly the date last rendered by setPetViewContent.
     */
    private val dateOfBirth: String
        get() = binding.petAgeDateOfBirthTextView.text.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUi()
        setupObservers()

        // Called after the observers are attached, so the states that load produces reach
        // handleViewStates.
        viewModel.load()
    }

    private fun handleContent(viewState: ViewState.Content) {
        // In the onboarding variant, a localized skip action on the action bar routes straight to
        // onPetAgeOnboardingSkipped.
        setupActionBarLocalized(
            titleKey = viewState.screenTitle,
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back,
        ) {
            titleKey = "common_translations_skip"
            onActionBlock = { router.onPetAgeOnboardingSkipped(this@PetAgeFragment.getNavigator()) }
        }

        setPetViewContent(
            screenIntro = viewState.screenIntro,
            ageText = viewState.ageText,
            dateOfBirth = viewState.dateOfBirth,
            isConfirmButtonEnabled = viewState.isConfirmButtonEnabled,
            isLoading = viewState.isLoading,
        )
    }

    /**
     * The settings variant has no skip action and relabels the confirm button as save; the other
     * views are filled the same way as in onboarding.
     */
    private fun handleSettingsContent(viewState: ViewState.SettingsContent) {
        setupActionBarLocalized(
            titleKey = viewState.screenTitle,
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back,
        )

        binding.petAgeConfirmButton.translationKey = "common_translations_save"

        setPetViewContent(
            screenIntro = viewState.screenIntro,
            ageText = viewState.ageText,
            dateOfBirth = viewState.dateOfBirth,
            isConfirmButtonEnabled = viewState.isConfirmButtonEnabled,
            isLoading = viewState.isLoading,
        )
    }

    private fun handleViewEvents(viewEvent: ViewEvent) {
        when (viewEvent) {
            ViewEvent.PetAgeOnboardingUpdated -> router.onPetAgeOnboardingUpdated(getNavigator())
            ViewEvent.PetAgeSettingsUpdated -> router.onPetAgeSettingsUpdated(getNavigator())
            // Both failure events show the same message bar, so the user sees one error whichever
            // flow failed.
            ViewEvent.PetAgeOnboardingUdatingError -> showErrorMessage()
            ViewEvent.PetAgeSettingsUpdatingError -> showErrorMessage()
        }.exhaustive
    }

    private fun handleViewStates(viewState: ViewState) {
        when (viewState) {
            is ViewState.Content -> handleContent(viewState)
            is ViewState.SettingsContent -> handleSettingsContent(viewState)
            // An Error state leaves whatever is already on screen unchanged.
            ViewState.Error -> Unit
        }.exhaustive
    }

    /**
     * A ConstraintLayout Group does not pass clicks to its members, so the listener is set on each
     * referenced view; the !! throws if an id is not under the root view.
     */
    private fun onClickListener(group: Group, listener: (View) -> Unit) {
        group.referencedIds.forEach { id ->
            group.rootView.findViewById<View>(id)!!.setOnClickListener {
                listener(it)
            }
        }
    }

    private fun setPetViewContent(
        screenIntro: String,
        ageText: String,
        dateOfBirth: String,
        isConfirmButtonEnabled: Boolean,
        isLoading: Boolean,
    ): FragmentPetAgeBinding = binding.apply {
        petAgeSubtitleTextView.text = screenIntro

        petAgeTextView.text = ageText
        petAgeDateOfBirthTextView.text = dateOfBirth

        petAgeConfirmButton.isEnabled = isConfirmButtonEnabled
        petAgeConfirmButton.isLoading = isLoading
    }

    private fun setUpUi() {
        // Sets the action bar style before any state arrives; handleContent or
        // handleSettingsContent later sets it again with the title.
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back,
        )
        binding.petAgeConfirmButton.setOnClickListener {
            viewModel.handleAction(Action.UpdateAge(dateOfBirth = dateOfBirth))
        }
        onClickListener(binding.petBirthdayTextGroup) {
            // The picker is a child fragment, seeded with the currently displayed date.
            val datePickerFragment = PetAgeDatePickerFragment.newInstance(selectedDateOfBirth = dateOfBirth)
            datePickerFragment.show(childFragmentManager, null)
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so callbacks stop when the view is destroyed and never touch
        // a dead binding.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState: ViewState -> handleViewStates(viewState) }
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent: ViewEvent -> handleViewEvents(viewEvent) }
    }

    private fun showErrorMessage() = binding.petAgeMessageBarView.let { messageBar ->
        messageBar.showError("tracker_something_gone_wrong")
        // 2 × SECOND_IN_MILLIS gives 2000 ms before the bar fades out by itself, and a tap hides
        // it sooner.
        messageBar.hideWithFadeOutAfterDelay(2 * DateUtils.SECOND_IN_MILLIS)
        messageBar.setOnClickListener {
            messageBar.hideWithFadeOut()
        }
    }

    companion object {
        private const val DEVICE_ID = "deviceId"
        private const val WITH_CONTENT = "withContent"

        /**
         * Builds the bundle that deviceId and withContent read back, using the same keys.
         */
        fun arguments(deviceId: String, withPetAgeContent: PetContent): Bundle = Bundle().apply {
            putString(DEVICE_ID, deviceId)
            putSerializable(WITH_CONTENT, withPetAgeContent)
        }
    }

    /**
     * Implemented by whatever getCurrentRouter returns; each callback receives the navigator used
     * to leave this screen.
     */
    interface Router {
        fun onPetAgeOnboardingUpdated(navigator: Navigator)

        fun onPetAgeSettingsUpdated(navigator: Navigator)

        fun onPetAgeOnboardingSkipped(navigator: Navigator)
    }
}
