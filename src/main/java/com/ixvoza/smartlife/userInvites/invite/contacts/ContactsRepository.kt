/*
 * Reads phone rows from the device contacts provider and groups them into one Contact per lookup
 * key. A row's number is kept only if ContactUtils returns it formatted as E164, which it does
 * only for a mobile number from the supported country matching the SIM. Rows whose number is not
 * kept add nothing to the result. The cursor is closed by use, and a null resolver or a null query
 * result gives an empty list.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.app.Application
import android.content.ContentResolver
import android.provider.ContactsContract
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Retrieves contacts from phone.
 *
 */
@Singleton
class ContactsRepository @Inject constructor(
    private val contactUtils: ContactUtils,
    private val application: Application
) {

    //Initialises content resolver to retrieve phone data
    private val contentResolver: ContentResolver? by lazy { application.contentResolver }

    /**
     * Gets all the contacts that matches with criteria.
     *
     * @return List<Contact>
     */
    fun getPhoneContacts(): List<Contact> {
        val projection = arrayOf(
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )

        // Each row is one phone number, so a contact with several numbers appears on several rows
        // with the same lookup key.
        return contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            "${ContactsContract.Contacts.HAS_PHONE_NUMBER} <> 0",
            null,
            null
        )?.use { cursor ->

            val result = mutableMapOf<String, Contact>()

            while (cursor.moveToNext()) {
                val lookupKey =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))?.let { phone ->
                        contactUtils.validateAndFormatMobileNumberFromSupportedCountryMatchingSim(
                            phone
                        )?.let {
                            if (it.isNotBlank()) {
                                var phones = listOf<String>()
                                // If the lookup key is already stored, the new number is appended
                                // to its phones and the first row's name is kept. Otherwise a new
                                // Contact starts with just this number. For example, rows (k, A)
                                // then (k, B) give one Contact with phones [A, B].
                                val contact = result[lookupKey]?.let { storedContact ->
                                    phones = phones + storedContact.phones
                                    result[lookupKey]?.copy(
                                        phones = phones + it
                                    )
                                } ?: Contact(
                                    lookupKey = lookupKey,
                                    name = name,
                                    phones = listOf(it),
                                )

                                result[lookupKey] =
                                    contact
                            }
                        }
                    }
                }
            }

            // Contacts come out in the order each lookup key first appeared, because mutableMapOf
            // keeps insertion order.
            result.values.toList()

        } ?: listOf()
    }

}
