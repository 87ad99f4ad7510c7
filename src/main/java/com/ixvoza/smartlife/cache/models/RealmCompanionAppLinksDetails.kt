/*
 * Serializable Realm record keyed by name; its icon defaults to an empty image object rather than
 * null.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
open class RealmCompanionAppLinksDetails(
    @PrimaryKey
    var name: String = "",
    var icon : RealmCustomImageDetails? = RealmCustomImageDetails()
): RealmObject()
