/*
 * Shows the KYC start screen for one product and routes the user onward from it. The product id
 * comes in through the fragment arguments, and the view model is built by the injected factory.
 * The view model's state stream draws the summary: three step rows plus a primary button. Its
 * one-off event stream, along with the Blocked and NotRequired states, hands navigation to
 * requiredKycRouter. newInstance must set the arguments before the view is created, because
 * onViewCreated reads productId once the observers are attached.
 */
package com.ixvoza.smartlife.onboarding.kyc.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.disableClipChildren
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.onboarding.kyc.R
import com.ixvoza.smartlife.onboarding.kyc.databinding.FragmentKycStartBinding
import com.ixvoza.smartlife.onboarding.kyc.databinding.IncludeKycSummaryBinding
import com.ixvoza.smartlife.onboarding.kyc.requiredKycRouter
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.Button
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.Button.Action
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.Button.Disabled
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.Button.InProgress
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.Indicator
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.Indicator.NotAvailable
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.IndicatorWithSubtitle
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.Subtitle.Hidden
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.Subtitle.Present
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewEvent
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewEvent.AddProduct
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewEvent.Error
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewEvent.IdentificationRequired
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewEvent.KycCancelled
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewEvent.PaymentMethodRequired
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewEvent.PersonalDetailsRequired
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewState
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewState.Content
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewState.KycBlocked
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewState.KycNotRequired
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel.ViewState.Loading
import javax.inject.Inject

class KYCStartFragment @Inject constructor(
    private val viewModelFactory: KYCStartViewModelFactory
) : BaseFragment(R.layout.fragment_kyc_start) {

    /**
     * Read lazily on first access, which happens in onViewCreated. If the arguments are missing or
     * lack the key, error() throws an IllegalStateException. newInstance is the only shown code
     * that sets this key.
     */
    private val productId: String by lazy {
        arguments?.getString(KYC_PRODUCT_ID)
            ?: error("ProductId cannot be null at this point.")
    }
    private val binding by viewBinding(FragmentKycStartBinding::bind)
    /**
     * A second binding over the same fragment root, used for the views declared in the included
     * summary layout.
     */
    private val kycSummaryIncludeBinding by viewBinding(IncludeKycSummaryBinding::bind)
    private val viewModel: KYCStartViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Back presses go to the view model instead of popping the screen directly, the same as the
     * on-screen back button in setupButtons.
     */
    override fun onBackPressed() {
        viewModel.cancelKyc()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        val viewBinding = FragmentKycStartBinding.inflate(inflater, container, false)
        IncludeKycSummaryBinding.bind(viewBinding.root)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.disableClipChildren()

        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back
        )

        viewModel.run {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed.
            // A recreated view therefore registers fresh ones instead of piling up duplicates.
            viewState.observe(viewLifecycleOwner, ::handleViewState)
            viewEvents.observe(viewLifecycleOwner, ::handleViewEvent)
            // Runs on every view creation, so the status is refetched whenever the view is
            // recreated, not just on first creation; the refetch replaces the earlier polling.
            updateKycStatus(productId)
        }
    }

    /**
     * Each event maps to exactly one router call. The fragment only forwards the current navigator
     * and keeps no state of its own.
     */
    private fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            Error -> requiredKycRouter.onGenericError(navigator)
            IdentificationRequired -> requiredKycRouter.onIdentificationRequired(navigator)
            KycCancelled -> requiredKycRouter.onKycCancelled(navigator)
            PersonalDetailsRequired -> requiredKycRouter.onPersonalDetailsRequired(navigator)
            PaymentMethodRequired -> requiredKycRouter.onPaymentMethodRequired(navigator)
            AddProduct -> requiredKycRouter.onAddProduct(navigator)
        }
    }

    /**
     * Visibility is set for every state before branching. Loading shows only the progress bar, and
     * Content shows only the summary. KycBlocked and KycNotRequired hide both before the router
     * navigates away.
     */
    private fun handleViewState(viewState: ViewState) {
        with(binding) {
            progressBar.isVisible = viewState is Loading
            kycSummaryIncludeBinding.kycSummary.isVisible = viewState is Content
        }

        when (viewState) {
            is Content -> updateUI(viewState)
            KycBlocked -> requiredKycRouter.onKycBlocked(navigator)
            KycNotRequired -> requiredKycRouter.onKycNotRequired(navigator)
            Loading -> { /*Do nothing*/
            }
        }
    }

    /**
     * When the indicator is NotAvailable, the whole add-card row is hidden. Its drawable and text
     * colour are still assigned, so every Indicator value must supply a valid drawable and colour
     * attribute.
     */
    private fun setupAddPaymentCircle(paymentIndicator: Indicator) {
        kycSummaryIncludeBinding.run {
            kycAddCard.isVisible = paymentIndicator !is NotAvailable
            addPaymentCircle.background =
                ContextCompat.getDrawable(requireContext(), paymentIndicator.drawable)
            kycTvAddPayment.setTextColor(requireContext().getThemedColor(paymentIndicator.textColorAttr))
        }
    }

    /**
     * This runs on every Content render, so each listener here is replaced by the latest state's
     * values.
     */
    private fun setupButtons(button: Button) {
        kycSummaryIncludeBinding.run {
            // The spinner shows only for InProgress. That branch leaves the text, the enabled flag
            // and the click listener as an earlier state set them.
            firstStepButton.setProgressVisible(button is InProgress)
            when (button) {
                is Disabled -> {
                    firstStepButton.setLocalizedTextWithKey(button.translationsKey)
                    firstStepButton.isEnabled = false
                }
                is Action -> {
                    firstStepButton.apply {
                        isEnabled = true
                        setLocalizedTextWithKey(button.translationsKey)
                    }
                    // The lambda captures this state's actionEvent. A click after a newer Action
                    // state arrives uses the newer event, because this listener is overwritten.
                    firstStepButton.setOnClickListener {
                        viewModel.startKyc(button.actionEvent)
                    }
                }
                else -> Unit
            }.exhaustive

            backButton.setOnClickListener {
                viewModel.cancelKyc()
            }
        }
    }

    /**
     * Uses the same drawable and colour pattern as the payment row, but with no visibility toggle,
     * so the personal-details row stays visible whatever its indicator.
     */
    private fun setupPersonalDetailsViews(personalDetailsIndicator: Indicator) {
        kycSummaryIncludeBinding.run {
            addDetailsCircle.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    personalDetailsIndicator.drawable
                )
            kycTvAddDetails.setTextColor(
                requireContext().getThemedColor(personalDetailsIndicator.textColorAttr)
            )
        }
    }

    private fun setupScanProofViews(scanProofIndicatorAndSubtitle: IndicatorWithSubtitle) {
        // Destructures the pair into the step indicator and the optional error subtitle shown
        // under the scan-proof row.
        val (indicator, subtitle) = scanProofIndicatorAndSubtitle

        kycSummaryIncludeBinding.run {
            kycScanProof.isVisible = indicator !is NotAvailable
            scanProofCircle.background =
                ContextCompat.getDrawable(requireContext(), indicator.drawable)
            kycTvScanProof.setTextColor(requireContext().getThemedColor(indicator.textColorAttr))
            // Visibility is decided before the content. For Hidden, the previous text and colour
            // stay in the view but are not shown.
            tvScanProofVerificationError.isVisible = subtitle is Present
            when (subtitle) {
                is Present -> {
                    tvScanProofVerificationError.setTranslationKey(subtitle.subtitleKey)
                    tvScanProofVerificationError.setTextColor(
                        requireContext().getThemedColor(
                            subtitle.subtitleTextColorAttr
                        )
                    )
                }
                is Hidden -> Unit
            }
        }
    }

    /**
     * Each call touches its own row, so they do not depend on one another. The button goes last,
     * and its listeners are set from the same state object.
     */
    private fun updateUI(viewState: Content) {
        setupScanProofViews(viewState.scanProofStepIndicator)
        setupPersonalDetailsViews(viewState.personalDetailsStepIndicator)
        setupAddPaymentCircle(viewState.paymentStepIndicator)
        setupButtons(viewState.button)
    }

    companion object {
        private const val KYC_PRODUCT_ID = "KYC_PRODUCT_ID"

        /**
         * Instantiating through the Dagger factory lets the constructor receive viewModelFactory.
         * The cast throws if the factory returns a different type.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            productId: String
        ) = (factory.instantiate(
            KYCStartFragment::class.java.classLoader!!,
            KYCStartFragment::class.java.name
        ) as KYCStartFragment).also {
            // The arguments are attached before the fragment is added, so the lazy productId finds
            // its value. The bundle is also what the framework restores when it recreates the
            // fragment.
            it.arguments = bundleOf(KYC_PRODUCT_ID to productId)
        }
    }
}
