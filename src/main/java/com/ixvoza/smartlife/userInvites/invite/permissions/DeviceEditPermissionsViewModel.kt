/*
 * Drives a screen for editing which permissions one device share grants. getPermissions combines
 * the hardware's permission types with the device's current shares and turns them into a view
 * state through the factory, keeping the latest loaded list as a baseline. updatePermissions swaps
 * a toggled entry into the current content, and every content update recomputes whether saving is
 * allowed. save sends the active assets, refetches the shares, locks the list while it runs and
 * reports the outcome through viewEvents.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.shareddevices.DeviceShares
import com.ixvoza.smartlife.shareddevices.PermissionType
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAssetMapper
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionViewStateFactory.ViewState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.asObservable

internal class DeviceEditPermissionsViewModel(
    private val input: DeviceEditPermissionsFragment.Input,
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val devicePermissionViewStateFactory: DevicePermissionViewStateFactory
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    /**
     * Baseline for change detection; it stays null until the first content state arrives, so
     * before then any list counts as changed.
     */
    private var initialList: List<DevicePermission>? = null

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    internal fun combinePermissions(hardwarePermissions: List<PermissionType>, deviceShares: DeviceShares)
            : ViewState {
        // Takes the assets of the share whose shareId matches the input; the set drops duplicate
        // assets before they are matched against the permission types.
        val active = ShareableAssetMapper.toModels(deviceShares.items.find { item ->
            item.shareId == input.shareId
        }?.shareableAssets).toSet()

        return hardwarePermissions.toContentViewState(deviceType = DeviceTypes.from(input.hardwareUid),
            activePermissions = active)
    }

    internal fun onDevicePermissionError(throwable: Throwable) {
        Logger.e(throwable.localizedMessage)
        // A load failure replaces the whole state with the error state, while a save failure keeps
        // the content on screen.
        viewStateEmitter.postValue(ViewState.ErrorOnDevicePermission)
    }

    private fun onSaveError(error: Throwable) {
        Log.e(DeviceEditPermissionsViewModel::class.simpleName, "Save permissions failed", error)
        // Unlocks the list again so the user can change it and retry.
        resendContent(false)
        viewEventsEmitter.postValue(ViewEvent.ErrorOnPermissionsSaved)
    }

    private fun onSaveSuccess() {
        viewEventsEmitter.postValue(ViewEvent.PermissionsSaved)
    }

    // Re-emits the current content with every permission locked while an action is running
    private fun resendContent(isActionInProgress: Boolean) {
        (viewStateEmitter.value as? ViewState.Content)?.let { value ->
            val permissions = value.permissions.map {
                it.copy(isEnabled = !isActionInProgress)
            }
            viewStateEmitter.update { value.copy(actionInProgress = isActionInProgress, permissions = permissions) }
        }
    }

    private fun showProgress() {
        resendContent(true)
    }

    private fun List<PermissionType>.toContentViewState(deviceType: DeviceTypes,
                                                        activePermissions: Set<ShareableAsset>): ViewState {
        return devicePermissionViewStateFactory.createForEdit(deviceType,
            permissions = this, activePermissions = activePermissions)
    }

    fun getPermissions() {
        val accessRights = sharedDevicesRepository.getPermissions(input.hardwareUid).toObservable()
        val activeRights = sharedDevicesRepository.getAllSharesFor(input.deviceId).asObservable()

        // Emits only once both sources have produced a value, then again whenever either emits, so
        // a new shares list rebuilds the state from the last permission types.
        Observable.combineLatest(accessRights, activeRights, BiFunction(::combinePermissions))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Loading is shown as soon as the subscription starts, before either source has
                // emitted.
                viewStateEmitter.update { ViewState.Loading }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                {
                    // Every loaded content state replaces the baseline, so only edits made after
                    // the latest load enable saving.
                    if ( it is ViewState.Content ) {
                        it.permissions?.let { permissionsList ->
                            initialList = permissionsList
                        }
                    }
                    updateViewState(it)
                },
                ::onDevicePermissionError)
            .also { it.addToViewModelCompositeDisposable() }
    }

    fun save(currentList: List<DevicePermission>) {
        // The request carries only the assets of active entries; inactive entries are left out.
        val activePermissions = currentList.filter { it.isActive }.map { it.asset }

        // The shares are fetched only after updateShare completes, and a failure in either step
        // goes to onSaveError.
        sharedDevicesRepository
            .updateShare(input.deviceId, input.shareId, input.hardwareUid, activePermissions)
            .andThen(sharedDevicesRepository.fetchAllSharesFor(input.deviceId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .subscribe(
                { this.onSaveSuccess() },
                { this.onSaveError(it) }
            ).also {
                it.addToViewModelCompositeDisposable()
            }
    }

    fun updatePermissions(permission: DevicePermission) {
        (viewStateEmitter.value as? ViewState.Content)?.run {
            val permissions = permissions.map {
                // Replaces the entry with the same asset and keeps the rest: with [A off, B on],
                // toggling A on gives [A on, B on]. If no asset matches, the list is unchanged.
                it.takeIf { it.asset != permission.asset }?:permission
            }
            updateViewState(copy(permissions = permissions))
        }
    }

    private fun shouldEnableSaveButton(currentList: List<DevicePermission>): Boolean {
        // Uses list equality, so order and every field count; switching A on and then off again
        // restores equality and disables saving.
        val listHasChanged = currentList != initialList
        val shouldEnableDueActivePermissions = currentList.any { it.isActive }
        // This posts NoPermissionsSelected on every content update with no active entry, the
        // initial load included.
        if (!shouldEnableDueActivePermissions) {
            viewEventsEmitter.postValue(ViewEvent.NoPermissionsSelected)
        }
        // Example: baseline [A on] and current [A off] differ, but nothing is active, so the
        // result is false.
        return listHasChanged && shouldEnableDueActivePermissions
    }

    private fun updateViewState(viewState: ViewState) {
        if(viewState is ViewState.Content) {
            val newState = viewState.copy(
                enableAction = shouldEnableSaveButton(viewState.permissions))
            // postValue delivers on the main thread later, so reading viewStateEmitter.value right
            // after this still returns the previous state.
            viewStateEmitter.postValue(newState)
        } else {
            viewStateEmitter.postValue(viewState)
        }
    }

    sealed class ViewEvent {
        data object PermissionsSaved : ViewEvent()
        data object ErrorOnPermissionsSaved : ViewEvent()
        data object NoPermissionsSelected : ViewEvent()
    }
}
