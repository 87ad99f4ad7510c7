/*
 * Stores one Realm row per addonUID, holding string chunks and a submission timestamp kept as
 * text.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmUserInfo(
    @PrimaryKey
    var addonUID: String = "",
    var informationChunks: RealmList<String>? = RealmList(),
    var submittedToServicePartnerTimestamp: String = "",
) : RealmObject()
