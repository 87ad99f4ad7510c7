/*
 * Realm-persisted description of one feedback input: name, type and label.
 */
package com.ixvoza.smartlife.cache.models.products.feedback

import io.realm.RealmObject

open class RealmProductFeedbackInput(
    var name: String = "",
    var type: String = "",
    var label: String = ""
) : RealmObject()
