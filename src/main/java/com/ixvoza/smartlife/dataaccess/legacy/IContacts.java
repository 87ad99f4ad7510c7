/*
 * Callback contract for the contacts operations, with one success and one error method for each of
 * six calls: get and modify the address book, get, modify and create the contact list, and trigger
 * a device update. The error methods take no arguments, so callers learn only which operation
 * failed.
 */
package com.ixvoza.smartlife.dataaccess.legacy;

import com.ixvoza.smartlife.data.uimodels.ContactList;
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookResponseDTO;

public interface IContacts {

    void onGetAddressBookSuccess(AddressBookResponseDTO response);

    void onGetAddressBookError();

    void onModifyAddressBookSuccess(AddressBookResponseDTO response);

    void onModifyAddressBookError();

    void onGetContactListSuccess(ContactList contactList);

    void onGetContactListError();

    void onModifyContactListSuccess(ContactList contactList);

    void onModifyContactListError();

    void onCreateContactListSuccess(ContactList response);

    void onCreateContactListError();

    void onTriggerDeviceUpdateContactListSuccess();

    void onTriggerDeviceUpdateContactListError();
}
