/*
 * Holds nullable filter conditions and a hardware uid list that defaults to empty but may be set
 * to null.
 */
package com.ixvoza.smartlife.cache.models.inappmessaging

import io.realm.RealmList
import io.realm.RealmObject

open class RealmMessageFilter(
    var authState: String? = null,
    var userType: String? = null,
    var platform: String? = null,
    var specificDeviceHardwareUids: RealmList<String>? = RealmList()
) : RealmObject()
