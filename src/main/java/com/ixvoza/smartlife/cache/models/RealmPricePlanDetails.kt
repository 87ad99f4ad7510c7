/*
 * Realm record keyed by pricePlanId that holds its add-on services and can also be serialized with
 * kotlinx.
 */
package com.ixvoza.smartlife.cache.models

import com.ixvoza.smartlife.cache.serializers.MyRealmListSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * addonServices uses MyRealmListSerializer, since kotlinx serialization has no built-in serializer
 * for RealmList.
 */
@Serializable
open class RealmPricePlanDetails(
    @PrimaryKey
    var pricePlanId: String = "",
    @Serializable(with = MyRealmListSerializer::class)
    var addonServices: RealmList<RealmAddonServiceDetails> = RealmList()
) : RealmObject()
