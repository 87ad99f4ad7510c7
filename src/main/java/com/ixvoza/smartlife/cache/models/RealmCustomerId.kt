/*
 * Realm object whose only field, a string id, is its primary key.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm keeps at most one row per id.
 */
@Keep
open class RealmCustomerId(
    @PrimaryKey
    var id: String = ""
) : RealmObject()
