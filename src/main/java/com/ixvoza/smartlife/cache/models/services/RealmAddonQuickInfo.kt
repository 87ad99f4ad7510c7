/*
 * Stores a caption, description and URL as a Realm object, each optional.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmObject

open class RealmAddonQuickInfo(
        var caption: String? = null,
        var description: String? = null,
        var url: String? = null,
) : RealmObject()
