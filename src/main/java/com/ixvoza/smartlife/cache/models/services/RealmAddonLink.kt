/*
 * Wraps an optional add-on image as a Realm object.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmObject

open class RealmAddonLink(
        var image: RealmAddonImage? = null
) : RealmObject()
