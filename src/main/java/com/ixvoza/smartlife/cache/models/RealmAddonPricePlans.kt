/*
 * Realm object holding one device's addon price plans, keyed by deviceId so each device has at
 * most one row.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmAddonPricePlans(
        @PrimaryKey
        var deviceId: String = "",

        var addonPricePlans: RealmList<RealmAddonPricePlan> = RealmList()
) : RealmObject()
