/*
 * Groups a headline, one quick-info object and an ordered list of sections into one persisted
 * Realm record.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmList
import io.realm.RealmObject

open class RealmAddonRequiredUserInfo(
        var headline: String? = null,
        var quickinfo: RealmAddonQuickInfo? = null,
        var sections: RealmList<RealmAddonSection>? = null,
) : RealmObject()
