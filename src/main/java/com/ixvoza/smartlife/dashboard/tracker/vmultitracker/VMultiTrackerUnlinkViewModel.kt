/*
 * Unlinks one tracker device's partner account in two steps. unlink() asks the repository to
 * unlink the partner named by the device's hardware type. Only after that succeeds does the use
 * case refresh the device details with an unlinked status. Both Rx chains run on the io scheduler,
 * deliver results on the main thread and are disposed with the view model. State goes to Loading
 * on subscribe and to Completed on every outcome, while the event says whether it worked.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.dashboard.tracker.usecases.FetchDeviceDetailsUseCase
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class VMultiTrackerUnlinkViewModel(
    private val accountLinkingRepository: AccountLinkingRepository,
    private val fetchDeviceDetailsUseCase: FetchDeviceDetailsUseCase,
    private val deviceDetails: TrackerDevice
) : BaseViewModel() {

    /**
     * The event carries the outcome; viewState only separates loading from finished, so the view
     * must read success or failure here.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventsEmitter

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Reached only when both the partner unlink and the details refresh have succeeded.
     */
    private fun onDeviceDetailsFetched() {
        viewEventsEmitter.update { ViewEvent.UnlinkSucceeded }
        viewStateEmitter.update { ViewState.Completed }
    }

    /**
     * Shared error path for both the repository call and the details refresh.
     */
    private fun onUnlinkFailed() {
        viewEventsEmitter.update { ViewEvent.UnlinkFailed }
        viewStateEmitter.update { ViewState.Completed }
    }

    /**
     * If this refresh fails, UnlinkFailed is emitted even though the partner account was already
     * unlinked.
     */
    private fun onUnlinkSucceeded() {
        fetchDeviceDetailsUseCase.runForVMultiUnlink(
            deviceUID = deviceDetails.deviceUID,
            linkStatus = "UNLINKED"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDeviceDetailsFetched() },
                { onUnlinkFailed() }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * Entry point for the view; each call subscribes a new chain.
     */
    fun unlink() {
        accountLinkingRepository
            .unlinkPartnerAccount(deviceDetails.hardwareType.partnerName)
            .doOnSubscribe { viewStateEmitter.update { ViewState.Loading } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onUnlinkSucceeded() },
                { onUnlinkFailed() }
            )
            .addToViewModelCompositeDisposable()
    }

    internal sealed class ViewState {
        object Loading : ViewState()
        object Completed : ViewState()
    }

    internal sealed class ViewEvent {
        object UnlinkSucceeded : ViewEvent()
        object UnlinkFailed : ViewEvent()
    }

}
