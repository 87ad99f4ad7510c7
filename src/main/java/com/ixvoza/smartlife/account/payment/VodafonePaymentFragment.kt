/*
 * Drives a payment screen from a view model's state: loading starts when the view is created, and
 * each observed state reconfigures one reused info view or shows a loader in its place. Error
 * states offer a retry that reloads, and from the second error on they also offer contact support
 * through the current router. The flag for the first error persists across all observed states.
 */
package com.ixvoza.smartlife.account.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.account.R
import com.ixvoza.smartlife.account.databinding.FragmentVodafonePaymentBinding
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import javax.inject.Inject

class VodafonePaymentFragment @Inject constructor(
    private val factory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_vodafone_payment) {

    private val viewModel: VodafonePaymentViewModel by viewModels { factory }
    private val binding by viewBinding(FragmentVodafonePaymentBinding::bind)

    // Contact support is only offered once an error has been shown before
    private var isFirstError: Boolean = true

    /**
     * Resolved on each access, so it is null whenever the current router is not a PaymentRouter,
     * and then the contact-support click does nothing.
     */
    private val router
        get() = getCurrentRouter() as? PaymentRouter

    private fun hideLoading() {
        binding.infoView.show()
        binding.loader.hide()
    }

    private fun observeViewStates() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is VodafonePaymentViewModel.ViewState.Content -> showContent(it.subtitle)
                is VodafonePaymentViewModel.ViewState.Loading -> showLoading()
                is VodafonePaymentViewModel.ViewState.Error -> showError(!isFirstError)
                is VodafonePaymentViewModel.ViewState.Empty -> showEmpty()
            }
        }
    }

    private fun showContent(subtitle: String) {
        binding.infoView.apply {
            setBadgeIconRes(com.ixvoza.smartlife.designsystem.R.drawable.ic_sim_48dp)
            setTitleTranslationKey("payment_vf_title")
            setSubtitleTranslationKey(subtitle)
            // Both buttons are cleared because the same info view may still carry the buttons of
            // an earlier error state.
            setPrimaryCTATranslationKey(null)
            setSecondaryCTATranslationKey(null)
        }

        hideLoading()
    }

    private fun showEmpty() {
        binding.infoView.apply {
            setBadgeIconRes(com.ixvoza.smartlife.designsystem.R.drawable.ic_card_48dp)
            setTitleTranslationKey("payment_non_eligible_title")
            // The subtitle is left untouched, so it keeps whatever an earlier state set.
            setPrimaryCTATranslationKey(null)
            setSecondaryCTATranslationKey(null)
        }

        hideLoading()
    }

    private fun showError(enableContactSupport: Boolean) {
        binding.infoView.apply {
            setBadgeIconRes(com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp)
            setTitleTranslationKey("generic_error_view_title")
            setPrimaryCTATranslationKey("common_translations_try_again")
            setOnPrimaryClick {
                viewModel.load()
            }
            setSecondaryCTATranslationKey(
                if (enableContactSupport) "settings_contact_support" else null
            )
            // The listener is set even when the secondary button has no label, so whether it can
            // be used depends only on that label.
            setOnSecondaryClick {
                router?.startContactSupport(getNavigator())
            }
        }
        // Cleared only after the secondary button is configured, so the current error still uses
        // the old value.
        isFirstError = false
        hideLoading()
    }

    private fun showLoading() {
        binding.infoView.hide()
        binding.loader.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            titleKey = "settings_payment",
            upNavigationStyle = UpNavigationStyle.Close
        )
        // Loading is requested before observing; LiveData delivers the latest state once the
        // observer is active, so the first state is still rendered.
        viewModel.load()
        observeViewStates()
    }
}
