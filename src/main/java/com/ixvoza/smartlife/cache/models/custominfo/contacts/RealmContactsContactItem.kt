/*
 * Stores one contact as a Realm object that can also be serialized with kotlinx, looked up by its
 * string primary key.
 */
package com.ixvoza.smartlife.cache.models.custominfo.contacts

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The class is open and every parameter has a default, so Realm gets the open class and
 * no-argument constructor it needs.
 */
@Keep
@Serializable
open class RealmContactsContactItem(
    @PrimaryKey
    var primaryKey: String = "",
    var id: String = "",
    var priorityOrder: Int = 0,
    var name: String = "",
    var phoneNumber: String = "",
    var contacted: String = "",
    var relation: String = ""
) : RealmObject()
