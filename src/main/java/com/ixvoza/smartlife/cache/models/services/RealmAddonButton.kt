/*
 * Stores one add-on button as a Realm object; every field is nullable and defaults to null.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmObject

open class RealmAddonButton(var type: String? = null,
                            var caption: String? = null,
                            var url: String? = null,
                            var phoneNumber: String? = null,
                            var content: String? = null) :
        RealmObject()
