/*
 * Migrates the on-device Realm schema one step at a time, with one RealmSchema extension per
 * schema version that adds, removes or reshapes classes and fields. Each step first compares the
 * stored oldVersion with its own private version constant and returns at once if the database is
 * already at or past that number, so only steps newer than the stored version change anything.
 * Later steps look up classes that earlier ones create, so the steps have to run in ascending
 * order of their constants, which is not always the order in which they are declared. Most steps
 * reach existing classes through get(...)?.apply, so a class absent from the schema is skipped
 * without error, and getCurrentSchemaVersion reports the newest number.
 */
package com.ixvoza.smartlife.cache.migration

import com.ixvoza.smartlife.cache.models.RealmAppReviewConfig
import com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig
import com.ixvoza.smartlife.cache.models.RealmChatId
import com.ixvoza.smartlife.cache.models.RealmChatMessage
import com.ixvoza.smartlife.cache.models.RealmCustomerId
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.models.RealmDeviceSchema
import com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig
import com.ixvoza.smartlife.cache.models.RealmHardwareType
import com.ixvoza.smartlife.cache.models.RealmLinks
import com.ixvoza.smartlife.cache.models.RealmMQTTConfig
import com.ixvoza.smartlife.cache.models.RealmOnboardedDevice
import com.ixvoza.smartlife.cache.models.RealmProductImage
import com.ixvoza.smartlife.cache.models.RealmProductInfo
import com.ixvoza.smartlife.cache.models.RealmSelf
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile
import com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup
import com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation
import io.realm.RealmSchema

/**
 * These constants are only compared with oldVersion and with each other, so only their numeric
 * order matters: 108017 for 5_0_0 is below 108018 for 5_0_1, even though it is declared after it.
 */
private const val MIGRATION_SCHEMA_FOR_5_0_1: Long = 108018
private const val MIGRATION_SCHEMA_FOR_5_0_0: Long = 108017
private const val MIGRATION_SCHEMA_FOR_5_0_2: Long = 108019

/**
 * The sprint constants are lower than every MIGRATION_SCHEMA constant, so a database stamped with
 * 102002 runs migrationToCrvshSprint2Version3 and every step after it.
 */
private const val VERSION_CRVSH_SPRINT_2_VERSION_1: Long = 102001
private const val VERSION_CRVSH_SPRINT_2_VERSION_2: Long = 102002
private const val VERSION_CRVSH_SPRINT_2_VERSION_3: Long = 102003

private const val VERSION_CRVSH_SPRINT_4_VERSION_1: Long = 104001

private const val VERSION_CRVSH_SPRINT_8_VERSION_1: Long = 108001

private const val MIGRATION_SCHEMA_FOR_3_0_0_VERSION_1: Long = 108002
private const val MIGRATION_SCHEMA_FOR_3_0_0_VERSION_2: Long = 108003
private const val MIGRATION_SCHEMA_FOR_3_0_0_VERSION_3: Long = 108004
private const val MIGRATION_SCHEMA_FOR_3_0_2_VERSION_1: Long = 108005
private const val MIGRATION_SCHEMA_FOR_3_0_3_VERSION_1: Long = 108006
private const val MIGRATION_SCHEMA_FOR_3_2_1: Long = 108007
private const val MIGRATION_SCHEMA_FOR_3_2_2: Long = 108008
private const val MIGRATION_SCHEMA_FOR_4_0_1: Long = 108009
private const val MIGRATION_SCHEMA_FOR_4_0_2: Long = 108010
private const val MIGRATION_SCHEMA_FOR_4_0_3: Long = 108011
private const val MIGRATION_SCHEMA_FOR_4_0_4: Long = 108012
private const val MIGRATION_SCHEMA_FOR_4_0_5: Long = 108013
private const val MIGRATION_SCHEMA_FOR_4_0_6: Long = 108014
private const val MIGRATION_SCHEMA_FOR_4_0_7: Long = 108015
private const val MIGRATION_SCHEMA_FOR_4_4_0: Long = 108016

private const val MIGRATION_SCHEMA_FOR_5_9_0: Long = 108020
/**
 * No constant uses 108021, so a database stamped with it behaves like one stamped with 108020: it
 * skips migrationFor5_9_0 and runs migrationFor5_10_0.
 */
private const val MIGRATION_SCHEMA_FOR_5_10_0: Long = 108022
private const val MIGRATION_SCHEMA_FOR_5_16_0: Long = 108023
private const val MIGRATION_SCHEMA_FOR_5_17_0: Long = 108024
private const val MIGRATION_SCHEMA_FOR_5_18_0: Long = 108025
private const val MIGRATION_SCHEMA_FOR_5_20_0: Long = 108026
private const val MIGRATION_SCHEMA_FOR_5_25_0: Long = 108027
private const val MIGRATION_SCHEMA_FOR_5_26_0: Long = 108028
private const val MIGRATION_SCHEMA_FOR_5_26_0_IN_APP_MESSAGING: Long = 108029
/**
 * This value is higher than the V_HOME constant declared below it. A database at 108030 therefore
 * runs the step guarded by 108031 but skips migrationFor5_27_0_vHomeMigration, and in ascending
 * order the vHome step comes first.
 */
private const val MIGRATION_SCHEMA_FOR_5_27_0_FIX_BAD_MIGRATIONS: Long = 108031
private const val MIGRATION_SCHEMA_FOR_5_27_0_V_HOME_MIGRATION: Long = 108030
private const val MIGRATION_SCHEMA_FOR_5_28_V_HOME_MIGRATION_SUBSCRIPTIONS: Long = 108032

/**
 * Returns 108032, the largest constant here, so a database stamped with this value makes every
 * guard below return early, and no step changes it.
 */
fun getCurrentSchemaVersion() = MIGRATION_SCHEMA_FOR_5_28_V_HOME_MIGRATION_SUBSCRIPTIONS

/**
 * Adds a boolean controllable to RealmHardwareType. Kotlin's Boolean::class.java is the primitive
 * boolean class, which Realm stores as a non-nullable column.
 */
fun RealmSchema.migrationToCrvshSprint2Version1(oldVersion: Long) {
    // This is the guard every step uses. With oldVersion 102000 the step runs, and with 102001 or
    // higher it returns. Realm rejects adding a field that already exists, so this guard is what
    // keeps a step from running twice on one database.
    if (oldVersion >= VERSION_CRVSH_SPRINT_2_VERSION_1) return

    get(RealmHardwareType::class.java.simpleName)?.apply {
        addField("controllable", Boolean::class.java)
        setRequiredSafe("controllable", true)
    }
}

fun RealmSchema.migrationToCrvshSprint2Version2(oldVersion: Long) {
    if (oldVersion >= VERSION_CRVSH_SPRINT_2_VERSION_2) return

    get(RealmHardwareType::class.java.simpleName)?.apply {
        // partnerName and accountLinking are each passed true to setRequiredSafe right after being
        // added, so both are requested as required strings on every stored hardware type.
        addField("partnerName", String::class.java)
        setRequiredSafe("partnerName", true)

        addField("accountLinking", String::class.java)
        setRequiredSafe("accountLinking", true)
    }
}

fun RealmSchema.migrationToCrvshSprint2Version3(oldVersion: Long) {
    if (oldVersion >= VERSION_CRVSH_SPRINT_2_VERSION_3) return

    // The three new classes are created leaf first, because addRealmObjectField needs the target
    // schema object: RealmSelf first, then RealmLinks pointing at it, then RealmDeviceSchema
    // pointing at RealmLinks, and finally the link from RealmHardwareType.
    val realmSelfSchema = create(RealmSelf::class.java.simpleName).apply {
        addField("href", String::class.java)
        setRequiredSafe("href", false)
    }

    val realmLinksSchema = create(RealmLinks::class.java.simpleName).apply {
        addRealmObjectField("self", realmSelfSchema)
        setRequiredSafe("self", false)
    }

    val realmDeviceSchema = create(RealmDeviceSchema::class.java.simpleName).apply {
        addField("id", String::class.java)
        // id becomes the primary key of RealmDeviceSchema, yet setRequiredSafe is passed false for
        // it, so the key column is requested as nullable.
        addPrimaryKey("id")
        setRequiredSafe("id", false)

        addRealmObjectField("links", realmLinksSchema)
        setRequiredSafe("links", false)
    }

    get(RealmHardwareType::class.java.simpleName)?.apply {
        // Realm object links are always nullable, so each stored hardware type starts with no
        // device schema attached.
        addRealmObjectField("deviceSchema", realmDeviceSchema)
        setRequiredSafe("deviceSchema", false)
    }
}

fun RealmSchema.migrationtoCrvshSprint4Version1(oldVersion: Long) {
    if (oldVersion >= VERSION_CRVSH_SPRINT_4_VERSION_1) return

    get(RealmDeviceDetails::class.java.simpleName)?.apply {
        // linkStatus is a string passed false to setRequiredSafe, so existing device details hold
        // no value for it.
        addField("linkStatus", String::class.java)
        setRequiredSafe("linkStatus", false)
    }
}

fun RealmSchema.migrationtoCrvshSprint8Version1(oldVersion: Long) {
    if (oldVersion >= VERSION_CRVSH_SPRINT_8_VERSION_1) return

    get(RealmDeviceDetails::class.java.simpleName)?.apply {
        // Drops the activeTransaction column along with every value stored in it. Realm's
        // removeField fails when the column does not exist, so this relies on RealmDeviceDetails
        // still carrying it at this version.
        removeField("activeTransaction")
    }
}

fun RealmSchema.migrationFor3_0_0_Version1(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_3_0_0_VERSION_1) return

    get(RealmProductGroup::class.java.simpleName)?.apply {
        // Field names come from Kotlin property names through ::name, so renaming a property in
        // RealmProductGroup changes the column name this step creates.
        addField(RealmProductGroup::devicePpUrl.name, String::class.java)
        setRequiredSafe(RealmProductGroup::devicePpUrl.name, true)

        addField(RealmProductGroup::deviceTcUrl.name, String::class.java)
        setRequiredSafe(RealmProductGroup::deviceTcUrl.name, true)
    }
}

fun RealmSchema.migrationFor3_0_0_Version2(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_3_0_0_VERSION_2) return

    // RealmProductImage is created with a required string id as its primary key and required url,
    // height and width. Int::class.java is the primitive int class.
    val realmProductImageSchema = create(RealmProductImage::class.java.simpleName).apply {
        addField(RealmProductImage::id.name, String::class.java)
        addPrimaryKey(RealmProductImage::id.name)
        setRequiredSafe(RealmProductImage::id.name, true)

        addField(RealmProductImage::url.name, String::class.java)
        setRequiredSafe(RealmProductImage::url.name, true)

        addField(RealmProductImage::height.name, Int::class.java)
        setRequiredSafe(RealmProductImage::height.name, true)

        addField(RealmProductImage::width.name, Int::class.java)
        setRequiredSafe(RealmProductImage::width.name, true)
    }

    get(RealmDeviceDetails::class.java.simpleName)?.apply {
        // This list on RealmDeviceDetails lasts only until migrationFor3_0_0_Version3, which
        // removes it again, so images linked here are not carried over to RealmProductInfo.
        addRealmListField("images", realmProductImageSchema)
        setRequiredSafe("images", false)
    }
}

fun RealmSchema.migrationFor3_0_0_Version3(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_3_0_0_VERSION_3) return
    get(RealmDeviceDetails::class.java.simpleName)?.apply {
        // Removing a list field drops only the links, so the RealmProductImage objects themselves
        // stay in their own class.
        removeField("images")
    }
    get(RealmProductInfo::class.java.simpleName)?.apply {
        // Looks up the class that migrationFor3_0_0_Version2 creates, and the !! throws if that
        // class is absent. For any oldVersion below 108003, Version2 must therefore run before
        // this step.
        val product = get(RealmProductImage::class.java.simpleName)!!
        addRealmListField(RealmProductInfo::images.name, product)
        setRequiredSafe(RealmProductInfo::images.name, false)
    }
}

fun RealmSchema.migrationFor3_0_2_Version1(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_3_0_2_VERSION_1) return

    // RealmCustomerVisualProperties starts here with displayName only, and
    // migrationFor3_0_3_Version1 later rebuilds it around a primary key.
    val realmCustomerProperties = create(RealmCustomerVisualProperties::class.java.simpleName).apply {
        addField(RealmCustomerVisualProperties::displayName.name, String::class.java)
        setRequiredSafe(RealmCustomerVisualProperties::displayName.name, true)
    }

    get(RealmCustomInfo::class.java.simpleName)?.apply {
        addRealmObjectField(RealmCustomInfo::customerVisualProperties.name, realmCustomerProperties)
        setRequiredSafe(RealmCustomInfo::customerVisualProperties.name, false)
    }
}

fun RealmSchema.migrationFor3_0_3_Version1(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_3_0_3_VERSION_1) return

    get(RealmCustomerVisualProperties::class.java.simpleName)?.apply {
        // displayName is removed and then added again after the new key, so every stored display
        // name is discarded rather than kept.
        removeField(RealmCustomerVisualProperties::displayName.name)

        addField(RealmCustomerVisualProperties::customerVisualPrimaryKey.name, String::class.java)
        setRequiredSafe(RealmCustomerVisualProperties::customerVisualPrimaryKey.name, true)
        // The key field is added and passed true to setRequiredSafe before addPrimaryKey marks it
        // as the class's primary key.
        addPrimaryKey(RealmCustomerVisualProperties::customerVisualPrimaryKey.name)

        addField(RealmCustomerVisualProperties::displayName.name, String::class.java)
        setRequiredSafe(RealmCustomerVisualProperties::displayName.name, true)
    }

    // createWithPrimaryKeyField creates the class and its string primary key in one call,
    // replacing the create, addField and addPrimaryKey sequence used for earlier classes.
    val realmBikeProfiles = createWithPrimaryKeyField(
            RealmBikeProfile::class.java.simpleName,
            RealmBikeProfile::bikePrimaryKey.name,
            String::class.java).apply {
        setRequiredSafe(RealmBikeProfile::bikePrimaryKey.name, true)

        addField(RealmBikeProfile::frameSerialNo.name, String::class.java)
        setRequiredSafe(RealmBikeProfile::frameSerialNo.name, true)

        addField(RealmBikeProfile::make.name, String::class.java)
        setRequiredSafe(RealmBikeProfile::make.name, true)

        addField(RealmBikeProfile::model.name, String::class.java)
        setRequiredSafe(RealmBikeProfile::model.name, true)

        addField(RealmBikeProfile::name.name, String::class.java)
        setRequiredSafe(RealmBikeProfile::name.name, true)
    }

    get(RealmCustomInfo::class.java.simpleName)?.apply {
        // The bike profile is a single nullable object link, so each custom info holds at most one
        // profile and starts with none.
        addRealmObjectField(RealmCustomInfo::realmBikeProfile.name, realmBikeProfiles)
        setRequiredSafe(RealmCustomInfo::realmBikeProfile.name, false)
    }
}

fun RealmSchema.migrationFor3_2_1(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_3_2_1) return

    get(RealmSettings::class.java.simpleName)?.apply {
        // No setRequiredSafe call follows here, because the primitive Boolean class alone makes
        // showKycPaymentDetails a non-null column.
        addField("showKycPaymentDetails", Boolean::class.java)
    }
}

fun RealmSchema.migrationFor3_2_2(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_3_2_2) return

    // RealmCentralDevice uses a required string key as its primary key. Realm lists cannot be
    // null, so each existing custom info starts with an empty realmCentralDevices list.
    val realmCentralDeviceSchema = create(RealmCentralDevice::class.java.simpleName).apply {
        addField("key", String::class.java)
        addPrimaryKey("key")
        setRequiredSafe("key", true)

        addField("name", String::class.java)
        setRequiredSafe("name", true)
    }
    get(RealmCustomInfo::class.java.simpleName)?.apply {
        addRealmListField("realmCentralDevices", realmCentralDeviceSchema)
        setRequiredSafe("realmCentralDevices", false)
    }
}

fun RealmSchema.migrationFor4_0_1(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_4_0_1) return

    // Creates the two chat classes only. No class gets a link to RealmChatMessage in this step,
    // and migrationFor4_0_2 later adds its customerId link.
    val realmChatIdSchema = createWithPrimaryKeyField(RealmChatId::class.java.simpleName, RealmChatId::id.name, String::class.java)
    realmChatIdSchema.setRequiredSafe(RealmChatId::id.name, true)

    val realmChatMessageSchema = createWithPrimaryKeyField(RealmChatMessage::class.java.simpleName, RealmChatMessage::id.name, String::class.java)
    realmChatMessageSchema.setRequiredSafe(RealmChatMessage::id.name, true)

    // chatId is a link to RealmChatId passed true to setRequiredSafe, while most object links in
    // this file are passed false.
    realmChatMessageSchema.addRealmObjectField(RealmChatMessage::chatId.name, realmChatIdSchema)
    realmChatMessageSchema.setRequiredSafe(RealmChatMessage::chatId.name, true)

    realmChatMessageSchema.addField(RealmChatMessage::content.name, String::class.java)
    realmChatMessageSchema.setRequiredSafe(RealmChatMessage::content.name, true)

    realmChatMessageSchema.addField(RealmChatMessage::deliveryStatus.name, String::class.java)
    realmChatMessageSchema.setRequiredSafe(RealmChatMessage::deliveryStatus.name, true)

    realmChatMessageSchema.addField(RealmChatMessage::timestampInUtcSeconds.name, Long::class.java)
    realmChatMessageSchema.setRequiredSafe(RealmChatMessage::timestampInUtcSeconds.name, true)

    realmChatMessageSchema.addField(RealmChatMessage::isSentMessage.name, Boolean::class.java)
    realmChatMessageSchema.setRequiredSafe(RealmChatMessage::isSentMessage.name, true)

    realmChatMessageSchema.addField(RealmChatMessage::isReceivedMessage.name, Boolean::class.java)
    realmChatMessageSchema.setRequiredSafe(RealmChatMessage::isReceivedMessage.name, true)

    // senderTelUri and displayedResourceUrl get no setRequiredSafe call, and Realm makes a String
    // field added this way nullable by default.
    realmChatMessageSchema.addField(RealmChatMessage::senderTelUri.name, String::class.java)

    realmChatMessageSchema.addField(RealmChatMessage::displayedResourceUrl.name, String::class.java)
}

fun RealmSchema.migrationFor4_0_2(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_4_0_2) return

    // RealmCustomerId is built like RealmChatId: a class holding only a required string id, which
    // is also its primary key.
    val realmCustomerIdSchema = createWithPrimaryKeyField(RealmCustomerId::class.java.simpleName, RealmCustomerId::id.name, String::class.java)
    realmCustomerIdSchema.setRequiredSafe(RealmCustomerId::id.name, true)

    get(RealmChatMessage::class.java.simpleName)?.apply {
        addRealmObjectField(RealmChatMessage::customerId.name, realmCustomerIdSchema)
        setRequiredSafe(RealmChatMessage::customerId.name, true)
    }
}

fun RealmSchema.migrationFor4_0_3(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_4_0_3) return

    get(RealmProductGroup::class.java.simpleName)?.apply {
        // This is a list of plain strings rather than of objects, so the element type is given as
        // String::class.java instead of a schema.
        addRealmListField(RealmProductGroup::mandatoryFirmwareUpgradeVersions.name, String::class.java)
        setRequiredSafe(RealmProductGroup::mandatoryFirmwareUpgradeVersions.name, false)
    }
}

fun RealmSchema.migrationFor4_0_4(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_4_0_4) return

    get(RealmProductGroup::class.java.simpleName)?.apply {
        addField(RealmProductGroup::isVideoVerificationEnabled.name, Boolean::class.java)
        setRequiredSafe(RealmProductGroup::isVideoVerificationEnabled.name, true)
    }
}

fun RealmSchema.migrationFor4_0_5(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_4_0_5) return

    get(RealmBikeProfile::class.java.simpleName)?.apply {
        // Both photo fields are added before either setRequiredSafe call. The order inside the
        // block only needs each field to exist before its own call.
        addField(RealmBikeProfile::photoId.name, String::class.java)
        addField(RealmBikeProfile::photoUrl.name, String::class.java)
        setRequiredSafe(RealmBikeProfile::photoId.name, false)
        setRequiredSafe(RealmBikeProfile::photoUrl.name, false)
    }
}

fun RealmSchema.migrationFor4_0_6(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_4_0_6) return

    // Creates RealmOnboardedDevice keyed by a required deviceUID, with nullable imei and scanCode.
    // No existing class gets a link to it in this step.
    createWithPrimaryKeyField(RealmOnboardedDevice::class.java.simpleName, RealmOnboardedDevice::deviceUID.name, String::class.java).apply {
        addField(RealmOnboardedDevice::imei.name, String::class.java)
        addField(RealmOnboardedDevice::scanCode.name, String::class.java)
        setRequiredSafe(RealmOnboardedDevice::deviceUID.name, true)
        setRequiredSafe(RealmOnboardedDevice::imei.name, false)
        setRequiredSafe(RealmOnboardedDevice::scanCode.name, false)
    }
}

fun RealmSchema.migrationFor4_0_7(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_4_0_7) return

    get(RealmChatMessage::class.java.simpleName)?.apply {
        // The new primitive long column starts out holding the default value on every stored
        // message, and the transform below fills it before setRequiredSafe runs.
        addField(RealmChatMessage::sortingTimestampInUtcSeconds.name, Long::class.java)

        // Visits every RealmChatMessage and copies its timestampInUtcSeconds into the new column.
        // A message stored with 1500 therefore also sorts at 1500 instead of at the default.
        transform { dynamicObject ->
            dynamicObject.setLong(RealmChatMessage::sortingTimestampInUtcSeconds.name,dynamicObject.getLong(RealmChatMessage::timestampInUtcSeconds.name))
        }

        setRequiredSafe(RealmChatMessage::sortingTimestampInUtcSeconds.name, true)
    }
}

fun RealmSchema.migrationFor4_4_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_4_4_0) return

    // RealmAppReviewConfig has no primary key and is reached only through the link added to
    // RealmSettings below. All four counters are passed false to setRequiredSafe.
    val realmAppReviewConfig = create(RealmAppReviewConfig::class.java.simpleName).apply {
        addField(RealmAppReviewConfig::appLaunchCount.name, Long::class.java)
        addField(RealmAppReviewConfig::appLaunchNumberOfDays.name, Long::class.java)
        addField(RealmAppReviewConfig::screenLaunchCount.name, Long::class.java)
        addField(RealmAppReviewConfig::numberOfDaysToShowDialogAgain.name, Long::class.java)

        setRequiredSafe(RealmAppReviewConfig::appLaunchCount.name, false)
        setRequiredSafe(RealmAppReviewConfig::appLaunchNumberOfDays.name, false)
        setRequiredSafe(RealmAppReviewConfig::screenLaunchCount.name, false)
        setRequiredSafe(RealmAppReviewConfig::numberOfDaysToShowDialogAgain.name, false)
    }

    get(RealmSettings::class.java.simpleName)?.apply {
        // The link is added only if RealmSettings exists. Otherwise the new class is still
        // created, but nothing points to it.
        addRealmObjectField(RealmSettings::appReviewConfig.name, realmAppReviewConfig)
        setRequiredSafe(RealmSettings::appReviewConfig.name, false)
    }
}

fun RealmSchema.migrationFor5_0_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_0_0) return

    get(RealmAddonLocalValidation::class.java.simpleName)?.apply {
        // contactListTypeId is added to every stored add-on local validation as a string passed
        // false to setRequiredSafe.
        addField(RealmAddonLocalValidation::contactListTypeId.name, String::class.java)
        setRequiredSafe(RealmAddonLocalValidation::contactListTypeId.name, false)
    }
}

fun RealmSchema.migrationFor5_0_1(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_0_1) return

    get(RealmContactsPrimeContact::class.java.simpleName)?.apply {
        // optional is passed true to setRequiredSafe, so each stored prime contact gets a non-null
        // boolean.
        addField(RealmContactsPrimeContact::optional.name, Boolean::class.java)
        setRequiredSafe(RealmContactsPrimeContact::optional.name, true)
    }
}

fun RealmSchema.migrationFor5_0_2(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_0_2) return

    get(RealmChatMessage::class.java.simpleName)?.apply {
        // content has been passed true since migrationFor4_0_1 and is passed false here, so a
        // message's content column can now hold null next to the two new optional URL fields.
        setRequiredSafe(RealmChatMessage::content.name, false)

        addField(RealmChatMessage::thumbnailUrl.name, String::class.java)
        setRequiredSafe(RealmChatMessage::thumbnailUrl.name, false)

        addField(RealmChatMessage::attachmentUrl.name, String::class.java)
        setRequiredSafe(RealmChatMessage::attachmentUrl.name, false)
    }
}

fun RealmSchema.migrationFor5_9_0(oldVersion: Long) {
    // Adds enabled to the config class from migrationFor4_4_0 and passes false to setRequiredSafe.
    if (oldVersion>= MIGRATION_SCHEMA_FOR_5_9_0) return
    get(RealmAppReviewConfig::class.java.simpleName)?.apply {
        addField(RealmAppReviewConfig::enabled.name, Boolean::class.java)
        setRequiredSafe(RealmAppReviewConfig::enabled.name, false)
    }
}

fun RealmSchema.migrationFor5_10_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_10_0) return

    get(RealmChatMessage::class.java.simpleName)?.apply {
        // contentType is a primitive int passed true to setRequiredSafe, so every stored message
        // gets a value for it.
        addField(RealmChatMessage::contentType.name, Int::class.java)
        setRequiredSafe(RealmChatMessage::contentType.name, true)
    }

    // Two config classes are built, and each is attached to RealmSettings in its own get block.
    // Both blocks look up the same class, so either both links are added or neither is.
    val realmMQTTConfigSchema = create(RealmMQTTConfig::class.java.simpleName).apply {
        addField(RealmMQTTConfig::maximumReconnectAttempts.name, Long::class.java)
        addField(RealmMQTTConfig::maximumReconnectInterval.name, Long::class.java)
        addField(RealmMQTTConfig::minimumReconnectInterval.name, Long::class.java)

        setRequiredSafe(RealmMQTTConfig::maximumReconnectAttempts.name, false)
        setRequiredSafe(RealmMQTTConfig::maximumReconnectInterval.name, false)
        setRequiredSafe(RealmMQTTConfig::maximumReconnectAttempts.name, false)
    }

    get(RealmSettings::class.java.simpleName)?.apply {
        addRealmObjectField(RealmSettings::mqttConfig.name, realmMQTTConfigSchema)
        setRequiredSafe(RealmSettings::mqttConfig.name, false)
    }

    val realmCertificateBrokerConfigSchema = create(RealmCertificateBrokerConfig::class.java.simpleName).apply {
        addField(RealmCertificateBrokerConfig::maximumRetryAttempts.name, Long::class.java)
        addField(RealmCertificateBrokerConfig::maximumRetryInterval.name, Long::class.java)
        addField(RealmCertificateBrokerConfig::minimumRetryInterval.name, Long::class.java)

        setRequiredSafe(RealmCertificateBrokerConfig::maximumRetryAttempts.name, false)
        setRequiredSafe(RealmCertificateBrokerConfig::maximumRetryInterval.name, false)
        setRequiredSafe(RealmCertificateBrokerConfig::minimumRetryInterval.name, false)
    }

    get(RealmSettings::class.java.simpleName)?.apply {
        addRealmObjectField(RealmSettings::certificateBrokerConfig.name, realmCertificateBrokerConfigSchema)
        setRequiredSafe(RealmSettings::certificateBrokerConfig.name, false)
    }
}

fun RealmSchema.migrationFor5_16_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_16_0) return

    // RealmEnvironmentConfig holds two booleans passed true to setRequiredSafe. The link from
    // RealmSettings below has no setRequiredSafe call and, as an object link, starts out null on
    // stored settings.
    val realmEnvironmentConfig = create(RealmEnvironmentConfig::class.java.simpleName).apply {
        addField(RealmEnvironmentConfig::shouldUseAwsEnvironmentEnterprise.name, Boolean::class.java)
        addField(RealmEnvironmentConfig::shouldUseAwsEnvironmentStore.name, Boolean::class.java)

        setRequiredSafe(RealmEnvironmentConfig::shouldUseAwsEnvironmentEnterprise.name, true)
        setRequiredSafe(RealmEnvironmentConfig::shouldUseAwsEnvironmentStore.name, true)
    }

    get(RealmSettings::class.java.simpleName)?.apply {
        addRealmObjectField(RealmSettings::environmentConfig.name, realmEnvironmentConfig)
    }

    get(RealmChatMessage::class.java.simpleName)?.apply {
        // isExpired is also added by the step guarded by 108031, which checks hasField first. This
        // step has no such check.
        addField(RealmChatMessage::isExpired.name, Boolean::class.java)
        setRequiredSafe(RealmChatMessage::isExpired.name, true)
    }
}

fun RealmSchema.migrationFor5_17_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_17_0) return

    get(RealmSettings::class.java.simpleName)?.apply {
        // Like the steps up to migrationFor5_26_0, this adds nullable fields to RealmSettings and
        // changes nothing else in the schema.
        addField(RealmSettings::myVodafoneUrl.name, String::class.java)
        setRequiredSafe(RealmSettings::myVodafoneUrl.name, false)
    }
}

fun RealmSchema.migrationFor5_18_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_18_0) return

    get(RealmSettings::class.java.simpleName)?.apply {
        addField(RealmSettings::termsAndConditionsUrl.name, String::class.java)
        addField(RealmSettings::privacyPolicyUrl.name, String::class.java)
        setRequiredSafe(RealmSettings::termsAndConditionsUrl.name, false)
        setRequiredSafe(RealmSettings::privacyPolicyUrl.name, false)
    }
}

fun RealmSchema.migrationFor5_20_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_20_0) return

    get(RealmSettings::class.java.simpleName)?.apply {
        // isKycBlocked is a boolean passed false to setRequiredSafe, so unlike
        // showKycPaymentDetails it is requested as nullable.
        addField(RealmSettings::isKycBlocked.name, Boolean::class.java)
        setRequiredSafe(RealmSettings::isKycBlocked.name, false)
    }
}

fun RealmSchema.migrationFor5_25_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_25_0) return

    get(RealmSettings::class.java.simpleName)?.apply {
        // faqBaseUrl is a string passed false to setRequiredSafe, so stored settings hold no value
        // for it until one is written.
        addField(RealmSettings::faqBaseUrl.name, String::class.java)
        setRequiredSafe(RealmSettings::faqBaseUrl.name, false)
    }
}

fun RealmSchema.migrationFor5_26_0(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_26_0) return

    get(RealmSettings::class.java.simpleName)?.apply {
        // webBaseUrl follows the same pattern as faqBaseUrl in the previous step.
        addField(RealmSettings::webBaseUrl.name, String::class.java)
        setRequiredSafe(RealmSettings::webBaseUrl.name, false)
    }
}

fun RealmSchema.migrationFor5_26_0_inAppMessaging(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_26_0_IN_APP_MESSAGING) return
    // All the schema work lives in inAppMessagingRealmMigration, and this wrapper only puts the
    // version guard in front of it.
    inAppMessagingRealmMigration()
}

fun RealmSchema.migrationFor5_27_0_fixPriorRealmMigrations(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_27_0_FIX_BAD_MIGRATIONS) return

    get(RealmChatMessage::class.java.simpleName)?.apply {
        // Checking hasField first lets this step work both on schemas that already got isExpired
        // from migrationFor5_16_0 and on schemas without it, without addField failing on a
        // duplicate.
        if(!hasField(RealmChatMessage::isExpired.name)) {
            addField(RealmChatMessage::isExpired.name, Boolean::class.java)
            setRequiredSafe(RealmChatMessage::isExpired.name, true)
        }
    }
    get(RealmMQTTConfig::class.java.simpleName)?.apply {
        // Passes false to setRequiredSafe for minimumReconnectInterval on the MQTT config class
        // from migrationFor5_10_0. The other two reconnect fields are already passed false there.
        setRequiredSafe(RealmMQTTConfig::minimumReconnectInterval.name, false)
    }
}

fun RealmSchema.migrationFor5_27_0_vHomeMigration(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_27_0_V_HOME_MIGRATION) return

    get(RealmProductGroup::class.java.simpleName)?.apply {
        addField(RealmProductGroup::onboardingBlockedInfoUrl.name, String::class.java)
        // onboardingBlockedInfoUrl is passed true, so every stored product group gets a non-null
        // string for it.
        setRequiredSafe(RealmProductGroup::onboardingBlockedInfoUrl.name, true)
    }
}

fun RealmSchema.migrationFor5_28_0_vHomeMigrationExistingSubscriptions(oldVersion: Long) {
    if (oldVersion >= MIGRATION_SCHEMA_FOR_5_28_V_HOME_MIGRATION_SUBSCRIPTIONS) return

    get(RealmProductGroup::class.java.simpleName)?.apply {
        // A new primitive boolean starts at false on every stored product group until the
        // transform below runs.
        addField(RealmProductGroup::isSubscriptionManagementEnabled.name, Boolean::class.java)
        setRequiredSafe(RealmProductGroup::isSubscriptionManagementEnabled.name, true)

        // Sets the flag to true on every product group that exists when this step runs, so those
        // groups end up true rather than false.
        transform { dynamicObject ->
            dynamicObject.setBoolean(RealmProductGroup::isSubscriptionManagementEnabled.name, true)
        }
    }
}
