/*
 * Shows a confirmation screen once KYC verification has succeeded, then hands control to the KYC
 * router's success callback after a fixed delay. onViewCreated sets up the action bar and the
 * text, then schedules a runnable on a main-thread Handler. onDestroyView cancels that same
 * runnable, so the callback can only fire while the view exists.
 */
package com.ixvoza.smartlife.onboarding.kyc

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.kyc.databinding.FragmentKycAccountVerifiedBinding

class KYCAccountVerifiedFragment : BaseFragment(R.layout.fragment_kyc_account_verified) {

    private val binding by viewBinding(FragmentKycAccountVerifiedBinding::bind)

    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Kept as one field instance because removeCallbacks matches by identity, so onDestroyView can
     * cancel exactly what onViewCreated posted.
     */
    private val dismissRunnable = Runnable { getRequiredKycRouter(this).onKycSuccess(navigator) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentKycAccountVerifiedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtils.setupActionBarLocalized(this, actionBarStyle = ActionBarStyle.White)

        binding.text.setText("kyc_account_verified_title", TextView.BufferType.NORMAL)

        // leave the screen automatically after a short delay
        // Back presses are ignored below, so this timed call to onKycSuccess is what moves the
        // user on from this screen.
        handler.postDelayed(dismissRunnable, DISMISS_DELAY)
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down stops the router from being called after the
        // user has already left the screen.
        handler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    // back button disabled
    override fun onBackPressed() {}

    companion object {
        /**
         * The delay is in milliseconds, so the screen stays up for 3 seconds.
         */
        private const val DISMISS_DELAY = 3000L

        fun newInstance(factory: DaggerFragmentFactory): KYCAccountVerifiedFragment =
            factory.instantiate(KYCAccountVerifiedFragment::class.java)
    }
}
