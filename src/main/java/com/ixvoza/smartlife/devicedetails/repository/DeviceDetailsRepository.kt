/*
 * Defines the device-details data layer that callers use for device unlock, SMS listing and
 * commands, name and image updates, image upload, a stream of details, and a coroutine device
 * update. Most calls return an RxJava Single that wraps either a ResponseCode or a retrofit
 * Response. Failures therefore arrive as Rx errors or as non-success codes, while the suspend
 * method reports its outcome through a Result instead.
 */
package com.ixvoza.smartlife.devicedetails.repository

import android.content.ContentResolver

import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.network.ResponseCode
import com.ixvoza.smartlife.network.devices.dtos.SMSListResponseDTO
import com.ixvoza.smartlife.network.devices.dtos.TransactionIdDTO
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload

import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException
import java.net.URI

import kotlin.jvm.Throws

import retrofit2.Response

interface DeviceDetailsRepository {
    fun unlockDevice(deviceId: String): Single<ResponseCode<Unit>>
    fun getSMSList(deviceId: String): Single<SMSListResponseDTO>
    fun sendSMSCommand(deviceId: String, messageData: String, messageType: Enums.MESSAGE_TYPE): Single<ResponseCode<TransactionIdDTO>>

    fun triggerDeviceUpdateName(
        deviceUid: String,
        customName: String?
    ): Single<ResponseCode<Unit>>

    fun triggerDeviceUpdateImage(
        deviceId: String,
        deviceImageId: String?,
        imageUrl: String?
    ): Single<Response<Unit>>

    /**
     * Marked so that Java callers see IOException as a checked exception, which this call can
     * throw directly rather than through the returned Single.
     */
    @Throws(IOException::class)
    fun uploadImage(
        imageUri: URI,
        contentResolver: ContentResolver
    ): Single<ResponseCode<UploadedImageDTO>>

    /**
     * Takes no device id and returns an Observable, so it can emit DeviceDetails more than once.
     */
    fun getDeviceDetails(): Observable<DeviceDetails>
    suspend fun updateCentralDevicesSuspend(deviceID: String, devicePayload: DevicePayload): Result<Unit>
}
