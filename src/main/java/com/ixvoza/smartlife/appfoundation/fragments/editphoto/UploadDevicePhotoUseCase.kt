/*
 * Uploads an image for a device, then sets it as that device's image. The upload response is
 * reduced to its buffer file ID, which is passed to the update call. Because this is an RxJava
 * chain, nothing runs until the returned Completable is subscribed.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto

import android.content.ContentResolver
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.network.ResponseCode
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageV3DTO
import io.reactivex.Completable
import java.net.URI
import javax.inject.Inject

class UploadDevicePhotoUseCase @Inject constructor(private val deviceRepository: DeviceRepository) {

    /**
     * A Success with a non-empty bufferFileId returns that ID. Any other response throws, with the
     * response in the message. An empty ID becomes null through ifEmpty and then throws at the
     * elvis. Both throws happen inside map, so they end the chain with onError.
     */
    private fun ResponseCode<UploadedImageV3DTO>.toImageIdOrThrow(): String {
        return when (this) {
            is ResponseCode.Success -> response.bufferFileId.ifEmpty { null }
            else -> throw IllegalStateException("Failed image upload: $this")
        } ?: throw IllegalStateException("ID of uploaded file was empty")
    }

    private fun updateDeviceImage(deviceID: String, imageId: String): Completable =
        deviceRepository.updateImage(deviceUID = deviceID, imageId = imageId)

    /**
     * The update starts only after the upload emits its ID, so a failed upload never reaches
     * updateImage.
     */
    fun run(deviceID: String, uri: URI, contentResolver: ContentResolver): Completable =
        deviceRepository.uploadImage(imageUri = uri, contentResolver = contentResolver)
            .map { it.toImageIdOrThrow() }
            .flatMapCompletable { updateDeviceImage(deviceID = deviceID, imageId = it) }
}
