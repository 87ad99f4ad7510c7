/*
 * Shows a device's details as a list. The fragment is built through Dagger and gets the device
 * name and type name from its arguments bundle. When it is created, it asks its view model to load
 * details for that type, and it shows each Content view state in a RecyclerView. Taps on legal
 * agreement rows go to the dashboard router, with the device name added in front of the row title.
 */
package com.ixvoza.smartlife.dashboard.tracker.devicedetailslist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.devicedetails.DeviceDetailsListAdapter
import com.ixvoza.smartlife.appfoundation.fragments.ListFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class CurveDeviceDetailsListFragment @Inject constructor(
    private val viewModelFactory: CurveDeviceDetailsListViewModelFactory,
    private val getLocalisedString: LocalisedStringV2
) : ListFragment() {

    companion object {

        private const val EXTRA_DEVICE_NAME = "bundle.deviceName"
        private const val EXTRA_DEVICE_TYPE_NAME = "bundle.deviceType.name"

        /**
         * Building through the factory supplies the injected constructor parameters, and assigning
         * arguments goes through the overridden setArguments, which fills deviceName and
         * deviceTypeName at once.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceName: String,
            deviceType: DeviceTypes
        ): CurveDeviceDetailsListFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                CurveDeviceDetailsListFragment::class.java.name
            ) as CurveDeviceDetailsListFragment).apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DEVICE_NAME, deviceName)
                    // The enum is stored by name and read back as a plain string, which is passed
                    // as-is to loadDeviceDetailsList.
                    putString(EXTRA_DEVICE_TYPE_NAME, deviceType.name)
                }
            }
    }

    private val curveDeviceDetailsListViewModel: CurveDeviceDetailsListViewModel by viewModels { viewModelFactory }

    override val titleStringKey = "tracker_settings_device_profile_device_details"

    private lateinit var deviceName: String
    private lateinit var deviceTypeName: String

    /**
     * Looked up on every access, this is null when the current router is not a DashboardRouter,
     * and a row tap then does nothing.
     */
    private val router: DashboardRouter?
        get() = getCurrentRouter() as? DashboardRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // deviceTypeName must already be set by setArguments, or reading the lateinit here throws.
        curveDeviceDetailsListViewModel.loadDeviceDetailsList(deviceTypeName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDeviceDetailsList()
        observeViewStates()
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        // A null bundle or a missing key both give an empty string.
        deviceName = args?.getString(EXTRA_DEVICE_NAME, "").orEmpty()
        deviceTypeName = args?.getString(EXTRA_DEVICE_TYPE_NAME, "").orEmpty()
    }

    private fun setupDeviceDetailsList() {
        setLoading(false)

        getListRecyclerView().apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = DeviceDetailsListAdapter(
                onLegalAgreementItemClickListener = { title, url ->
                    val itemTitle = deviceName.plus(" ").plus(title)
                    router?.onLegalAgreementItemClicked(getNavigator(), url, title, itemTitle)
                },
                localisedString = getLocalisedString
            )
        }
    }

    private fun observeViewStates() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        curveDeviceDetailsListViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateTrackerDeviceListViewState(viewState)
        }
    }

    private fun updateTrackerDeviceListViewState(viewState: CurveDeviceDetailsListViewModel.ViewState) {
        when (viewState) {
            is CurveDeviceDetailsListViewModel.ViewState.Content -> {
                // Only Content states change the list.
                getListAdapter()?.submitList(viewState.deviceDetailsList)
            }
        }
    }

    override fun getListAdapter(): DeviceDetailsListAdapter? {
        // The safe cast gives null when there is no view or the adapter is of another type, so
        // submitList is skipped.
        return getListRecyclerView()?.adapter as? DeviceDetailsListAdapter
    }
}
