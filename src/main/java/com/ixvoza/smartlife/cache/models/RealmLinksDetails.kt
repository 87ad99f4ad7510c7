/*
 * Stores a device's three image link entries as one Realm object, keyed by its device UID.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Also serializable, so the same class can be encoded with kotlinx.serialization as well as stored
 * in Realm.
 */
@Serializable
open class RealmLinksDetails (
    @PrimaryKey
    var deviceUID: String = "",
    var customImage: RealmCustomImageDetails? = RealmCustomImageDetails(),
    var image: RealmCustomImageDetails? = RealmCustomImageDetails(),
    var self: RealmCustomImageDetails? = RealmCustomImageDetails()
) : RealmObject()
