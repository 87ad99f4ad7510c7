/*
 * Stores one in-app message in Realm: its date window and presentation type as plain strings,
 * optional repeat count and interval, one text per market, and an optional filter.
 */
package com.ixvoza.smartlife.cache.models.inappmessaging

import io.realm.RealmList
import io.realm.RealmObject

open class RealmInAppMessage(
    var id: String = "",
    var startingDate: String = "",
    var endingDate: String = "",
    var presentationType: String = "",
    var repeatCount: Int? = null,
    var repeatIntervalInMinutes: Int? = null,
    var markets: RealmList<RealmMarketText> = RealmList(),
    var filter: RealmMessageFilter? = null
) : RealmObject()
