/*
 * Stores one Realm row mapping a set of mobile country codes to a country, timezone and
 * language-country code.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Required

open class RealmLanguageMapping : RealmObject() {
    /**
     * On a RealmList of Strings, Required makes each element non-null, so null entries are
     * rejected.
     */
    @Required
    var mcc = RealmList<String>()
    var country: String = ""
    var timezone: String = ""
    var languageCountryCode: String = ""
}
