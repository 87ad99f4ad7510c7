/*
 * Builds EnterNameViewModel instances from a Bundle of navigation arguments. bind reads the flow
 * action and the optional ids from the Bundle and turns them into one NameFlow variant, which the
 * factory keeps. create then hands that NameFlow, along with the injected analytics and
 * repositories, to the view model. bind must run before create, because nameFlow is lateinit and
 * reading it unset throws UninitializedPropertyAccessException.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.repository.EditProfileRepository
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModel.NameFlow
import javax.inject.Inject

class EnterNameViewModelFactory @Inject constructor(
    private val analytics: SmartAppAnalytics,
    private val devicesV3Repository: DeviceRepository,
    private val editProfileRepository: EditProfileRepository
) : ViewModelProvider.Factory {
    private lateinit var nameFlow: NameFlow

    fun bind(bundle: Bundle) {
        val deviceUid = bundle.getString(DEVICE_ID)
        val parentName = bundle.getString(PARENT_NAME)
        val parentAvatarId = bundle.getString(PARENT_AVATAR_ID)
        // The safe cast turns a value of the wrong type into null. So a missing or mistyped
        // NAME_ACTION both make checkNotNull throw IllegalStateException with this message.
        val nameFlowAction = checkNotNull(bundle.getSerializable(NAME_ACTION) as? FlowAction) {
            "Required value for `Name Action` is missing"
        }

        // Each branch requires only the extras its variant uses. CHILD_CREATE needs PARENT_NAME
        // and PARENT_AVATAR_ID and ignores DEVICE_ID, while the three edit actions need DEVICE_ID.
        // A missing required extra makes requireNotNull throw IllegalArgumentException.
        nameFlow = when (nameFlowAction) {
            FlowAction.ADMIN_CREATE -> NameFlow.Admin.Create()
            FlowAction.CHILD_CREATE -> NameFlow.Child.Create(
                parentName = requireNotNull(parentName),
                parentAvatarId = requireNotNull(parentAvatarId)
            )

            FlowAction.CHILD_EDIT -> NameFlow.Child.Edit(deviceId = requireNotNull(deviceUid))
            FlowAction.ADMIN_EDIT -> NameFlow.Admin.Edit(deviceId = requireNotNull(deviceUid))
            FlowAction.GUEST_CREATE -> NameFlow.Guest.Create()
            FlowAction.GUEST_EDIT -> NameFlow.Guest.Edit(deviceId = requireNotNull(deviceUid))
        }
    }

    /**
     * modelClass is not consulted. Every call returns an EnterNameViewModel cast to T, built with
     * whatever nameFlow the last bind stored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = EnterNameViewModel(
        analytics = analytics,
        deviceRepository = devicesV3Repository,
        editProfileRepository = editProfileRepository,
        nameFlow = nameFlow
    ) as T

    companion object {
        internal const val PARENT_NAME = "PARENT_NAME"
        internal const val PARENT_AVATAR_ID = "PARENT_AVATAR_ID"
        internal const val CHILD_NAME = "CHILD_NAME"
        internal const val DEVICE_ID = "DEVICE_ID"
        internal const val NAME_ACTION = "NAME_ACTION"
    }
}
