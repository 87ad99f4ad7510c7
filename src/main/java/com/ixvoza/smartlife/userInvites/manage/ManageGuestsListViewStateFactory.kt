/*
 * Builds the manage-guests screen state from a device's shares, the sender's invites and avatar
 * images. create joins a guest section and an invitation section. Each section is a flat list of
 * spacing, header, row and empty-placeholder items. It then works out whether any real rows exist
 * and whether another invite may be sent. Every header, placeholder and invite subtitle is looked
 * up through localisedStringV2. The two file-level helpers at the end add a spacing item only when
 * rows exist and swap in a placeholder when there are none.
 */
package com.ixvoza.smartlife.userInvites.manage

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.shareddevices.InviteStatus
import com.ixvoza.smartlife.data.shareddevices.RecipientDetails
import com.ixvoza.smartlife.data.shareddevices.SenderInvite
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.network.sharedevices.dtos.ItemDTO
import com.ixvoza.smartlife.network.sharedevices.enums.ShareStatus
import com.ixvoza.smartlife.shareddevices.DeviceShares
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ManagedGuest
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ViewEvent
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListViewModel.ViewState
import javax.inject.Inject

/**
 * Holds no state besides the injected string lookup, so create can be called again on each data
 * change.
 */
class ManageGuestsListViewStateFactory @Inject constructor(
    private val localisedStringV2: LocalisedStringV2,
) {

    /**
     * A guest with no avatar id gets null without any lookup. Otherwise the result is whatever the
     * images object's get returns for that id.
     */
    private fun AvatarImagesBySizeUseCase.ImagesByAvatarId.avatarUrl(avatarId: String?): String? {
        return avatarId?.let { id -> this.get(id) }
    }

    private fun guestItems(
        shares: DeviceShares,
        imagesByAvatarId: AvatarImagesBySizeUseCase.ImagesByAvatarId,
    ) : List<ManagedGuest> {
        // The spacing and header are added first, so the guest section always appears, even with
        // no shares.
        val items = mutableListOf<ManagedGuest>()

        // Add guest header section
        items.add(ManagedGuest.Spacing(R.dimen.spacing_medium1))
        items.add(ManagedGuest.Header(localised("settings_manage_guests_section_your_guests")))

        // Only ACTIVE shares become rows. The same filter feeds the count in isNewInviteAllowed.
        val guests = shares.items.filter { it.shareStatus == ShareStatus.ACTIVE }
        // The side effect runs before map, so the small spacing sits between the header and the
        // rows. For example, two active shares give Spacing, Header, Spacing, Guest, Guest.
        guests.whenNotEmpty {
            items.add(ManagedGuest.Spacing(R.dimen.spacing_small4))
        }.map { guest ->
            val guestName = guestNameFrom(guest)
            ManagedGuest.Guest(
                title = guestName,
                avatarUrl = imagesByAvatarId.avatarUrl(avatarId = guest.recipientDetails.avatarDisplayImageId),
                event = ViewEvent.DetailsGuestClicked(
                    deviceId = shares.deviceId,
                    shareId = guest.shareId,
                    hardwareUid = guest.deviceDetails.hardwareUid,
                    guestName = guestName
                )
            )
        }.whenNullOrEmpty {
            // This is reached only when there are no active shares. The section then reads
            // Spacing, Header, Spacing, Empty.
            listOf(
                ManagedGuest.Spacing(R.dimen.spacing_small3),
                ManagedGuest.Empty(localised("settings_manage_guests_no_guests_description")),
            )
        }.let { items.addAll(it) }

        return items
    }

    /**
     * The name source depends on hardware uid. The three tracker types join given and family names
     * and trim them, so a null family name leaves only the given name. The vbike type uses only
     * the given name. Every other type uses avatarDisplayName. A null or blank result falls back
     * to phoneNumber.
     */
    private fun guestNameFrom(item: ItemDTO): String =
        (
            (
                if (item.deviceDetails.hardwareUid == DeviceTypes.trackimo_tracker_1_5.name
                    || item.deviceDetails.hardwareUid == DeviceTypes.vodafone_tracker_2.name
                    || item.deviceDetails.hardwareUid == DeviceTypes.cakeDummyCurveHardware.name
                ) {
                    "${item.recipientDetails.givenName ?: ""} ${item.recipientDetails.familyName ?: ""}".trim()
                } else if (item.deviceDetails.hardwareUid == DeviceTypes.vodafone_vbike_2.name){
                    item.recipientDetails.givenName ?: ""
                } else {
                    item.recipientDetails.avatarDisplayName
                }
                )?.takeIf { it.isNotBlank() }
                ?: item.recipientDetails.phoneNumber
            )

    /**
     * Headers, spacing and placeholders are always present, so only Guest or PendingInvite rows
     * count here.
     */
    private fun List<ManagedGuest>.hasGuestOrInvites(): Boolean =
        any { it is ManagedGuest.Guest || it is ManagedGuest.PendingInvite }

    private fun inviteItems(invites: List<SenderInvite>): List<ManagedGuest> {
        val items = mutableListOf<ManagedGuest>()

        // Add invitations header section
        items.add(ManagedGuest.Spacing(R.dimen.spacing_medium1))
        items.add(ManagedGuest.Header(localised("settings_manage_guests_section_invitations")))

        // Only these three statuses are shown. They match the branches of inviteSubtitle, so its
        // error branch is not reached from this list.
        invites.filter { it.inviteStatus == InviteStatus.PENDING
            || it.inviteStatus == InviteStatus.EXPIRED
            || it.inviteStatus == InviteStatus.REJECTED }
            .whenNotEmpty {
            items.add(ManagedGuest.Spacing(R.dimen.spacing_small4))
        }.map { invite ->
            val inviteTitle = inviteTitle(invite.recipientDetails)
            ManagedGuest.PendingInvite(
                title = inviteTitle,
                subtitle = inviteSubtitle(invite),
                event = ViewEvent.PendingInviteClicked(
                    deviceId = invite.deviceDetails.deviceId,
                    inviteId = invite.id,
                    recipientName = inviteTitle
                ),
            )
        }.whenNullOrEmpty {
            listOf(
                ManagedGuest.Spacing(R.dimen.spacing_small3),
                ManagedGuest.Empty(localised("settings_manage_guests_no_invitations_description")),
            )
        }.let { items.addAll(it) }
        return items
    }

    private fun inviteSubtitle(invite: SenderInvite): String = when (invite.inviteStatus) {
        // The <date> placeholder in the pending text is replaced with the invite's formatted
        // expiration date.
        InviteStatus.PENDING -> localisedReplacement(
            key = "settings_manage_guests_invitation_cell_pending",
            replacement = CopyTextReplacement("<date>", invite.formattedExpirationDate())
        )
        InviteStatus.EXPIRED -> localised("settings_manage_guests_invitation_cell_expired")
        InviteStatus.REJECTED -> localised("settings_manage_guests_invitation_cell_rejected")
        else -> error("Unexpected invite status: ${invite.inviteStatus}")
    }

    /**
     * Returns user name if available, otherwise returns the phone number
     */
    private fun inviteTitle(recipientDetails: RecipientDetails): String {
        // If both names are null, the string " " trims to "", so the phone number is used.
        val fullName = "${recipientDetails.givenName ?: ""} ${recipientDetails.familyName ?: ""}".trim()
        return if (fullName.isNotBlank()) fullName else recipientDetails.phoneNumber
    }

    private fun isNewInviteAllowed(shares: DeviceShares, invites: List<SenderInvite>): Boolean {
        // Expired and rejected invites do not count toward the limit. For example, 6 active plus 3
        // pending makes 9, which is not below 9, so the result is false. With 8, it would be true.
        val activeGuests = shares.items.count { it.shareStatus == ShareStatus.ACTIVE }
        val pendingInvites = invites.count { it.inviteStatus == InviteStatus.PENDING }
        return (activeGuests + pendingInvites) < TOTAL_ALLOWED_GUESTS
    }

    private fun localised(key: String): String {
        return localisedStringV2(stringKey = key)
    }

    private fun localisedReplacement(
        key: String,
        replacement: CopyTextReplacement
    ): String {
        // The replacement is passed as the second positional argument of the string lookup.
        return localisedStringV2(stringKey = key, replacement)
    }

    fun create(
        shares: DeviceShares,
        invites: List<SenderInvite>,
        imagesByAvatarId: AvatarImagesBySizeUseCase.ImagesByAvatarId,
    ): ViewState {
        // Guests come before invitations, and hasGuestOrInvites checks the combined list.
        val items = guestItems(shares, imagesByAvatarId) + inviteItems(invites)
        return ViewState.Content(
            managedGuests = items,
            hasGuestOrInvites = items.hasGuestOrInvites(),
            isInviteAllowed = isNewInviteAllowed(shares, invites)
        )
    }

}

/**
 * The check uses strict less-than, so new invites are blocked once active guests plus pending
 * invites reach this value.
 */
private const val TOTAL_ALLOWED_GUESTS = 9

// Function to perform action only if collection is not empty
private fun <E, T : Collection<E>> T.whenNotEmpty(
    func: () -> Unit,
): T = this.apply { if (isNotEmpty()) func() }

// Returns the result of func if the collection is null or empty, otherwise the collection itself
private fun <E, T : Collection<E>?> T.whenNullOrEmpty(
    func: () -> T,
): T = if (isNullOrEmpty()) func() else this
