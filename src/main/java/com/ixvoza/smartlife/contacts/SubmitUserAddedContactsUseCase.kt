/*
 * Adds a prime contact to the address book, then creates a contact list for the given device that
 * holds the last address-book entry returned, and yields the new list's id. The two repository
 * calls run in sequence. If either call returns Error, that throwable is passed on and the chain
 * stops there. A null or empty items list also ends in Error, so no list is created.
 */
package com.ixvoza.smartlife.contacts

import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.PrimeContact

import javax.inject.Inject

class SubmitUserAddedContactsUseCase @Inject constructor(
    private val primeContactRepository: PrimeContactRepository
) {

    suspend operator fun invoke(
        primeContact: PrimeContact,
        contactListTypeId: String,
        device: LegacyDevice
    ): Result<String> {
        return when (val primeContactAddressBookResult =
            primeContactRepository.addPrimeContactToAddressBook(primeContact)) {
            is Success -> {
                // lastOrNull treats an empty items list the same as a null one, and only the final
                // entry is used when several come back.
                val addressBookValue = primeContactAddressBookResult.data.items?.lastOrNull()
                    ?: return Error(Throwable("Add prime contact to address book returned a null value for items"))

                when (val createContactListResult = primeContactRepository.createContactList(
                    contactListTypeId,
                    device.deviceUID,
                    device.getDisplayName(),
                    listOf(addressBookValue)
                )) {
                    is Success -> Success(createContactListResult.data.id.orEmpty())
                    is Error -> Error(createContactListResult.throwable)
                }
            }
            is Error -> Error(primeContactAddressBookResult.throwable)
        }
    }
}
