/*
 * Stores one device type as a Realm object with five mutable string fields, each filled from a
 * constructor argument.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

/**
 * Every argument defaults to an empty string, which gives Realm the no-argument constructor it
 * needs.
 */
open class RealmDeviceType(deviceTypeType: String = "", deviceTypeName: String = "", deviceTypeIconUrl: String = "", deviceTypeLink: String = "", deviceTypeVideoUrl: String = "")
    : RealmObject() {

    var deviceTypeType: String = deviceTypeType
    var deviceTypeName: String = deviceTypeName
    var deviceTypeIconUrl: String = deviceTypeIconUrl
    var deviceTypeLink: String = deviceTypeLink
    var deviceTypeVideoUrl: String = deviceTypeVideoUrl
}
