/*
 * Saves an edited bitmap off the main thread, then either uploads it as a device photo or reports
 * the saved URI. Each stage is published as a ViewEvent through viewEvent. In next, Loading is
 * posted first, then Error or SuccessWithoutUpload, or, through the RxJava upload, UploadSuccess
 * or Error. After a successful save, an analytics event is sent when a screen name is given,
 * whatever the upload later does.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.BitmapUtils
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditPhotoViewModel @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val uploadDevicePhotoUseCase: UploadDevicePhotoUseCase,
    private val bitmapUtils: BitmapUtils,
    private val smartAppAnalytics: SmartAppAnalytics
) : ViewModel() {

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    /**
     * Observers only read this. Every write uses postValue, because next posts from an
     * IO-dispatcher thread.
     */
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    private fun onDevicePhotoAdded(screenName: String, hardwareUID: String) {
        // An empty screenName skips analytics, so callers keeping the router's default of "" send
        // no event.
        if (screenName.isEmpty()) return
        smartAppAnalytics.sendEvent(DEVICE_PHOTO_ADDED_SETTINGS_EVENT, screenName, "hardwareUID", hardwareUID)
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    private fun updateDevicePhoto(deviceID: String?, uri: URI, contentResolver: ContentResolver) {
        if (deviceID == null) {
            // Edge case that mustn't happen, delete code branch if we remove the possibility to pass a nullable deviceID
            viewEventEmitter.postValue(ViewEvent.Error)
            return
        }
        // The upload runs on the io scheduler and its results arrive on the main thread.
        // UploadSuccess is posted from doOnComplete, and the first subscribe lambda only logs.
        uploadDevicePhotoUseCase.run(deviceID, uri, contentResolver)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { viewEventEmitter.postValue(ViewEvent.UploadSuccess) }
            .subscribe({
                Logger.i(this::class.java, "Succeeded to update image")
            }, {
                Logger.e(this::class.java, it, "Failed to update image")
                // After a failure the error is logged and Error is posted, so observers get Error
                // rather than UploadSuccess.
                viewEventEmitter.postValue(ViewEvent.Error)
            })
    }

    fun cancel() {
        viewEventEmitter.postValue(ViewEvent.Cancel)
    }

    fun next(
        bitmap: Bitmap,
        dirName: String,
        fileName: String,
        deviceID: String?,
        hardwareUID: String,
        screenName: String,
        contentResolver: ContentResolver,
        uploadDevicePhoto: Boolean,
        shouldSaveToGallery: Boolean
    ) = viewModelScope.launch(dispatcher.io()) {
        viewEventEmitter.postValue(ViewEvent.Loading)
        // A null result from compressBitmapAndSave falls through to the elvis and posts Error. The
        // let block ends in a Unit call, so the elvis is reached only on that null.
        bitmapUtils.compressBitmapAndSave(bitmap, dirName, fileName, shouldSaveToGallery)?.let { uri ->
            when {
                // Both a deviceID and the upload flag are needed. For example, deviceID "x" with
                // uploadDevicePhoto false posts SuccessWithoutUpload with the saved URI.
                deviceID != null && uploadDevicePhoto -> updateDevicePhoto(deviceID, uri, contentResolver)
                else -> viewEventEmitter.postValue(ViewEvent.SuccessWithoutUpload(uri))
            }
            // The upload is asynchronous, so this call runs before its outcome is known.
            onDevicePhotoAdded(screenName, hardwareUID)
        } ?: viewEventEmitter.postValue(ViewEvent.Error)
    }

    sealed class ViewEvent {
        object Loading : ViewEvent()
        object Error : ViewEvent()
        object Cancel : ViewEvent()
        object UploadSuccess : ViewEvent()
        /**
         * Carries the saved file's URI, because no upload follows in this case.
         */
        data class SuccessWithoutUpload(val imgUri: URI) : ViewEvent()
    }

    companion object {
        /**
         * Sent with screenName and a "hardwareUID" parameter.
         */
        const val DEVICE_PHOTO_ADDED_SETTINGS_EVENT = "device_photo_added_settings"
    }
}
