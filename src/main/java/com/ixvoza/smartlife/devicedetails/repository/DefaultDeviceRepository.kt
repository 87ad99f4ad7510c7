/*
 * Connects the remote v3 device service to a local Storage<Device> cache. Read methods observe
 * storage, while fetch methods load DTOs from the service, map them with toModel and write the
 * models into storage. Several patch methods call the service first and, only if that succeeds,
 * apply a matching edit to the stored device, so the cache follows the server without a full
 * refetch. The lifecycle actions (cancel, deregister, revoke, setup) each have a deprecated Rx
 * form and a suspend form that turns any Throwable into an Error result instead of throwing.
 */
package com.ixvoza.smartlife.devicedetails.repository

import android.content.ContentResolver
import com.ixvoza.smartlife.cache.shared.Storage
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.HardwareTypeSpecificInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.BikeProfile
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.device.PaymentPageUrl
import com.ixvoza.smartlife.data.devicedetails.v3.device.PrimeContact
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.network.ResponseCode
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageV3DTO
import com.ixvoza.smartlife.network.media.MediaGatewayUploadService
import com.ixvoza.smartlife.network.v3.devices.dtos.BikeProfilePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceContactListPayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceImagePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceNamePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePetProfilePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePrimeContactPayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceUseCasePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.UsageDataV3DTO
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * Storage is the shared state here: getDevice, getDeviceList and getDeviceOrError only see what
 * the fetch methods or the patch-then-update paths have written into it.
 */
class DefaultDeviceRepository @Inject constructor(
    private val service: DeviceV3Service,
    private val mediaGatewayUploadService: MediaGatewayUploadService,
    private val storage: Storage<Device>,
    private val dispatcherProvider: DispatcherProvider,
) : DeviceRepository {

    /**
     * ignoreElement drops the response body, so the Completable only reports whether the patch
     * succeeded; the cached device is left as it was.
     */
    @Deprecated("Use 'cancelSubscriptionSuspend' instead")
    override fun cancelSubscription(deviceUID: String): Completable =
        service.patchDevicePayload(deviceUID, DevicePayload("CANCEL_SUBSCRIPTION"))
            .ignoreElement()

    override suspend fun cancelSubscriptionSuspend(deviceUID: String): Result<Unit> =
        try {
            // Only the server changes; the stored device keeps its old state until fetchDevice or
            // fetchDeviceList runs again.
            service.patchDevicePayloadSuspend(deviceUID, DevicePayload("CANCEL_SUBSCRIPTION"))
            Success(Unit)
        } catch (t: Throwable) {
            Error(t)
        }

    @Deprecated("Use 'deregisterSuspend' instead")
    override fun deregister(deviceUID: String): Completable =
        service.patchDevicePayload(deviceUID, DevicePayload("DEREGISTER"))
            .ignoreElement()

    override suspend fun deregisterSuspend(deviceUID: String): Result<Unit> =
        try {
            service.patchDevicePayloadSuspend(deviceUID, DevicePayload("DEREGISTER"))
            Success(Unit)
        } catch (t: Throwable) {
            Error(t)
        }

    /**
     * The predicate tells storage which stored entry the fetched device stands for, matched by
     * deviceUID.
     */
    override fun fetchDevice(deviceUID: String): Completable =
        service.getDevice(deviceUID)
            .map { it.toModel() }
            .flatMapCompletable { device -> storage.replaceOrInsert(device) { it.deviceUID == deviceUID } }

    /**
     * The whole mapped list goes to storage in one replaceAll call, unlike fetchDevice, which
     * touches a single entry.
     */
    override fun fetchDeviceList(): Completable =
        service.getDeviceList()
            .map { devices -> devices.map { it.toModel() } }
            .flatMapCompletable(storage::replaceAll)

    override suspend fun fetchDeviceListSuspend() {
        // await subscribes to the storage Completable and suspends until the write finishes, so a
        // caller can read the list right after this returns.
        storage.replaceAll(service.getDeviceListSuspend().map { it.toModel() }).await()
    }

    override suspend fun fetchDeviceSuspend(deviceUID: String) {
        storage.replaceOrInsert(service.getDeviceSuspend(deviceUID).toModel()) { it.deviceUID == deviceUID }.await()
    }

    /**
     * This differs from getDeviceOrError only in the false argument that getDeviceOrError passes
     * to storage.get.
     */
    override fun getDevice(deviceUID: String): Observable<Device> =
        storage.get { it.deviceUID == deviceUID }

    override fun getDeviceList(): Observable<List<Device>> = storage.all(false)

    override fun getDeviceOrError(deviceUID: String) =
        storage.get(false) { it.deviceUID == deviceUID }

    override suspend fun getDeviceSuspend(deviceUID: String): Device =
        withContext(dispatcherProvider.io()) {
            // awaitFirst suspends until storage emits the first matching device; if the observable
            // completes without one, it throws NoSuchElementException.
            getDevice(deviceUID).awaitFirst()
        }

    override fun getHardwareSpecificInfo(deviceUID: String): Single<HardwareTypeSpecificInfo> =
        service.getHardwareSpecificInfo(deviceUID).map { it.toModel() }

    override suspend fun patchDeviceUseCasePayload(deviceUid: String, deviceUseCase: DeviceUseCase): Result<Unit> =
        try {
            // A null use case name becomes a null usage value in the payload. The stored device is
            // edited only after this call returns without throwing. If the storage update then
            // fails, the result is still Error even though the server has already changed.
            service.patchDeviceWithUseCasePayload(deviceUid, DeviceUseCasePayload.create(UsageDataV3DTO(deviceUseCase.name?.raw)))
            storage.update(PatchUseCasePayloadMapper(deviceUseCase), { it.deviceUID == deviceUid }).await()
            Success(Unit)
        } catch (t: Throwable) {
            Error(t)
        }

    /**
     * The PaymentPageUrl comes from the patch response. andThen holds it back until the storage
     * update completes, and the primeContact is handed to the mapper even when it is null.
     */
    override fun patchDeviceWithPrimeContactPayload(deviceUID: String, pricePlanReference: String?, primeContact: PrimeContact?, qrCode: String?, appLink: String?): Single<PaymentPageUrl> {
        return service.patchDeviceWithPrimeContactPayload(
            deviceUID,
            DevicePrimeContactPayload.create(pricePlanReference, primeContact?.toDTO(), qrCode, appLink),
        )
            .flatMap { dto ->
                storage.update(
                    PatchPrimeContactPayloadMapper(primeContact),
                    { it.deviceUID == deviceUID },
                ).andThen(Single.just(dto.toModel()))
            }
    }

    @Deprecated("Use 'revokeCancellationSuspend' instead")
    override fun revokeCancellation(deviceUID: String): Completable =
        service.patchDevicePayload(deviceUID, DevicePayload("REVOKE_CANCELLATION"))
            .ignoreElement()

    override suspend fun revokeCancellationSuspend(deviceUID: String): Result<Unit> =
        try {
            service.patchDevicePayloadSuspend(deviceUID, DevicePayload("REVOKE_CANCELLATION"))
            Success(Unit)
        } catch (t: Throwable) {
            Error(t)
        }

    @Deprecated("Use 'setupDeviceSuspend' instead")
    override fun setupDevice(deviceUID: String, deviceName: String): Completable =
        service.patchDevicePayload(
            deviceUID,
            DevicePayload(
                SETUP_DEVICE,
                DevicePayload.Payload(name = deviceName),
            ),
        )
            .ignoreElement()

    override suspend fun setupDeviceSuspend(deviceUID: String, deviceName: String): Result<Unit> =
        try {
            service.patchDevicePayloadSuspend(
                deviceUID,
                DevicePayload(
                    SETUP_DEVICE,
                    DevicePayload.Payload(name = deviceName),
                ),
            )
            Success(Unit)
        } catch (t: Throwable) {
            Error(t)
        }

    override fun updateBikePassport(deviceUID: String, bikeProfile: BikeProfile): Completable =
        service.patchDeviceWithBikeProfilePayload(deviceUID, BikeProfilePayload.create(bikeProfile.toDTO()))
            .flatMapCompletable {
                // If stored customInfo is null, the safe-call copy leaves it null, so the bike
                // profile is not cached. For example, stored make "A" and model "B" patched with
                // make null and model "C" become make "A" and model "C".
                storage.update(
                    { transformDeviceWithCustomInfo(it, bikeProfile) },
                    { it.deviceUID == deviceUID },
                )
            }

    // Merges the given bike profile into the device's custom info; fields left null keep their stored values.
    internal fun transformDeviceWithCustomInfo(device: Device, bikeProfile: BikeProfile): Device =
        device.copy(
            customInfo = device.customInfo?.copy(
                bikeProfile = BikeProfile(
                    bikeProfile.frameSerialNo ?: device.customInfo?.bikeProfile?.frameSerialNo,
                    bikeProfile.make ?: device.customInfo?.bikeProfile?.make,
                    bikeProfile.model ?: device.customInfo?.bikeProfile?.model,
                    bikeProfile.photoId ?: device.customInfo?.bikeProfile?.photoId,
                    bikeProfile.photoUrl ?: device.customInfo?.bikeProfile?.photoUrl,
                ),
            ),
        )

    /**
     * Only the server is patched; the cached device's contact list is not edited here.
     */
    override fun updateContactList(deviceUID: String, contactListId: String): Completable =
        service.patchDeviceWithDeviceContactListPayload(deviceUID, DeviceContactListPayload.create(contactListId))
            .ignoreElement()

    /**
     * Like updateContactList, this changes the server but not the stored device.
     */
    override fun updateImage(deviceUID: String, imageId: String): Completable =
        service.patchDeviceWithDeviceImagePayload(deviceUID, DeviceImagePayload.create(imageId))
            .ignoreElement()

    /**
     * After the server accepts the name, the stored device with the same deviceUID gets the new
     * name, so observers of getDevice see it without a refetch.
     */
    override fun updateName(deviceUID: String, deviceName: String): Completable =
        service.patchDeviceWithDeviceNamePayload(deviceUID, DeviceNamePayload.create(deviceName))
            .flatMapCompletable {
                storage.update(
                    { it.copy(name = deviceName) },
                    { it.deviceUID == deviceUID },
                )
            }

    /**
     * This wraps the Rx updateName, so the server patch and the storage edit both run here on the
     * io dispatcher. A failure in either becomes Error.
     */
    override suspend fun updateNameSuspend(deviceId: String, deviceName: String): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            try {
                updateName(deviceId, deviceName).await()
                Success(Unit)
            } catch (t: Throwable) {
                Error(t)
            }
        }

    /**
     * The order is the same as in patchDeviceUseCasePayload: server first, then the cached device
     * through UpdatePetProfileTransformer. A failed server call leaves storage untouched.
     */
    override suspend fun updatePetProfile(deviceUID: String, pet: Pet): Result<Unit> =
        try {
            service.patchDeviceWithPetProfilePayload(deviceUID, DevicePetProfilePayload.create(pet.toDTO()))
            storage.update(UpdatePetProfileTransformer(pet), { it.deviceUID == deviceUID }).await()
            Success(Unit)
        } catch (t: Throwable) {
            Error(t)
        }

    /**
     * This goes to the media gateway rather than the device service and neither reads nor writes
     * storage.
     */
    override fun uploadImage(imageUri: URI, contentResolver: ContentResolver): Single<ResponseCode<UploadedImageV3DTO>> =
        mediaGatewayUploadService.uploadImageWithResponseCode(imageUri, contentResolver)

    companion object {
        // setupDevice and setupDeviceSuspend both use this action name, while the other lifecycle
        // actions pass their names as inline literals.
        private const val SETUP_DEVICE = "SETUP_DEVICE"
    }
}
