/*
 * Realm-persisted status polling setting with a single nullable interval. The interval defaults to
 * 5000, and the class declares no primary key.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

open class RealmDeviceStatusPolling(
    internal var interval: Int? = 5000
) : RealmObject() {

    fun getInterval(): Int? {
        return interval
    }

    fun setInterval(interval: Int?) {
        this.interval = interval
    }
}
