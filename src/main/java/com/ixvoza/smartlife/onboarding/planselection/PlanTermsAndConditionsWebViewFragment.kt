/*
 * Shows a price plan's terms-and-conditions summary in a web view, with a primary button that asks
 * the view model to prepare the payment page and a secondary button that pops navigation. The
 * device and price plan reference come from the arguments bundle that newInstance fills. View
 * model events go to the current PlanSelectionRouter: success passes on a subscription URL, and
 * failure restores the buttons first. One pair of helpers toggles between the redirecting overlay
 * and the two buttons, driven by button taps, page loads and failure events.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseWebViewFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentPlanTermsAndConditionsBinding
import com.ixvoza.smartlife.onboarding.planselection.PlanTermsAndConditionsViewModel.ViewEvent
import javax.inject.Inject

class PlanTermsAndConditionsWebViewFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseWebViewFragment() {

    override val shouldShowRedirectingOverlay: Boolean
        get() = false

    private val binding: FragmentPlanTermsAndConditionsBinding by viewBinding(
        FragmentPlanTermsAndConditionsBinding::bind
    )

    private val viewModel: PlanTermsAndConditionsViewModel by viewModels { viewModelFactory }

    override val customToolbar: Toolbar?
        get() = binding.closeableToolbar

    /**
     * Read again from the arguments on each access, using the same literal key that newInstance
     * writes.
     */
    private val device: LegacyDevice?
        get() = arguments?.getParcelable("bundle_device")
    private val pricePlanReference: String?
        get() = arguments?.getString(PRICE_PLAN_REFERENCE)

    /**
     * Null when the current router is not a PlanSelectionRouter, and then the event handlers below
     * call nothing.
     */
    private val router: PlanSelectionRouter?
        get() = currentRouter as? PlanSelectionRouter

    @get:LayoutRes
    override val layoutResId: Int get() {
        return R.layout.fragment_plan_terms_and_conditions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the buttons get listeners, so an event produced by a tap already has
        // an observer.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
        setupActionBar()
        setupButtons()
        loadContent()
        // Ends setup with the overlay hidden and both buttons visible.
        hideLoadingView()
    }

    override fun setupActionBar() {
        UiUtils.setupActionBarLocalized(
            fragment = this,
            upNavigationStyle = UpNavigationStyle.Close
        )
    }

    override fun onBackPressed() {
        // Steps back through the page history before leaving the fragment.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.RegisterPricePlanSuccess -> router?.onRegisterPricePlanSuccess(
                navigator = navigator,
                subscriptionUrl = viewEvent.url
            )
            is ViewEvent.RegisterPricePlanFailure -> {
                // Only failure brings the buttons back here; on success the overlay stays shown
                // while the router navigates.
                hideLoadingView()
                router?.onRegisterPriceFailure(navigator)
            }
        }
    }

    override fun onPageStarted(url: String) {
        super.onPageStarted(url)
        showLoadingView()
    }

    override fun onPageFinished() {
        super.onPageFinished()
        hideLoadingView()
    }

    /**
     * Hands every link to an external app via ACTION_VIEW and returns true even when no app can
     * handle it.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        try {
            requireContext()
                .startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link, so it is ignored.
        }
        return true
    }

    private fun loadContent() {
        // Falls back to an empty string if the device, its selected plan or that plan's summary is
        // null.
        val content = device
            ?.selectedPricePlan
            ?.termsAndConditionsSummary
            .orEmpty()

        loadData(content)
    }

    private fun setupButtons() {
        binding.planTCPrimaryCTA.setOnClickListener {
            // Hides both buttons while the payment page is prepared, so the tap cannot be repeated
            // until the overlay is hidden again.
            showLoadingView()
            viewModel.preparePaymentPage(
                pricePlanReference = pricePlanReference,
                primeContact = device?.primeContact,
                device = device
            )
        }
        binding.planTCSecondaryCTA.setOnClickListener {
            navigator.pop()
        }
    }

    /**
     * Shows the redirecting container and hides both call-to-action buttons.
     */
    private fun showLoadingView() = binding.apply {
        redirectingContainer.visibility = View.VISIBLE
        planTCPrimaryCTA.visibility = View.GONE
        planTCSecondaryCTA.visibility = View.GONE
    }

    /**
     * The exact inverse of showLoadingView.
     */
    private fun hideLoadingView() = binding.apply {
        redirectingContainer.visibility = View.GONE
        planTCPrimaryCTA.visibility = View.VISIBLE
        planTCSecondaryCTA.visibility = View.VISIBLE
    }

    companion object {
        private const val PRICE_PLAN_REFERENCE = "price_plan_reference"

        /**
         * Builds the fragment through the Dagger factory so the constructor receives its
         * ViewModelProvider.Factory, then attaches the arguments.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            device: LegacyDevice,
            pricePlanReference: String
        ) = (factory
            .instantiate(
                factory.javaClass.classLoader!!,
                PlanTermsAndConditionsWebViewFragment::class.java.name
            ) as PlanTermsAndConditionsWebViewFragment)
            .apply {
                // These keys must match the ones read by the device and pricePlanReference
                // getters.
                arguments = Bundle().apply {
                    putParcelable("bundle_device", device)
                    putString(PRICE_PLAN_REFERENCE, pricePlanReference)
                }
            }
    }
}
