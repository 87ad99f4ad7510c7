/*
 * Holds local checks for an add-on field: a pattern, a maximum length and a contact list type id,
 * all nullable.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmObject

open class RealmAddonLocalValidation(var pattern: String? = null,
                                     var maxLength: Int? = null,
                                     var contactListTypeId: String? = null) :
        RealmObject()
