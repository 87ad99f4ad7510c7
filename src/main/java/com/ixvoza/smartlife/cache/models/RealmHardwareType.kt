/*
 * Defines a hardware type record that Realm stores, keyed by primaryKey, and kotlinx.serialization
 * can encode, using MyRealmListSerializer for the firmware list.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import com.ixvoza.smartlife.cache.serializers.MyRealmListSerializer
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm needs, and
 * Realm also needs the class to be open.
 */
@Serializable
@Keep
open class RealmHardwareType(
    @PrimaryKey
    var primaryKey: String = "",

    var hardwareUid: String = "",
    var manufacturer: String = "",
    var model: String = "",

    @Serializable(with = MyRealmListSerializer::class)
    var firmware: RealmList<String> = RealmList(),

    var partnerName: String = "",
    var accountLinking: String = "",
    var controllable: Boolean = false,
    var deviceSchema: RealmDeviceSchema? = null
) : RealmObject()
