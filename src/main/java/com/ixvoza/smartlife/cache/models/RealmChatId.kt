/*
 * Realm record holding only an id, used as its primary key.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Keep
open class RealmChatId(
    @PrimaryKey var id: String = "",
) : RealmObject()
