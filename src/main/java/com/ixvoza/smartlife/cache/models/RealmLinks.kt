/*
 * Realm-stored, serializable holder for an optional self link, null by default.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import kotlinx.serialization.Serializable

@Keep
@Serializable
open class RealmLinks(
    var self: RealmSelf? = null
) : RealmObject()
