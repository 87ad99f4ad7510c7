/*
 * Creates the my-addon model for stores older than the sprint 75 addons version. Two existing
 * classes, last transaction info and custom image details, are fetched and reused as link targets.
 * Four new classes are then created, each before any class that links to it: update addon, links,
 * user info, and the my-addon class itself. Each new class has a string primary key.
 */
package com.ixvoza.smartlife.cache.migration

import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails
import com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo
import com.ixvoza.smartlife.cache.models.RealmMyAddon
import com.ixvoza.smartlife.cache.models.RealmMyAddonLinks
import com.ixvoza.smartlife.cache.models.RealmUpdateAddon
import com.ixvoza.smartlife.cache.models.RealmUserInfo
import io.realm.RealmSchema

@Suppress("DEPRECATION")
fun RealmSchema.checkSprint75MyAddons(oldVersion: Long) {
    if (oldVersion < VERSION_SPRINT_75_ADDONS) {
        // Both lookups use !!, so the migration throws if either class is not yet in the schema.
        val realmLastTransactionInfo = get(RealmLastTransactionInfo::class.java.simpleName)!!
        val realmCustomImageDetails = get(RealmCustomImageDetails::class.java.simpleName)!!

        // run yields the value of its last setRequiredSafe call, which is kept, after !!, as the
        // schema used for later links. Update addon is keyed by name rather than by addonUID.
        val realmUpdateAddon = create(RealmUpdateAddon::class.java.simpleName)!!.run {
            addField("name", String::class.java)
            addPrimaryKey("name")
            setRequiredSafe("name", true)
            addField("accepts", String::class.java)
            setRequiredSafe("accepts", true)
            addField("href", String::class.java)
            setRequiredSafe("href", true)
            addField("method", String::class.java)
            setRequiredSafe("method", true)
            addField("schemaUrl", String::class.java)
            setRequiredSafe("schemaUrl", true)
        }!!

        // The links class points to custom image details for self and to a list of update addons,
        // so it must be created after both.
        val realmMyAddonLinks = create(RealmMyAddonLinks::class.java.simpleName)!!.run {
            addField("addonUID", String::class.java)
            addPrimaryKey("addonUID")
            setRequiredSafe("addonUID", true)
            addRealmObjectField("self", realmCustomImageDetails)
            setRequiredSafe("self", false)
            addRealmListField("updateAddon", realmUpdateAddon)
            setRequiredSafe("updateAddon", false)
        }!!

        val realmUserInfo = create(RealmUserInfo::class.java.simpleName)!!.run {
            addField("addonUID", String::class.java)
            addPrimaryKey("addonUID")
            setRequiredSafe("addonUID", true)
            addField("submittedToServicePartnerTimestamp", String::class.java)
            setRequiredSafe("submittedToServicePartnerTimestamp", true)
            addRealmListField("informationChunks", String::class.java)
            setRequiredSafe("informationChunks", false)
        }!!

        // Created last because it links to links, last transaction info and user info. deviceUID,
        // serviceUID and status are plain strings passed to setRequiredSafe with true.
        create(RealmMyAddon::class.java.simpleName)!!.apply {
            addField("addonUID", String::class.java)
            addPrimaryKey("addonUID")
            setRequiredSafe("addonUID", true)
            addRealmObjectField("links", realmMyAddonLinks)
            setRequiredSafe("links", false)
            addField("deviceUID", String::class.java)
            setRequiredSafe("deviceUID", true)
            addRealmObjectField("lastTransactionInfo", realmLastTransactionInfo)
            setRequiredSafe("lastTransactionInfo", false)
            addField("serviceUID", String::class.java)
            setRequiredSafe("serviceUID", true)
            addField("status", String::class.java)
            setRequiredSafe("status", true)
            addRealmObjectField("userInfo", realmUserInfo)
            setRequiredSafe("userInfo", false)
        }
    }
}
