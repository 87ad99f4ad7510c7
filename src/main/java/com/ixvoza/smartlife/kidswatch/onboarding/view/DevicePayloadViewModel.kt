/*
 * Keeps one device payload for onboarding: it builds the payload, lets the child image be swapped,
 * then sends it to the device service. init must run first. Until it does, patchDevice and
 * setChildAvatar do nothing and updateChildAvatarOnly posts an error. Patch outcomes reach the
 * view through a SingleLiveEvent as Success or as an Error with a fixed message.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.FileHelper
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error as ResultError
import com.ixvoza.smartlife.data.Success as ResultSuccess
import com.ixvoza.smartlife.kidswatch.utils.FILE_NAME
import com.ixvoza.smartlife.kidswatch.utils.KIDS_WATCH_DIR
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service
import javax.inject.Inject
import kotlinx.coroutines.launch

class DevicePayloadViewModel @Inject constructor(
    private val deviceV3Service: DeviceV3Service,
    private val fileHelper: FileHelper,
    private val devicePayloadFactory: DevicePayloadFactory,
    private val payloadImageInfoFactory: PayloadImageInfoFactory
) : BaseViewModel() {

    companion object {
        const val DEVICE_UID = "DEVICE_UID"

        const val CATEGORY_AVATAR = "avatar"
        const val CATEGORY_IMAGE = "uploadedImage"
    }

    /**
     * Null until init runs. Each change replaces it with a new copy rather than mutating it.
     */
    private var devicePayload: DevicePayload? = null

    private fun removeLocalAvatar(): Boolean {
        return fileHelper.deleteFile(KIDS_WATCH_DIR, FILE_NAME)
    }

    /**
     * Deletes any cached photo and ignores whether the delete worked. Then it builds a fresh
     * payload, discarding any earlier one.
     */
    fun init(
        parentName: String?,
        parentAvatarId: String?,
        childName: String?
    ) {
        // Delete the potentially created profile pic
        removeLocalAvatar()

        // Create the device payload
        this.devicePayload = devicePayloadFactory.create(parentName, parentAvatarId, childName)
    }

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Does nothing when either the payload or the UID is null. The request runs in viewModelScope,
     * so it is cancelled along with the ViewModel.
     */
    fun patchDevice(deviceUId: String?) {
        devicePayload?.let {
            if (null != deviceUId) {
                viewModelScope.launch {
                    // Any exception from the call becomes an Error result, so a failure is posted
                    // as an event instead of being thrown.
                    val result = runCatching {
                        deviceV3Service.patchDevicePayloadSuspend(
                            deviceUID = deviceUId,
                            payload = it
                        )
                    }.map { unit -> ResultSuccess(unit) }
                        .getOrElse { error -> ResultError(error) }
                    if (result is ResultSuccess<*>) {
                        viewEventEmitter.postValue(ViewEvent.Success)
                    }
                    if (result is ResultError) {
                        val throwable = result.throwable
                        viewEventEmitter.postValue(
                            ViewEvent.Error("kidswatch_something_went_wrong")
                        )
                        Logger.d("Patching device failed: ${throwable.localizedMessage}")
                    }
                }
            }
        }
    }

    /**
     * Returns Unit when a stored payload was updated, and null when init has not run.
     */
    fun setChildAvatar(id: String, imageType: String): Unit? {
        return devicePayload?.let {
            devicePayload = it.copy(
                payload = it.payload.copy(
                    imageInfo = payloadImageInfoFactory.create(id, imageType)
                )
            )
        }
    }

    fun updateChildAvatarOnly() {
        // let is called without a safe call, so this block also runs when the payload or imageInfo
        // is null and handles that case itself.
        devicePayload?.payload?.imageInfo.let {
            if (null == it) {
                viewEventEmitter.postValue(
                    ViewEvent.Error("kidswatch_something_went_wrong")
                )
                Logger.d("Patching device failed as imageInfo is null")
                return
            }
            // Drops the parent info and child name. Nothing is sent until patchDevice is called.
            devicePayload = devicePayloadFactory.createForChildOnly(it)
        }
    }

    sealed class ViewEvent {
        object Success : ViewEvent()
        data class Error(val message: String) : ViewEvent()
    }
}
