/*
 * Realm record keyed by primaryKey that wraps one optional RealmAndroidApp.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Also kotlinx Serializable, so it can be encoded as well as persisted.
 */
@Serializable
@Keep
open class RealmCompanionApp(
    @PrimaryKey
    var primaryKey: String = "",
    var androidApp: RealmAndroidApp? = RealmAndroidApp()
) : RealmObject()
