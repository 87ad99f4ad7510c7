/*
 * Persists a display name as a Realm object keyed by a unique string primary key, and is also
 * kotlinx-serializable.
 */
package com.ixvoza.smartlife.cache.models.custominfo

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Realm needs an open class and a no-argument constructor, which the default parameter values
 * supply.
 */
@Keep
@Serializable
open class RealmCustomerVisualProperties(
    @PrimaryKey var customerVisualPrimaryKey: String = "",
    var displayName: String = ""
) : RealmObject()
