/*
 * Shows the welcome step of a progressive onboarding flow for one device, identified by a hardware
 * UID, with the action bar hidden. `newInstance` builds the fragment through the Dagger factory
 * and stores the UID in its arguments. `setArguments` passes that UID to the view model factory,
 * so the binding is in place before the view model is first created in `onViewCreated`. Each view
 * state is drawn into the tutorial welcome view. The OK and skip buttons notify the view model,
 * then hand navigation to the current router.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentProgressiveOnboardingWelcomeBinding
import javax.inject.Inject

class CurveProgressiveOnboardingWelcomeFragment @Inject constructor(
    private val viewModelFactory: CurveProgressiveOnboardingWelcomeViewModelFactory
) : BaseFragment(
    contentLayoutId = R.layout.fragment_progressive_onboarding_welcome
) {

    /**
     * The screen's current router must implement this interface, or the `router` getter throws
     * `IllegalStateException`.
     */
    interface Router {
        fun goToProgressiveOnboarding(navigator: Navigator)
        fun skipProgressiveOnboarding(navigator: Navigator)
    }

    companion object {
        private const val HARDWARE_UID = "hardware_uid"

        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, hardwareUid: String): Fragment {
            // The factory's result is cast here so that `arguments` can be set on it, which
            // triggers the overridden `setArguments` below.
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                CurveProgressiveOnboardingWelcomeFragment::class.java.name
            ) as CurveProgressiveOnboardingWelcomeFragment).apply {
                arguments = Bundle().apply {
                    putString(HARDWARE_UID, hardwareUid)
                }
            }
        }
    }

    private val binding by viewBinding(FragmentProgressiveOnboardingWelcomeBinding::bind)

    internal val viewModel: CurveProgressiveOnboardingWelcomeViewModel by viewModels { viewModelFactory }

    /**
     * The router is looked up again on every access, which happens only when a button is pressed.
     */
    internal val router: Router
        get() {
            val router = currentRouter as? Router
            checkNotNull(router) { "Expected currentRouter to be ${Router::class.java} but found $currentRouter" }
            return router
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.Hidden
        )
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.tutorialWelcome.update(
                viewState = it,
                onOkButtonPressed = {
                    viewModel.sendTutorialViewedEvent()
                    router.goToProgressiveOnboarding(navigator = navigator)
                },
                onSkipButtonPressed = {
                    viewModel.sendTutorialSkippedEvent()
                    router.skipProgressiveOnboarding(navigator = navigator)
                }
            )
        }
        viewModel.load()
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A null bundle or a missing key binds an empty string rather than null.
        viewModelFactory.bind(hardwareUid = args?.getString(HARDWARE_UID, "").orEmpty())
    }
}
