/*
 * Stores one customer's custom info as a Realm object keyed by a string primary key, grouping a
 * prime contact, an applied contact list, visual properties, a bike profile and central devices.
 * The same class also serializes with kotlinx.serialization.
 */
package com.ixvoza.smartlife.cache.models.custominfo

import androidx.annotation.Keep
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact
import com.ixvoza.smartlife.cache.serializers.MyRealmListSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs. The nested objects start as fresh instances rather than null. The RealmList field names
 * MyRealmListSerializer because kotlinx.serialization has no built-in serializer for RealmList.
 */
@Serializable
@Keep
open class RealmCustomInfo(
    @PrimaryKey
    var primaryKey: String = "",
    var primeContact: RealmContactsPrimeContact? = RealmContactsPrimeContact(),
    var appliedContactList: RealmContactsAppliedContactList? = RealmContactsAppliedContactList(),
    var customerVisualProperties: RealmCustomerVisualProperties? = RealmCustomerVisualProperties(),
    var realmBikeProfile: RealmBikeProfile? = RealmBikeProfile(),
    @Serializable(with = MyRealmListSerializer::class)
    var realmCentralDevices: RealmList<RealmCentralDevice> = RealmList()
) : RealmObject()
