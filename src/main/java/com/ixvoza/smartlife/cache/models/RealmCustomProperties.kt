/*
 * Stores one Realm record keyed by primaryKey, holding two string values.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Empty-string defaults give Realm its required no-argument constructor.
 */
@Serializable
@Keep
open class RealmCustomProperties(
    @PrimaryKey
    var primaryKey: String = "",
    var cspValue: String = "",
    var deviceTypes: String = ""
) : RealmObject()
