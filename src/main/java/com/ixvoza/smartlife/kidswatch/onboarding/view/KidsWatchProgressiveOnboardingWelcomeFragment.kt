/*
 * Shows the welcome step of the kids watch progressive onboarding. It reads a device id from its
 * arguments, asks the view model to load state for that device, and renders each emitted state
 * into the tutorial welcome view. The OK and skip buttons pass navigation to the current router.
 * Callers build the arguments with arguments(deviceId).
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentKidsWatchProgressiveOnboardingWelcomeBinding
import javax.inject.Inject

class KidsWatchProgressiveOnboardingWelcomeFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_kids_watch_progressive_onboarding_welcome) {

    private val viewModel: KidsWatchProgressiveOnboardingWelcomeViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily on first use in onViewCreated; checkNotNull throws IllegalStateException if the
     * fragment was created without the bundle from arguments(deviceId).
     */
    private val deviceId: String by lazy {
        checkNotNull(arguments?.getString(DEVICE_ID)) { "deviceId cannot be null at this point." }
    }

    private val binding: FragmentKidsWatchProgressiveOnboardingWelcomeBinding by viewBinding(
        FragmentKidsWatchProgressiveOnboardingWelcomeBinding::bind
    )
    /**
     * Resolved again on every button press, and the cast throws ClassCastException if the current
     * router is not a KidsWatchOnboardingRouter.
     */
    private val router: KidsWatchOnboardingRouter get() = getCurrentRouter() as KidsWatchOnboardingRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(actionBarStyle = ActionBarStyle.Hidden)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is only touched while the view exists.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.tutorialWelcome.update(
                viewState = state,
                onOkButtonPressed = { router.goToProgressiveOnboarding(getNavigator()) },
                onSkipButtonPressed = { router.skipProgressiveOnboarding(getNavigator()) }
            )
        }
        viewModel.load(deviceId)
    }

    companion object {
        private const val DEVICE_ID = "deviceId"

        /**
         * Uses the same DEVICE_ID key that the deviceId property reads back.
         */
        fun arguments(deviceId: String): Bundle = Bundle().apply { putString(DEVICE_ID, deviceId) }
    }
}
