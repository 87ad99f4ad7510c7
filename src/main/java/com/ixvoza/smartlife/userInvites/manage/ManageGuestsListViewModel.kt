/*
 * Builds the guest-management list for one device and sends one-off navigation events.
 * `observeViewState` combines four sources: shares, invites, avatar images and an override state.
 * `start` collects that combined flow into `viewStateEmitter` for as long as `viewModelScope` is
 * active. The list is only observed after `start` is called. `refreshData` fetches fresh data and
 * switches the override between Loading, Error and null, and null hands control back to the
 * factory-built content.
 */
package com.ixvoza.smartlife.userInvites.manage

import androidx.annotation.DimenRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.shareddevices.SenderInvite
import com.ixvoza.smartlife.data.shareddevices.SenderInviteId
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.shareddevices.DeviceShares
import com.ixvoza.smartlife.shareddevices.SenderInvitesRepository
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class ManageGuestsListViewModel(
    private val deviceId: String,
    private val imageSize: Int,
    private val invitesRepository: SenderInvitesRepository,
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val avatarImagesBySizeUseCase: AvatarImagesBySizeUseCase,
    private val manageGuestsListViewStateFactory: ManageGuestsListViewStateFactory,
    private val deviceRepository: DeviceRepository,
    private val analytics: SmartAppAnalytics,
    private val deepLinkRepository: DeepLinkRepository
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    // When null, the view state is built from the fetched shares and invites
    private val overrideViewState = MutableStateFlow<ViewState?>(ViewState.Loading)

    val viewState: LiveData<ViewState> = viewStateEmitter.distinctUntilChanged()

    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    sealed class ViewState {

        object Loading : ViewState()

        object Error : ViewState()

        data class Content(
            val managedGuests: List<ManagedGuest>,
            val hasGuestOrInvites: Boolean,
            val isInviteAllowed: Boolean
        ) : ViewState()

    }

    sealed class ViewEvent {
        data class InviteGuestClicked(val device: Device) : ViewEvent()
        object AccountDeleted : ViewEvent()
        data class DetailsGuestClicked(
            val deviceId: String,
            val shareId: String,
            val hardwareUid: String?,
            val guestName: String
        ) : ViewEvent()

        data class PendingInviteClicked(
            val deviceId: String,
            val inviteId: SenderInviteId,
            val recipientName: String
        ) : ViewEvent()
    }

    /**
     * Rows of the guest list. Guest and PendingInvite each carry the ViewEvent built for that row.
     */
    sealed class ManagedGuest {

        data class Header(val title: String) : ManagedGuest()

        data class Guest(
            val title: String,
            val avatarUrl: String?,
            val event: ViewEvent.DetailsGuestClicked
        ) : ManagedGuest()

        data class PendingInvite(
            val title: String,
            val subtitle: String,
            val event: ViewEvent.PendingInviteClicked
        ) : ManagedGuest()

        data class Empty(val title: String) : ManagedGuest()

        /**
         * Holds a dimension resource id, not a pixel value.
         */
        data class Spacing(@DimenRes val size: Int) : ManagedGuest()
    }

    /**
     * A non-null override always wins, and the factory runs only when the override is null. For
     * example, after a failed refresh the override is Error, so new share or invite emissions
     * still yield Error until a later successful refresh sets it back to null.
     */
    private fun convertToViewState(
        shares: DeviceShares,
        invites: List<SenderInvite>,
        imagesByAvatarId: AvatarImagesBySizeUseCase.ImagesByAvatarId,
        overrideViewState: ViewState?
    ): ViewState {
        Logger.d(
            "shares=$shares\n" +
                "invites=$invites\n" +
                "imagesByAvatarId=$imagesByAvatarId\n" +
                "overrideViewState=$overrideViewState"
        )

        return when (overrideViewState) {
            null -> manageGuestsListViewStateFactory.create(shares, invites, imagesByAvatarId)
            else -> overrideViewState
        }
    }

    /**
     * `combine` emits nothing until each of the four flows has emitted at least once. After that
     * it re-emits whenever any one of them changes. The avatar images come from an Rx source and
     * are bridged with `asFlow`.
     */
    private fun observeViewState(): Flow<ViewState> = combine(
        sharedDevicesRepository.getAllSharesFor(deviceId),
        invitesRepository.invites(deviceId),
        avatarImagesBySizeUseCase.findAvatarImagesForSize(imageSize).asFlow(),
        overrideViewState.asStateFlow()
    ) { shares, invites, imagesByAvatarId, overridenViewState ->
        convertToViewState(shares, invites, imagesByAvatarId, overridenViewState)
    }

    private fun trackInviteGuest(device: Device) {
        // Logs the device's hardware uid with the screen name taken from the fragment class.
        analytics.sendEvent(
            "lalucha_invite_guest",
            screenName = ManageGuestsListFragment::class.java.simpleName,
            fieldName = "hardwareUID",
            fieldValue = device.hardwareType.hardwareUid
        )
    }

    /**
     * Uses only the first device emission. The device is fetched on the io scheduler and the
     * result is handled on the main thread. On failure the error is only logged, so no event is
     * sent and nothing is tracked.
     */
    fun inviteGuest() {
        val subscription = deviceRepository.getDevice(deviceId)
            .firstOrError()
            .map { device -> ViewEvent.InviteGuestClicked(device) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewEvent ->
                trackInviteGuest(viewEvent.device)
                viewEventEmitter.update { viewEvent }
            }, { throwable ->
                Logger.e(throwable, "Error fetching device")
            })
        // Registered with the view model's composite disposable so that this subscription is tied
        // to the view model.
        subscription.addToViewModelCompositeDisposable()
    }

    fun onDeleteAccount() {
        viewEventEmitter.update { ViewEvent.AccountDeleted }
    }

    fun processManageGuestsDeepLink() {
        // Clears the stored deep link only when it is ManageGuests. Any other deep link is left in
        // place.
        if (deepLinkRepository.getDeepLink() is DeepLink.ManageGuests) {
            deepLinkRepository.resetDeepLink()
        }
    }

    fun refreshData() {
        // The two fetches run one after the other, and invites are fetched even when shares
        // already failed. Their results are used only to choose between the Error and null
        // overrides.
        viewModelScope.launch {
            // Shows Loading for the whole refresh, whatever the previous state was.
            overrideViewState.emit(ViewState.Loading)
            val sharesResult = sharedDevicesRepository.fetchAllSharesForSuspend(deviceId)
            val invitesResult = invitesRepository.fetchInvites(deviceId)
            // Error if either fetch failed. For example, a shares Error with a successful invites
            // fetch still gives Error.
            val isError = sharesResult is Error || invitesResult is Error

            when (isError) {
                true -> {
                    val sharesError = (sharesResult as? Error)?.throwable?.localizedMessage
                    val invitesError = (invitesResult as? Error)?.throwable?.localizedMessage
                    Logger.e("Failed to fetch shares and or invites\nShares Error: $sharesError\nInvites Error: $invitesError")
                    overrideViewState.emit(ViewState.Error)
                }
                // Null lets `convertToViewState` build content from the observed flows again.
                false -> overrideViewState.emit(null)
            }
        }
    }

    fun start() {
        // `postValue` is used rather than `setValue`, so the state can be posted from whichever
        // thread the flow emits on.
        observeViewState()
            .onStart { viewStateEmitter.postValue(ViewState.Loading) }
            .onEach { viewState ->
                Logger.d("emitting viewState $viewState")
                viewStateEmitter.postValue(viewState)
            }
            .launchIn(viewModelScope)
    }
}
