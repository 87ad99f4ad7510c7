/*
 * Defines a contact record that Realm stores, keyed by id, and that kotlinx.serialization can
 * encode, holding name parts, two phone numbers, email, location and an optional flag.
 */
package com.ixvoza.smartlife.cache.models.custominfo.contacts

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Keep
@Serializable
open class RealmContactsPrimeContact(
        @PrimaryKey
        var id: String = "",
        var fullName: String = "",
        var givenName: String = "",
        var familyName: String = "",
        var phoneNumber: String = "",
        var phoneNumberAlternative: String = "",
        var email: String = "",
        var location: String = "",
        var optional: Boolean = false) : RealmObject() {


}
