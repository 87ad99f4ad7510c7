/*
 * Adds a prime contact to the remote address book and creates a device contact list from address
 * book entries. Both are suspend calls that run on the IO dispatcher. Each awaits a
 * ContactsService Rx result through the rx2 bridge and returns a Result: Success with the response
 * body, or Error holding whatever was thrown.
 */
package com.ixvoza.smartlife.contacts

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.devicedetails.PrimeContact
import com.ixvoza.smartlife.network.commondtos.PrimeContactAddressBookDTO
import com.ixvoza.smartlife.network.contacts.ContactsService
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookValues
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify.AddressBookModifyRequestDTO
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify.PrimeContactAddressBookAdd
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactListResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.create.ContactListCreateContactItem
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.create.ContactListCreateRequestDTO

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import javax.inject.Inject

class PrimeContactRepository @Inject constructor(
    private val contactsService: ContactsService,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Maps PrimeContact fields onto the address book DTO: fullName becomes name, and the two
     * mobile numbers become the primary and alternative phone numbers.
     */
    private fun PrimeContact.toPrimeContactAddressBookDTO(): PrimeContactAddressBookDTO {
        return PrimeContactAddressBookDTO(
            name = fullName,
            phoneNumber = mobileNumber,
            phoneNumberAlternative = secondaryMobileNumber,
            email = email,
            location = location
        )
    }

    suspend fun addPrimeContactToAddressBook(primeContact: PrimeContact): Result<AddressBookResponseDTO> {
        return withContext(dispatcherProvider.io()) {
            try {
                // The request carries a one-element add list, so each call adds exactly one
                // contact.
                val addPrimeContact = PrimeContactAddressBookAdd(primeContact.toPrimeContactAddressBookDTO())
                val requestDto = AddressBookModifyRequestDTO(listOf(addPrimeContact))
                val response = contactsService.modifyAddressBook(requestDto).await()

                // A null body makes !! throw, and the catch below turns that into Error, the same
                // as a network or mapping failure.
                return@withContext Success(response.body()!!)
            } catch (ex: Throwable) {
                Error(ex)
            }
        }
    }

    suspend fun createContactList(contactListTypeId: String, deviceUid: String, deviceName: String, addressBookValues: List<AddressBookValues>): Result<ContactListResponseDTO> {
        return withContext(dispatcherProvider.io()) {
            try {
                // Example: deviceName "Kitchen" and deviceUid "A1" give the list name
                // Kitchen_A1_prime_contact.
                val listName = listOf(deviceName, deviceUid, POSTFIX).joinToString("_")
                // The order of addressBookValues sets the priority, so the third entry gets
                // priorityOrder 3. An empty list produces a request with no contacts.
                val items = addressBookValues.mapIndexed { index, addressBookValues ->
                    // Positions in the contact list start at 1.
                    return@mapIndexed ContactListCreateContactItem(
                        id = addressBookValues.id,
                        priorityOrder = index + 1
                    )
                }

                val requestDto = ContactListCreateRequestDTO(
                    contactListTypeId = contactListTypeId,
                    friendlyName = listName,
                    contacts = items
                )
                val response = contactsService.createContactList(requestDto).await()
                return@withContext Success(response.body()!!)
            } catch (ex: Throwable) {
                Error(ex)
            }
        }
    }

    companion object {
        /**
         * This is the fixed last segment of every list name that createContactList builds.
         */
        private const val POSTFIX = "prime_contact"
    }
}
