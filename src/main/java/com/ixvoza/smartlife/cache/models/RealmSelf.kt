/*
 * Holds an optional href string, storable in Realm and serializable with kotlinx.serialization.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import kotlinx.serialization.Serializable

@Serializable
@Keep
open class RealmSelf(
    var href: String? = null
) : RealmObject()
