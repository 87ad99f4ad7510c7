/*
 * Runs a chain of asynchronous contact requests for one device and reports the outcome to the
 * hosting router. onViewCreated reads a flag from the arguments and requests the address book.
 * Each success callback of one listener object starts the next request: modify the address book,
 * then either create a new contact list or fetch and modify the existing one, then trigger the
 * device to take the list. Every error callback ends the chain with onContactListUpdateFailed, and
 * the final success goes to onTriggerDeviceUpdateContactListSuccess. The device always comes from
 * the current router, which must implement the nested Router interface.
 */
package com.ixvoza.smartlife.services.trusted

import android.os.Bundle
import android.view.View

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.contacts.ContactsRepository
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.uimodels.ContactList
import com.ixvoza.smartlife.dataaccess.legacy.ContactsManager
import com.ixvoza.smartlife.dataaccess.legacy.IContacts
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookValues
import com.ixvoza.smartlife.services.R

import javax.inject.Inject

private const val IS_NEW_CONTACT_LIST_KEY = "IS_NEW_CONTACT_LIST_KEY"

class ContactListActivationFragment @Inject constructor(
        private val contactsRepository: ContactsRepository,
        private val contactsManager: ContactsManager
) : BaseFragment(R.layout.fragment_contact_list_activation) {

    /**
     * Builds a fresh listener on each call; onViewCreated creates one, and every request in the
     * chain passes it on as this, so its state lasts for the whole chain.
     */
    private fun contactsListener() = object : IContacts {

        // Set by onModifyAddressBookSuccess and read later by onGetContactListSuccess, which is
        // reached only on the existing-list path after that step.
        var modifiedAddressBook: List<AddressBookValues> = emptyList()

        override fun onGetAddressBookSuccess(modifyAddressBookResponseDTO: AddressBookResponseDTO) {
            // Modifies the fetched entries against the contact list already held by the router's
            // device.
            contactsRepository.modifyAddressBook(modifyAddressBookResponseDTO.items, requiredRouter.device().contactList, this)
        }

        override fun onGetAddressBookError() {
            requiredRouter.onContactListUpdateFailed(getNavigator())
        }

        override fun onModifyAddressBookSuccess(modifyAddressBookResponseDTO: AddressBookResponseDTO) {
            val device = requiredRouter.device()
            // Null items are stored as an empty list, but continueContactsFlow still receives the
            // raw, possibly null, items.
            modifiedAddressBook = modifyAddressBookResponseDTO.items ?: emptyList()
            continueContactsFlow(modifyAddressBookResponseDTO.items, device, this)
        }

        override fun onModifyAddressBookError() {
            requiredRouter.onContactListUpdateFailed(getNavigator())
        }

        override fun onCreateContactListSuccess(contactList: ContactList) {
            // Stores the new list id on the router's device before triggering it, so later reads
            // of that device carry the id.
            val device = requiredRouter.device().also { it.contactListId = contactList.id }
            contactsRepository.triggerDeviceContactList(device.deviceUID, contactList.id, this)
        }

        override fun onCreateContactListError() {
            requiredRouter.onContactListUpdateFailed(getNavigator())
        }

        override fun onModifyContactListSuccess(contactList: ContactList) {
            val device = requiredRouter.device()
            contactsRepository.triggerDeviceContactList(device.deviceUID, contactList.id, this)
        }

        override fun onModifyContactListError() {
            requiredRouter.onContactListUpdateFailed(getNavigator())
        }

        override fun onGetContactListSuccess(contactList: ContactList) {
            // An empty contact collection is passed on as null rather than as an empty list.
            val contacts = if (contactList.contacts.items.isNotEmpty()) contactList.contacts.items else null
            contactsManager.modifyContactList(modifiedAddressBook, contacts, this, requiredRouter.device())
        }

        override fun onGetContactListError() {
            requiredRouter.onContactListUpdateFailed(getNavigator())
        }

        override fun onTriggerDeviceUpdateContactListSuccess() {
            requiredRouter.onTriggerDeviceUpdateContactListSuccess(getNavigator())
        }

        override fun onTriggerDeviceUpdateContactListError() {
            requiredRouter.onContactListUpdateFailed(getNavigator())
        }
    }

    private var isNewContactsListActivation: Boolean = true

    /**
     * Checked on each access; throws when the current router does not implement the nested Router.
     */
    private val requiredRouter: Router
        get() = currentRouter as? Router ?: throw IllegalStateException("Expected currentRouter to be ${Router::class.java} but found $currentRouter")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, so the exception fires only when no
        // arguments bundle was set at all; arguments() supplies the flag.
        isNewContactsListActivation = arguments?.getBoolean(IS_NEW_CONTACT_LIST_KEY)
                ?: throw IllegalStateException("New contact list flag not found in the bundle")

        // continueContactsFlow reads isNewContactsListActivation, so the flag is set before the
        // address book request whose callbacks lead there.
        contactsRepository.getAddressBook(contactsListener())
    }

    /**
     * True creates a new list from the modified address book items; false fetches the existing
     * list so that onGetContactListSuccess can modify it.
     */
    fun continueContactsFlow(items: List<AddressBookValues>?, device: LegacyDevice?, contacts: IContacts) {
        if (isNewContactsListActivation) {
            contactsManager.createContactList(items, device, contacts)
        } else {
            contactsManager.getContactList(device, contacts)
        }
    }

    /**
     * Implemented by the host; it supplies the device being configured and receives either the
     * failure or the final success, together with a navigator.
     */
    interface Router {

        fun device(): LegacyDevice

        fun onContactListUpdateFailed(navigator: Navigator)

        fun onTriggerDeviceUpdateContactListSuccess(navigator: Navigator)
    }

    companion object {

        /**
         * Builds the arguments bundle that onViewCreated requires.
         */
        fun arguments(isNewContactList: Boolean) = Bundle().apply {
            putBoolean(IS_NEW_CONTACT_LIST_KEY, isNewContactList)
        }
    }
}
