/*
 * Shows a device's notification preferences as a list driven by a view model built from the
 * factory a subclass passes in. On view creation the factory receives the fragment arguments, the
 * adapter is wired with switch, link and router callbacks, and state and event observers are
 * attached before the first load, which the error view's primary action repeats. Each state
 * replaces the adapter's list, and a switch toggle sends a changed copy of its row back to the
 * view model. Subclasses react to events by overriding the empty hooks.
 */
package com.ixvoza.smartlife.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.ListFragment
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

abstract class NotificationListFragment(private val viewModelFactory: NotificationListViewModelFactory) : ListFragment() {

    companion object {
        const val EXTRA_DEVICE_UID = "bundle.deviceUID"
        const val EXTRA_DEVICE_TYPE = "bundle.deviceType"

        /**
         * Stores both values under the keys above; onViewCreated hands this bundle to the factory
         * through bindBundle.
         */
        fun arguments(deviceUID: String, deviceType: String) = Bundle().apply {
            putString(EXTRA_DEVICE_UID, deviceUID)
            putString(EXTRA_DEVICE_TYPE, deviceType)
        }
    }

    /**
     * The position indexes the adapter's current list, not the view model's data.
     */
    private val onSwitchCheckedChangedListener: (position: Int, isChecked: Boolean) -> Unit = { position, isChecked ->
        handleCheckedState(isChecked, position)
    }
    private val onRouterItemRequested: (item: NotificationListItem.RouterNotificationListItem) -> Unit = { item ->
        viewModel.onRouterItemRequested(item)
    }

    /**
     * Read once in setupNotificationList, so an override must be set by onViewCreated; null gives
     * the adapter no link handler.
     */
    protected open val onLinkClickedListener: ((item: NotificationListItem.PreferenceNotificationListItem) -> Unit)? =
        null
    /**
     * Sent to every loadNotificationList call, both the first load and each retry.
     */
    protected open val deviceFunctionName: DeviceFunction? = null
    protected val viewModel: NotificationListViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before anything below touches viewModel, whose first access creates it through
        // this same factory.
        viewModelFactory.bindBundle(arguments)
        setupNotificationList()
        observeViewStates()
        observeViewEvents()
        viewModel.loadNotificationList(deviceFunctionName)
        errorView.onPrimaryClick = {
            viewModel.loadNotificationList(deviceFunctionName)
        }
    }

    protected open fun onShowAutomatedCallsLink() {}

    override fun getListAdapter(): NotificationListAdapter? =
        listRecyclerView.adapter as? NotificationListAdapter

    protected open fun onInviteGuestFlowRequest(device: Device) {}
    protected open fun onNotificationsDisabled() {}

    /**
     * Saving only swaps in the list; the content or error view is not switched, and isLoading was
     * already cleared.
     */
    private fun handelSavingState(viewState: NotificationListViewModel.ViewState.Saving) {
        getListAdapter()?.submitList(viewState.notificationList)
    }

    private fun handleCheckedState(isChecked: Boolean, position: Int) {
        // Returns quietly when no adapter is attached yet.
        val model = getListAdapter()?.currentList?.get(position) ?: return
        // The copy differs from the shown row only in isChecked; the adapter keeps the old row
        // until the view model emits a new state.
        val item = (model as NotificationListItem.PreferenceNotificationListItem).copy(isChecked = isChecked)
        viewModel.setNotificationPreference(item)
    }

    private fun handleLoadingState(viewState: NotificationListViewModel.ViewState) {
        // Only Loading sets the flag, so every other state clears it.
        isLoading = (viewState is NotificationListViewModel.ViewState.Loading)
    }

    private fun observeViewEvents() {
        // Each event goes to an overridable hook that does nothing here.
        viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is NotificationListViewModel.ViewEvent.ShowAutomatedCallsLink -> onShowAutomatedCallsLink()
                is NotificationListViewModel.ViewEvent.NotificationsDisabledWarning -> onNotificationsDisabled()
                is NotificationListViewModel.ViewEvent.InviteGuestsRouteRequested -> onInviteGuestFlowRequest(
                    event.device
                )
            }
        }
    }

    private fun observeViewStates() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateNotificationListViewState(it)
        }
    }

    private fun setupNotificationList() {
        listRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        listRecyclerView.adapter =
            NotificationListAdapter(onSwitchCheckedChangedListener, onLinkClickedListener, onRouterItemRequested)
    }

    /**
     * The error view is keyed by viewState.key, and the state's list stays visible behind it.
     */
    private fun showError(viewState: NotificationListViewModel.ViewState.Error) {
        getListAdapter()?.submitList(viewState.notificationList)
        displayErrorView(viewState.key)
    }

    private fun updateNotificationListViewState(
        viewState: NotificationListViewModel.ViewState
    ) {
        // This runs for every state so leaving Loading clears the flag; the Loading branch below
        // repeats it to no further effect.
        handleLoadingState(viewState)
        when (viewState) {
            is NotificationListViewModel.ViewState.Success -> {
                showContent()
                getListAdapter()?.submitList(viewState.notificationList)
            }
            is NotificationListViewModel.ViewState.Loading -> handleLoadingState(viewState)
            is NotificationListViewModel.ViewState.Error -> showError(viewState)
            is NotificationListViewModel.ViewState.Saving -> handelSavingState(viewState)
        }
    }
}
