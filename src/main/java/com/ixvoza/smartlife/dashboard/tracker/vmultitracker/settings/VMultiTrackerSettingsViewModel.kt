/*
 * Loads a tracker device and its commercial name by device id through the settings use case and
 * exposes the result as one LiveData view state. A call to loadDeviceDetail runs the use case on
 * the IO scheduler and posts a loading state when it subscribes. It then replaces that state with
 * one holding the device and name, or with an empty, non-loading state on error.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.tracker.curve.settings.TrackerSettingsUseCase
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VMultiTrackerSettingsViewModel @Inject constructor(
    private val trackerSettingsUseCase: TrackerSettingsUseCase
) : BaseViewModel() {

    /**
     * Starts from the default ViewState: not loading, no device, empty name.
     */
    private val viewStateEmitter = MutableLiveData(ViewState())

    val viewState: LiveData<ViewState> = viewStateEmitter

    private fun postDeviceDetailSuccessful(deviceWithCommercialName: TrackerSettingsUseCase.DeviceWithCommercialName) {
        viewStateEmitter.postValue(
            ViewState(
                device = deviceWithCommercialName.device,
                deviceCommercialName = deviceWithCommercialName.deviceCommercialName
            )
        )
    }

    fun loadDeviceDetail(deviceId: String) {
        val disposable = trackerSettingsUseCase.run(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Each post replaces the whole state, so a device shown earlier is dropped while
                // loading.
                viewStateEmitter.postValue(ViewState(isLoading = true))
            }
            .subscribe({ deviceWithCommercialName ->
                postDeviceDetailSuccessful(deviceWithCommercialName!!)
            }, { throwable ->
                Logger.e(throwable, "Failed to get tracker settings with deviceId $deviceId")
                // The error state also drops the device and resets the name to its empty default.
                viewStateEmitter.postValue(ViewState(isLoading = false))
            })
        // Kept in the compositeDisposable inherited from BaseViewModel.
        compositeDisposable.add(disposable)
    }

    /**
     * deviceCommercialName is nullable but defaults to an empty string rather than null.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val device: Device? = null,
        val deviceCommercialName: String? = ""
    )
}
