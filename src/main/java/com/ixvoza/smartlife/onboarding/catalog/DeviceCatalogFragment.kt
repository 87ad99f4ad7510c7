/*
 * Shows a catalog of devices and turns the view model's states and one-off events into screen
 * updates and router navigation. Each state toggles the list, the error view and the loader, and
 * content also retitles the action bar and fills the adapter. Device clicks go from the adapter to
 * the view model, which answers with events that open the terms dialog, start onboarding or show
 * the not-eligible or disabled screens. The adapter is built once in onCreate, attached to each
 * new view and detached in onDestroyView. Terms acceptance comes back as a fragment result and is
 * passed to the view model.
 */
package com.ixvoza.smartlife.onboarding.catalog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.customviews.RecyclerViewVerticalSpaceDecoration
import com.ixvoza.smartlife.commonui.dialogs.TCDialogFragment
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.OnboardingRouter
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentDeviceCatalogBinding
import java.net.UnknownHostException
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class DeviceCatalogFragment @Inject constructor(
        private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_device_catalog) {
    private val viewModel: DeviceCatalogViewModel by viewModels { viewModelFactory }

    private val binding: FragmentDeviceCatalogBinding by viewBinding(FragmentDeviceCatalogBinding::bind)

    private lateinit var adapter: DeviceCatalogRecyclerViewAdapter

    /**
     * Looked up on every access; when the current router is not an OnboardingRouter this is null
     * and every navigation call below does nothing.
     */
    private val router: OnboardingRouter?
        get() = currentRouter as? OnboardingRouter

    private fun handleViewEvent(viewEvent: DeviceCatalogViewModel.ViewEvent) {
        when (viewEvent) {
            is DeviceCatalogViewModel.ViewEvent.RequestTCAcceptance -> {
                // A missing terms or privacy URL is passed on as an empty string.
                router?.also { router ->
                    router.showTCDialog(navigator, this@DeviceCatalogFragment,
                            viewEvent.deviceCatalog.termsAndConditionsUrl ?: "",
                            viewEvent.deviceCatalog.privacyPolicyUrl ?: "")
                }
            }
            is DeviceCatalogViewModel.ViewEvent.StartOnboarding -> {
                router?.startOnboarding(navigator, viewEvent.deviceOnboardingType)
            }
            is DeviceCatalogViewModel.ViewEvent.CustomerNotEligible -> {
                router?.onCustomerNotEligibleError(navigator)
            }
            is DeviceCatalogViewModel.ViewEvent.OnboardingForbidden -> {
                router?.onOnboardingDisabled(navigator, viewEvent.info)
            }
        }
    }

    private fun handleViewState(viewState: DeviceCatalogViewModel.ViewState): FragmentDeviceCatalogBinding {
        return binding.apply {
            // The list and the error view follow the state type directly, so at most one of them
            // is visible; Loading hides both and only shows the loader.
            deviceCatalogList.isVisible = viewState is DeviceCatalogViewModel.ViewState.Content
            errorView.isVisible = viewState is DeviceCatalogViewModel.ViewState.Error
            if (viewState is DeviceCatalogViewModel.ViewState.Content) {
                this@DeviceCatalogFragment.setupActionBarLocalized("toolbar_title_add_device")
                adapter.updateItems(viewState.content)
                loader.isVisible = false
            } else if (viewState is DeviceCatalogViewModel.ViewState.Error) {
                // A failed host lookup shows the no-internet variant with its subtitle; any other
                // error shows the generic variant with the subtitle hidden.
                if (viewState.error is UnknownHostException) {
                    showError(true, false)
                } else {
                    showError(noInternet = false, hideSubtitle = true)
                }
                loader.isVisible = false
            } else if (viewState is DeviceCatalogViewModel.ViewState.Loading) {
                loader.isVisible = true
            }
        }
    }

    private fun setUpAdapter() {
        adapter = DeviceCatalogRecyclerViewAdapter(
            onDeviceItemClicked = viewModel::onDeviceSelected,
            onShowInfoDialog = ::showInfoDialog
        )
    }

    private fun showError(noInternet: Boolean = true, hideSubtitle: Boolean = false) {
        // Retry puts the error view into its loading look and reruns the eligibility check; the
        // outcome comes back through viewState.
        binding.errorView.showAsGenericError(noInternet, hideSubtitle) {
            binding.errorView.setLoading(true)
            viewModel.checkCustomerEligibility()
        }
    }

    private fun showInfoDialog() {
        router?.showInfoDialog(navigator, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Continue only when the terms dialog was accepted while acceptance is still pending
        setFragmentResultListener("requestKey") { _, bundle ->
            val result = bundle.getParcelable<TCDialogFragment.Result>("resultKey")
            if (result == TCDialogFragment.Result.ACCEPTED && viewModel.viewEvent.value is DeviceCatalogViewModel.ViewEvent.RequestTCAcceptance) {
                viewModel.onTermsAccepted()
            }
        }
        // Built in onCreate rather than with the view, so the same adapter and its items survive
        // view recreation.
        setUpAdapter()
    }

    override fun onDestroyView() {
        // Detaching here keeps the adapter, which lives as long as the fragment, from holding on
        // to the destroyed RecyclerView.
        binding.deviceCatalogList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deviceCatalogList.adapter = adapter
        // Each view creation gets a new RecyclerView, so this decoration is added once per list.
        binding.deviceCatalogList.addItemDecoration(
            RecyclerViewVerticalSpaceDecoration(
                activity,
                resources.getDimensionPixelSize(R.dimen.device_catalog_vertical_space_separation),
                true
            )
        )
        // This first title is replaced by the localized add-device title once content arrives.
        setupActionBarLocalized()
        // Observing with the view's lifecycle stops updates once the view is destroyed, so binding
        // is only touched while a view exists.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
    }
}
