/*
 * Builds SelectAvatarViewModel instances for a flow read from navigation arguments. bind must be
 * called before create: it reads the action and ids from the Bundle, keeps the parent name, child
 * name and parent avatar id for callers, and turns them into the AvatarFlow that create passes on
 * together with the injected dependencies. Calling create before any bind fails because the flow
 * is lateinit.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.kidswatch.onboarding.converter.AvatarItemToAvatarGridItemConverter
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.repository.AvatarUseCase
import com.ixvoza.smartlife.kidswatch.onboarding.repository.EditProfileRepository
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository

import javax.inject.Inject

class SelectAvatarViewModelFactory @Inject constructor(
    private val avatarUseCase: AvatarUseCase,
    private val invitesRepository: RecipientInvitesRepository,
    private val analytics: SmartAppAnalytics,
    private val deviceRepository: DeviceRepository,
    private val editProfileRepository: EditProfileRepository,
    private val avatarItemToAvatarGridItemConverter: AvatarItemToAvatarGridItemConverter,
): ViewModelProvider.Factory {

    /**
     * Argument keys; bind reads INVITE_ID, DEVICE_UID and AVATAR_ACTION through them.
     */
    companion object {
        const val INVITE_ID = "INVITE_ID"
        const val DEVICE_UID = "DEVICE_UID"
        const val HARDWARE_ID = "HARDWARE_ID"
        const val AVATAR_ACTION = "AVATAR_ACTION"
    }

    /**
     * Set by bind; reading it in create before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var avatarFlow: SelectAvatarViewModel.AvatarFlow

    /**
     * Values from the last bind, exposed read-only; each is null when the bundle lacked its key.
     */
    private var _parentName: String? = null
    val parentName get() = _parentName

    private var _childName: String? = null
    val childName get() = _childName

    private var _parentAvatarId: String? = null
    val parentAvatarId get() = _parentAvatarId

    /**
     * Each call replaces the stored values and the flow. A missing or non-FlowAction AVATAR_ACTION
     * fails with IllegalStateException, and each action needs its own arguments: CHILD_CREATE, for
     * example, needs DEVICE_UID, CHILD_NAME, PARENT_NAME and PARENT_AVATAR_ID, and requireNotNull
     * throws IllegalArgumentException if any of them is null.
     */
    fun bind(bundle: Bundle, fileName: String) {
        val inviteId = bundle.getParcelable<RecipientInviteId>(INVITE_ID)
        val deviceUid = bundle.getString(DEVICE_UID)
        _parentName = bundle.getString("PARENT_NAME")
        _childName = bundle.getString("CHILD_NAME")
        _parentAvatarId = bundle.getString("PARENT_AVATAR_ID")

        val action = bundle.getSerializable(AVATAR_ACTION) as? FlowAction ?: error("Required value is missing")
        avatarFlow = when(action) {
            // The admin's name is taken from the PARENT_NAME argument.
            FlowAction.ADMIN_CREATE -> SelectAvatarViewModel.AvatarFlow.Admin.Create(deviceId = requireNotNull(deviceUid), name = requireNotNull(parentName))
            FlowAction.ADMIN_EDIT -> SelectAvatarViewModel.AvatarFlow.Admin.Edit(deviceId = requireNotNull(deviceUid))
            // The guest username is also taken from PARENT_NAME, and the invite id is required.
            FlowAction.GUEST_CREATE -> SelectAvatarViewModel.AvatarFlow.Guest.Create(deviceId = requireNotNull(deviceUid), inviteId = requireNotNull(inviteId), username = requireNotNull(parentName))
            FlowAction.GUEST_EDIT -> SelectAvatarViewModel.AvatarFlow.Guest.Edit(deviceId = requireNotNull(deviceUid))
            FlowAction.CHILD_CREATE -> SelectAvatarViewModel.AvatarFlow.Child.Create(fileName = fileName, deviceId = requireNotNull(deviceUid), childName = requireNotNull(childName), parentName = requireNotNull(parentName), parentAvatarId = requireNotNull(parentAvatarId))
            FlowAction.CHILD_EDIT -> SelectAvatarViewModel.AvatarFlow.Child.Edit(fileName = fileName, deviceId = requireNotNull(deviceUid))
        }
    }

    /**
     * Ignores modelClass and always returns a new SelectAvatarViewModel built with the flow from
     * the latest bind; the cast is unchecked, so a request for another class is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectAvatarViewModel(
        avatarUseCase,
        invitesRepository,
        avatarFlow,
        analytics,
        deviceRepository,
        editProfileRepository,
        avatarItemToAvatarGridItemConverter,
    ) as T
}
