/*
 * Shows a guest welcome screen whose message names the device, then asks the onboarding router to
 * start guest onboarding after a fixed delay. The delayed step is posted on the main looper in
 * onResume and removed in onPause, so leaving the screen before the delay ends cancels the jump.
 * The device name comes from the arguments that newInstance sets and falls back to a localised
 * default when it is missing or blank.
 */
package com.ixvoza.smartlife.onboarding.vbike

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentVbikeWelcomeGuestBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class VBikeWelcomeGuestFragment @Inject constructor(
    private val getLocalisedStringV2: LocalisedStringV2,
) : BaseFragment(R.layout.fragment_vbike_welcome_guest) {
    /**
     * When no router resolves, the posted runnable does nothing and the screen simply stays.
     */
    private val router: VBikeOnboardingRouter? by RouterProperty(VBikeOnboardingRouter::class)
    private val binding by viewBinding(FragmentVbikeWelcomeGuestBinding::bind)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single field so that onPause removes the exact instance that onResume posted.
     */
    private val startOnboardingRunnable = Runnable {
        router?.startVBikeGuestOnboarding(navigator)
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts the full delay again. For example, pausing 2000 ms into the 3000 ms
        // wait and then resuming waits another 3000 ms before navigating.
        handler.postDelayed(
            startOnboardingRunnable,
            VIEW_PROGRESS_DELAY,
        )
    }

    override fun onPause() {
        handler.removeCallbacks(startOnboardingRunnable)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The <deviceName> placeholder is replaced with the passed name. If the arguments are
            // null, or the name is null or blank, the localised default_device_name is used
            // instead.
            accountLinkSuccessText.text =
                getLocalisedStringV2.invoke(
                    "vbike_account_associated_success_message",
                    CopyTextReplacement("<deviceName>", arguments?.toDeviceName(getLocalisedStringV2)),
                )
        }

    }

    override fun onBackPressed() {
        // DO NOT CALL SUPER
        // CAN NOT GO BACK FROM HERE
    }

    interface Router {
        fun goToLocationPermission(navigator: Navigator)
    }

    companion object {
        /**
         * Creates the fragment through the fragment factory, which supplies the LocalisedStringV2
         * constructor argument. A null deviceName is still stored and later resolved to the
         * default name.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceName: String?,
        ): Fragment {
            val fragment =
                daggerFragmentFactory.instantiate(
                    daggerFragmentFactory.javaClass.classLoader!!,
                    VBikeWelcomeGuestFragment::class.java.name,
                ) as VBikeWelcomeGuestFragment

            fragment.arguments = bundleOf(DEVICE_NAME to deviceName)

            return fragment
        }
    }
}
