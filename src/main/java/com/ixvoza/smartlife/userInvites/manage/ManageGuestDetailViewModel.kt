/*
 * Backs the guest detail screen with a fixed one-entry menu and one-shot view events posted to
 * observers. Tapping delete only emits DeleteAccountClicked, and the share is removed only when
 * confirmGuestDelete runs. That deletion subscribes on the io scheduler and reports back as
 * DeleteAccountSuccessful or DeleteAccountFailed. Its subscription is kept in the view model's
 * composite disposable.
 */
package com.ixvoza.smartlife.userInvites.manage

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageGuestDetailViewModel(
    private val deviceId: String,
    private val shareId: String,
    val guestName: String,
    private val sharedDevicesRepository: SharedDevicesRepository,
    ) : BaseViewModel() {

    /**
     * The private mutable emitter is exposed only as read-only LiveData through viewEvent.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    sealed class ViewEvent {
        data class DetailClicked(val detailType: DetailType) : ViewEvent()
        object DeleteAccountSuccessful : ViewEvent()
        object DeleteAccountFailed : ViewEvent()
        object DeleteAccountClicked : ViewEvent()
    }

    sealed class ManageGuestDetail {
        /**
         * Each menu entry pairs a title key with the exact event to post when it is tapped.
         */
        data class Detail(val titleKey: String, val event: ViewEvent.DetailClicked) : ManageGuestDetail()
    }

    enum class DetailType {
        EDIT_PERMISSIONS
    }

    /**
     * This builds a new list on every call, and the title is handed over as a key string.
     */
    fun getDetails(): List<ManageGuestDetail> = listOf(ManageGuestDetail.Detail("kidswatch_settings_edit_permissions",
        ViewEvent.DetailClicked(DetailType.EDIT_PERMISSIONS)))

    fun onDeleteAccountClicked() {
        viewEventEmitter.postValue(ViewEvent.DeleteAccountClicked)
    }

    fun confirmGuestDelete() {
        // Success and failure both post events rather than returning values, and on failure the
        // throwable is also logged.
        val deleteInvite = sharedDevicesRepository.deleteShare(deviceId, shareId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewEventEmitter.postValue(ViewEvent.DeleteAccountSuccessful) },
                {
                    viewEventEmitter.postValue(ViewEvent.DeleteAccountFailed)
                    Logger.e(it, "Delete account failed.")
                })
        deleteInvite.addToViewModelCompositeDisposable()
    }
}
