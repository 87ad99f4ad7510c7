/*
 * Persists customer-care settings in Realm: a chat flag plus four nested objects.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

/**
 * Each nested field starts as a fresh empty instance, not null.
 */
open class RealmCustomerCare(
    var isChatEnabled: Boolean? = false,
    var chat: RealmChat? = RealmChat(),
    var callback: RealmCallback? = RealmCallback(),
    var support: RealmSupport? = RealmSupport(),
    var callUs: RealmCallUs? = RealmCallUs()
) : RealmObject()
