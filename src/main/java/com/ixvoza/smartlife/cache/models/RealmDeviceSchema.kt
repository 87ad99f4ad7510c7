/*
 * Realm-persisted device schema that pairs an optional id with a RealmLinks object. The class is
 * also annotated for kotlinx serialization.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import kotlinx.serialization.Serializable

@Keep
@Serializable
open class RealmDeviceSchema(
    @PrimaryKey
    internal var id: String? = null,
    internal var links: RealmLinks? = null
) : RealmObject() {

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getLinks(): RealmLinks? {
        return links
    }

    fun setLinks(links: RealmLinks?) {
        this.links = links
    }
}
