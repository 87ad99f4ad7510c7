/*
 * Records in Realm how many times a message was displayed and when it last was; the primary key id
 * allows one such record per id.
 */
package com.ixvoza.smartlife.cache.models.inappmessaging

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class RealmInAppMessagePreferences(
    @PrimaryKey
    var id: String = "",
    var displayedTimes: Int = 0,
    var lastDisplayedAt: Date? = null
) : RealmObject() {
    override fun toString(): String {
        return "RealmInAppMessagePreferences(" +
                "id=$id, displayedTimes=$displayedTimes, lastDisplayedAt=$lastDisplayedAt" +
                ")"
    }
}
