/*
 * Holds one device's product details as an object that Realm can store and kotlinx.serialization
 * can convert. Nested objects default to new empty instances, and both lists go through
 * MyRealmListSerializer because RealmList fields need a custom serializer.
 */
package com.ixvoza.smartlife.cache.models

import com.ixvoza.smartlife.cache.serializers.MyRealmListSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The class is open and every parameter has a default, which gives Realm the no-argument
 * constructor it needs. The primary key deviceUID must be unique among stored records, and several
 * may share one productId.
 */
@Serializable
open class RealmProductInfo(
        @PrimaryKey
        var deviceUID: String = "",
        var productId: String = "",
        var companionApp: RealmCompanionApp? = RealmCompanionApp(),
        var customProperties: RealmCustomProperties? = RealmCustomProperties(),
        var hardwareType: RealmHardwareType? = RealmHardwareType(),
        var instructionVideo: String = "",
        @Serializable(with = MyRealmListSerializer::class)
        var pricePlans: RealmList<RealmPricePlanDetails> = RealmList(),
        var privacyPolicyUrl: String = "",
        var termsAndConditionsUrl: String = "",
        @Serializable(with = MyRealmListSerializer::class)
        var images: RealmList<RealmProductImage> = RealmList()
) : RealmObject()
