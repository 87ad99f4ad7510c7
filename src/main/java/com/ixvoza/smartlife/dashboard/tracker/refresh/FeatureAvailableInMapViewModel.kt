/*
 * Looks up a device's shareable assets once and reports whether location is among them. start runs
 * the repository query on an io thread and maps the first result through handleShareableAssets
 * into a ViewState. It then delivers that state to viewState on the main thread, and any upstream
 * failure becomes Error.
 */
package com.ixvoza.smartlife.dashboard.tracker.refresh

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * A [FeatureAvailableInMapViewModel] is a [BaseViewModel] that checks whether a device's shareable assets include the location feature
 */
class FeatureAvailableInMapViewModel @Inject constructor(private val sharedDevicesRepository: SharedDevicesRepository) : BaseViewModel() {

    sealed class ViewState {
        object Available : ViewState()
        object Unavailable : ViewState()
        object Error : ViewState()
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> = viewStateEmitter // view observes

    /**
     * owned is passed unchanged to hasFeature; LOCATION present gives Available, otherwise
     * Unavailable.
     */
    private fun handleShareableAssets(deviceShareableAsset: DeviceShareableAsset, owned: Boolean) =
        if (deviceShareableAsset.hasFeature(owned, ShareableAsset.LOCATION)) {
            ViewState.Available
        } else {
            ViewState.Unavailable
        }

    /**
     * Only the first emission is used; if the source completes empty, firstOrError signals an
     * error that onErrorReturn turns into Error. Each call adds another subscription to
     * compositeDisposable.
     */
    fun start(owned: Boolean, deviceUid: String) {
        compositeDisposable.add(
            sharedDevicesRepository.getSharableAssets(deviceUid)
                .firstOrError()
                .map { handleShareableAssets(it, owned) }
                .toObservable()
                .onErrorReturn { ViewState.Error }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewStateEmitter.postValue(it) },
                    { t: Throwable -> Logger.e(t, "Failed to fetch shareable assets") })
        )
    }
}
