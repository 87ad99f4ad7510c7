/*
 * Stores a transaction's id, status, action and date strings as a serializable Realm object keyed
 * by id.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Defaulting every parameter gives Realm the no-argument constructor it requires.
 */
@Serializable
open class RealmLastTransactionInfo(
    @PrimaryKey
    var id: String = "",
    var status: String = "",
    var action: String = "",
    var completionDate: String = "",
    var creationDate: String = ""
) : RealmObject()
