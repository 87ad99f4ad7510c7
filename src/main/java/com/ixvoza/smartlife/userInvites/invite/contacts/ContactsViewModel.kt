/*
 * Loads contacts from ContactsRepository into a view state and turns contact taps into view events
 * for the screen. The state starts as loading until getContacts posts either the list or a
 * NoContactsFound error. A tap either selects the contact directly or asks for a dialog, whose
 * chosen number comes back through navigateToPermissions.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactsViewModel @Inject constructor(
        private val dispatcher: DispatcherProvider,
        private val contactsRepository: ContactsRepository
) : ViewModel() {

    /**
     * Starts with isLoading true, so observers see the loading state before getContacts has posted
     * anything.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState(isLoading = true))
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter


    data class ViewState(
            val isLoading: Boolean = false,
            val error: Error = Error.None,
            val contacts: List<Contact> = emptyList()
    ) {
        sealed class Error {
            object NoContactsFound : Error()
            object None : Error()
        }
    }

    sealed class ViewEvent {
        data class OnContactSelected(val contact: Contact) : ViewEvent()
        data class DisplayDialog(val contact: Contact) : ViewEvent()
    }


    fun contactItemClicked(contact: Contact) {
        // Contacts with several numbers need the user to pick one first
        val result = if (contact.phones.size > 1) {
            ViewEvent.DisplayDialog(contact)
        } else {
            ViewEvent.OnContactSelected(contact)
        }
        viewEventsEmitter.postValue(result)

    }

    /**
     * Uses postValue because the work runs on the io dispatcher, off the main thread; the returned
     * Job lets callers wait for or cancel the load, and viewModelScope cancels it when the view
     * model is cleared.
     */
    fun getContacts(): Job = viewModelScope.launch(dispatcher.io()) {
        val contacts = contactsRepository.getPhoneContacts()
        // An empty result becomes NoContactsFound instead of an empty list, and both branches
        // clear isLoading.
        if (contacts.isNotEmpty()) {
            viewStateEmitter.postValue(
                    ViewState(isLoading = false, contacts = contacts))
        } else {
            viewStateEmitter.postValue(
                    ViewState(isLoading = false, error = ViewState.Error.NoContactsFound))
        }
    }

    /**
     * selectedPhone is not checked against contact.phones, so any string given here becomes the
     * contact's only number.
     */
    fun navigateToPermissions(contact: Contact, selectedPhone: String) {
        // Sends a copy holding only the chosen number; the contact in the list keeps all its phones.
        val selectedContact = contact.copy(phones = listOf(selectedPhone))
        viewEventsEmitter.postValue(ViewEvent.OnContactSelected(selectedContact))
    }

}
