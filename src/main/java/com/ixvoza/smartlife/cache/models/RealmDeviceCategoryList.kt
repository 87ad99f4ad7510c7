/*
 * Realm-persisted record that groups device categories under one string primary key. The setters
 * replace the whole list reference rather than editing its items, and both fields may hold null,
 * so readers must check before use.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmDeviceCategoryList(
    @PrimaryKey
    private var primaryKey: String? = "",
    private var deviceCategoryList: RealmList<RealmDeviceCategory>? = null,
) : RealmObject() {
    fun getDeviceCategoryList(): RealmList<RealmDeviceCategory>? {
        return deviceCategoryList
    }

    fun setDeviceCategoryList(deviceCategoryList: RealmList<RealmDeviceCategory>?) {
        this.deviceCategoryList = deviceCategoryList
    }

    fun getPrimaryKey(): String? {
        return primaryKey
    }

    fun setPrimaryKey(primaryKey: String?) {
        this.primaryKey = primaryKey
    }
}
