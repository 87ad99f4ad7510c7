/*
 * Drives the device customization screen by uploading a device photo and renaming a device through
 * Rx streams. It turns their outcomes into one-shot view events and a loading flag. Renaming sets
 * isLoading when it subscribes and clears it along with a Success or Failure event. The photo
 * upload emits ImageAdded or ImageAddFailed and never touches the loading state.
 */
package com.ixvoza.smartlife.devicedetails.ui.customization

import android.annotation.SuppressLint
import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URI
import javax.inject.Inject

class CustomizeDeviceViewModel @Inject constructor(
    private val uploadDevicePhotoUseCase: UploadDevicePhotoUseCase,
    private val deviceRepository: DeviceRepository
) : BaseViewModel() {

    sealed class ViewEvent {
        object ImageAddFailed : ViewEvent()
        object ImageAdded : ViewEvent()
        data class Success(val updatedName: String) : ViewEvent()
        data class Failure(val errorType: GenericErrorType? = null) : ViewEvent()
    }

    data class ViewState(val isLoading: Boolean = false)

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * The state starts as ViewState(), so the it?.copy calls in the post helpers have a state to
     * copy from.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState())
    val viewState: LiveData<ViewState> = viewStateEmitter

    private fun postLoading() = viewStateEmitter.update { it?.copy(isLoading = true) }

    /**
     * When no errorType is passed, the Failure event carries null.
     */
    private fun postUpdateFailed(errorType: GenericErrorType? = null) {
        viewStateEmitter.update { it?.copy(isLoading = false) }
        viewEventsEmitter.postValue(ViewEvent.Failure(errorType = errorType))
    }

    private fun postUpdateSuccessful(updatedName: String) {
        viewStateEmitter.update { it?.copy(isLoading = false) }
        viewEventsEmitter.postValue(ViewEvent.Success(updatedName = updatedName))
    }

    @SuppressLint("CheckResult")
    fun addImage(deviceUid: String, imageUri: URI, contentResolver: ContentResolver) {
        uploadDevicePhotoUseCase
            .run(deviceUid, imageUri, contentResolver)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Because this runs in doOnComplete, ImageAdded is posted before the success log
                // in subscribe. An error skips it and goes to the error callback instead.
                viewEventsEmitter.postValue(ViewEvent.ImageAdded)
            }
            .subscribe(
                { Logger.i(CustomizeDeviceViewModel::class.java, ("Succeeded to update image")) },
                { error: Throwable ->
                    Logger.e(CustomizeDeviceViewModel::class.java, error, ("Failed to update image"))
                    viewEventsEmitter.postValue(ViewEvent.ImageAddFailed)
                }
            )
    }

    fun updateDeviceName(deviceUid: String, displayName: String) {
        val disposable = deviceRepository.updateName(deviceUid, displayName)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading is posted when the subscription starts, before any result. There is no
                // subscribeOn here, so the subscription starts on the calling thread.
                postLoading()
            }
            .subscribe(
                {
                    // The name reported is the displayName that was passed in, not a value
                    // returned by the repository.
                    postUpdateSuccessful(updatedName = displayName)
                },
                {
                    // Every error is reported as a NetworkError, whatever its actual cause.
                    postUpdateFailed(errorType = NetworkError())
                }
            )
        disposable.addToViewModelCompositeDisposable()
    }
}
