/*
 * Stores a copyTextKey and topicValue pair in Realm, with no primary key.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

open class RealmTopic(
    var copyTextKey: String = "",
    var topicValue: String = ""
): RealmObject()
