/*
 * Repository that sends SMS listing and SMS commands to the V1 device service, and name, image and
 * unlock changes to the V3 service as patch requests. After a successful server patch, name and
 * image changes are also written to the local DataLayer. The original response is then passed on,
 * so the local copy changes only when the server accepts the change. Image upload reads the whole
 * content stream into memory and posts it as one multipart part. Device details are exposed as a
 * hot stream backed by a subject.
 */
package com.ixvoza.smartlife.devicedetails.repository

import android.content.ContentResolver
import android.net.Uri

import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.network.ResponseCode
import com.ixvoza.smartlife.network.mapToResponseCode
import com.ixvoza.smartlife.network.devices.DeviceV1Service
import com.ixvoza.smartlife.network.devices.dtos.SMSListResponseDTO
import com.ixvoza.smartlife.network.devices.dtos.TransactionIdDTO
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceImagePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceNamePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.io.FileNotFoundException
import java.io.IOException
import java.net.URI

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class DefaultDeviceDetailsRepository @Inject constructor(
        private val database: DataLayer = DataLayer,
        private val deviceV1Service: DeviceV1Service,
        private val deviceV3Service: DeviceV3Service
) : DeviceDetailsRepository {
    /**
     * A PublishSubject replays nothing, so subscribers see only items emitted after they
     * subscribe.
     */
    private val deviceDetailsEmitter = PublishSubject.create<DeviceDetails>()
    /**
     * Exposed as a plain Observable so callers can subscribe but cannot call onNext on the
     * subject.
     */
    private val deviceDetails = this.deviceDetailsEmitter as Observable<DeviceDetails>

    override fun getDeviceDetails(): Observable<DeviceDetails> = deviceDetails

    override fun getSMSList(deviceId: String): Single<SMSListResponseDTO> {
        return deviceV1Service.getSMSList(deviceId)
    }

    override fun sendSMSCommand(deviceId: String, messageData: String, messageType: Enums.MESSAGE_TYPE): Single<ResponseCode<TransactionIdDTO>> {
        // The enum constant's name is sent as the message type string.
        return deviceV1Service.sendSMSCommand(deviceId, messageData, messageType.name).mapToResponseCode()
    }

    /**
     * The server receives deviceImageId while the local store receives imageUrl, and either may be
     * null.
     */
    override fun triggerDeviceUpdateImage(deviceId: String, deviceImageId: String?, imageUrl: String?): Single<Response<Unit>> {
        Logger.d(DeviceDetailsRepository::class.java, "Calling 'triggerDeviceUpdateImage'...")
        return deviceV3Service.patchDeviceWithDeviceImagePayload(deviceId, DeviceImagePayload.create(deviceImageId))
                .flatMap { response ->
                    val fn = if (response.isSuccessful) {
                        database.updateDeviceCustomImage(deviceId, imageUrl)
                    } else {
                        Completable.complete()
                    }

                    // andThen emits the response only after the database Completable finishes, and
                    // a database error turns the whole Single into an error.
                    fn.andThen(Single.just(response))
                }
    }

    override fun triggerDeviceUpdateName(deviceUid: String, customName: String?): Single<ResponseCode<Unit>> {
        // A null name is sent as an empty string, and the same empty string is stored locally
        // below.
        return deviceV3Service.patchDeviceWithDeviceNamePayload(deviceUid, DeviceNamePayload.create(customName ?: ""))
                .mapToResponseCode()
                .flatMap {
                    (if (it is ResponseCode.Success) {
                        // update database
                        database.updateDeviceCustomName(deviceUid, customName ?: "")
                    } else {
                        // Non-success codes skip the database write but are still passed
                        // downstream unchanged.
                        Completable.complete()
                    }).andThen(Single.just(it))
                }
    }

    override fun unlockDevice(deviceId: String): Single<ResponseCode<Unit>> {
        Logger.d(DeviceDetailsRepository::class.java, "Calling 'unlockDevice'...")
        // Unlocking sends the fixed "UNLOCK_IMEI" payload and changes no local data.
        return deviceV3Service.patchDevicePayload(deviceId, DevicePayload("UNLOCK_IMEI")).mapToResponseCode()
    }

    override suspend fun updateCentralDevicesSuspend(deviceID: String, devicePayload: DevicePayload):Result<Unit> {
        // Wrap the call outcome: failures become Error, success becomes Success(Unit)
        val result = runCatching<Unit> {
            // Any exception thrown by the patch call is caught by runCatching and returned as
            // Error below instead of propagating.
            deviceV3Service.patchDevicePayloadSuspend(deviceID, devicePayload)
        }.map { Success(it) }
        val error = result.exceptionOrNull()
        // getOrThrow cannot throw here, because the failure case was already returned as Error.
        return if (error != null) Error(error) else result.getOrThrow()
    }

    @Throws(IOException::class)
    override fun uploadImage(imageUri: URI, contentResolver: ContentResolver): Single<ResponseCode<UploadedImageDTO>> {
        Logger.d(DeviceDetailsRepository::class.java, "Calling 'uploadImage'...")
        // The authority and path are passed in their raw, already-encoded form so the builder does
        // not encode them a second time.
        val uri =
            Uri.Builder().scheme(imageUri.scheme).encodedAuthority(imageUri.rawAuthority)
            .encodedPath(imageUri.rawPath).query(imageUri.rawQuery).fragment(imageUri.rawFragment).build()

        // The resolver may return null here, which is handled below by returning an error Single
        // instead of throwing.
        val image = contentResolver.openInputStream(uri)

        return if (image == null) {
            Logger.e("Could not create input stream for uploadImage.")
            Single.error(FileNotFoundException("Could not open input stream for: $uri"))
        } else image.use {
            val imageData =image.readBytes()

            val requestBody =
                imageData.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Both the form field name and the file name are "image".
            val body = MultipartBody.Part.createFormData("image", "image", requestBody )




            // The bytes are already in memory, so closing the stream here does not affect the
            // request, which is sent later on subscription.
            deviceV1Service.uploadImage(body).mapToResponseCode().also {
                // Close input stream
                image.close()
            }
        }
    }
}
