/*
 * Serializable Realm image record keyed by href, so records with the same href share one primary
 * key.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
open class RealmCustomImageDetails(
    @PrimaryKey
    var href: String = "",
    var accept: String = ""
): RealmObject()
