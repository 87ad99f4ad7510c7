/*
 * Shows a verification-complete message and, after a fixed delay, hands control to the KYC router
 * through onPaymentSuccess. The delayed step is posted on a Handler in onViewCreated and cancelled
 * in onDestroyView, so leaving the screen early stops the hand-off. Back presses are ignored
 * because the flow moves on by itself.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.kyc.R
import com.ixvoza.smartlife.onboarding.kyc.databinding.FragmentKycAccountVerifiedBinding
import com.ixvoza.smartlife.onboarding.kyc.getRequiredKycRouter

class KYCCardVerifiedFragment : BaseFragment(R.layout.fragment_kyc_account_verified) {
    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()

    private val dismissAction = Runnable {
        // hand control back to the router now that the payment has completed
        getRequiredKycRouter().onPaymentSuccess(navigator)
    }

    private val binding by viewBinding(FragmentKycAccountVerifiedBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentKycAccountVerifiedBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the pending runnable keeps the router from being called after the view is gone.
        handler.removeCallbacks(dismissAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(actionBarStyle = ActionBarStyle.White)
        binding.text.setText("kyc_verification_progress_complete", TextView.BufferType.NORMAL)
        handler.postDelayed(dismissAction, DISMISS_DELAY)
    }

    override fun onBackPressed() {
        // since we send through to the next flow automatically back is meaningless
    }

    companion object {
        /**
         * The value is in milliseconds, so the message stays visible for three seconds.
         */
        private const val DISMISS_DELAY = 3000L

        /**
         * The fragment is instantiated through the factory so that its injected dependencies are
         * supplied.
         */
        fun newInstance(factory: DaggerFragmentFactory): KYCCardVerifiedFragment {
            return factory.instantiate(KYCCardVerifiedFragment::class.java)
        }
    }
}
