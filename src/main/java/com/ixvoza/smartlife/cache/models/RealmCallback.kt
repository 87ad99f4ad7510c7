/*
 * Realm model for callback settings, including a list of RealmTopic entries.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Declared open so Realm can generate its managed subclass.
 */
open class RealmCallback(
        var isEnabled: Boolean? = false,
        var type: String? = null,
        var url: String? = null,
        var chatLingualApikey: String? = null,
        var topics: RealmList<RealmTopic> = RealmList()
) : RealmObject()
