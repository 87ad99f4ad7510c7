/*
 * Bundles a customer's prime contact, applied contacts, display name, bike profile and central
 * devices into one value that can be serialized with kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package com.ixvoza.smartlife.data.uimodels.custominfo

import android.os.Parcelable
import com.ixvoza.smartlife.data.devicedetails.PrimeContact
import com.ixvoza.smartlife.data.uimodels.custominfo.contacts.ContactsAppliedContactList
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the class has a no-argument constructor and decoding tolerates
 * missing keys.
 */
@Serializable
@Parcelize
data class CustomInfo (

    var contactsPrimeContact : PrimeContact = PrimeContact(),
    var appliedContactList : ContactsAppliedContactList = ContactsAppliedContactList(),
    var customerVisualProperties : CustomerVisualProperties = CustomerVisualProperties(),
    var bikeProfile : BikeProfile = BikeProfile(),
    var centralDevices : List<CentralDevice> = emptyList()

) : Parcelable {
    @Serializable
    @Parcelize
    data class CentralDevice(var key : String = "", var name : String = "") : Parcelable
    @Serializable
    @Parcelize
    data class CustomerVisualProperties(var displayName : String = "") : Parcelable
    @Serializable
    @Parcelize
    data class BikeProfile(
            var frameSerialNo : String = "",
            var make : String = "",
            var model : String = "",
            var name : String = "",
            var photoId : String? = null,
            var photoUrl : String? = null
    ) : Parcelable
}
