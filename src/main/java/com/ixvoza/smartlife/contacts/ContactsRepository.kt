/*
 * Forwards address book operations to ContactsManager with the arguments unchanged. None of the
 * methods returns a value, and each passes the caller's IContacts to the manager along with its
 * other arguments.
 */
package com.ixvoza.smartlife.contacts

import com.ixvoza.smartlife.data.devicedetails.Contact
import com.ixvoza.smartlife.dataaccess.legacy.ContactsManager
import com.ixvoza.smartlife.dataaccess.legacy.IContacts
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookValues

import java.util.ArrayList

import javax.inject.Inject

class ContactsRepository @Inject constructor(private val contactsManager: ContactsManager) {
    fun getAddressBook(iContacts: IContacts) {
        contactsManager.getAddressBook(iContacts)
    }

    /**
     * items may be null and is passed on as is; contactsToAdd must be an ArrayList to match the
     * manager's signature.
     */
    fun modifyAddressBook(
        items: List<AddressBookValues>?,
        contactsToAdd: ArrayList<Contact>, iContacts: IContacts
    ) {
        contactsManager.modifyAddressBook(items, contactsToAdd, iContacts)
    }

    fun triggerDeviceContactList(
        deviceUID: String,
        id: String,
        iContacts: IContacts
    ) {
        contactsManager.triggerDeviceContactList(deviceUID, id, iContacts)
    }
}
