/*
 * Drives a device's notification settings screen. It builds the list of preferences that the
 * device's type and setup support, merges that list with the preferences stored for the device,
 * and saves toggles one at a time. Loads and saves run in viewModelScope coroutines and report
 * progress through viewState as Loading, Saving, Success or Error. One-off prompts and navigation
 * go out through viewEvent instead. The merged list in notificationPreferencesSupportedByDevice is
 * the shared state: loading fills it, each successful save rewrites it, and the saving and error
 * states derive their lists from it.
 */
package com.ixvoza.smartlife.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.notifications.NotificationsGateway
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.notificationlist.NotificationPreference
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.devicedetails.notificationpreferences.NotificationPreferencesRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class NotificationListViewModel(
    private val deviceUID: String,
    private val deviceType: DeviceTypes,
    private val repository: NotificationPreferencesRepository,
    private val deviceRepository: DeviceRepository,
    private val notificationsGateway: NotificationsGateway,
    private val notificationDefaultPreferences: NotificationDefaultPreferences
) : BaseViewModel() {

    /**
     * Assigned inside the load coroutine just before onLoadSuccess reads it, so it is always set
     * by the time the merge runs; reading it before any load would throw.
     */
    private lateinit var supportedNotificationsPreference: List<NotificationListItem>

    /**
     * Starts as Loading so observers show progress before the first load posts anything.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    /**
     * The merged list on screen; onLoadSuccess and onSaveSuccess replace its contents in place
     * instead of reassigning the property.
     */
    private val notificationPreferencesSupportedByDevice = mutableListOf<NotificationListItem>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun loadNotificationList(deviceFunction: DeviceFunction? = null) {
        // The permission check runs in its own coroutine alongside the load, so the disabled
        // warning can arrive before or after the list.
        checkNotificationsCanBeShown()
        viewModelScope.launch {  
            onLoadingStarted()

            val device: Device = deviceRepository.getDeviceSuspend(deviceUID)
            // The supported set depends on device type, whether the device is owned, the optional
            // function filter and the pet use case, all read from the freshly fetched device.
            supportedNotificationsPreference = notificationDefaultPreferences
                .getSupportedNotificationPreferences(
                    deviceType, device.owned, deviceFunction, isCurvePetUseCase(device)
                )

            // Stored preferences are fetched only after the supported set exists, because
            // onLoadSuccess filters against it.
            when (val result = repository.getNotificationPreferences(deviceUID)) {
                is Success -> onLoadSuccess(result.data)
                is Error -> onError(result.throwable)
            }
        }
    }

    private fun checkNotificationsCanBeShown() {
        // Any exception from areNotificationsEnabled ends in onError, so the screen switches to
        // the Error state rather than the coroutine failing silently.
        val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
            onError(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            if (!notificationsGateway.areNotificationsEnabled()) {
                viewEventEmitter.postValue(ViewEvent.NotificationsDisabledWarning)
            }
        }
    }

    /**
     * With customInfo, usageData or the name missing, the chain yields null, and the null-safe
     * equals compares null with the PET name instead of throwing.
     */
    private fun isCurvePetUseCase(device: Device): Boolean =
            device.customInfo?.usageData?.useCaseName.equals(DeviceUseCase.Name.PET.raw, ignoreCase = true)

    /**
     * The Error state carries the preference items all re-enabled, so the user can retry; router
     * items are dropped because toggleEnabledState keeps only preference items.
     */
    private fun onError(throwable: Throwable) {
        Logger.e("Notification preference error", throwable)
        viewStateEmitter.postValue(
            ViewState.Error("tracker_something_gone_wrong", toggleEnabledState(true)))
    }

    /**
     * Keeps the order of the supported set. Router items are always added, while each preference
     * item decides through addToPreferences whether and how it joins the list.
     */
    private fun onLoadSuccess(notificationPreferences: List<NotificationPreference>) {
        notificationPreferencesSupportedByDevice.clear()
        supportedNotificationsPreference.forEach {
            when (it) {
                is NotificationListItem.PreferenceNotificationListItem ->
                    it.addToPreferences(notificationPreferences, notificationPreferencesSupportedByDevice)
                is NotificationListItem.RouterNotificationListItem ->
                    notificationPreferencesSupportedByDevice.add(it)
            }
        }
        viewStateEmitter.postValue(
            ViewState.Success(notificationPreferencesSupportedByDevice))
    }

    private fun onLoadingStarted() {
        viewStateEmitter.postValue(ViewState.Loading)
    }

    /**
     * Only the item matching the saved one by isTheSame takes the new checked value and is
     * re-enabled; every other item passes through unchanged.
     */
    private fun onSaveSuccess(itemPreference: NotificationListItem.PreferenceNotificationListItem) {
        val newNotificationList = notificationPreferencesSupportedByDevice.map {
            if (it is NotificationListItem.PreferenceNotificationListItem &&
                    it.isTheSame(itemPreference)) {
                it.copy(isChecked = itemPreference.isChecked, isEnabled = true)
            } else {
                it
            }
        }
        notificationPreferencesSupportedByDevice.clear()
        notificationPreferencesSupportedByDevice.addAll(newNotificationList)
        viewStateEmitter.postValue(ViewState.Success(notificationPreferencesSupportedByDevice))
    }

    /**
     * Posts the toggled list before the repository call, so the screen reflects the pending change
     * while saving.
     */
    private fun onSavingStarted(itemPreference: NotificationListItem.PreferenceNotificationListItem) {
        val list = notificationPreferencesSupportedByDevice.mapToToggledItem(itemPreference)
        viewStateEmitter.postValue(ViewState.Saving(list))
    }

    /**
     * Only the CALL channel has a link; any other channel throws UnsupportedOperationException.
     */
    fun onLinkClicked(itemPreference: NotificationListItem.PreferenceNotificationListItem) {
        when (itemPreference.channel) {
            NotificationPreference.Channel.CALL -> viewEventEmitter.postValue(ViewEvent.ShowAutomatedCallsLink)
            else -> throw UnsupportedOperationException("Unhandled channel click: ${itemPreference.channel}")
        }
    }

    fun onRouterItemRequested(item: NotificationListItem.RouterNotificationListItem) {
        viewModelScope.launch {

            // The device is fetched again at tap time, so the route receives its current state.
            val device: Device = deviceRepository.getDeviceSuspend(deviceUID)
            viewEventEmitter.postValue(ViewEvent.InviteGuestsRouteRequested(device))
        }
    }

    fun setNotificationPreference(itemPreference: NotificationListItem.PreferenceNotificationListItem) {
        // Built synchronously from the list as it stands at the tap, before the coroutine starts.
        val preferenceToUpdate =
            NotificationPreference(itemPreference.preferenceName, updatePreferences(itemPreference))

        viewModelScope.launch {
            
            // Saving is posted first. Success then rewrites the list, and an Error result posts
            // the Error state with items re-enabled.
            onSavingStarted(itemPreference)

            when (val result = repository.setNotificationPreferences(deviceUID, preferenceToUpdate)) {
                is Success -> onSaveSuccess(itemPreference)
                is Error -> onError(result.throwable)
            }
        }
    }

    /**
     * For example, [router, prefA(isEnabled=false)] with true gives [prefA(isEnabled=true)], and
     * the default false disables every preference item.
     */
    private fun toggleEnabledState(
        isEnabled: Boolean = false
    ) = notificationPreferencesSupportedByDevice
        .filterIsInstance<NotificationListItem.PreferenceNotificationListItem>()
        .map {
            it.copy(isEnabled = isEnabled)
        }

    private fun updatePreferences(
        itemPreference: NotificationListItem.PreferenceNotificationListItem
    ) = notificationPreferencesSupportedByDevice.mapToChannelsCheckedPair(itemPreference)

    sealed class ViewEvent {
        object ShowAutomatedCallsLink : ViewEvent()
        object NotificationsDisabledWarning : ViewEvent()
        data class InviteGuestsRouteRequested(val device: Device) : ViewEvent()
    }

    /**
     * Success, Saving and Error each carry the list to render; Error also carries a string key for
     * its message.
     */
    sealed class ViewState {
        data class Success(
            val notificationList: List<NotificationListItem> = mutableListOf()
        ) : ViewState()

        object Loading : ViewState()

        data class Error(
            val key: String,
            val notificationList: List<NotificationListItem> = mutableListOf()
        ) : ViewState()

        data class Saving(
            val notificationList: List<NotificationListItem> = mutableListOf()
        ) : ViewState()
    }
}
