/*
 * Adds the in-app messaging classes to the Realm schema. The public entry point first builds the
 * message content classes and attaches a list of messages to the settings class. It then builds
 * the per-message display preferences class. Unlike the sprint checks, it takes no old version and
 * has no guard, so every call tries to create these classes.
 */
package com.ixvoza.smartlife.cache.migration

import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter
import io.realm.RealmSchema
import java.util.Date

/**
 * Creates the preferences class with id as its primary key from the start. displayedTimes is a
 * primitive int, and lastDisplayedAt is an optional Date.
 */
private fun RealmSchema.inAppMessagePreferencesRealmMigration() {
    createWithPrimaryKeyField(
        RealmInAppMessagePreferences::class.java.simpleName,
        "id",
        String::class.java
    ).apply {
        addField("displayedTimes", Int::class.javaPrimitiveType!!)
        addField("lastDisplayedAt", Date::class.java)
        setRequiredSafe("id", true)
        setRequiredSafe("displayedTimes", true)
        setRequiredSafe("lastDisplayedAt", false)
    }
}

/**
 * Creation order follows the links. Market text and filter are created before the message class
 * that refers to them, and the message class is created before settings gets its list.
 */
private fun RealmSchema.inAppMessageSettingsRealmMigration() {
    // apply returns the created schema itself, so each val holds the class needed by the later
    // link fields.
    val realmMarketText = create(RealmMarketText::class.java.simpleName).apply {
        addField("countryCode", String::class.java)
        addField("title", String::class.java)
        addField("body", String::class.java)
        setRequiredSafe("countryCode", true)
        setRequiredSafe("title", true)
        setRequiredSafe("body", true)
    }

    val realmMessageFilter = create(RealmMessageFilter::class.java.simpleName).apply {
        addField("platform", String::class.java)
        addField("authState", String::class.java)
        addField("userType", String::class.java)
        addRealmListField("specificDeviceHardwareUids", String::class.java)
        setRequiredSafe("platform", false)
        setRequiredSafe("authState", false)
        setRequiredSafe("userType", false)
        setRequiredSafe("specificDeviceHardwareUids", false)
    }

    val realmInAppMessage = create(RealmInAppMessage::class.java.simpleName).apply {
        addField("id", String::class.java)
        addField("startingDate", String::class.java)
        addField("endingDate", String::class.java)
        addField("presentationType", String::class.java)
        addField("repeatCount", Int::class.javaPrimitiveType!!)
        addField("repeatIntervalInMinutes", Int::class.javaPrimitiveType!!)
        addRealmListField("markets", realmMarketText)
        addRealmObjectField("filter", realmMessageFilter)
        setRequiredSafe("id", true)
        setRequiredSafe("startingDate", true)
        setRequiredSafe("endingDate", true)
        setRequiredSafe("presentationType", true)
        setRequiredSafe("repeatCount", false)
        setRequiredSafe("repeatIntervalInMinutes", false)
        setRequiredSafe("markets", true)
        setRequiredSafe("filter", false)
    }

    get(RealmSettings::class.java.simpleName)?.apply {
        addRealmListField("inAppMessages", realmInAppMessage)
        setRequiredSafe("inAppMessages", false)
    }
}

/**
 * The settings content is built before the preferences, and the two parts share no links.
 */
fun RealmSchema.inAppMessagingRealmMigration() {
    this.inAppMessageSettingsRealmMigration()
    this.inAppMessagePreferencesRealmMigration()
}
