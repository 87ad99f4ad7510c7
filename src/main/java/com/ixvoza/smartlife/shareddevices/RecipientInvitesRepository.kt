/*
 * Keeps the recipient's device-sharing invites in an in-memory store and syncs them with the
 * sharing service. fetchInvites loads all recipient invites, ignored ones included, maps them to
 * domain objects and replaces the store's contents, while invites exposes the store as a flow of
 * lists. Accepting and ignoring both go through one update call, which sends the change to the
 * service and then patches the matching stored invite from the response. Calls that reach the
 * service run on the IO dispatcher and return a Success or Error result rather than throwing.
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
import com.ixvoza.smartlife.data.shareddevices.RecipientInvite
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.data.shareddevices.SenderDetails
import com.ixvoza.smartlife.data.shareddevices.SharedDeviceDetails
import com.ixvoza.smartlife.network.sharedevices.ShareDevicesService
import com.ixvoza.smartlife.network.sharedevices.dtos.GetInvitesDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.InviteQueryParams
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateInviteDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateRecipientDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO
import com.ixvoza.smartlife.network.sharedevices.enums.SharedUserType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class RecipientInvitesRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val service: ShareDevicesService,
    private val recipientInviteStorage: MemoryStorage<RecipientInvite>,
) {

    /**
     * Recipient details are built only when both the name and the image id are non-null; if either
     * is missing the result is null, so an accept without avatar data sends no details.
     */
    private fun createDetails(avatarName: String?, avatarId: String?): UpdateRecipientDetailsDTO? {
        return avatarName?.let { name ->
            avatarId?.let { id ->
                UpdateRecipientDetailsDTO(avatarDisplayName = name, avatarDisplayImageId = id)
            }
        }
    }

    private suspend fun updateInvite(
        inviteID: RecipientInviteId,
        dto: UpdateInviteDTO,
    ): Result<Unit> {
        return withContext(dispatcherProvider.io()) {
            try {
                val result = service.updateInvite(inviteID.value, dto)
                // Only the first emission for this id is checked, and the store is written only
                // when it holds Data; if nothing is stored yet, nothing is patched but the call
                // still returns Success.
                recipientInviteStorage.get { it.id == inviteID }.firstOrNull()?.let {
                    if (it is StorageData.Data) {
                        // Only the status returned by the service is copied in; every other field
                        // keeps its stored value.
                        val invite = it.data.copy(inviteStatus = result.inviteStatus.toInviteStatus())
                        recipientInviteStorage.update(invite) { it.id == inviteID }
                    }
                }

                Success(Unit)
            } catch (throwable: Throwable) {
                Error(throwable)
            }
        }
    }

    suspend fun acceptInvite(
        inviteID: RecipientInviteId,
        avatarName: String? = null,
        avatarImageId: String? = null,
    ): Result<Unit> {
        return updateInvite(
            inviteID = inviteID,
            dto = UpdateInviteDTO(
                inviteStatus = InviteStatusDTO.ACCEPTED,
                recipientDetails = createDetails(
                    avatarName = avatarName,
                    avatarId = avatarImageId
                ),
            )
        )
    }

    suspend fun fetchInvites(): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            return@withContext try {
                val response = service.getInvites(
                    InviteQueryParams(
                        type = SharedUserType.RECIPIENT,
                        includeIgnored = true
                    )
                ).toRecipientInvites()
                // Mapping finishes before the store is touched, so a failure while mapping the
                // response returns Error and leaves the stored invites as they were.
                recipientInviteStorage.replaceAll(elements = response)

                Success(Unit)
            } catch (throwable: Throwable) {
                Error(throwable)
            }
        }

    /**
     * Ignoring sends only the ignored flag, with no status or recipient details.
     */
    suspend fun ignoreInvite(inviteID: RecipientInviteId): Result<Unit> {
        return updateInvite(
            inviteID = inviteID,
            dto = UpdateInviteDTO(
                ignored = true
            )
        )
    }

    fun invites(): Flow<List<RecipientInvite>> {
        // flowOn moves the upstream storage work onto the IO dispatcher, while collectors keep
        // their own context.
        return recipientInviteStorage.all().onlyData().flowOn(dispatcherProvider.io())
    }
}

/**
 * Maps each invite DTO to one RecipientInvite in the same order, deriving the device type from the
 * hardware uid.
 */
private fun GetInvitesDTO.toRecipientInvites(): List<RecipientInvite> {
    return invites.map { dto ->
        RecipientInvite(
            id = RecipientInviteId(value = dto.id),
            deviceDetails = dto.deviceDetails.run {
                SharedDeviceDetails(
                    deviceId = deviceId,
                    deviceType = DeviceTypes.from(hardwareUid),
                    productId = productId,
                    friendlyName = friendlyName,
                    productName = productName,
                )
            },
            timeStamp = kotlin.runCatching { backendDateStringToDate(dto.timeStamp) }.getOrNull(),
            ignored = dto.ignored,
            inviteStatus = dto.inviteStatus.toInviteStatus(),
            senderDetails = dto.senderDetails.run {
                SenderDetails(
                    customerId = customerId,
                    phoneNumber = phoneNumber,
                    givenName = givenName,
                    familyName = familyName,
                )
            }
        )
    }
}
