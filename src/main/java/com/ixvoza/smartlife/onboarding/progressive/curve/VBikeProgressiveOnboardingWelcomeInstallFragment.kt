/*
 * Shows the install step of the progressive bike onboarding with the action bar hidden and hands
 * each button tap to the router. Skip moves on to the feature welcome screen, and install starts
 * the bike install tutorial. No view model is used; the fragment only wires clicks to navigation
 * calls.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve

import android.os.Bundle
import android.view.View

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentVbikeProgressiveOnboardingWelcomeInstallBinding
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboarding.vbike.VBikeOnboardingRouter

import javax.inject.Inject

class VBikeProgressiveOnboardingWelcomeInstallFragment @Inject constructor() :
    BaseFragment(R.layout.fragment_vbike_progressive_onboarding_welcome_install) {

    interface Router {
        fun goToFeatureWelcomeScreen(navigator: Navigator)
        fun goToProgressiveOnboarding(
            navigator: Navigator,
            tutorialType: TutorialType,
            deviceCountryCode: String?
        )
    }

    /**
     * Resolved through RouterProperty and nullable; when it is null, the safe calls below make
     * both taps do nothing.
     */
    private val router: VBikeOnboardingRouter? by RouterProperty(VBikeOnboardingRouter::class)

    private val binding by viewBinding(FragmentVbikeProgressiveOnboardingWelcomeInstallBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized(actionBarStyle = ActionBarStyle.Hidden)

        binding.skipButton.setOnClickListener {
            router?.goToFeatureWelcomeScreen(navigator)
        }

        binding.installButton.setOnClickListener {
            // No device is looked up on this screen, so the country code is passed as null.
            router?.goToProgressiveOnboarding(navigator, TutorialType.VBikeInstall, null)
        }
    }

}
