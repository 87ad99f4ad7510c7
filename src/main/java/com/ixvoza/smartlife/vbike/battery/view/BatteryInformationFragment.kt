/*
 * Shows a list of battery information. When the view is created, it sets a localized action bar
 * title and attaches a list adapter to the binding's list. It then asks the view model to load
 * information and observes its view state, passing each state's list to the adapter. The adapter
 * must exist before the first state arrives, and the order of calls in onViewCreated ensures this.
 */
package com.ixvoza.smartlife.vbike.battery.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryInformationViewModel
import com.ixvoza.smartlife.vbike.databinding.FragmentBikeBatteryInformationBinding
import javax.inject.Inject

class BatteryInformationFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedStringV2: LocalisedStringV2
) : BaseFragment(R.layout.fragment_bike_battery_information) {

    private val binding by viewBinding(FragmentBikeBatteryInformationBinding::bind)

    private val viewModel by viewModels<BatteryInformationViewModel> { viewModelFactory }

    /**
     * This is assigned only in setupAdapter, so reading it before that call throws.
     */
    private lateinit var batteryInformationAdapter: BatteryInformationListAdapter

    private fun handleViewState(viewState: BatteryInformationViewModel.ViewState) {
        batteryInformationAdapter.update(viewState.list)
    }

    private fun observeState() {
        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    private fun setupAdapter() {
        batteryInformationAdapter = BatteryInformationListAdapter(
            getLocalisedStringV2
        )
        binding.batteryInformationList.adapter = batteryInformationAdapter
    }

    private fun setupToolbar() {
        setupActionBarLocalized("vbike_battery_info_title")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // This must run before observeState, because each delivered state goes straight to the
        // adapter.
        setupAdapter()
        viewModel.loadInformation()
        observeState()
    }
}
