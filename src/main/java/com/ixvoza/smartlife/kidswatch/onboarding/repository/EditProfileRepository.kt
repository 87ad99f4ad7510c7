/*
 * Reads and edits the profile data of a shared device: its share recipients, and the device's own
 * display name and image. Recipient shares are fetched from the share service and kept in an
 * in-memory store, one entry per device id. The getters stream from that store, and the guest
 * updates read the first cached entry to learn which share to patch. A guest update can therefore
 * only find a share once a fetch has stored one for that device. Admin and child updates go
 * straight to the device service as "SETUP_DEVICE" patches and never touch the cache.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.repository

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.network.sharedevices.ShareDevicesService
import com.ixvoza.smartlife.network.sharedevices.SharesQueryParams
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateRecipientDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateShareDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload.Payload.CustomInfo.CustomerVisualProperties
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload.Payload.CustomInfo.CustomerVisualProperties.DisplayImage
import com.ixvoza.smartlife.network.v3.devices.dtos.ImageCategory
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service
import com.ixvoza.smartlife.shareddevices.DeviceShares
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Most operations come as a pair: an Rx form and a suspend form that runs on the IO dispatcher and
 * wraps its outcome in Result instead of throwing.
 */
class EditProfileRepository @Inject constructor(
    private val devicesV3Service: DeviceV3Service,
    private val shareService: ShareDevicesService,
    private val sharesStorage: MemoryStorage<DeviceShares>,
    private val dispatcherProvider: DispatcherProvider,
) {

    @Deprecated("Use 'fetchRecipientDetailsSuspend' instead")
    fun fetchRecipientDetails(deviceId: String): Completable {
        // A null item list becomes an empty one, so a device with no recipients still gets a
        // stored entry, and that entry overwrites any earlier list.
        return shareService.getShares(
            SharesQueryParams(deviceId = deviceId),
        )
            .map { sharesPayload -> DeviceShares(deviceId, sharesPayload.items ?: emptyList()) }
            .flatMapCompletable { shares ->
                rxCompletable(dispatcherProvider.io()) {
                    // The predicate matches on device id, so a refetch replaces that device's
                    // previous entry instead of adding a second one.
                    sharesStorage.replaceOrInsert(shares) { it.deviceId == deviceId }
                }
            }
    }

    suspend fun fetchRecipientDetailsSuspend(deviceId: String): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            // Any exception from the network call or the store write is caught here and turned
            // into Error by the chain below; success becomes Success(Unit).
            runCatching<Unit> {
                val sharesPayload = shareService.getSharesSuspend(
                    SharesQueryParams(deviceId = deviceId),
                )
                val shares = DeviceShares(deviceId, sharesPayload.items ?: emptyList())
                sharesStorage.replaceOrInsert(shares) { it.deviceId == deviceId }
            }.map { Success(it) }.getOrElse { Error(it) }
        }

    @Deprecated("Use 'getRecipientDetailsFlow' instead")
    fun getRecipientDetails(deviceId: String): Observable<DeviceShares> =
        sharesStorage.get { it.deviceId == deviceId }
            .onlyData().asObservable()

    /**
     * The flow is built on the store, so it can emit again when a later fetch replaces the entry
     * for this device.
     */
    fun getRecipientDetailsFlow(deviceId: String): Flow<DeviceShares> =
        sharesStorage.get { it.deviceId == deviceId }.onlyData()

    fun updateAdminAvatar(deviceId: String, avatarId: String): Completable {
        // The patch is built from a fresh default CustomInfo, not from the device's current data,
        // so it carries only the fields set here. The elvis supplies visual properties when that
        // default has none.
        val customInfo = DevicePayload.Payload.CustomInfo()
        // ignoreElement drops the server's response, so callers only see completion or an error.
        return devicesV3Service.patchDevicePayload(
            deviceId,
            DevicePayload(
                action = "SETUP_DEVICE",
                payload = DevicePayload.Payload(
                    customInfo = customInfo.copy(
                        customerVisualProperties = (
                            customInfo.customerVisualProperties ?: CustomerVisualProperties()
                            ).copy(
                            displayImage = DisplayImage(
                                category = ImageCategory.avatar.name,
                                id = avatarId,
                            ),
                        ),
                    ),
                ),
            ),
        ).ignoreElement()
    }

    fun updateAdminName(deviceId: String, name: String): Completable {
        // Same construction as the avatar patch, but it sets displayName instead of displayImage.
        val customInfo = DevicePayload.Payload.CustomInfo()
        return devicesV3Service.patchDevicePayload(
            deviceId,
            DevicePayload(
                action = "SETUP_DEVICE",
                payload = DevicePayload.Payload(
                    customInfo = customInfo.copy(
                        customerVisualProperties = (
                            customInfo.customerVisualProperties ?: CustomerVisualProperties()
                            ).copy(
                            displayName = name,
                        ),
                    ),
                ),
            ),
        ).ignoreElement()
    }

    fun updateChildName(deviceId: String, name: String): Completable {
        // The child's name goes in the payload's top-level name field, not in the customer visual
        // properties used for the admin.
        return devicesV3Service.patchDevicePayload(
            deviceId,
            DevicePayload(
                action = "SETUP_DEVICE",
                payload = DevicePayload.Payload(
                    name = name,
                ),
            ),
        ).ignoreElement()
    }

    @Deprecated("Use 'updateGuestAvatarSuspend' instead")
    fun updateGuestAvatar(deviceId: String, avatarId: String): Completable {
        // Only the first cached emission is used. If the cached item list is empty, first() throws
        // inside flatMapCompletable, and the Completable fails instead of sending a request.
        return getRecipientDetails(deviceId)
            .firstOrError()
            .flatMapCompletable { shares ->
                shareService
                    .updateShare(
                        shareId = shares.items.first().shareId,
                        dto = UpdateShareDTO(
                            recipientDetails = UpdateRecipientDetailsDTO(avatarDisplayImageId = avatarId),
                        ),
                    )
                    .ignoreElement()
            }
    }

    suspend fun updateGuestAvatarSuspend(deviceId: String, avatarId: String): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            runCatching<Unit> {
                // firstOrNull gives null only when the store flow ends without emitting. That case
                // is turned into an exception so it comes back as Error.
                val shares = getRecipientDetailsFlow(deviceId).firstOrNull()
                    ?: throw Exception("Missing recipient details")

                // Only the first share in the list is updated. An empty list throws here and is
                // reported as Error.
                shareService
                    .updateShareSuspend(
                        shareId = shares.items.first().shareId,
                        dto = UpdateShareDTO(
                            recipientDetails = UpdateRecipientDetailsDTO(avatarDisplayImageId = avatarId),
                        ),
                    )
            }.map { Success(it) }.getOrElse { Error(it) }
        }

    @Deprecated("Use 'updateGuestNameSuspend' instead")
    fun updateGuestName(deviceId: String, name: String): Completable {
        // Same lookup as updateGuestAvatar, but the DTO sets avatarDisplayName, so a device with
        // no cached shares fails the same way.
        return getRecipientDetails(deviceId)
            .firstOrError()
            .flatMapCompletable { shares ->
                shareService
                    .updateShare(
                        shareId = shares.items.first().shareId,
                        dto = UpdateShareDTO(
                            recipientDetails = UpdateRecipientDetailsDTO(avatarDisplayName = name),
                        ),
                    )
                    .ignoreElement()
            }
    }

    suspend fun updateGuestNameSuspend(deviceId: String, name: String): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            runCatching<Unit> {
                // Same lookup and failure paths as updateGuestAvatarSuspend. Only the name field
                // of the recipient details is sent.
                val shares = getRecipientDetailsFlow(deviceId).firstOrNull()
                    ?: throw Exception("Missing recipient details")

                shareService
                    .updateShareSuspend(
                        shareId = shares.items.first().shareId,
                        dto = UpdateShareDTO(
                            recipientDetails = UpdateRecipientDetailsDTO(avatarDisplayName = name),
                        ),
                    )
            }.map { Success(it) }.getOrElse { Error(it) }
        }
}
