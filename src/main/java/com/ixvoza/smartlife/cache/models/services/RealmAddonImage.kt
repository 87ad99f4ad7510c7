/*
 * Stores an add-on image's href and accepts value in Realm.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmObject

open class RealmAddonImage(var accepts: String? = null,
                           var href: String? = null) :
        RealmObject()
