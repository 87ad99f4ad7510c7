/*
 * Shows a bike's device details as a list and routes its clicks to navigation. The device name,
 * device id and hardware id come from the arguments Bundle built by the companion's arguments
 * function. onViewCreated sets up the adapter, observes the view model's state and events, then
 * asks it to load firmware for the device id. Each state is turned into the loading flag, the list
 * content, a snackbar or the full error view. Legal item clicks go through the view model and
 * return as view events that the router opens, while name clicks go straight to the router.
 */
package com.ixvoza.smartlife.vbike.devicedetails.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.devicedetails.DeviceDetailsListAdapter
import com.ixvoza.smartlife.appfoundation.fragments.ListFragment
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbike.devicedetails.viewmodel.DeviceDetailsViewModel
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import javax.inject.Inject

class VBikeDeviceDetailsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : ListFragment() {

    private val viewModel: DeviceDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Fails when first read if the arguments are missing or lack this key, so the fragment must be
     * created with the companion's arguments Bundle.
     */
    private val deviceName by lazy {
        checkNotNull(requireArguments().getString(EXTRA_DEVICE_NAME))
    }

    private val deviceId by lazy {
        checkNotNull(requireArguments().getString(EXTRA_DEVICE_ID))
    }

    private val hardwareId by lazy {
        checkNotNull(requireArguments().getString(EXTRA_HARDWARE_ID))
    }

    /**
     * Cast on each access, so it throws ClassCastException if the current router is not a
     * VBikeNavigation.
     */
    private val router: VBikeNavigation get() = getCurrentRouter() as VBikeNavigation

    override val titleStringKey: String get() = BIKE_DEVICE_DETAILS_TITLE_KEY

    /**
     * Returns null if the list holds no adapter or another adapter type, so callers skip the
     * update.
     */
    override fun getListAdapter(): DeviceDetailsListAdapter? = listRecyclerView.adapter as? DeviceDetailsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observeState, since a state delivered on observe would
        // otherwise find getListAdapter null and drop the list.
        setupAdapter()
        setupView()
        observeState()
        observeEvents()
        loadData()
    }

    private fun setupView() {
        // Retry hides the error view before reloading, so a new loading or content state is not
        // covered by it.
        errorView.setOnPrimaryClick {
            it.hide()
            loadData()
        }
    }

    private fun setupAdapter() {
        listRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = DeviceDetailsListAdapter(
                ::onLegalArgumentClicked,
                ::onDeviceNameClicked,
                getLocalisedString
            )
        }
    }

    private fun observeState() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewStates(viewState)
        }
    }

    private fun handleViewStates(viewState: DeviceDetailsViewModel.ViewState) {
        // Runs for every state, so Content and Error states clear the loading indicator that
        // Loading set.
        handleLoadingState(viewState)
        when (viewState) {
            is DeviceDetailsViewModel.ViewState.Loading -> handleLoadingState(viewState)
            is DeviceDetailsViewModel.ViewState.Content -> showDeviceDetails(viewState)
            is DeviceDetailsViewModel.ViewState.Error -> handleError(viewState)
        }
    }

    private fun handleError(viewState: DeviceDetailsViewModel.ViewState.Error) {
        // Missing firmware only shows a snackbar, while missing details replace the screen with
        // the error view and its retry action.
        when (viewState) {
            is DeviceDetailsViewModel.ViewState.Error.FirmwareNotAvailable -> showErrorSnackbar(viewState.errorKey)
            is DeviceDetailsViewModel.ViewState.Error.DeviceDetailsNotAvailable -> displayErrorView(viewState.errorKey)
        }
    }

    private fun observeEvents() {
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            handleViewEvents(viewEvent)
        }
    }

    private fun loadData() {
        viewModel.getFirmware(deviceId)
    }

    private fun showDeviceDetails(viewState: DeviceDetailsViewModel.ViewState.Content) {
        showContent()
        getListAdapter()?.submitList(viewState.deviceDetailsList)
    }

    private fun handleViewEvents(viewEvent: DeviceDetailsViewModel.ViewEvent) {
        with(viewEvent) {
            // The router opens each legal item using the event's url, title and PDF name.
            router.onLegalAgreementItemClicked(
                getNavigator(),
                url,
                title,
                pdfName
            )
        }
    }

    private fun handleLoadingState(viewState: DeviceDetailsViewModel.ViewState) {
        setLoading(viewState is DeviceDetailsViewModel.ViewState.Loading)
    }

    private fun onLegalArgumentClicked(title: String, url: String) {
        // The device name is passed along with the clicked item; navigation happens only from
        // handleViewEvents when viewEvent emits.
        viewModel.navigateTo(title, url, deviceName)
    }

    private fun onDeviceNameClicked(name: String) = router.onVbikeEditDeviceNameClicked(getNavigator(), deviceId, hardwareId, name)

    private fun showErrorSnackbar(message: String) {
        SmartLifeSnackbar.makeError(
            requireContext(),
            requireView(),
            SmartLifeSnackbar.Content(
                title = "generic_error_view_title",
                subtitle = message
            )
        ).show()
    }

    companion object {
        private const val BIKE_DEVICE_DETAILS_TITLE_KEY = "device_details_edit_page_title"

        /**
         * These keys must match the lookups in the lazy properties above, or reading them fails.
         */
        private const val EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME"
        private const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
        private const val EXTRA_HARDWARE_ID = "KEY_HARDWARE_ID"

        fun arguments(
            deviceId: String,
            hardwareId: String,
            deviceName: String
        ) = Bundle().apply {
            putString(EXTRA_DEVICE_NAME, deviceName)
            putString(EXTRA_DEVICE_ID, deviceId)
            putString(EXTRA_HARDWARE_ID, hardwareId)
        }
    }
}
