/*
 * Realm record for an app, keyed uniquely by name, with URL strings and nullable companion link
 * details.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
@Serializable
open class RealmAndroidApp(
    @PrimaryKey
    var name: String = "",
    var url: String = "",
    var appUrl: String = "",
    var links: RealmCompanionAppLinksDetails? = RealmCompanionAppLinksDetails(),
    var subsequentUrl: String = ""
) : RealmObject()
