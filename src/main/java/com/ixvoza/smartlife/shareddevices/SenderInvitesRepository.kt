/*
 * Handles the sender's side of device-sharing invites. It calls ShareDevicesService to create,
 * list, cancel and resend invites, and keeps the listed invites in a MemoryStorage with one
 * SenderInvitesContainer per device. invites and invite read only from that storage, so they show
 * nothing for a device until fetchInvites has run for it. removeInvite writes the status the
 * server returns back into storage, so collectors of invites see the change without a refetch.
 * Each suspend network call runs on the io dispatcher and turns any thrown exception into Error.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.StorageData
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.backendDateStringToDate
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.shareddevices.InviteStatus
import com.ixvoza.smartlife.data.shareddevices.RecipientDetails
import com.ixvoza.smartlife.data.shareddevices.SenderDetails
import com.ixvoza.smartlife.data.shareddevices.SenderInvite
import com.ixvoza.smartlife.data.shareddevices.SenderInviteId
import com.ixvoza.smartlife.data.shareddevices.SharedDeviceDetails
import com.ixvoza.smartlife.network.sharedevices.CreateInvitePostBody
import com.ixvoza.smartlife.network.sharedevices.ShareDevicesService
import com.ixvoza.smartlife.network.sharedevices.dtos.DeviceDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.GetInvitesDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.InviteQueryParams
import com.ixvoza.smartlife.network.sharedevices.dtos.RecipientDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.SenderDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateInviteDTO
import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO
import com.ixvoza.smartlife.network.sharedevices.enums.SharedUserType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * senderInviteStorage is the shared state here, and fetchInvites and removeInvite are the only
 * methods in this class that write to it.
 */
class SenderInvitesRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val service: ShareDevicesService,
    private val senderInviteStorage: MemoryStorage<SenderInvitesContainer>
) {
    /**
     * The service response is discarded, so callers learn only Success or the thrown cause wrapped
     * in Error.
     */
    suspend fun createInvite(inviteDetails: InviteDetails): Result<Unit> = withContext(dispatcherProvider.io()) {
        runCatching {
            service.createInvite(inviteDetails.toCreateInvitePostBody())
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Error(it) })
    }

    /**
     * The steps are chained with mapCatching, so if the network call or toSenderInvites throws,
     * the storage write is skipped and Error is returned. The container is keyed by the deviceId
     * passed in, not by ids found in the response.
     */
    suspend fun fetchInvites(deviceId: String): Result<Unit> = withContext(dispatcherProvider.io()) {
        runCatching {
            service.getInvites(
                InviteQueryParams(
                    deviceId = deviceId,
                    type = SharedUserType.SENDER,
                    includeIgnored = true
                )
            )
        }.mapCatching { response ->
            response.toSenderInvites()
        }.mapCatching { result ->
            senderInviteStorage.replaceOrInsert(SenderInvitesContainer(deviceId, result)) { it.deviceId == deviceId }
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Error(it) })
    }

    /**
     * The method takes the first list that invites emits, then the entry with a matching id. A
     * missing container or a missing id makes first throw, and runCatching turns that into null.
     */
    suspend fun invite(deviceId: String, inviteId: SenderInviteId): SenderInvite? =
        runCatching {
            invites(deviceId).map { invites ->
                invites.first { invite -> invite.id == inviteId }
            }.first()
        }.getOrNull()

    /**
     * A device with no stored container maps to an empty list, so a device that was never fetched
     * looks the same as one with no invites.
     */
    fun invites(deviceId: String): Flow<List<SenderInvite>> =
        senderInviteStorage.all().onlyData().map { invitesContainers ->
            invitesContainers.firstOrNull { it.deviceId == deviceId }?.invites ?: emptyList()
        }.flowOn(dispatcherProvider.io())

    suspend fun removeInvite(deviceUid: String, inviteId: SenderInviteId): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                // The endpoint cancels the invite and returns its new status, which is written back to storage
                val update = UpdateInviteDTO(InviteStatusDTO.CANCELLED)
                val response = service.updateInvite(inviteId.value, update)
                val newStatus = response.inviteStatus.toInviteStatus()
                // Only a Data entry is rewritten. Without one, the server-side cancel still stands
                // and the method still returns Success.
                val senderInvitesContainer = senderInviteStorage.get { it.deviceId == deviceUid }.firstOrNull()
                if (senderInvitesContainer is StorageData.Data) {
                    senderInvitesContainer.data.updateStatus(inviteId, newStatus).let { senderInviteStorage.update(it) { container -> container.deviceId == deviceUid } }
                }
            }.fold(
                onSuccess = { Success(Unit) },
                onFailure = { Error(it) })
        }

    /**
     * No storage is touched here, so the stored invite keeps its last fetched state until
     * fetchInvites runs again.
     */
    suspend fun resendInvite(inviteId: SenderInviteId): Result<Unit> = withContext(dispatcherProvider.io()) {
        runCatching {
            service.resendInvite(inviteId.value)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Error(it) })
    }

    /**
     * Example: for a container with invites A and B, cancelling B yields a copy in which only B
     * carries the new status and A is unchanged.
     */
    private fun SenderInvitesContainer.updateStatus(inviteId: SenderInviteId, inviteStatus: InviteStatus) =
        this.copy(invites = invites.map { if (it.id == inviteId) it.copy(inviteStatus = inviteStatus) else it })
}

private fun InviteDetails.toCreateInvitePostBody(): CreateInvitePostBody {
    return CreateInvitePostBody(
        deviceDetails = DeviceDetailsDTO(
            deviceId = this.deviceDetailsForInvitation.deviceId,
            hardwareUid = this.deviceDetailsForInvitation.hardwareUid,
            friendlyName = this.deviceDetailsForInvitation.deviceName
        ),
        recipientDetails = RecipientDetailsDTO(
            givenName = this.invitee.name,
            familyName = this.invitee.familyName,
            phoneNumber = this.invitee.phoneNumber,
        ),
        shareableAssets = with(ShareableAssetMapper) {
            // The this@toCreateInvitePostBody label is needed because inside
            // with(ShareableAssetMapper) a bare this refers to the mapper. The same hardwareUid
            // that goes into deviceDetails is also passed to toDTOs.
            this@toCreateInvitePostBody.permissionList.toDTOs(
                hardwareUID = deviceDetailsForInvitation.hardwareUid,
            )
        },
        senderDetails = SenderDetailsDTO(
            givenName = this.inviter.name,
            familyName = this.inviter.familyName,
        ),
    )
}

/**
 * Each DTO maps to one invite, in the server's order. The device type is derived from hardwareUid
 * through DeviceTypes.from.
 */
private fun GetInvitesDTO.toSenderInvites(): List<SenderInvite> =
    invites.map { inviteDTO ->
        SenderInvite(
            id = SenderInviteId(inviteDTO.id),
            deviceDetails = SharedDeviceDetails(
                deviceId = inviteDTO.deviceDetails.deviceId,
                deviceType = DeviceTypes.from(inviteDTO.deviceDetails.hardwareUid),
                productId = inviteDTO.deviceDetails.productId,
                friendlyName = inviteDTO.deviceDetails.friendlyName,
                productName = inviteDTO.deviceDetails.productName,
            ),
            // An unparsable timestamp yields null instead of failing the whole list
            timeStamp = runCatching { backendDateStringToDate(inviteDTO.timeStamp) }.getOrNull(),
            inviteStatus = inviteDTO.inviteStatus.toInviteStatus(),
            recipientDetails = RecipientDetails(
                customerId = inviteDTO.recipientDetails.customerId,
                givenName = inviteDTO.recipientDetails.givenName,
                familyName = inviteDTO.recipientDetails.familyName,
                phoneNumber = inviteDTO.recipientDetails.phoneNumber,
                avatarDisplayName = inviteDTO.recipientDetails.avatarDisplayName,
                avatarDisplayImageId = inviteDTO.recipientDetails.avatarDisplayImageId
            ),
            senderDetails = SenderDetails(
                customerId = inviteDTO.senderDetails.customerId,
                phoneNumber = inviteDTO.senderDetails.phoneNumber,
                givenName = inviteDTO.senderDetails.givenName,
                familyName = inviteDTO.senderDetails.familyName
            )
        )
    }
