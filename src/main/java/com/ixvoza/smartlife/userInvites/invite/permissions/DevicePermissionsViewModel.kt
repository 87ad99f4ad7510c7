/*
 * Drives a screen where a user picks which device permissions to grant when inviting another user.
 * getPermissions loads the permission types for a hardware id, shows Loading, then publishes
 * either a Content state built by DevicePermissionViewStateFactory or an error state.
 * savePermission, showProgress and the invite callbacks all cast the current state to Content and
 * copy it, so they rely on getPermissions having produced Content first. invite sends the active
 * permissions through SenderInvitesRepository in a coroutine, clears the progress flag and reports
 * the outcome as a ViewEvent.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.shareddevices.DeviceDetailsForInvitation
import com.ixvoza.smartlife.shareddevices.InviteDetails
import com.ixvoza.smartlife.shareddevices.InvitingUser
import com.ixvoza.smartlife.shareddevices.PermissionType
import com.ixvoza.smartlife.shareddevices.SenderInvitesRepository
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionViewStateFactory.ViewState
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionViewStateFactory.ViewState.Content
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionViewStateFactory.ViewState.Loading
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import javax.inject.Inject

class DevicePermissionsViewModel @Inject constructor(
    private val invitesRepository: SenderInvitesRepository,
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val devicePermissionViewStateFactory: DevicePermissionViewStateFactory
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Entries are matched by asset and keep their order: saving an active A over [A inactive, B
     * active] gives [A active, B active], and an asset that is not in the list leaves the list
     * unchanged.
     */
    fun savePermission(permission: DevicePermission) {
        viewStateEmitter.update {
            val content = it as Content
            // Replace the entry with the same asset by the updated permission
            val updatePermissionList = content.permissions.map { existing ->
                if (existing.asset == permission.asset) permission else existing
            }
            content.copy(permissions = updatePermissionList)
        }
    }

    fun getPermissions(hardwareUid: String) {
        // The subscription runs on the io scheduler, Loading is set as soon as it subscribes, and
        // the result or failure is handled on the main thread; the disposable joins the view
        // model's composite disposable.
        sharedDevicesRepository.getPermissions(hardwareUid)
            .map { toContentViewState(it, DeviceTypes.from(hardwareUid)) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                viewStateEmitter.update { Loading }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewStateEmitter.postValue(it)
            }, {
                onDevicePermissionError(it)
            }).addToViewModelCompositeDisposable()
    }

    fun invite(inviter: InvitingUser,
               invitee: InvitingUser,
               invitationDeviceDetails: DeviceDetailsForInvitation,
               permissions: List<DevicePermission>) {
        // Sets actionInProgress before the request starts; the success and error handlers both set
        // it back to false.
        showProgress()

        // The request runs in viewModelScope, so the view model's lifecycle bounds it.
        viewModelScope.launch {
            val result = invitesRepository.createInvite(
                InviteDetails(
                    invitationDeviceDetails,
                    inviter,
                    invitee,
                    permissions.filter { it.isActive }.map { it.asset }
                )
            )
            // Error is written in full because a bare Error would resolve to kotlin.Error.
            if (result is com.ixvoza.smartlife.data.Error) {
                onInviteError(result.throwable)
            }
            if (result is Success) {
                onInviteSuccess()
            }
        }
    }

    private fun onInviteSuccess() {
        viewStateEmitter.update {
            (it as Content).copy(actionInProgress = false)
        }

        viewEventsEmitter.postValue(ViewEvent.UserInvited)
    }

    private fun onInviteError(error: Throwable) {
        Log.e(DevicePermissionsViewModel::class.simpleName, "Invite creation failed", error)

        viewStateEmitter.update {
            (it as Content).copy(actionInProgress = false)
        }

        viewEventsEmitter.postValue(ViewEvent.ErrorOnInvitation)
    }

    private fun showProgress() {
        viewStateEmitter.update {
            (it as Content).copy(actionInProgress = true)
        }
    }

    private fun toContentViewState(
        permissionTypes: List<PermissionType>,
        deviceType: DeviceTypes
    ): ViewState =
        devicePermissionViewStateFactory.createForSelect(deviceType, permissionTypes)

    private fun onDevicePermissionError(throwable: Throwable) {
        Logger.e(throwable.localizedMessage)
        // A failed load replaces the whole state, so Content is no longer current afterwards.
        viewStateEmitter.postValue(DevicePermissionViewStateFactory.ViewState.ErrorOnDevicePermission)
    }

    /**
     * One-off outcomes of invite, kept apart from the screen's view state.
     */
    sealed class ViewEvent {
        data object ErrorOnInvitation : ViewEvent()
        data object UserInvited : ViewEvent()
    }
}
