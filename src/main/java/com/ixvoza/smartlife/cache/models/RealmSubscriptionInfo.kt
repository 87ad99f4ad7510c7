/*
 * Stores one subscription record per device UID as a Realm object that kotlinx.serialization can
 * also encode.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * All fields have defaults, which gives Realm its no-argument constructor; the date values are
 * kept as plain strings.
 */
@Serializable
open class RealmSubscriptionInfo (
    @PrimaryKey
    var deviceUID: String="",
    var erCancelTimestamp: String="",
    var pricePlanInfo: RealmAddonPricePlan? = RealmAddonPricePlan(),
    var purchaseTimestamp: String="",
    var subscriptionEndDateTime: String="",
    var subscriptionStartDateTime: String="",
    var userCancelTimestamp: String=""
) : RealmObject()
