/*
 * Shows the blocked-KYC error screen and passes both of its buttons to requiredKycRouter, handing
 * over the fragment's navigator so the router can move on.
 */
package com.ixvoza.smartlife.onboarding.kyc.start

import android.os.Bundle
import android.view.View

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.kyc.R
import com.ixvoza.smartlife.onboarding.kyc.databinding.FragmentKycBlockedErrorBinding
import com.ixvoza.smartlife.onboarding.kyc.requiredKycRouter

class KycBlockedErrorFragment : BaseFragment(R.layout.fragment_kyc_blocked_error) {

    private val binding by viewBinding(FragmentKycBlockedErrorBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached only after super.onViewCreated, once the view that binding wraps
        // exists; the primary button returns home and the secondary one leads to support.
        binding.infoView.apply {
            setOnPrimaryClick {
                requiredKycRouter.onReturnHome(navigator)
            }
            setOnSecondaryClick {
                requiredKycRouter.onContactSupport(navigator)
            }
        }
    }
}
