/*
 * Realm record keyed by deviceUID that holds nullable IMEI and scan-code strings, both empty by
 * default.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmOnboardedDevice(
    @PrimaryKey
    var deviceUID: String = "",
    var imei: String? = "",
    var scanCode: String? = ""
) : RealmObject()
