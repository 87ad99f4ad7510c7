/*
 * Bike details stored in Realm under bikePrimaryKey and serializable with kotlinx.serialization.
 */
package com.ixvoza.smartlife.cache.models.custominfo

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so Kotlin emits the no-argument constructor Realm uses.
 */
@Serializable
@Keep
open class RealmBikeProfile(
    @PrimaryKey
    var bikePrimaryKey: String = "",
    var frameSerialNo: String = "",
    var make: String = "",
    var model: String = "",
    var name: String = "",
    var photoId: String? = null,
    var photoUrl: String? = null
) : RealmObject()
