/*
 * Stores a named device in Realm, keyed by a unique string, and makes it serializable.
 */
package com.ixvoza.smartlife.cache.models.custominfo

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Realm requires an open class, and the default values provide its no-argument constructor.
 */
@Keep
@Serializable
open class RealmCentralDevice(
    @PrimaryKey
    var key: String = "",
    var name: String = ""

): RealmObject()
