/*
 * For stores older than the sprint 79 backward-compatibility version, adds a
 * requiredFeatureSupport string list to the addon service class.
 */
package com.ixvoza.smartlife.cache.migration

import com.ixvoza.smartlife.cache.models.services.RealmAddonService
import io.realm.RealmSchema

@Suppress("DEPRECATION")
fun RealmSchema.checkSprint79BackwardCompatible(oldVersion: Long) {
    if (oldVersion < VERSION_SPRINT_79_BACKWARD_COMPATIBLE) {
        get(RealmAddonService::class.java.simpleName)!!.apply {
            addRealmListField("requiredFeatureSupport", String::class.java)
            setRequiredSafe("requiredFeatureSupport", true)
        }
    }
}
