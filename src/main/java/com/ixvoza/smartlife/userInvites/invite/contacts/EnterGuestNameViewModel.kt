/*
 * Holds the guest-name screen's state: each name change stores the typed name and enables the
 * button only when the name has a non-whitespace character.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import javax.inject.Inject

class EnterGuestNameViewModel @Inject constructor() : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = viewStateEmitter

    fun onNameChanged(name: String) {
        viewStateEmitter.update {
            // Blank input such as "   " is still stored as guestName, but the button stays
            // disabled.
            it?.copy(
                isButtonEnabled = name.isNotBlank(),
                guestName = name
            )
        }
    }

    data class ViewState(
        val isButtonEnabled: Boolean = false,
        val guestName: String? = null
    )
}
