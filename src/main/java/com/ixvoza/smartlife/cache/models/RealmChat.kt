/*
 * Realm model for chat settings.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

/**
 * Unlike RealmCallback, the strings default to empty rather than null, and both flags to false.
 */
open class RealmChat(
        var isEnabled: Boolean? = false,
        var type: String? = "",
        var url: String? = "",
        var chatLingualApikey: String? = "",
        var notifyEndChat: Boolean? = false
) : RealmObject()
