/*
 * Stores a Realm record, also serializable, keyed by primaryKey, holding an allowed device type
 * and optional SIM details; defaults give the no-argument constructor Realm needs.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Keep
open class RealmHardwareTypeSpecificInfo(
    @PrimaryKey var primaryKey: String = "",
    var whitelistedDeviceType: String = "",
    var simDetails: RealmSimDetails? = null
): RealmObject()
