/*
 * Runs the onboarding variant of the emergency contacts configuration screen on top of
 * EmergencyContactsConfigurationFragment. setupView wires the toolbar, starts collecting the FAQ
 * view model's state, calls its setup, then fills the prime contact and update button before the
 * parent's setupView. A successful state writes the FAQ link into the inherited faqUrl field.
 * Pressing update renumbers the device's contacts and hands control to the router.
 */
package com.ixvoza.smartlife.services.trusted

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

class EmergencyContactsConfigurationOnboardingFragment @Inject constructor(private val viewModelFactory: ViewModelProvider.Factory) : EmergencyContactsConfigurationFragment() {

    private val viewModel: EmergencyContactsConfigurationFaqViewModel by viewModels { viewModelFactory }

    private fun observeViewState() {
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect {
                    when (it) {
                        is EmergencyContactsConfigurationFaqViewModel.ViewState.Success -> {
                            // Only Success changes faqUrl; other states keep the last value.
                            this@EmergencyContactsConfigurationOnboardingFragment.faqUrl = it.faqUrl
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setupButtons() {
        // Evaluated once during setup, so an empty list leaves the button disabled.
        updateBtn.isEnabled = device.contactList.isNotEmpty()
        updateBtn.setOnClickListener {
            Logger.d(this.javaClass,"Updating contacts priority order...")
            // Priorities follow list position starting at 1; three contacts get 1, 2 and 3.
            device.contactList.forEachIndexed { index, contact -> contact.priorityOrder = index + 1 }
            requiredRouter().onUpdateEmergencyContacts(
                getNavigator(),
                isNewList
            )
        }
    }

    override fun setupView() {
        setupActionBarLocalized(
            "toolbar_smart_home_additional_contact",
            upNavigationStyle = UpNavigationStyle.Hidden
        )
        // Collection is launched before setup() is called on the view model.
        observeViewState()
        viewModel.setup()
        setupPrimeContact(device.primeContact)
        setupButtons()

        super.setupView()
    }

    override fun onBackPressed() {
        // disable back btn
    }
}
