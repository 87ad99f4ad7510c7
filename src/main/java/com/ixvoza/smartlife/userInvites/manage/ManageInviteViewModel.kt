/*
 * Backs a screen that manages one sent invite, fixed at construction by deviceUid and inviteId.
 * load fetches the invite and publishes the mapped ViewState. removeInvite and resendInvite each
 * call the repository and turn its Success or Error into one Return event that tells the screen to
 * close with an outcome. State and events travel on separate LiveData streams. Each call runs in
 * its own coroutine in viewModelScope, so pending work is cancelled when the ViewModel is cleared.
 */
package com.ixvoza.smartlife.userInvites.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.shareddevices.SenderInviteId
import com.ixvoza.smartlife.shareddevices.SenderInvitesRepository
import kotlinx.coroutines.launch

class ManageInviteViewModel(
    private val invitesRepository: SenderInvitesRepository,
    private val mapper: SenderInviteToViewStateMapper,
    private val deviceUid: String,
    private val inviteId: SenderInviteId
) : BaseViewModel() {

    /**
     * Resend is nullable because the mapper supplies it only for expired invites, while Remove is
     * always present.
     */
    data class ViewState(
        val title: String,
        val subtitle: String,
        val removeAction: Action.Remove,
        val resendAction: Action.Resend?
    ) {
        sealed class Action {
            object Remove : Action()
            object Resend : Action()
        }
    }

    sealed class ViewEvent {
        /**
         * Every event asks the screen to leave, and Result says why; Failure covers both a missing
         * invite and a failed repository call.
         */
        data class Return(val result: Result) : ViewEvent() {
            enum class Result { RemoveSuccess, ResendSuccess, Failure }
        }
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    /**
     * LiveData keeps the last event as its value, so an observer that subscribes later still
     * receives the latest Return.
     */
    private val viewEventEmitter = MutableLiveData<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun load() {
        viewModelScope.launch {
            val invite = invitesRepository.invite(deviceUid, inviteId)
            // A null invite yields no view state at all, only a Failure return.
            if (invite != null) {
                viewStateEmitter.value = mapper.createViewState(invite)
            } else {
                viewEventEmitter.value = ViewEvent.Return(ViewEvent.Return.Result.Failure)
            }
        }
    }

    fun removeInvite() {
        viewModelScope.launch {
            val result = invitesRepository.removeInvite(deviceUid, inviteId)
            val viewEvent = when (result) {
                is Success -> ViewEvent.Return(ViewEvent.Return.Result.RemoveSuccess)
                is Error -> {
                    Logger.e(result.throwable, "Failed to remove invite")
                    ViewEvent.Return(ViewEvent.Return.Result.Failure)
                }
            }
            // postValue hands the value to the main thread instead of setting it immediately,
            // unlike load, which assigns value directly.
            viewEventEmitter.postValue(viewEvent)
        }
    }

    fun resendInvite() {
        viewModelScope.launch {
            val result = invitesRepository.resendInvite(inviteId)
            val viewEvent = when (result) {
                is Success -> ViewEvent.Return(ViewEvent.Return.Result.ResendSuccess)
                is Error -> {
                    Logger.e(result.throwable, "Failed to resend invite")
                    ViewEvent.Return(ViewEvent.Return.Result.Failure)
                }
            }
            viewEventEmitter.postValue(viewEvent)
        }
    }
}
