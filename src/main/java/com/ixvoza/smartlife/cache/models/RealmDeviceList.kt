/*
 * Realm-persisted record that holds a list of device details under a string primary key. Neither
 * field is nullable, and the devices list starts as an empty RealmList instead of null.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmDeviceList(
    @PrimaryKey
    private var primaryKey: String = "",
    private var devices: RealmList<RealmDeviceDetails> = RealmList(),
) : RealmObject() {
    fun getDevices(): RealmList<RealmDeviceDetails> {
        return devices
    }

    fun setDevices(devices: RealmList<RealmDeviceDetails>) {
        this.devices = devices
    }

    fun getPrimaryKey(): String {
        return primaryKey
    }

    fun setPrimaryKey(primaryKey: String) {
        this.primaryKey = primaryKey
    }
}
