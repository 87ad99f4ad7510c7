/*
 * Converts the app's contact models into request DTOs for the contacts web service and hands them
 * to ContactsManagerAPI together with the IContacts callback; read operations pass straight
 * through. modifyAddressBook decides, for each contact, whether to send an add entry or a modify
 * entry by matching it against the current address book on id or phone number. modifyContactList
 * compares the device's contacts with the edited list to build add, modify and delete entries.
 * createContactList numbers the device's contacts by position. Both list-building methods first
 * copy address-book ids into the device's Contact objects through setId, which changes device
 * state as a side effect.
 */
package com.ixvoza.smartlife.dataaccess.legacy;

import android.text.TextUtils;

import com.ixvoza.smartlife.common.StringUtils;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.data.devicedetails.Contact;
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice;
import com.ixvoza.smartlife.data.uimodels.ContactItem;
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookValues;
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookValuesNoId;
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify.AddressBookAdd;
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify.AddressBookModify;
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify.AddressBookModifyRequestDTO;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.create.ContactListCreateContactItem;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.create.ContactListCreateRequestDTO;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify.ContactListAdd;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify.ContactListDelete;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify.ContactListModify;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify.ContactModifyValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContactsManager {

    private final ContactsManagerAPI api;

    @Inject
    public ContactsManager(ContactsManagerAPI api) {
        this.api = api;
    }

    public void getAddressBook(@Nullable IContacts callback) {
        api.getAddressBook(callback);
    }

    /**
     * If newlyAddedContactList is null, an empty payload is still sent. When the address book is
     * non-empty, every contact must have a non-null id, because contactId is dereferenced for the
     * comparison.
     */
    public void modifyAddressBook(List<AddressBookValues> addressBookValues, List<Contact> newlyAddedContactList, IContacts callback) {

        //We need the existing contact Ids in order to send the proper request to the modify address book WS
        List contactIdsPayload = new ArrayList<>();

        if (newlyAddedContactList != null) {

            for (Contact contact : newlyAddedContactList) {

                boolean exists = false;
                String existingContactId = null;

                if (addressBookValues != null && !addressBookValues.isEmpty()) {

                    // An id match is recorded but the loop keeps going, while a phone match stops
                    // it. So if contact "A" matches entry A by id and a later entry B by phone,
                    // existingContactId ends up as B.
                    for (AddressBookValues addressBookValue : addressBookValues) {
                        String contactId = contact.getId();
                        String addressBookContactId = addressBookValue.getId();


                        if (contactId.equals(addressBookContactId)) {
                            existingContactId = addressBookContactId;
                            exists = true;
                        }
                        //A matching phone number ends the search
                        if (contact.getSelectedMobileNumber().equals(addressBookValue.getPhoneNumber())) {
                            existingContactId = addressBookValue.getId();
                            exists = true;
                            break;
                        }
                    }
                }

                    //If not toBeDeleted - which means it could be a new contact or a modified one, add it to the payload
                    if (!contact.isToBeDeleted()) {
                        //If it already exists we should send a modify request to the ws
                        if (exists && (contact.isNew() || contact.isModified())) {

                            // exists can be true with a null id only when the phone number matched
                            // an entry whose id is null. In that case nothing is sent, and
                            // callback must be non-null. Contacts marked for deletion produce no
                            // entry, and neither do existing contacts that are neither new nor
                            // modified.
                            if (existingContactId == null) {
                                Logger.e(ContactsManager.class, "There was an error retrieving the id for the modifying contact");
                                callback.onModifyAddressBookError();
                                return;
                            }

                            // A modify entry carries the matched address-book id but still uses
                            // the operation "add".
                            contactIdsPayload.add(new AddressBookModify(existingContactId, new AddressBookValuesNoId(contact.getName(), contact.getSelectedMobileNumber(), contact.getRelationship()), "add"));
                        } else {
                            if (!exists) {
                                contactIdsPayload.add(new AddressBookAdd(new AddressBookValuesNoId(contact.getName(), contact.getSelectedMobileNumber(), contact.getRelationship()), "add"));
                            }
                        }
                }
            }
        }

        // The request is built and sent even when the payload is empty.
        AddressBookModifyRequestDTO parameters = new AddressBookModifyRequestDTO(contactIdsPayload);
        api.modifyAddressBook(callback, parameters);
    }

    /**
     * Does nothing when device is null. Otherwise device.getContactList() must be non-null, and
     * addressBookValues must be non-null whenever the device has contacts. The request is sent
     * even when no entries were built.
     */
    public void modifyContactList(List<AddressBookValues> addressBookValues, List<ContactItem> contactList, IContacts callback, LegacyDevice device) {

        if (device != null) {

            List<Contact> apiContactList = device.getContactList();

            List modifiedContactList = new ArrayList<>();
            if (!apiContactList.isEmpty() || (contactList != null && !contactList.isEmpty())) {

                // priorityMap maps each edited-list id to its priority. remainingContactsSet
                // collects device ids that survive the edit. deletedContacts collects ids that may
                // be deleted.
                Map<String, Integer> priorityMap = new HashMap<>();
                Set<String> remainingContactsSet = new HashSet<>();
                Set<String> deletedContacts = new HashSet<>();

                if (contactList != null)
                    for (ContactItem contact : contactList) {
                        priorityMap.put(contact.getId(), contact.getPriorityOrder());
                    }

                int newModified = 0;


                for (Contact apiContact : apiContactList) {

                    // Replaces the device contact's id with the address-book id of the first entry
                    // with the same non-empty phone number. This happens before the priorityMap
                    // lookups, so those lookups use the replaced id.
                    for (AddressBookValues addressBookValue : addressBookValues) {
                        if (!StringUtils.isNullOrEmpty(addressBookValue.getPhoneNumber()) && addressBookValue.getPhoneNumber().equals(apiContact.getSelectedMobileNumber())) {
                            apiContact.setId(addressBookValue.getId());
                            break;
                        }
                    }

                    boolean addToRemainingContacts = true;

                    // Adds are inserted at index newModified, so they stay in device order ahead
                    // of all modify entries. With device order M (modified), X (new), Y (new), the
                    // list grows from [M] to [X, M] to [X, Y, M]. A contact marked for deletion
                    // that is absent from priorityMap takes neither branch, so it stays in
                    // remainingContactsSet and is never deleted.
                    if (!priorityMap.containsKey(apiContact.getId()) && !apiContact.isToBeDeleted()) {

                        modifiedContactList.add(newModified, new ContactListAdd(apiContact.getId(), new ContactModifyValues(apiContact.getPriorityOrder())));
                        newModified++;
                    } else if (priorityMap.containsKey(apiContact.getId())) {
                        if (apiContact.isToBeDeleted()) {
                            deletedContacts.add(apiContact.getId());
                            addToRemainingContacts = false;
                        } else if (apiContact.isModified()) {
                            modifiedContactList.add(new ContactListModify(apiContact.getId(), new ContactModifyValues(apiContact.getPriorityOrder())));
                        } else if (apiContact.isNew()) {

                            // A new contact already in the edited list is sent as a modify entry
                            // only when its priority differs from the one recorded in the edited
                            // list.
                            Integer existingPriorityOrder = priorityMap.get(apiContact.getId());
                            if (existingPriorityOrder != null) {
                                //The same priority order as before means that no change has been made
                                if (apiContact.getPriorityOrder() != existingPriorityOrder)
                                    modifiedContactList.add(new ContactListModify(apiContact.getId(), new ContactModifyValues(apiContact.getPriorityOrder())));
                            }
                        }
                    }

                    if (addToRemainingContacts) {
                        remainingContactsSet.add(apiContact.getId());
                    }
                }

                // Every edited-list id becomes a delete candidate. Only ids kept by the device
                // survive the next loop. For example, with edited ids {A, B, C}, where the device
                // keeps A and B and marks C for deletion, only C is deleted. An edited id with no
                // matching device contact is deleted as well.
                if (contactList != null)
                    for (ContactItem editContactItem : contactList) {
                        deletedContacts.add(editContactItem.getId());
                    }

                // Deletes come after all adds and modifies. Because they are read from a HashSet,
                // their order among themselves is not fixed.
                for (String toDeleteItem : deletedContacts) {
                    if (!remainingContactsSet.contains(toDeleteItem)) {
                        modifiedContactList.add(new ContactListDelete(toDeleteItem));
                    }
                }
            }

            api.modifyContactList(callback, device.getContactListId(), modifiedContactList);
        }
    }

    /**
     * currentDevice must be non-null. When the device has contacts, addressBookValues must be
     * non-null too.
     */
    public void createContactList(List<AddressBookValues> addressBookValues, LegacyDevice currentDevice, IContacts callback) {
        String deviceUID = currentDevice.getDeviceUID();
        String mobileName = currentDevice.getName();
        List<Contact> contactList = currentDevice.getContactList();

        List<ContactListCreateContactItem> dummyList = new ArrayList<>();

        if (contactList != null) {

            // For each address-book entry, the first device contact with the same non-null phone
            // number takes that entry's id. A contact can be overwritten by a later entry with the
            // same phone number.
            for (AddressBookValues addressBookValue : addressBookValues) {
                for (Contact contact: contactList) {
                    if (addressBookValue.getPhoneNumber() != null && addressBookValue.getPhoneNumber().equals(contact.getSelectedMobileNumber())) {
                        contact.setId(addressBookValue.getId());
                        break;
                    }
                }
            }
            // Each priority is the contact's 1-based index in the full list, so contacts without
            // an id are skipped but still use up a number. For example, [A, no id, C] gives A
            // priority 1 and C priority 3.
            for (int i = 0; i < contactList.size(); i++) {

                Contact contact = contactList.get(i);
                if (!TextUtils.isEmpty(contact.getId())) {
                    ContactListCreateContactItem item = new ContactListCreateContactItem(contact.getId(), i+1);
                    dummyList.add(item);
                }
            }

        }

        String name = "type001";

        ContactListCreateRequestDTO parameters = new ContactListCreateRequestDTO(name,
                mobileName + "_" + deviceUID, dummyList);
        api.createContactList(callback, parameters);
    }

    public void getContactList(LegacyDevice currentDevice, IContacts callback) {
        // currentDevice must be non-null. The call uses the list id stored on the device.
        api.getContactList(callback, currentDevice.getContactListId());
    }

    public void triggerDeviceContactList(@NotNull String contactListId, @NotNull String deviceUID, IContacts callback) {
        api.triggerDeviceContactList(contactListId, deviceUID, callback);
    }
}
