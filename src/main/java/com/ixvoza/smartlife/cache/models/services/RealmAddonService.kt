/*
 * Persists one add-on service keyed by serviceUID, with its links, card and required user info
 * stored as nested Realm objects.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class RealmAddonService(
        @PrimaryKey
        var serviceUID: String? = null,

        var links: RealmAddonLink? = null,
        var addonCard: RealmAddonCard? = null,
        var description: String? = null,
        var name: String? = null,
        var requiredUserInfo: RealmAddonRequiredUserInfo? = null,
        var termsAndConditionsUrl: String? = null,
        @Required
        var requiredFeatureSupport: RealmList<String> = RealmList(),

) : RealmObject()
