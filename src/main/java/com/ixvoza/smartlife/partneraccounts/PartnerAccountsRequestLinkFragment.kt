/*
 * Shows the screen that asks the user to link a partner account. Taps on the terms and privacy
 * links go to the view model. The view model emits view events, which the fragment observes and
 * turns into web view or PDF dialogs. Continue and back are passed to whichever current router
 * implements Router. If the current router does not implement Router, both actions do nothing.
 */
package com.ixvoza.smartlife.partneraccounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher
import com.ixvoza.smartlife.commonui.utils.setWithTermsNConditions
import com.ixvoza.smartlife.commonui.utils.showCustomDialogWithWebViewAndPDF
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.partneraccounts.databinding.FragmentPartnerAccountsRequestLinkBinding
import javax.inject.Inject

class PartnerAccountsRequestLinkFragment @Inject constructor(
    private val launcher: IPdfActivityLauncher,
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_partner_accounts_request_link) {

    companion object {
        /**
         * Creating the fragment through the Dagger factory lets it supply the constructor-injected
         * launcher and view model factory; the !! throws if the factory's class loader is null.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory) = daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            PartnerAccountsRequestLinkFragment::class.java.name
        ) as PartnerAccountsRequestLinkFragment
    }

    /**
     * The host flow implements this; this fragment calls only the three navigation methods and
     * never reads the properties.
     */
    interface Router {
        val partnerName: String
        val displayablePartnerName: String
        val deviceName: String
        val isAccountLinkingMandatory: Boolean

        fun startPartnerAccountLoginWebView(navigator: Navigator)
        fun skipAccountLinking(navigator: Navigator)
        fun cancelAccountLinking(navigator: Navigator)
    }

    /**
     * The cast is redone on every access, so it follows the current router, and yields null when
     * that router is not a Router.
     */
    private val router: Router?
        get() = currentRouter as? Router

    private val binding by viewBinding(FragmentPartnerAccountsRequestLinkBinding::bind)
    private val viewModel by viewModels<PartnerAccountsRequestLinkViewModel> { viewModelFactory }

    /**
     * Back cancels the linking flow through the router instead of leaving it to the base fragment.
     */
    override fun onBackPressed() {
        router?.cancelAccountLinking(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized("tracker_register_with_trackisafe_toolbar_title")

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so handlers
        // can safely touch binding.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }

        binding.termsNConditionsTV.setWithTermsNConditions(
            context = requireContext(),
            termsAndConditionsAction = { viewModel.onTermsAndConditions() },
            privacyPolicyAction = { viewModel.onPrivacyPolicy() }
        )
        // Continue bypasses the view model and opens the partner login web view through the
        // router.
        binding.continueBtn.setOnClickListener {
            router?.startPartnerAccountLoginWebView(navigator)
        }
    }

    private fun handleViewEvent(viewEvent: PartnerAccountsRequestLinkViewModel.ViewEvent) {
        // Each event carries the URL to show, which is passed on unchanged.
        when (viewEvent) {
            is PartnerAccountsRequestLinkViewModel.ViewEvent.TermsAndConditions -> onTermsAndConditions(viewEvent.termsAndConditionsURL)
            is PartnerAccountsRequestLinkViewModel.ViewEvent.PrivacyPolicy -> onPrivacyPolicy(viewEvent.privacyPolicyUrl)
        }
    }

    /**
     * The dialog is anchored on the terms text view, and the activity serves as both activity and
     * context.
     */
    private fun onTermsAndConditions(url: String) {
        binding.termsNConditionsTV.showCustomDialogWithWebViewAndPDF(
            activity = requireActivity(),
            launcher = launcher,
            pdfType = Enums.PDF_TYPE.TERMS_AND_CONDITIONS,
            url = url,
            context = requireActivity()
        )
    }

    /**
     * Same as onTermsAndConditions, except that it passes the privacy-policy PDF type.
     */
    private fun onPrivacyPolicy(url: String) {
        binding.termsNConditionsTV.showCustomDialogWithWebViewAndPDF(
            activity = requireActivity(),
            launcher = launcher,
            pdfType = Enums.PDF_TYPE.PRIVACY_POLICY,
            url = url,
            context = requireActivity()
        )
    }
}
