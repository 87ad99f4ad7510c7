/*
 * Holds a message's title and body for one country code.
 */
package com.ixvoza.smartlife.cache.models.inappmessaging

import io.realm.RealmObject

open class RealmMarketText(
    var countryCode: String = "",
    var title: String = "",
    var body: String = ""
) : RealmObject()
