/*
 * Adds addon cancellation data to the Realm schema when migrating from below the sprint 79
 * cancel-addons version. Classes are built in dependency order: first a price plan class, then a
 * subscription info class that links to it, and last a subscriptionInfo link on the existing
 * my-addon class. Both new classes use addonUID as their primary key.
 */
package com.ixvoza.smartlife.cache.migration

import com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan
import com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo
import com.ixvoza.smartlife.cache.models.RealmMyAddon
import io.realm.RealmSchema

@Suppress("DEPRECATION")
fun RealmSchema.checkSprint79CancelAddon(oldVersion: Long) {
    if (oldVersion < VERSION_SPRINT_79_CANCEL_ADDONS) {
        // The price plan must exist before subscription info can link to it. run yields the result
        // of its last setRequiredSafe call, and that value is kept, after !!, as the link target.
        val addonServicePricePlan = create(RealmAddonServicePricePlan::class.java.simpleName).run {
            addField("addonUID", String::class.java)
            setRequiredSafe("addonUID", true)
            addPrimaryKey("addonUID")
            addField("commercialName", String::class.java)
            setRequiredSafe("commercialName", true)
            addField("pricing", String::class.java)
            setRequiredSafe("pricing", true)
            addField("recurrency", String::class.java)
            setRequiredSafe("recurrency", true)
            addField("termsAndConditionsSummary", String::class.java)
            setRequiredSafe("termsAndConditionsSummary", true)
        }!!

        val addonSubscriptionInfo = create(RealmAddonSubscriptionInfo::class.java.simpleName)?.run {
            addField("addonUID", String::class.java)
            this.setRequiredSafe("addonUID", true)
            addPrimaryKey("addonUID")
            addField("subscriptionStartTimestamp", String::class.java)
            setRequiredSafe("subscriptionStartTimestamp", true)
            addField("subscriptionEndTimestamp", String::class.java)
            setRequiredSafe("subscriptionEndTimestamp", true)
            addRealmObjectField("servicePricePlan", addonServicePricePlan)
            setRequiredSafe("servicePricePlan", false)
        }!!

        get(RealmMyAddon::class.java.simpleName)?.apply {
            addRealmObjectField("subscriptionInfo", addonSubscriptionInfo)
            setRequiredSafe("subscriptionInfo", false)
        }
    }
}
