/*
 * Wires a device's emergency contacts screen: setupView starts collecting the FAQ view model's
 * state, triggers its load, sets up the update button and prime contact, then calls the parent's
 * setupView. A Success state fills the inherited faqUrl field, and tapping update copies the
 * adapter's contacts into device and hands navigation to the router.
 */
package com.ixvoza.smartlife.services.trusted

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.services.trusted.adapters.ContactConfigurationRecyclerViewAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch

class EmergencyContactsConfigurationDeviceDetailsFragment @Inject constructor(
  private val viewModelFactory: ViewModelProvider.Factory
) : EmergencyContactsConfigurationFragment() {

    private val viewModel: EmergencyContactsConfigurationFaqViewModel by viewModels { viewModelFactory }

    private fun observeViewState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // viewState is a StateFlow, so collection gets the current value at once and again
                // after each restart; Idle is ignored.
                viewModel.viewState.collect { viewState ->
                    when (viewState) {
                        is EmergencyContactsConfigurationFaqViewModel.ViewState.Success -> {
                            faqUrl = viewState.faqUrl
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun setupUpdateButton() {
        // Only a new list with no existing contacts starts disabled; otherwise the button's
        // enabled state is left as it was.
        if (isNewList && device.contactList.isEmpty()) {
            updateBtn.isEnabled = false
        }
        updateBtn.setOnClickListener {
            // Throws if the adapter is not a ContactConfigurationRecyclerViewAdapter or if
            // getContacts returns null.
            val adapter = contactsList.adapter as ContactConfigurationRecyclerViewAdapter
            val contacts = adapter.getContacts()!!
            device.updateContacts(contacts)
            requiredRouter().onUpdateEmergencyContacts(navigator, isNewList)
        }
    }

    override fun setupView() {
        setupActionBarLocalized(
            "toolbar_smart_home_additional_contact"
        )
        observeViewState()
        viewModel.setup()
        setupUpdateButton()
        setupPrimeContact(device.primeContact)
        super.setupView()
    }
}
