/*
 * Stores a nullable interval in Realm, which defaults to 2000.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

open class RealmTransactionStatusPolling (

        var interval: Int? = 2000)

:RealmObject()
