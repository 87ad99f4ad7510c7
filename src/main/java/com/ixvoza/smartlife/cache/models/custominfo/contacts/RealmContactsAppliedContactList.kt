/*
 * Stores one applied contact list in Realm, keyed by id, with its metadata and contact items, and
 * can be serialized with kotlinx.serialization.
 */
package com.ixvoza.smartlife.cache.models.custominfo.contacts

import androidx.annotation.Keep
import com.ixvoza.smartlife.cache.serializers.MyRealmListSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments, and contacts uses
 * MyRealmListSerializer because kotlinx.serialization has no built-in serializer for RealmList.
 */
@Serializable
@Keep
open class RealmContactsAppliedContactList(
    @PrimaryKey
    var id: String = "",
    var version: String? = "",
    var contactListTypeId: String? = "",
    var contactListName: String? = "",
    var timeStamp: String? = "",
    @Serializable(with = MyRealmListSerializer::class)
    var contacts: RealmList<RealmContactsContactItem>? = RealmList(),
    ) : RealmObject()
