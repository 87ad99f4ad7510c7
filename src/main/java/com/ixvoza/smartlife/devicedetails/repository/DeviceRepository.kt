/*
 * Declares the device data contract in two styles: RxJava types (Observable streams, Single
 * replies and Completable actions) and Kotlin suspend functions, most of which return
 * Result<Unit>. Four Rx actions are deprecated, and each names a suspend counterpart that reports
 * its outcome through Result. Reads return Observable and can emit more than one Device, while the
 * fetch methods complete without a value.
 */
package com.ixvoza.smartlife.devicedetails.repository

import android.content.ContentResolver
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.devicedetails.HardwareTypeSpecificInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.BikeProfile
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.device.PaymentPageUrl
import com.ixvoza.smartlife.data.devicedetails.v3.device.PrimeContact
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.network.ResponseCode
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageV3DTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.net.URI

interface DeviceRepository {

    fun getDevice(deviceUID: String): Observable<Device>

    /**
     * Has the same signature as getDevice, so callers cannot tell the two apart by type.
     */
    fun getDeviceOrError(deviceUID: String): Observable<Device>

    /**
     * Suspends until the stored device with this UID is available.
     */
    suspend fun getDeviceSuspend(deviceUID: String): Device

    fun getDeviceList(): Observable<List<Device>>

    /**
     * Completes without emitting a Device, so the caller learns only success or failure.
     */
    fun fetchDevice(deviceUID: String): Completable

    fun fetchDeviceList(): Completable

    /**
     * Returns Unit and no Result, so a failure can only reach the caller as a thrown exception.
     */
    suspend fun fetchDeviceSuspend(deviceUID: String)

    suspend fun fetchDeviceListSuspend()

    /**
     * Its replacement returns Result<Unit>, so migrated callers must check the Result instead of
     * handling onError.
     */
    @Deprecated(message = "Use 'deregisterSuspend' instead")
    fun deregister(deviceUID: String): Completable

    @Deprecated(message = "Use 'setupDeviceSuspend' instead")
    fun setupDevice(deviceUID: String, deviceName: String): Completable

    @Deprecated(message = "Use 'revokeCancellationSuspend' instead")
    fun revokeCancellation(deviceUID: String): Completable

    @Deprecated(message = "Use 'cancelSubscriptionSuspend' instead")
    fun cancelSubscription(deviceUID: String): Completable

    fun updateName(deviceUID: String, deviceName: String): Completable

    fun updateImage(deviceUID: String, imageId: String): Completable

    fun updateContactList(deviceUID: String, contactListId: String): Completable

    fun uploadImage(imageUri: URI, contentResolver: ContentResolver): Single<ResponseCode<UploadedImageV3DTO>>

    fun updateBikePassport(deviceUID: String, bikeProfile: BikeProfile): Completable

    fun getHardwareSpecificInfo(deviceUID: String): Single<HardwareTypeSpecificInfo>

    /**
     * All four payload parameters are nullable, so callers may send any subset of them.
     */
    fun patchDeviceWithPrimeContactPayload(
            deviceUID: String,
            pricePlanReference: String?,
            primeContact: PrimeContact?,
            qrCode: String?,
            appLink: String?
    ): Single<PaymentPageUrl>

    /**
     * The parameter is named deviceId, and 77 uses deviceUid, so named arguments must match each
     * spelling.
     */
    suspend fun updateNameSuspend(deviceId: String, deviceName: String): Result<Unit>

    suspend fun updatePetProfile(deviceUID: String, pet: Pet): Result<Unit>

    suspend fun patchDeviceUseCasePayload(deviceUid: String, deviceUseCase: DeviceUseCase): Result<Unit>

    suspend fun setupDeviceSuspend(deviceUID: String, deviceName: String): Result<Unit>

    suspend fun cancelSubscriptionSuspend(deviceUID: String): Result<Unit>

    suspend fun revokeCancellationSuspend(deviceUID: String): Result<Unit>

    suspend fun deregisterSuspend(deviceUID: String): Result<Unit>
}
