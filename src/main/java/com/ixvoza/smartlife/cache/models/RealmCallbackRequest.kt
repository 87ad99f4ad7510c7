/*
 * Stores callback requests in Realm, one per unique callbackId.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * dateInMillis defaults to the clock time at construction unless a value is passed.
 */
open class RealmCallbackRequest(
        @PrimaryKey
        var callbackId: String = "",
        var dateInMillis: Long = System.currentTimeMillis(),
        var type: String = ""
) : RealmObject()
