/*
 * Stores a customer's details in Realm, one record per customerId, with the other string fields
 * defaulting to empty.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The address and realmDeviceList links stay null until they are set.
 */
open class RealmUserDetails(

        @PrimaryKey var customerId: String = "",
        var givenName: String = "",
        var familyName: String = "",
        var phoneNumber: String = "",
        var address: RealmAddress? = null,
        var email: String = "",
        var name: String = "",
        var msisdn: String = "",
        var opco : String ="",
        var countryCode: String ="",
        var realmDeviceList: RealmDeviceList? = null


): RealmObject()
