/*
 * Shows the welcome screen of a progressive onboarding flow. Once the view exists, it fills in the
 * device name from the active router and sets the next button to continue onboarding through that
 * router. It also makes the intro text scrollable and hides the action bar.
 */
package com.ixvoza.smartlife.onboarding.progressive

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.QrOnboardingRouter
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentProgressiveOnboardingTrackimoWelcomeBinding

class TrackimoProgressiveOnboardingWelcomeFragment :
    BaseFragment(R.layout.fragment_progressive_onboarding_trackimo_welcome) {

    private val binding by viewBinding { FragmentProgressiveOnboardingTrackimoWelcomeBinding.bind(it) }


    /**
     * The router is looked up again on each call. If it is not a QrOnboardingRouter, this throws
     * an IllegalStateException naming what was found instead of returning null.
     */
    private fun getRouter() = currentRouter as? QrOnboardingRouter
        ?: error("Expected currentRouter to be ${QrOnboardingRouter::class.java} but found $currentRouter")

    private fun setupView() = binding.apply {
        nextButton.setOnClickListener {
            getRouter().goToTrackimoProgressiveOnboarding(navigator)
        }
        // This lets overflowing intro text scroll inside its own bounds.
        introText.movementMethod = ScrollingMovementMethod()
        // The qualified this is needed because the receiver of apply here is the binding, not the
        // fragment.
        this@TrackimoProgressiveOnboardingWelcomeFragment.setupActionBarLocalized(actionBarStyle = ActionBarStyle.Hidden)
        // If the router has no device, the text is set to null.
        deviceName.text= getRouter().device?.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super, once the view and its binding exist.
        setupView()
    }
}
