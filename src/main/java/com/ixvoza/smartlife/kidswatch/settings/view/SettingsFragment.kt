/*
 * Shows a kids watch's settings list and turns taps and deep links into navigation. The view model
 * feeds two streams: view states, whose settings list goes to the base class's adapter, and
 * one-off view events, each mapped to a router call. Device id, name and owned flag come from the
 * bundle built by arguments() and are read lazily. The router is also built lazily from the
 * current router. onViewCreated registers both observers and then starts the view model, and each
 * state is checked against any pending deep link.
 */
package com.ixvoza.smartlife.kidswatch.settings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.fragments.settings.BaseSettingsFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.kidswatch.KidsWatchRouterHelper
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentSettingsBinding
import com.ixvoza.smartlife.kidswatch.settings.viewmodel.SettingsViewModel
import javax.inject.Inject

class SettingsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val daggerFragmentFactory: DaggerFragmentFactory,
    private val helpNavigation: HelpNavigation,
    private val dashboardNavigation: DashboardNavigation
) : BaseSettingsFragment<SettingsViewModel.ViewEvent>(R.layout.fragment_settings) {

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * requireArguments throws IllegalStateException with no bundle, and requireNotNull throws
     * IllegalArgumentException if the key is absent. Being lazy, this fails on first read, which
     * is the start call in onViewCreated.
     */
    private val deviceId: String by lazy {
        requireNotNull(requireArguments().getString(KEY_DEVICE_ID))
    }

    private val deviceName: String by lazy {
        requireNotNull(requireArguments().getString(KEY_DEVICE_NAME))
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so an absent flag reads as not owned.
     */
    private val owned: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_OWNED)
    }

    /**
     * Built on first navigation. getCurrentRouter() must be non-null by then, or the !! throws
     * NullPointerException.
     */
    private val router: KidsWatchRouterHelper by lazy {
        KidsWatchRouterHelper(
            getCurrentRouter()!!,
            daggerFragmentFactory,
            helpNavigation,
            dashboardNavigation
        )
    }

    override val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    companion object {
        const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        const val KEY_DEVICE_NAME = "KEY_DEVICE_NAME"
        const val EXTRA_OWNED = "KEY_OWNED"

        /**
         * Writes all three keys the lazy fields read, so a fragment created with this bundle
         * passes the requireNotNull checks.
         */
        fun arguments(
            deviceId: String,
            deviceName: String,
            owned: Boolean
        ) = Bundle().apply {
            putString(KEY_DEVICE_ID, deviceId)
            putString(KEY_DEVICE_NAME, deviceName)
            putBoolean(EXTRA_OWNED, owned)
        }
    }

    /**
     * Each branch looks up the activity's navigator when the event arrives and passes this
     * fragment's deviceId. Event types not listed fall to else and are ignored.
     */
    private fun handleViewEvents(viewEvent: SettingsViewModel.ViewEvent) {
        when (viewEvent) {
            is SettingsViewModel.ViewEvent.NavigateToChildProfileSetting -> {
                val navigator = requireActivity().getNavigator()
                router.onChildProfileSettingEvent(
                    navigator, deviceId
                )
            }
            is SettingsViewModel.ViewEvent.NavigateToAdminProfileSetting -> {
                val navigator = requireActivity().getNavigator()
                router.onAdminProfileSettingEvent(
                    navigator, deviceId
                )
            }
            is SettingsViewModel.ViewEvent.NavigateToGuestProfileSetting -> {
                val navigator = requireActivity().getNavigator()
                router.onGuestProfileSettingEvent(
                    navigator, deviceId
                )
            }
            is SettingsViewModel.ViewEvent.NavigateToManageGuestsSetting -> {
                val navigator = requireActivity().getNavigator()
                router.onManageGuestsListEvent(
                    navigator, deviceId
                )
            }
            is SettingsViewModel.ViewEvent.NavigateToFirmwareSetting -> {
                val navigator = requireActivity().getNavigator()
                router.onFirmwareEvent(
                    navigator, deviceId
                )
            }
            is SettingsViewModel.ViewEvent.NavigateToDeviceDetails -> {
                // Unlike the other branches, device details gets the device name and a fixed
                // device type rather than the id.
                val navigator = requireActivity().getNavigator()
                router.onDeviceDetailsClicked(
                    navigator, deviceName, DeviceTypes.tcl_kids_watch_2
                )
            }
            is SettingsViewModel.ViewEvent.NavigateToTutorials -> {
                val navigator = requireActivity().getNavigator()
                router.onTutorialClicked(
                    navigator, deviceId
                )
            }
            else -> Unit
        }
    }

    /**
     * The list is submitted before the deep-link check, and both use the same state. A link
     * therefore routes only if that state's list has the matching entry.
     */
    private fun handleViewStates(viewState: SettingsViewModel.ViewState) {
        getSettingsAdapter().submitList(viewState.settings)
        navigateForDeepLink(viewState)
    }

    /**
     * Runs on every view state. A pending deep link routes only if the matching setting is in this
     * state's list. Either way it is then reset so later states do not retry it.
     */
    private fun navigateForDeepLink(viewState: SettingsViewModel.ViewState) {
        when (val currentDeepLink = viewModel.currentDeepLink) {
            is DeepLink.Firmware -> onFirmwareDeepLink(currentDeepLink, viewState)
            is DeepLink.ManageGuests -> onManageGuestsDeepLink(currentDeepLink, viewState)
            else -> Unit
        }.exhaustive
    }

    private fun onFirmwareDeepLink(
        deepLink: DeepLink.Firmware,
        viewState: SettingsViewModel.ViewState
    ) {
        Logger.d("Firmware deeplink")
        // Suppose a state's list has no Firmware entry. The link is still reset, so a later state
        // that does list Firmware will not route to it.
        if (viewState.settings.any { it is SettingsViewModel.ViewState.Firmware }) {
            Logger.d("Route to firmware", deepLink)
            // Routes with the deep link's own deviceUID, not the deviceId argument.
            router.onFirmwareEvent(requireActivity().getNavigator(), deepLink.deviceUID)
            viewModel.resetDeepLink()
        } else {
            Logger.d("No settings available for firmware", deepLink)
            viewModel.resetDeepLink()
        }
    }

    private fun onManageGuestsDeepLink(
        deepLink: DeepLink.ManageGuests,
        viewState: SettingsViewModel.ViewState
    ) {
        // Same rule as firmware. If the ManageGuests entry is missing from this state, the link is
        // dropped rather than kept.
        if (viewState.settings.any { it is SettingsViewModel.ViewState.ManageGuests }) {
                Logger.d("Route to manage guests", deepLink)
                router.onManageGuestsListEvent(requireActivity().getNavigator(), deepLink.deviceUID)
                viewModel.resetDeepLink()
        } else {
            Logger.d("No settings available for managing guests", deepLink)
            viewModel.resetDeepLink()
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so delivery stops when the view is destroyed
     * and resumes once a new view registers them again.
     */
    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewStates(it)
        }
        viewModel.viewEvent.observe(viewLifecycleOwner) {
            handleViewEvents(it)
        }
    }

    /**
     * Read through the binding, so the base class may use it only while a view exists.
     */
    override val recyclerView: RecyclerView get() = binding.settingsRecyclerView

    override fun onDestroyView() {
        // The binding is touched only when a view exists. The adapter is then detached before the
        // base class tears the view down.
        if (view != null) {
            binding.settingsRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before start, so states and events it produces reach the
        // handlers.
        setupObservers()
        viewModel.start(owned, deviceId)
    }
}
