/*
 * Stores a product image in the Realm database and lets kotlinx.serialization read and write it,
 * keyed by a unique id.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The class is open and every field has a default so Realm can subclass it and build it without
 * arguments.
 */
@Serializable
open class RealmProductImage(
    @PrimaryKey var id: String = "",
    var url: String = "",
    var height: Int = 0,
    var width: Int = 0
) : RealmObject()
