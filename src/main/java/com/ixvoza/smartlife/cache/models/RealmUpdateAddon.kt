/*
 * Stores accepts, href, method and schemaUrl strings in Realm, one record per unique name.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmUpdateAddon(
    @PrimaryKey var name: String = "",
    var accepts: String = "",
    var href: String = "",
    var method: String = "",
    var schemaUrl: String = ""
) : RealmObject()
