/*
 * Realm object grouping device types under a category name and icon URL.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The type list defaults to null, so readers must handle its absence.
 */
open class RealmDeviceCategory(
    var categoryName: String = "",
    var categoryIconUrl: String = "",
    var deviceTypeList: RealmList<RealmDeviceType>? = null
) : RealmObject()
