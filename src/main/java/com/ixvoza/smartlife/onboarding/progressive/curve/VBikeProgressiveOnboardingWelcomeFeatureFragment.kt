/*
 * Shows a welcome screen with learn and skip buttons for a bike feature tutorial and turns each
 * button press into navigation. Clicks go only to the view model, which answers through its
 * viewEvent stream; handleViewEvent then hands that event to the resolved router. The fragment
 * must be created with a Bundle from arguments(), because the view model factory is bound to
 * requireArguments() the first time the view model is read.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentVbikeProgressiveOnboardingWelcomeFeatureBinding
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboarding.vbike.VBikeOnboardingRouter
import javax.inject.Inject

class VBikeProgressiveOnboardingWelcomeFeatureFragment @Inject constructor(
    private val viewModelFactory: VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory
) : BaseFragment(R.layout.fragment_vbike_progressive_onboarding_welcome_feature) {

    companion object {
        const val EXTRA_DEVICE_ID = "deviceId"
        /**
         * Builds the only argument the factory needs; the key is EXTRA_DEVICE_ID.
         */
        fun arguments(deviceId: String) = Bundle()
            .apply {
                putString(EXTRA_DEVICE_ID, deviceId)
            }
    }

    private val viewModel: VBikeProgressiveOnboardingWelcomeFeatureViewModel by viewModels {
        // Runs lazily on first access and binds the injected factory to this fragment's arguments;
        // requireArguments() throws if none were set.
        viewModelFactory.apply { bind(requireArguments()) }
    }

    /**
     * Nullable, so if no router is resolved both events below are silently dropped.
     */
    private val router: VBikeOnboardingRouter? by RouterProperty(VBikeOnboardingRouter::class)

    private val binding by viewBinding(FragmentVbikeProgressiveOnboardingWelcomeFeatureBinding::bind)

    private fun handleViewEvent(viewEvent: VBikeProgressiveOnboardingWelcomeFeatureViewModel.ViewEvent) {
        // Any other event type falls to else and is ignored.
        when (viewEvent) {
            is VBikeProgressiveOnboardingWelcomeFeatureViewModel.ViewEvent.OnCurveBikeFeatureLearn -> {
                router?.goToProgressiveOnboarding(navigator, TutorialType.VBikeFeature, viewEvent.countryCode)
            }
            VBikeProgressiveOnboardingWelcomeFeatureViewModel.ViewEvent.OnCurveBikeFeatureSkip -> {
                router?.skipProgressiveOnboarding(navigator)
            }
            else -> Unit
        }
    }

    private fun setupListeners() = binding.apply {
        skipButton.setOnClickListener { viewModel.onSkipFeatureTutorial() }
        learnButton.setOnClickListener { viewModel.onLearnFeatureTutorial() }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not stack a second observer.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this, actionBarStyle = ActionBarStyle.Hidden)
        setupObservers()
        setupListeners()
    }

    /**
     * Navigation contract with one call for each of the two handled events.
     */
    interface Router {
        fun goToProgressiveOnboarding(navigator: Navigator, tutorialType: TutorialType, deviceCountryCode: String?)
        fun skipProgressiveOnboarding(navigator: Navigator)
    }
}
