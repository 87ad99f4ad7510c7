/*
 * Realm object listing one service's price plans, keyed by serviceUID; it is serializable with
 * kotlinx.serialization, and its RealmList goes through MyRealmListSerializer.
 */
package com.ixvoza.smartlife.cache.models

import com.ixvoza.smartlife.cache.serializers.MyRealmListSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
open class RealmAddonServiceDetails(
    @PrimaryKey
    var serviceUID: String = "",

    @Serializable(with = MyRealmListSerializer::class)
    var servicePricePlans: RealmList<RealmServicePricePlan> = RealmList()
) : RealmObject()
