/*
 * Shows the payment details of one subscription, whose id travels in the fragment arguments.
 * onViewCreated wires the buttons, observes the view model's events and states, and then requests
 * the payment info for that id. Each ViewState toggles which views are visible and fills in the
 * content or error view. Both the user's clicks and the view model's events go through
 * handleViewEvent, which may show a confirmation dialog, request the info again or open contact
 * support.
 */
package com.ixvoza.smartlife.account.payment.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.account.R
import com.ixvoza.smartlife.account.databinding.FragmentPaymentDetailsBinding
import com.ixvoza.smartlife.account.payment.PaymentRouter
import com.ixvoza.smartlife.account.payment.details.PaymentDetailsViewModel.ViewEvent
import com.ixvoza.smartlife.account.payment.details.PaymentDetailsViewModel.ViewState
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import javax.inject.Inject

/**
 * Fragment that displays the payment details of a subscription.
 *
 * If loading fails, an error is shown and the user can try again.
 */
class PaymentDetailsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_payment_details) {

    private val viewModel: PaymentDetailsViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentPaymentDetailsBinding::bind)

    /**
     * Does nothing and returns null when the arguments or the SUBSCRIPTION_ID entry are missing.
     * It is also reused for the TryAgain retry.
     */
    private fun getPaymentInfo() =
        arguments?.getString(SUBSCRIPTION_ID)?.let(viewModel::getPaymentInfo)

    /**
     * Null when the current router is not a PaymentRouter. ContactSupport then does nothing
     * because of the safe call.
     */
    private val router: PaymentRouter?
        get() = getCurrentRouter() as? PaymentRouter

    private fun handleViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            ViewEvent.ChangePaymentMethod, ViewEvent.AddBillingDetails -> {
                // Not Implemented
            }

            ViewEvent.ShowChangePaymentMethodWarning -> {
                showChangePaymentMethodWarning()
            }

            ViewEvent.TryAgain -> {
                getPaymentInfo()
            }

            ViewEvent.ContactSupport -> {
                router?.startContactSupport(getNavigator())
            }

        }
    }

    /**
     * Bound to viewLifecycleOwner so the observer is dropped with the view, and binding is never
     * touched after the view is destroyed.
     */
    private fun observeViewEvents() = viewModel.viewEvents.observe(viewLifecycleOwner) {
        handleViewEvent(it)
    }

    private fun observeViewState() = viewModel.viewState.observe(viewLifecycleOwner) {

        // Each state shows its own views. For example, Loading shows only the loader, and Error
        // shows only errorInfoView.
        val isContent = it is ViewState.Content

        setupActionBarLocalized(if (isContent) "payment_method_details_title_bar" else null)

        binding.paymentInfoGroup.isVisible = isContent
        binding.addBillingDetailsCta.isVisible = it is ViewState.Content && it.isAddBillCtaVisible
        // The billing row stays hidden when Content has no billingInfo, so showContent can skip
        // binding it.
        binding.billingInfo.isVisible = it is ViewState.Content && it.billingInfo != null

        val isError = it is ViewState.Error
        binding.errorInfoView.isVisible = isError

        binding.loader.isVisible = it is ViewState.Loading

        // Loading needs nothing beyond the visibility flags above.
        if (it is ViewState.Content) {
            showContent(it)
        } else if (it is ViewState.Error) {
            showError(it)
        }
    }

    private fun setupViews() {
        binding.changePaymentMethodCTA.apply {
            setTitleTranslationKey("payment_method_change_payment_method_cta")
            setOnClickListener {
                viewModel.changePaymentMethod()
            }
        }

        binding.addBillingDetailsCta.setOnClickListener {
            // This CTA does not go through the view model; it dispatches its event locally.
            handleViewEvent(ViewEvent.AddBillingDetails)
        }
    }

    private fun showChangePaymentMethodWarning() {
        // requireView and requireContext throw without a view. Calls arrive through
        // view-lifecycle-bound observers or dialog clicks.
        val dialog = SmartLifeDialog.make(
            requireContext(),
            requireView(),
            SmartLifeDialog.Content(
                titleTranslationKey = "payment_method_change_confirmation_dialog_title",
                subtitleTranslationKey = "payment_method_change_confirmation_dialog_subtitle",
                primaryCTATranslationKey = "payment_method_change_confirmation_dialog_proceed",
                secondaryCTATranslationKey = "global_dialog_cancel"
            )
        )
        with(dialog) {
            setOnDangerCTAClicked {
                // The dialog is dismissed before the event is handled, on both buttons.
                dismiss()
                handleViewEvent(ViewEvent.ChangePaymentMethod)
            }
            setOnSecondaryCTAClicked {
                dismiss()
            }
            show()
        }
    }

    private fun showContent(viewState: ViewState.Content) {
        // The arrows are hidden on every Content state before the rows are filled.
        binding.billingInfo.setRightArrowVisible(false)
        binding.paymentInfo.setRightArrowVisible(false)

        binding.paymentInfo.apply {
            setIconRes(viewState.paymentInfo.iconRes)
            setTitleTranslationKey(viewState.paymentInfo.title)
            setSubtitleTranslationKey(viewState.paymentInfo.subTitle)
        }

        // A null billingInfo leaves the row's old data in place, but it is already hidden by
        // observeViewState.
        viewState.billingInfo?.let { data ->
            binding.billingInfo.apply {
                setIconRes(data.iconRes)
                setTitleTranslationKey(data.title)
                setSubtitleTranslationKey(data.subTitle)
            }
        }
    }

    private fun showError(viewState: ViewState.Error) {
        binding.errorInfoView.apply {
            setTitleTranslationKey(viewState.title)
            setStyle(viewState.style)
            setBadgeIconRes(viewState.icon)
            setPrimaryCTATranslationKey(viewState.primaryButtonState.stringKey)
            // The listeners capture this particular Error state, so each new Error replaces the
            // buttons' events as well as their labels.
            setOnPrimaryClick {
                handleViewEvent(viewState.primaryButtonState.event)
            }
            setSecondaryCTATranslationKey(viewState.secondaryButtonState.stringKey)
            setOnSecondaryClick {
                handleViewEvent(viewState.secondaryButtonState.event)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a default action bar before any state arrives. Every later state sets it again,
        // with a title only for Content.
        setupActionBarLocalized()
        setupViews()
        observeViewEvents()
        observeViewState()
        // The request runs last, after the observers are registered. It runs again on every view
        // creation, for example after returning from the back stack.
        getPaymentInfo()
    }

    companion object {
        /**
         * The same key is written by newInstance and read by getPaymentInfo.
         */
        private const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"

        /**
         * The fragment is created through the Dagger factory so its constructor receives
         * viewModelFactory. The cast assumes the factory returns this exact class. The id goes
         * into arguments, which Android keeps across recreation.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, subscriptionId: String): PaymentDetailsFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                PaymentDetailsFragment::class.java.name
            ) as PaymentDetailsFragment).apply {
                arguments = bundleOf(SUBSCRIPTION_ID to subscriptionId)
            }
    }
}
