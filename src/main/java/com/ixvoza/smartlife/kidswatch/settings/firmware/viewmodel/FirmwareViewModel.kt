/*
 * Drives a firmware settings screen for one device: it fetches firmware details, turns each status
 * into a view state published through LiveData, and starts and tracks an update. load must succeed
 * before startUpdateProcess is called, because the update reads the firmwareDetails field that
 * only onFirmwareReceived sets. Every repository call runs on the io scheduler, delivers on the
 * main thread and joins the view model's composite disposable. Both load and the update hand off
 * to polling while an update is in progress, and every failure goes through showError.
 */
package com.ixvoza.smartlife.kidswatch.settings.firmware.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.firmware.FirmwareDetails
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.firmware.FirmwareRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

class FirmwareViewModel @Inject internal constructor(
    private val firmwareRepository: FirmwareRepository,
    private val deepLinkRepository: DeepLinkRepository
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        sealed class Content : ViewState() {
            data class UpToDateFirmware(val currentVersion: String) : ViewState()
            data class UpdateFirmwareSuccess(val newVersion: String) : ViewState()
            object UpdatingFirmware : ViewState()
            object UpdateFirmwareQueued : ViewState()
            object UpdateFirmwareFailed : ViewState()
            object OutdatedFirmware : ViewState()
        }

        sealed class Error : ViewState() {
            object ConnectionError : Error()
            object FirmwareVersionUnknownError : Error()
            object UpdateFirmwareUnknownError : Error()
            object UpdateFirmwareLowBatteryError : Error()
            object GenericError : Error()
        }
    }

    /**
     * Starts as Loading so observers have a state before the first fetch returns.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Set only by onFirmwareReceived, so reading it before any details arrive throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firmwareDetails: FirmwareDetails

    fun load(deviceId: String) {
        firmwareRepository.getFirmware(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateEmitter.update { ViewState.Loading } }
            .subscribe(
                { result ->

                    onFirmwareReceived(result.firmwareDetails)

                    // The fetched details are rendered first, so the screen shows e.g.
                    // UpdatingFirmware while the poll results are still pending.
                    if (result.shouldPoll) {

                        pollForUpdateResult(deviceId)
                    }
                },
                { onError -> showError(onError, false) }
            ).let { it.addToViewModelCompositeDisposable() }
    }

    /**
     * Keeps the details for a later startUpdateProcess, then maps the status to a state; a status
     * not listed here leaves the current view state as it was.
     */
    private fun onFirmwareReceived(firmwareDetails: FirmwareDetails) {
        this.firmwareDetails = firmwareDetails
        when (firmwareDetails.status) {
            FirmwareDetails.Status.UPDATING ->
                viewStateEmitter.update { ViewState.Content.UpdatingFirmware }
            FirmwareDetails.Status.UP_TO_DATE ->
                viewStateEmitter.update {
                    ViewState.Content.UpToDateFirmware(firmwareDetails.currentVersion)
                }
            FirmwareDetails.Status.OUTDATED ->
                viewStateEmitter.update { ViewState.Content.OutdatedFirmware }
            FirmwareDetails.Status.UPDATE_SUCCESS ->
                viewStateEmitter.update {
                    ViewState.Content.UpdateFirmwareSuccess(firmwareDetails.availableVersion)
                }
            FirmwareDetails.Status.UPDATE_FAILED ->
                viewStateEmitter.update { ViewState.Content.UpdateFirmwareFailed }
            FirmwareDetails.Status.QUEUED ->
                viewStateEmitter.update { ViewState.Content.UpdateFirmwareQueued }
            else -> {}
        }
    }

    /**
     * Every emitted result is rendered in turn; errors pass isPopup true, so an unknown version
     * appears as UpdateFirmwareUnknownError rather than FirmwareVersionUnknownError.
     */
    private fun pollForUpdateResult(deviceId: String) {
        firmwareRepository.pollForFirmwareDetails(
            deviceId,
            Schedulers.io()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onFirmwareReceived(result.firmwareDetails) },
                { onError -> showError(onError, true) }
            ).let { it.addToViewModelCompositeDisposable() }
    }

    /**
     * Clears the stored deep link only when it is a firmware link; any other kind is left in
     * place.
     */
    fun processFirmwareDeepLink() {
        if (deepLinkRepository.getDeepLink() is DeepLink.Firmware) {
            deepLinkRepository.resetDeepLink()
        }
    }

    /**
     * Targets availableVersion from the last received details, and shows UpdateFirmwareQueued as
     * soon as the request is subscribed.
     */
    fun startUpdateProcess(deviceId: String) {
        firmwareRepository.beginFirmwareUpdate(deviceId, firmwareDetails.availableVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateEmitter.update { ViewState.Content.UpdateFirmwareQueued } }
            .subscribe(
                {
                    // The stored details are replaced by a copy marked UPDATING so the screen
                    // shows progress at once; polling then reports the real outcome.
                    onFirmwareReceived(firmwareDetails.copy(status = FirmwareDetails.Status.UPDATING))
                    pollForUpdateResult(deviceId)
                },
                { throwable ->
                    showError(throwable, true)
                }
            ).let { it.addToViewModelCompositeDisposable() }
    }

    // When isPopup is true, an unknown firmware version is reported as an update error
    private fun showError(throwable: Throwable, isPopup: Boolean) {
        // Every error is logged under the same message, whether it came from the load, the poll or
        // the update request.
        Logger.e(throwable,"Firmware update failure")
        viewStateEmitter.update {
            // Only the version-unknown case depends on isPopup; for example an IOException becomes
            // ConnectionError in both cases, and any unmatched throwable becomes GenericError.
            when (throwable) {
                is IOException -> ViewState.Error.ConnectionError
                is FirmwareRepository.FirmwareVersionUnknownException ->
                    if (isPopup)
                        ViewState.Error.UpdateFirmwareUnknownError
                    else
                        ViewState.Error.FirmwareVersionUnknownError
                is FirmwareRepository.DeviceLowBatteryException -> ViewState.Error.UpdateFirmwareLowBatteryError
                else -> ViewState.Error.GenericError
            }
        }
    }
}
