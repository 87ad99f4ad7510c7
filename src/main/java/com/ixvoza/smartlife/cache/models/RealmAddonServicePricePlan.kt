/*
 * Realm-persisted price plan for an add-on, with every text field defaulting to an empty string.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Being open with all defaults, it gives Realm a no-argument constructor; addonUID as primary key
 * allows one plan per add-on.
 */
open class RealmAddonServicePricePlan(

    @PrimaryKey
    var addonUID: String = "",

    var commercialName: String = "",
    var pricing: String = "",
    var recurrency: String = "",
    var termsAndConditionsSummary: String = ""
) : RealmObject() {
}
