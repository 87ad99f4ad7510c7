/*
 * Realm record keyed by addonUID that links image details and update-addon entries; the defaults
 * give Realm its no-argument constructor.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmMyAddonLinks(
    @PrimaryKey
    var addonUID: String = "",
    var self: RealmCustomImageDetails? = RealmCustomImageDetails(),
    var updateAddon: RealmList<RealmUpdateAddon>? = RealmList()
) : RealmObject()
