/*
 * Realm-persisted postal address of five string fields, all empty by default.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

/**
 * No primary key is declared, so identical addresses are kept as separate objects.
 */
open class RealmAddress(

    var streetAddress: String = "",
    var locality: String = "",
    var region: String = "",
    var postalCode: String = "",
    var country: String = ""

): RealmObject() {
}
