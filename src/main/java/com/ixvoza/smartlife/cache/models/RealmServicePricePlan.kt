/*
 * A Realm object, also kotlinx-serializable, holding only its primary key.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
open class RealmServicePricePlan(
    @PrimaryKey var pricePlanId: String = ""
) : RealmObject()
