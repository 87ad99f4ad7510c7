/*
 * Stores SIM details in Realm as one serializable object keyed by its IMEI.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Defaults give Realm the no-argument constructor it needs.
 */
@Keep
@Serializable
open class RealmSimDetails(
    @PrimaryKey var imei: String = ""
) : RealmObject()
