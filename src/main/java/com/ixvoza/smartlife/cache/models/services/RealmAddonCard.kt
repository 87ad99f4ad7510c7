/*
 * Stores an add-on card as a Realm object, with its headline and a nullable list of buttons.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * serviceUID is the primary key, so Realm keeps at most one card per id.
 */
open class RealmAddonCard(@PrimaryKey
                          var serviceUID: String? = null,

                          var buttons: RealmList<RealmAddonButton>? = null,
                          var headline: String? = null) :
        RealmObject()
