/*
 * Caches one add-on in Realm, keyed by its UID, linking it to a device and a service by their
 * UIDs.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Nested fields are nullable but default to new empty instances, so a freshly built add-on already
 * has them set.
 */
open class RealmMyAddon(
    @PrimaryKey var addonUID: String = "",
    var links: RealmMyAddonLinks? = RealmMyAddonLinks(),
    var deviceUID: String = "",
    var lastTransactionInfo: RealmLastTransactionInfo? = RealmLastTransactionInfo(),
    var serviceUID: String = "",
    var status: String = "",
    var userInfo: RealmUserInfo? = RealmUserInfo(),
    var subscriptionInfo : RealmAddonSubscriptionInfo? = RealmAddonSubscriptionInfo()
) : RealmObject()
