/*
 * Builds ManageInviteViewModel instances for ViewModelProvider, combining injected dependencies
 * with the device and invite chosen at runtime through bind.
 */
package com.ixvoza.smartlife.userInvites.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.data.shareddevices.SenderInviteId
import com.ixvoza.smartlife.shareddevices.SenderInvitesRepository
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class ManageInviteViewModelFactory @Inject constructor(
    private val invitesRepository: SenderInvitesRepository,
    private val localisedString: LocalisedStringV2
) : ViewModelProvider.Factory {

    private lateinit var deviceUid: String
    private lateinit var inviteId: SenderInviteId

    /**
     * Must be called before the provider asks for a ViewModel; otherwise create reads an
     * uninitialised lateinit property and throws.
     */
    fun bind(deviceUid: String, inviteId: SenderInviteId) {
        this.deviceUid = deviceUid
        this.inviteId = inviteId
    }

    /**
     * A fresh mapper is built for each ViewModel, and the result is cast to T whatever modelClass
     * was requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val mapper = SenderInviteToViewStateMapper(localisedString)
        return ManageInviteViewModel(
            invitesRepository = invitesRepository,
            mapper = mapper,
            deviceUid = deviceUid,
            inviteId = inviteId
        ) as T
    }
}
