/*
 * Realm-persisted add-on subscription, linking a price plan to start and end timestamps kept as
 * strings.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Keyed by addonUID; servicePricePlan may be null but starts as a new empty plan, not null.
 */
open class RealmAddonSubscriptionInfo(

    @PrimaryKey
    var addonUID: String = "",

    var servicePricePlan: RealmAddonServicePricePlan? = RealmAddonServicePricePlan(),
    var subscriptionStartTimestamp: String = "",
    var subscriptionEndTimestamp: String = ""
) : RealmObject() {
}
