/*
 * Shows the owner welcome screen and, when its welcome button is tapped, asks the onboarding
 * router to move on to naming the device. Unlike the guest screen, nothing advances on a timer, so
 * navigation waits for the tap.
 */
package com.ixvoza.smartlife.onboarding.vbike

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentVbikeWelcomeOwnerBinding

class VBikeWelcomeOwnerFragment : BaseFragment(R.layout.fragment_vbike_welcome_owner) {
    private val router: VBikeOnboardingRouter? by RouterProperty(VBikeOnboardingRouter::class)
    private val binding by viewBinding(FragmentVbikeWelcomeOwnerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.welcomeButton.setOnClickListener {
            // The safe call makes a tap do nothing when no router is resolved.
            router?.goToSetName(navigator)
        }
    }

    companion object {
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
        ): Fragment {
            // No arguments are set. The cast throws ClassCastException if the factory returns a
            // different fragment type.
            return daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                VBikeWelcomeOwnerFragment::class.java.name,
            ) as VBikeWelcomeOwnerFragment
        }
    }
}
