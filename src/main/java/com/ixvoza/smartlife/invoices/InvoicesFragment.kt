/*
 * Shows invoices one month at a time. A horizontal date selector lets the user pick a month, and
 * picking one asks the view model to load that month's invoices. The view model's view state then
 * decides whether the invoice list, the shared info/error view or the loading indicator is
 * visible. Invoice taps and contact-support taps go to the current router only when it is an
 * InvoicesRouter. Both adapters are created lazily, so the date selector reads the view model's
 * start and end dates only when onViewCreated attaches it.
 */
package com.ixvoza.smartlife.invoices

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.dateSelector.DateSelectorAdapter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.uimodels.Invoice
import com.ixvoza.smartlife.designsystem.components.content.ContentInfoView
import com.ixvoza.smartlife.invoices.databinding.FragmentInvoicesNewBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class InvoicesFragment @Inject constructor(
    factory: ViewModelProvider.Factory,
    getLocalisedString: LocalisedStringV2,
) : BaseFragment(R.layout.fragment_invoices_new) {
    /**
     * The view model is built by the injected factory and scoped to this fragment.
     */
    private val viewModel: InvoicesFragmentViewModel by viewModels {
        factory
    }
    private val invoicesAdapter: InvoicesAdapter by lazy {
        InvoicesAdapter(::onInvoiceClicked, getLocalisedString)
    }

    private val binding by viewBinding(FragmentInvoicesNewBinding::bind)

    /**
     * These are translation keys handed to the date selector, ordered January through December.
     */
    private val monthKeysForLocalisation = listOf(
        "invoices_month_january",
        "invoices_month_february",
        "invoices_month_march",
        "invoices_month_april",
        "invoices_month_may",
        "invoices_month_june",
        "invoices_month_july",
        "invoices_month_august",
        "invoices_month_september",
        "invoices_month_october",
        "invoices_month_november",
        "invoices_month_december",
    )

    private val dateSelectorAdapter: DateSelectorAdapter by lazy {
        DateSelectorAdapter(
            viewModel.startDate,
            viewModel.endDate,
            monthKeysForLocalisation,
            getLocalisedString,
            ::onDateItemClick,
            ::getTextForItem
        )
    }

    /**
     * This is null when the current router is not an InvoicesRouter; invoice taps and
     * contact-support taps then do nothing.
     */
    private val router: InvoicesRouter?
        get() = currentRouter as? InvoicesRouter

    /**
     * The date selector calls back here, so the view model alone decides how a month and year are
     * written on each item.
     */
    private fun getTextForItem(monthLocalised: String, year: Int): String {
        return viewModel.getItemText(monthLocalised, year)
    }

    private fun observeViewStates() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            val hasContent = viewState is InvoicesFragmentViewModel.ViewState.Content
            val isMissing = viewState is InvoicesFragmentViewModel.ViewState.Empty

            binding.rvInvoices.isVisible = hasContent
            // The info text is only shown alongside the invoice list, never with the empty or
            // error view.
            binding.infoText.isVisible = hasContent

            // The info view is shared between the empty and the error state
            binding.infoOrError.isVisible =
                isMissing || viewState is InvoicesFragmentViewModel.ViewState.Error

            // Loading is hidden for every state except Loading. In the Loading state all the flags
            // above are false, so only the indicator remains visible.
            if (isMissing || viewState is InvoicesFragmentViewModel.ViewState.Error || hasContent) {
                binding.loading.gone()
            }
            when (viewState) {
                is InvoicesFragmentViewModel.ViewState.Loading -> {
                    binding.loading.show()
                }

                is InvoicesFragmentViewModel.ViewState.Empty -> {
                    showEmpty(viewState)
                }

                is InvoicesFragmentViewModel.ViewState.Content -> {
                    invoicesAdapter.setInvoices(viewState.invoices)
                }

                is InvoicesFragmentViewModel.ViewState.Error -> {
                    showError(
                        viewState.enableContactSupport,
                        viewState.invoiceMonth,
                        viewState.invoiceYear
                    )
                }
            }
        }
    }

    /**
     * The tapped entry is centred before the fetch starts, so the selection moves even if loading
     * takes time.
     */
    private fun onDateItemClick(position: Int, month: Int, year: Int) {
        binding.rvDateSelector.scrollToCenter(position)
        viewModel.getAllInvoices(month, year)
    }

    private fun onInvoiceClicked(invoice: Invoice) {
        router?.onInvoiceClicked(requireActivity(), invoice.pdfUrl, invoice.service)
    }

    private fun setupActionBar() {
        UiUtils.setupActionBarLocalized(
            fragment = this,
            title = "settings_invoices",
            upNavigationStyle = UpNavigationStyle.Close,
        )
    }

    private fun showEmpty(viewState: InvoicesFragmentViewModel.ViewState.Empty) {
        // Empty and error share this one view, so each path must set every field it cares about.
        binding.infoOrError.run {
            badgeIconRes = viewState.icon
            titleTranslationKey = viewState.titleStringKey

            // Both buttons are cleared because an earlier error state may have set retry and
            // contact-support keys on this same view.
            primaryCTATranslationKey = null
            secondaryCTATranslationKey = null

            style = ContentInfoView.Style.Info
        }
    }

    private fun showError(
        enableContactSupport: Boolean,
        invoiceMonth: Int,
        invoiceYear: Int
    ) {
        binding.infoOrError.run {
            badgeIconRes = com.ixvoza.smartlife.commonui.R.drawable.ic_warning_64dp
            titleTranslationKey = "generic_error_view_title"
            primaryCTATranslationKey = "common_translations_try_again"
            // Retry reloads the month and year carried by the error state, not whatever month the
            // selector currently shows.
            onPrimaryClick = {
                viewModel.getAllInvoices(invoiceMonth, invoiceYear)
            }
            // The key is null unless the error state enables contact support; the click handler is
            // still assigned either way.
            secondaryCTATranslationKey =
                if (enableContactSupport) "settings_contact_support" else null
            onSecondaryClick = {
                router?.startContactSupport(navigator)
            }

            style = ContentInfoView.Style.Error
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        binding.rvInvoices.setAdapter(invoicesAdapter)
        // The selector gets its adapter first and then selects its final item, before observation
        // of the view state begins below.
        binding.rvDateSelector.run {
            setAdapter(dateSelectorAdapter)
            selectFinalItem()
        }

        observeViewStates()
    }
}
