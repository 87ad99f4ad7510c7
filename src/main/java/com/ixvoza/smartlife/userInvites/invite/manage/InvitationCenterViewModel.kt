/*
 * Drives the invitation center screen: loadData fetches received invites once, then keeps
 * observing the repository's invite stream, keeps only pending and expired invites and turns each
 * list into a ViewState through the factory. States reach viewState in order, starting with
 * Loading and ending in Error if any step fails. markNewInvitesAsSeen only clears the
 * unseen-invites preference.
 */
package com.ixvoza.smartlife.userInvites.invite.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.shareddevices.InviteStatus
import com.ixvoza.smartlife.data.shareddevices.RecipientInvite
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class InvitationCenterViewModel @Inject constructor(
    private val invitesRepository: RecipientInvitesRepository,
    private val inviteItemViewStateFactory: InviteItemViewStateFactory,
    private val defaultPreferences: DefaultPreferences
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Empty : ViewState()
        object Error : ViewState()
        data class Content(val invites: List<InviteItem>) : ViewState()
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    internal fun convertToViewState(invites: List<RecipientInvite>): ViewState =
        inviteItemViewStateFactory.create(invites)

    internal fun observePendingAndExpiredInvites(): Flow<List<RecipientInvite>> =
        invitesRepository
            .invites()
            .map { invites ->
                invites.filter {
                    // Invites in any other status are dropped, so an invite whose status changes
                    // away from these leaves the list on the next emission.
                    it.inviteStatus == InviteStatus.PENDING || it.inviteStatus == InviteStatus.EXPIRED
                }
            }

    fun loadData() {
        flow {
            when (val result = invitesRepository.fetchInvites()) {
                is Error -> throw result.throwable
                is Success -> emit(result.data)
            }
        }.transformLatest {
            // The fetched list itself is ignored: a successful fetch only opens the observation,
            // and every list after that comes from invites().
            emitAll(observePendingAndExpiredInvites())
        }.map {
            convertToViewState(it)
        }.catch {
            Logger.e(it, "Error retrieving all received invites")
            emit(ViewState.Error)
        }.onStart {
            // onStart sits below catch, so Loading is always emitted first on each loadData call.
            emit(ViewState.Loading)
        }.onEach { viewState ->
            viewStateEmitter.postValue(viewState)
        }.launchIn(viewModelScope)
    }

    fun markNewInvitesAsSeen() {
        defaultPreferences.hasUnseenInvites = false
    }
}
