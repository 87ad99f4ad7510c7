/*
 * Upgrades the app's Realm schema and data from any older schema version, and sets up the
 * encrypted default Realm configuration. migrate runs a fixed chain of steps, each gated by
 * comparing oldVersion with a version constant; later steps fetch with !! classes that earlier
 * steps created, so the chain's order matters. Steps edit classes by name through DynamicRealm and
 * RealmSchema, moving data with transform or createObject before dropping old fields. On failure,
 * migrate deletes all objects and hands off to isKnownException or realmMigrationException, which
 * rebuild the configuration or delete the file and then call onMigrationCompleted. initRealm
 * drives start-up through the same recovery.
 */
package com.ixvoza.smartlife.cache.migration

import android.content.Context
import android.util.Log
import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.cache.migration.legacy.LegacySettingsRepository
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans
import com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails
import com.ixvoza.smartlife.cache.models.RealmAddress
import com.ixvoza.smartlife.cache.models.RealmAndroidApp
import com.ixvoza.smartlife.cache.models.RealmCallUs
import com.ixvoza.smartlife.cache.models.RealmCallback
import com.ixvoza.smartlife.cache.models.RealmCallbackRequest
import com.ixvoza.smartlife.cache.models.RealmChat
import com.ixvoza.smartlife.cache.models.RealmCompanionApp
import com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails
import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails
import com.ixvoza.smartlife.cache.models.RealmCustomProperties
import com.ixvoza.smartlife.cache.models.RealmCustomerCare
import com.ixvoza.smartlife.cache.models.RealmCustomerFeedback
import com.ixvoza.smartlife.cache.models.RealmDeviceCategory
import com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.models.RealmDeviceList
import com.ixvoza.smartlife.cache.models.RealmDevicePool
import com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling
import com.ixvoza.smartlife.cache.models.RealmDeviceType
import com.ixvoza.smartlife.cache.models.RealmHardwareType
import com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo
import com.ixvoza.smartlife.cache.models.RealmLanguageMapping
import com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo
import com.ixvoza.smartlife.cache.models.RealmLinksDetails
import com.ixvoza.smartlife.cache.models.RealmPricePlanDetails
import com.ixvoza.smartlife.cache.models.RealmProductInfo
import com.ixvoza.smartlife.cache.models.RealmProductOnBoarding
import com.ixvoza.smartlife.cache.models.RealmServicePricePlan
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.models.RealmSimDetails
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo
import com.ixvoza.smartlife.cache.models.RealmSupport
import com.ixvoza.smartlife.cache.models.RealmTopic
import com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling
import com.ixvoza.smartlife.cache.models.RealmUserDetails
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput
import com.ixvoza.smartlife.cache.models.products.services.RealmProductService
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen
import com.ixvoza.smartlife.cache.models.services.RealmAddonButton
import com.ixvoza.smartlife.cache.models.services.RealmAddonCard
import com.ixvoza.smartlife.cache.models.services.RealmAddonImage
import com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk
import com.ixvoza.smartlife.cache.models.services.RealmAddonLink
import com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation
import com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo
import com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo
import com.ixvoza.smartlife.cache.models.services.RealmAddonSection
import com.ixvoza.smartlife.cache.models.services.RealmAddonService
import com.ixvoza.smartlife.cache.parsers.createRealmContactsContactItemPrimaryKey
import com.ixvoza.smartlife.cache.shared.applyUiThreadOption
import com.ixvoza.smartlife.common.errors.exceptions.RealmKeyLengthException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.settings.products.types.ProductType
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import io.reactivex.disposables.CompositeDisposable
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmFieldType
import io.realm.RealmList
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import io.realm.exceptions.RealmFileException
import io.realm.exceptions.RealmMigrationNeededException
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import java.io.File
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Positions in a legacy callback date split on spaces: day first, month name second, hour:minute
 * third. HOUR_INDEX and MINUTE_INDEX index the second split of that third part on ':'. For
 * example, "5 March, 14:30" splits into 5, "March," and 14:30.
 */
private const val DAY_INDEX = 0
private const val MONTH_INDEX = 1
private const val HOUR_INDEX = 0
private const val MINUTE_INDEX = 1
private const val FULL_HOUR_INDEX = 2

//region realm
internal const val REALM_DB_NAME: String = "encryption.realm"

/**
 * Each step runs only when the stored oldVersion is below its constant, so the constants must grow
 * in the order migrate calls the steps. The early values 1, 4, 5 and 6 then jump to 58000 and up,
 * so a store at version 6 skips every step before checkSprint58Bump. This constant and the
 * internal ones below are visible outside this file, unlike the private ones.
 */
const val VERSION_SPRINT_75_ADDONS: Long = 75000

/**
 * checkSprint54 alone tests oldVersion <= this value, so only stores at version 1 or lower are
 * wiped and rebuilt there.
 */
private const val VERSION_SPRINT_53: Long = 1
private const val VERSION_SPRINT_56 = 4L
private const val VERSION_SPRINT_56_2 = 5L
private const val VERSION_SPRINT_58 = 6L
private const val VERSION_SPRINT_58_BUMP = 58000L
private const val VERSION_SPRINT_59 = 59000L
private const val VERSION_SPRINT_61 = 61000L
private const val VERSION_SPRINT_63 = 63000L
private const val VERSION_SPRINT_63V2 = 63002L
private const val VERSION_SPRINT_65 = 65000L
private const val VERSION_SPRINT_66 = 66000L
private const val VERSION_SPRINT_67 = 67000L
private const val VERSION_SPRINT_67_BUGFIX = 67001L
private const val VERSION_SPRINT_68 = 68000L
private const val VERSION_SPRINT_68_VIDEO = 68001L
private const val VERSION_SPRINT_72 = 72000L
private const val VERSION_SPRINT_72_CALLBACK = 72002L
private const val VERSION_SPRINT_73_DEVICE_DETAILS = 73000L
private const val VERSION_SPRINT_74_TRANSACTION_POLLING = 74001L
private const val VERSION_SPRINT_77_DEACTIVATION_FEEDBACK = 77000L
internal const val VERSION_SPRINT_77_DUPLICATED_VALUES = 77001L
/**
 * 79001 sorts after 79000 even though it is declared first. migrate calls
 * checkSprint79BackwardCompatible before checkSprint79CancelAddon, which matches the numeric
 * order.
 */
internal const val VERSION_SPRINT_79_CANCEL_ADDONS = 79001L
internal const val VERSION_SPRINT_79_BACKWARD_COMPATIBLE = 79000L

/**
 * Prefix for the interim primary keys that checkSprint63 gives existing contact items. A random
 * UUID follows it, so every row gets a distinct value; the prefix marks values that live only
 * until those rows are deleted in the same step.
 */
private const val TO_BE_DELETED_BEGINS_WITH_STRING = "TOBEDELETED_"

/**
 * Sets a field's required state only when it would change, and returns the schema so the call can
 * end a let or also chain. A null schema gives null. OBJECT and LIST link fields are logged and
 * left unchanged, as the log text states. A field already in the requested state is logged and
 * returned as is. Many let blocks below end with this call, so the variable they assign is the
 * schema returned here.
 */
internal fun RealmObjectSchema?.setRequiredSafe(fieldName: String, required: Boolean) : RealmObjectSchema? {
    if (this == null) {
        return null
    }
    when (getFieldType(fieldName)) {
        RealmFieldType.OBJECT -> {
            Logger.w("Cannot modify the required state for RealmObject references: $fieldName")
            return this
        }
        RealmFieldType.LIST -> {
            Logger.w("Cannot modify the required state for RealmList references: $fieldName")
            return this
        }
        else -> {}
    }
    // Example: isRequired is false and required is true, so setRequired runs and its returned
    // schema is passed on. Asking for true again afterwards takes the logging branch and returns
    // this.
    return when (required != isRequired(fieldName)) {
        true -> setRequired(fieldName, required)
        else -> {
            Logger.w("Field '$fieldName' already has the required state as '$required'")
            this
        }
    }
}
//endregion

open class RealmModule(private val defaultPreferences: DefaultPreferences = DefaultPreferences()) : RealmMigration {

    /**
     * Holds the subscription to DataLayer.verifyDB made in initRealm.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs only for stores at version 1 or lower. Deleting all objects first means the new
     * required fields and primary keys below are applied to empty tables rather than to old values
     * that might be null or repeated.
     */
    private fun checkSprint54(realmSchema: RealmSchema, oldVersion: Long, realm: DynamicRealm) {
        if (oldVersion <= VERSION_SPRINT_53) {
            realm.deleteAll()

            // Model-class simple names double as Realm class names in these lookups, so renaming a
            // model class changes which class they find.
            val realmAddress = realmSchema.get(RealmAddress::class.java.simpleName)
            realmAddress?.also {
                it.setRequired("streetAddress", true)
                it.setRequired("country", true)
                it.setRequired("locality", true)
                it.setRequired("postalCode", true)
                it.setRequired("region", true)
            }

            val realmAndroidApp = realmSchema.get(RealmAndroidApp::class.java.simpleName)
            realmAndroidApp?.also {
                it.setRequired("name", true)
                it.setRequired("url", true)
                it.setRequired("appUrl", true)
                it.setRequired("subsequentUrl", true)
            }

            val realmCallbackRequest = realmSchema.get(RealmCallbackRequest::class.java.simpleName)
            realmCallbackRequest?.also {
                // Swaps the key: the old key designation is dropped before its field is removed,
                // and only then does callbackId become the primary key.
                it.removePrimaryKey()
                it.removeField("primaryKey")
                it.addPrimaryKey("callbackId")
                it.setRequired("callbackId", true)
                it.setRequired("date", true)
            }

            val realmCompanionApp = realmSchema.get(RealmCompanionApp::class.java.simpleName)
            realmCompanionApp?.also {
                it.setRequired("primaryKey", true)
            }

            val realmContactsAppliedContactList = realmSchema.get(RealmContactsAppliedContactList::class.java.simpleName)
            realmContactsAppliedContactList?.also {
                it.addPrimaryKey("id")
                it.setRequired("id", true)
            }

            val realmContactsContactItem = realmSchema.get(RealmContactsContactItem::class.java.simpleName)
            realmContactsContactItem?.also {
                it.addPrimaryKey("id")
                it.setRequired("id", true)
                it.setRequired("name", true)
                it.setRequired("phoneNumber", true)
                it.setRequired("contacted", true)
                it.setRequired("relation", true)
            }

            val realmContactsPrimeContact = realmSchema.get(RealmContactsPrimeContact::class.java.simpleName)
            realmContactsPrimeContact?.also {
                it.setRequired("location", true)
                it.setRequired("fullName", true)
                it.setRequired("givenName", true)
                it.setRequired("familyName", true)
                it.setRequired("phoneNumber", true)
                it.setRequired("phoneNumberAlternative", true)
                it.setRequired("email", true)
            }

            val realmCustomProperties = realmSchema.get(RealmCustomProperties::class.java.simpleName)
            realmCustomProperties?.also {
                // A field must exist before it can be made the primary key, so addField always
                // precedes addPrimaryKey. The table is empty after deleteAll, so no duplicate
                // values can block the key.
                it.addField("primaryKey", String::class.java)
                it.addPrimaryKey("primaryKey")
                it.setRequired("primaryKey", true)
                it.setRequired("deviceTypes", true)
                it.setRequired("cspValue", true)
            }

            run {
                val pricePlanList = realmSchema.get("RealmPricePlanList")
                val realmDevice = realmSchema.get("RealmDevice")
                realmDevice?.also {
                    // The !! makes a missing RealmPricePlanList class throw a null-pointer
                    // exception. That lands in migrate's catch, which deletes all data and starts
                    // recovery.
                    it.addRealmObjectField("realmPricePlanList", pricePlanList!!)
                    it.setRequired("deviceUID", true)
                    it.setRequired("erCancelTimestamp", true)
                    it.setRequired("userCancelTimestamp", true)
                    it.setRequired("simOnly", true)
                    it.setRequired("name", true)
                    it.setRequired("customName", true)
                    it.setRequired("status", true)
                    it.setRequired("statusTimestamp", true)
                    it.setRequired("subscriptionStartTimestamp", true)
                    it.setRequired("subscriptionEndTimestamp", true)
                    it.setRequired("termsAndConditionsUrl", true)
                    it.setRequired("privacyPolicyUrl", true)

                    // make sure we erase old keys
                    it.removeField("customImageEtag")
                    it.removeField("defaultImageEtag")
                }
            }

            val realmDeviceList = realmSchema.get(RealmDeviceList::class.java.simpleName)
            realmDeviceList?.also {
                // The key is removed, the field made required and indexed, and the key set again.
                // RealmHardwareType below repeats the same sequence.
                it.removePrimaryKey()
                it.setRequired("primaryKey", true)
                it.addIndex("primaryKey")
                it.addPrimaryKey("primaryKey")
            }

            val realmHardwareType = realmSchema.get(RealmHardwareType::class.java.simpleName)
            realmHardwareType?.also {
                it.setRequired("model", true)
                it.setRequired("manufacturer", true)
                it.setRequired("hardwareUid", true)

                it.removePrimaryKey()
                it.setRequired("primaryKey", true)
                it.addIndex("primaryKey")
                it.addPrimaryKey("primaryKey")
            }

            val realmHardwareTypeSpecificInfo = realmSchema.get(RealmHardwareTypeSpecificInfo::class.java.simpleName)
            realmHardwareTypeSpecificInfo?.also {
                it.addField("primaryKey", String::class.java)
                it.addPrimaryKey("primaryKey")
                it.setRequired("primaryKey", true)
                it.setRequired("whitelistedDeviceType", true)
            }

            // RealmImage, RealmLinks and RealmPricePlan are looked up by literal name rather than
            // through a model class, matching the legacy names listed in RealmLegacy.kt.
            val realmImage = realmSchema.get("RealmImage")
            realmImage?.also {
                it.addField("primaryKey", String::class.java)
                it.addPrimaryKey("primaryKey")
                it.setRequired("primaryKey", true)
                it.setRequired("href", true)
            }

            val realmCustomInfo = realmSchema.get(RealmCustomInfo::class.java.simpleName)
            realmCustomInfo?.also {
                it.addField("primaryKey", String::class.java)
                it.addPrimaryKey("primaryKey")
                it.setRequired("primaryKey", true)
            }

            val realmLinks = realmSchema.get("RealmLinks")
            realmLinks?.also {
                it.addField("primaryKey", String::class.java)
                it.addPrimaryKey("primaryKey")
            }

            val realmPricePlan = realmSchema.get("RealmPricePlan")
            realmPricePlan?.also {
                it.addField("primaryKey", String::class.java)
                it.addPrimaryKey("primaryKey")
            }

            // Looks up RealmPricePlan again after its primaryKey field exists, so that field can
            // be made required along with the others.
            run {
                val realmPricePlan = realmSchema.get("RealmPricePlan")
                realmPricePlan?.also {
                    it.setRequired("moreInfoUrl", true)
                    it.setRequired("pricing", true)
                    it.setRequired("serviceInformation", true)
                    it.setRequired("primaryKey", true)
                    it.setRequired("pricePlanId", true)
                    it.setRequired("name", true)
                    it.setRequired("commercialName", true)
                    it.setRequired("status", true)
                }
            }

            val realmSimDetails = realmSchema.get(RealmSimDetails::class.java.simpleName)
            realmSimDetails?.also {
                it.addPrimaryKey("imei")
                it.setRequired("imei", true)
            }

            val realmString = realmSchema.get("RealmString")
            realmString?.also {
                it.setRequired("string", true)
            }

            val realmUserDetails = realmSchema.get(RealmUserDetails::class.java.simpleName)
            realmUserDetails?.also {
                it.setRequired("countryCode", true)
                it.setRequired("opco", true)
                it.setRequired("msisdn", true)
                it.setRequired("customerId", true)
                it.setRequired("givenName", true)
                it.setRequired("familyName", true)
                it.setRequired("phoneNumber", true)
                it.setRequired("email", true)
                it.setRequired("name", true)

                // make sure we erase old keys
                it.removeField("description")
                it.removeField("unspecifiedError")
            }

            // The three new classes are created in dependency order. RealmDeviceCategory's list
            // needs the RealmDeviceType schema, and RealmDeviceCategoryList's list needs the
            // RealmDeviceCategory schema, which is what deviceCategoryList holds.
            val realmDeviceType = realmSchema.create(RealmDeviceType::class.java.simpleName)?.also {
                it.addField("deviceTypeName", String::class.java)
                it.setRequired("deviceTypeName", true)
                it.addField("deviceTypeType", String::class.java)
                it.setRequired("deviceTypeType", true)
                it.addField("deviceTypeIconUrl", String::class.java)
                it.setRequired("deviceTypeIconUrl", true)
                it.addField("deviceTypeLink", String::class.java)
                it.setRequired("deviceTypeLink", true)
            }

            val deviceCategoryList = realmSchema.create(RealmDeviceCategory::class.java.simpleName)?.let {
                it.addField("categoryName", String::class.java)
                it.setRequired("categoryName", true)
                it.addField("categoryIconUrl", String::class.java)
                it.setRequired("categoryIconUrl", true)
                it.addRealmListField("deviceTypeList", realmDeviceType!!)
            }

            realmSchema.create(RealmDeviceCategoryList::class.java.simpleName)?.also {
                it.addField("primaryKey", String::class.java)
                it.addPrimaryKey("primaryKey")
                it.addRealmListField("deviceCategoryList", deviceCategoryList!!)
            }
        }
    }

    /**
     * Runs for stores below version 4. Adds the callback, topic, permission, onboarding and
     * support classes, and replaces RealmCallbackRequest's text date with a millisecond value.
     * RealmTopic is created first because RealmCallback's topics list needs its schema.
     */
    private fun checkSprint56(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_56) {
            val topicObjectSchema = realmSchema.create(RealmTopic::class.java.simpleName)?.also {
                it.addField("copyTextKey", String::class.java)
                it.addField("topicValue", String::class.java)

                it.addPrimaryKey("copyTextKey")
                it.setRequired("copyTextKey", true)
                it.setRequired("topicValue", true)
            }

            realmSchema.create(RealmCallback::class.java.simpleName)?.also {
                it.addField("callBackId", String::class.java)
                it.addRealmListField("topics", topicObjectSchema!!)

                it.addPrimaryKey("callBackId")
                it.setRequired("callBackId", true)
            }

            realmSchema.create("RealmVodafonePermissions")!!.also {
                it.addField("type", String::class.java)
                it.addPrimaryKey("type")
                // javaPrimitiveType gives boolean fields that start required. The
                // setRequired(false) calls below turn them into nullable booleans.
                it.addField("isOnBoardingEnabled", Boolean::class.javaPrimitiveType)
                it.addField("isPrimaryContactEnabled", Boolean::class.javaPrimitiveType)
                it.addField("isTrustedContactsEnabled", Boolean::class.javaPrimitiveType)
                it.setRequired("isOnBoardingEnabled", false)
                it.setRequired("isPrimaryContactEnabled", false)
                it.setRequired("isTrustedContactsEnabled", false)
            }.also { realmVodafonePermissionsSchema ->
                realmSchema.create("RealmOnBoarding")?.apply {
                    addField("type", String::class.java)
                    addPrimaryKey("type")
                    addRealmListField("typePermissionList", realmVodafonePermissionsSchema)

                    setRequired("type", true)
                }
            }

            realmSchema.create(RealmSupport::class.java.simpleName)?.also {
                it.addField("supportId", String::class.java)

                // Each weekday is a list of plain strings rather than of linked objects.
                it.addRealmListField("monday", String::class.java)
                it.addRealmListField("tuesday", String::class.java)
                it.addRealmListField("wednesday", String::class.java)
                it.addRealmListField("thursday", String::class.java)
                it.addRealmListField("friday", String::class.java)
                it.addRealmListField("saturday", String::class.java)
                it.addRealmListField("sunday", String::class.java)

                it.addPrimaryKey("supportId")
                it.setRequired("supportId", true)
            }

            // dateInMillis is added and filled on every row before date is removed, because
            // transform reads the old text value.
            realmSchema.get(RealmCallbackRequest::class.java.simpleName)?.also {
                it.addField("dateInMillis", Long::class.javaPrimitiveType)

                it.transform { obj ->
                    val date = obj.get<String>("date")
                    // Expects at least three space-separated parts, with a ':' in the third. A
                    // shorter value throws, and the exception reaches migrate's catch.
                    val dateSplit = date.split(" ")

                    // Starts from the current time, so the year, seconds and milliseconds keep
                    // today's values. Only the day, month, hour and minute come from the text, and
                    // any of those that fails to parse as a number also keeps the current value.
                    val cal = Calendar.getInstance()

                    dateSplit[DAY_INDEX].toIntOrNull()?.also {
                        cal.set(Calendar.DAY_OF_MONTH, it)
                    }

                    // Default is January to December (index 0 to 11)
                    dateSplit[MONTH_INDEX].replace(",", "").also {
                        val months = DateFormatSymbols(Locale.getDefault()).months
                        // Compares the month name with the device's current default-locale month
                        // names; no match gives index 0. For example, "5 March, 14:30" under an
                        // English locale yields month 2, day 5, hour 14 and minute 30. The same
                        // text read under a locale with other month names falls back to January.
                        val monthIndex = months.indexOfLast { month -> month == it }.takeIf { index -> index >= 0 } ?: 0
                        cal.set(Calendar.MONTH, monthIndex)
                    }

                    // HOUR_OF_DAY takes a 24-hour clock value, so 14 sets 2 pm.
                    dateSplit[FULL_HOUR_INDEX].split(":").also { hourMinuteList ->
                        hourMinuteList[HOUR_INDEX].toIntOrNull()?.also { hour ->
                            cal.set(Calendar.HOUR_OF_DAY, hour)
                        }

                        hourMinuteList[MINUTE_INDEX].toIntOrNull()?.also { minute ->
                            cal.set(Calendar.MINUTE, minute)
                        }
                    }

                    obj.setLong("dateInMillis", cal.timeInMillis)
                }

                it.removeField("date")
            }
        }
    }

    /**
     * For stores below version 5, makes the permission class's type field required. checkSprint56
     * made it the primary key without doing so.
     */
    private fun checkSprint57(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_56_2) {
            realmSchema.get("RealmVodafonePermissions")?.also {
                it.setRequired("type", true)
            }
        }
    }

    /**
     * For stores below version 6. The !! on RealmSupport relies on checkSprint56 having created
     * it. Duplicates are removed before categoryName and deviceTypeType become primary keys,
     * because a primary key cannot be added to a field whose values repeat.
     */
    private fun checkSprint58(realmSchema: RealmSchema, oldVersion: Long, realm: DynamicRealm) {
        if (oldVersion < VERSION_SPRINT_58) {
            val realmSupport = realmSchema.get(RealmSupport::class.java.simpleName)!!

            removeDuplicatedValues(realm, RealmDeviceCategory::class.java.simpleName, "categoryName")
            realmSchema.get(RealmDeviceCategory::class.java.simpleName)?.also {
                it.addPrimaryKey("categoryName")
            }

            removeDuplicatedValues(realm, RealmDeviceType::class.java.simpleName, "deviceTypeType")
            val realmDeviceTypeSchema = realmSchema.get(RealmDeviceType::class.java.simpleName)
            realmDeviceTypeSchema?.also {
                it.addPrimaryKey("deviceTypeType")
            }

            // RealmCallback gains a nullable isEnabled. It, RealmSupport, RealmChat and
            // RealmCallUs must all exist before RealmCustomerCare is created, because
            // RealmCustomerCare links to each of them.
            val realmCallbackSchema = realmSchema.get(RealmCallback::class.java.simpleName)!!.also {
                it.addField("isEnabled", Boolean::class.javaPrimitiveType)
                it.setRequired("isEnabled", false)
            }
            val realmChatSchema = realmSchema.create(RealmChat::class.java.simpleName).also {
                it.addField("type", String::class.java)
                it.setRequired("type", true)
                it.addPrimaryKey("type")
                it.addField("isEnabled", Boolean::class.javaPrimitiveType)
                it.setRequired("isEnabled", false)
            }
            val realmCallUsSchema = realmSchema.create(RealmCallUs::class.java.simpleName).also {
                it.addField("type", String::class.java)
                it.setRequired("type", true)
                it.addPrimaryKey("type")
                it.addField("isEnabled", Boolean::class.javaPrimitiveType)
                it.setRequired("isEnabled", false)
            }
            realmSchema.create(RealmCustomerCare::class.java.simpleName).also {
                it.addField("type", String::class.java)
                it.setRequired("type", true)
                it.addPrimaryKey("type")
                it.addRealmObjectField("callUs", realmCallUsSchema)
                it.addRealmObjectField("support", realmSupport)
                it.addRealmObjectField("chat", realmChatSchema)
                it.addRealmObjectField("callback", realmCallbackSchema)
                it.addField("isChatEnabled", Boolean::class.javaPrimitiveType)
                it.setRequired("isChatEnabled", false)
            }
        }
    }

    /**
     * The !! relies on RealmCallUs created by checkSprint58. The added string field is nullable by
     * default.
     */
    private fun checkSprint58Bump(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_58_BUMP) {
            Logger.v("Doing Sprint 58 Bump migration...")
            realmSchema.get(RealmCallUs::class.java.simpleName)!!.also {
                it.addField("dialNumber", String::class.java)
            }
        }
    }

    /**
     * Adds a nullable text field to the legacy price plan class, which is looked up by literal
     * name.
     */
    private fun checkSprint59(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_59) {
            Logger.v("Doing Sprint 59 migration...")
            realmSchema.get("RealmPricePlan")?.also {
                it.addField("termsAndConditionsSummary", String::class.java)
            }
        }
    }

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class, so all three booleans start
     * required. success and onboarding are then made nullable, while shouldShowDialog stays
     * required.
     */
    private fun checkSprint61(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_61) {
            Logger.v("Doing Sprint 61 migration...")
            realmSchema.create(RealmDevicePool::class.java.simpleName)?.also {
                it.addField("deviceId", String::class.java)
                it.addField("success", Boolean::class.java)
                it.addField("shouldShowDialog", Boolean::class.java)
                it.addField("onboarding", Boolean::class.java)
                it.addPrimaryKey("deviceId")
                it.setRequired("deviceId", true)
                it.setRequired("success", false)
                it.setRequired("onboarding", false)
            }
        }
    }

    /**
     * For stores below 63000. Turns each contact item shared by several applied contact lists into
     * one item per list, keyed by the list id and the item's priority order.
     */
    private fun checkSprint63(realmSchema: RealmSchema, oldVersion: Long, realm: DynamicRealm) {
        if (oldVersion < VERSION_SPRINT_63) {
            Logger.v("Doing Sprint 63 migration...")

            realmSchema.get(RealmContactsContactItem::class.java.simpleName)?.also {
                // The old id key is dropped, and every existing row gets a distinct throwaway
                // primaryKey. The values must be filled before addPrimaryKey can accept the field.
                it.removePrimaryKey()

                it.addField("primaryKey", String::class.java)
                it.transform { dynamicObject ->
                    // Temporary unique key, the existing items are replaced and deleted below
                    dynamicObject.setString("primaryKey", TO_BE_DELETED_BEGINS_WITH_STRING + UUID.randomUUID())
                }

                it.addPrimaryKey("primaryKey")
                it.setRequired("primaryKey", true)
            }

            // Worked example: item c1 with priorityOrder 2, referenced by lists L1 and L2, becomes
            // two new items keyed from (L1, 2) and (L2, 2), each appended to its own list's
            // contacts. The original c1 row is then deleted, and Realm also drops it from both
            // lists.
            realm.where(RealmContactsContactItem::class.java.simpleName).findAll().forEach { oldContactItem ->
                val contactId = oldContactItem.getString("id")

                realm.where(RealmContactsAppliedContactList::class.java.simpleName).equalTo("contacts.id", contactId).findAll().forEach { appliedContactList ->
                    val appliedContactListId = appliedContactList.getString("id")
                    val priorityOrder = oldContactItem.getInt("priorityOrder")

                    // The !! needs a non-null list id; ids were made required in checkSprint54.
                    // Two items in one list with the same priorityOrder produce the same key, so
                    // createObject throws a primary-key constraint error. That goes to migrate's
                    // catch and then to isKnownException.
                    val newPrimaryKey = createRealmContactsContactItemPrimaryKey(appliedContactListId!!, priorityOrder)
                    val newObject = realm.createObject(RealmContactsContactItem::class.java.simpleName, newPrimaryKey).also {
                        it.setString("id", contactId)
                        it.setInt("priorityOrder", priorityOrder)
                        it.setString("name", oldContactItem.getString("name"))
                        it.setString("phoneNumber", oldContactItem.getString("phoneNumber"))
                        it.setString("contacted", oldContactItem.getString("contacted"))
                        it.setString("relation", oldContactItem.getString("relation"))
                    }

                    appliedContactList.getList("contacts").add(newObject)
                }

                // Now it is safe to remove it, all which contacts reference it have been converted
                oldContactItem.deleteFromRealm()
            }
        }
    }

    /**
     * For stores below 63002. Creates RealmFAQProducts; its subProducts list points at its own
     * class because the schema being built is passed in.
     */
    private fun checkSprint63V2(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_63V2) {
            Logger.v("Doing Sprint 63 migration...")
            realmSchema.create("RealmFAQProducts")?.also {
                it.addField("id", String::class.java)
                it.addField("storageType", String::class.java)
                it.addField("image", String::class.java)
                it.addField("name", String::class.java)
                it.addField("scanCodeFaqUrl", String::class.java)
                it.addField("type", String::class.java)
                it.addRealmListField("subProducts", it)
                it.addPrimaryKey("id")
                it.setRequired("id", true)
                it.setRequired("storageType", true)
                it.setRequired("image", true)
                it.setRequired("name", true)
                it.setRequired("scanCodeFaqUrl", true)
                it.setRequired("type", true)
            }
        }
    }

    /**
     * For stores below 65000. Creates the product service classes bottom-up (buttons, cards,
     * screens, services, then groups), because each links to the one before. It then copies every
     * RealmFAQProducts object into a RealmProductGroup and removes the old class.
     */
    private fun checkSprint65(realmSchema: RealmSchema, oldVersion: Long, realm: DynamicRealm) {
        if (oldVersion < VERSION_SPRINT_65) {
            Logger.v("Doing Sprint 65 migration...")

            // Each let ends with setRequiredSafe, which returns the schema, so these variables
            // hold the newly created schemas.
            val realmProductServiceButtonObjectSchema = realmSchema.create(RealmProductServiceButton::class.java.simpleName)?.let {
                it.addField("primaryKey", String::class.java)
                it.addField("caption", String::class.java)
                it.addField("description", String::class.java)
                it.addField("icon", String::class.java)
                it.addField("type", String::class.java)
                it.addField("url", String::class.java)
                it.addField("phoneNumber", String::class.java)
                it.addPrimaryKey("primaryKey")
                it.setRequiredSafe("primaryKey", true)
                it.setRequiredSafe("caption", true)
                it.setRequiredSafe("description", false)
                it.setRequiredSafe("icon", true)
                it.setRequiredSafe("type", true)
                it.setRequiredSafe("url", false)
                it.setRequiredSafe("phoneNumber", false)
            }
            val realmProductServiceCardObjectSchema = realmSchema.create(RealmProductServiceCard::class.java.simpleName)?.let {
                it.addField("primaryKey", String::class.java)
                it.addRealmListField("buttons", realmProductServiceButtonObjectSchema)
                it.addPrimaryKey("primaryKey")
                it.setRequiredSafe("primaryKey", true)
            }
            val realmProductServiceScreenObjectSchema = realmSchema.create(RealmProductServiceScreen::class.java.simpleName)?.let {
                it.addField("primaryKey", String::class.java)
                it.addField("title", String::class.java)
                it.addField("description", String::class.java)
                it.addField("icon", String::class.java)
                it.addField("faqText", String::class.java)
                it.addField("faqUrl", String::class.java)
                it.addRealmListField("buttons", realmProductServiceButtonObjectSchema)
                it.addPrimaryKey("primaryKey")
                it.setRequiredSafe("primaryKey", true)
                it.setRequiredSafe("title", false)
                it.setRequiredSafe("description", false)
                it.setRequiredSafe("icon", true)
                it.setRequiredSafe("faqText", false)
                it.setRequiredSafe("faqUrl", false)
            }
            val realmProductServiceObjectSchema = realmSchema.create(RealmProductService::class.java.simpleName)?.let {
                it.addField("primaryKey", String::class.java)
                it.addField("name", String::class.java)
                it.addField("type", String::class.java)
                it.addRealmObjectField("serviceCard", realmProductServiceCardObjectSchema)
                it.addRealmObjectField("serviceScreen", realmProductServiceScreenObjectSchema)
                it.addPrimaryKey("primaryKey")
                it.setRequiredSafe("primaryKey", true)
                it.setRequiredSafe("name", true)
                it.setRequiredSafe("type", true)
            }
            realmSchema.create(RealmProductGroup::class.java.simpleName)?.also {
                it.addField("primaryKey", String::class.java)
                it.addField("storageType", String::class.java)
                it.addField("name", String::class.java)
                it.addField("type", String::class.java)
                it.addField("image", String::class.java)
                it.addField("scanCodeFaqUrl", String::class.java)
                // subProducts links RealmProductGroup to itself, mirroring the FAQ class it
                // replaces.
                it.addRealmListField("subProducts", it)
                it.addRealmListField("services", realmProductServiceObjectSchema)
                it.addPrimaryKey("primaryKey")
                it.setRequiredSafe("primaryKey", true)
                it.setRequiredSafe("storageType", true)
                it.setRequiredSafe("name", true)
                it.setRequiredSafe("type", true)
                it.setRequiredSafe("image", true)
                it.setRequiredSafe("scanCodeFaqUrl", true)
            }

            // Shared across all top-level calls, so a product reached both directly and as another
            // product's sub-product is converted only once. createProduct adds each converted id
            // here.
            val createdFAQProductIds = ArrayList<String>()
            realm.where("RealmFAQProducts").findAll().forEach { oldFAQProduct: DynamicRealmObject ->
                createProduct(realm, oldFAQProduct, createdFAQProductIds)
            }

            // The old class is removed only after every object has been read and copied.
            realmSchema.remove("RealmFAQProducts")
        }
    }

    /**
     * For stores below 66000. Empties the permission and onboarding classes, makes button text
     * fields required, adds flags, and rekeys device types and categories.
     */
    private fun checkSprint66(realmSchema: RealmSchema, oldVersion: Long, realm: DynamicRealm) {
        if (oldVersion < VERSION_SPRINT_66) {
            // delete removes every object of the class but keeps the class in the schema.
            realm.delete("RealmVodafonePermissions")
            realm.delete("RealmOnBoarding")

            // The button fields made nullable in checkSprint65 become required here.
            realmSchema.get(RealmProductServiceButton::class.java.simpleName)?.also {
                it.setRequiredSafe("description", true)
                it.setRequiredSafe("url", true)
                it.setRequiredSafe("phoneNumber", true)
            }

            realmSchema.get(RealmProductService::class.java.simpleName)?.also {
                // Primitive booleans start required, so the setRequiredSafe(true) calls after them
                // only log.
                it.addField("isEnabledInOnboarding", Boolean::class.javaPrimitiveType)
                it.addField("isEnabledInProductDetails", Boolean::class.javaPrimitiveType)
                it.setRequiredSafe("isEnabledInOnboarding", true)
                it.setRequiredSafe("isEnabledInProductDetails", true)
            }

            realmSchema.get(RealmProductGroup::class.java.simpleName)?.also {
                it.addField("hardwareUID", String::class.java)
                it.addField("isOnBoardingEnabled", Boolean::class.javaPrimitiveType)
                it.addField("isPrimaryContactEnabled", Boolean::class.javaPrimitiveType)
                it.setRequiredSafe("hardwareUID", true)
                it.setRequiredSafe("isOnBoardingEnabled", true)
                it.setRequiredSafe("isPrimaryContactEnabled", true)
            }

            realmSchema.get(RealmDeviceType::class.java.simpleName)?.also {
                // The index and the key on the old field are removed before the new field takes
                // over as the key.
                it.removeIndex("deviceTypeType")
                it.removePrimaryKey()
                it.addField("primaryKey", String::class.java)
                // The key is an underscore plus the name; for example, deviceTypeName Tracker
                // gives _Tracker, and a null name becomes _null through Kotlin's toString on null.
                // Every row is filled before addPrimaryKey, and two rows with the same name would
                // collide at that point.
                it.transform { obj ->
                    obj.setString("primaryKey", "_" + obj.get<Any?>("deviceTypeName").toString())
                }
                it.setRequiredSafe("primaryKey", true)
                it.addPrimaryKey("primaryKey")
            }

            realmSchema.get(RealmDeviceCategory::class.java.simpleName)?.also {
                it.removeIndex("categoryName")
                it.removePrimaryKey()
                it.addField("primaryKey", String::class.java)
                it.transform { obj ->
                    obj.setString("primaryKey", "_" + obj.get<Any?>("categoryName").toString())
                }
                it.setRequiredSafe("primaryKey", true)
                it.addPrimaryKey("primaryKey")
            }
        }
    }

    /**
     * For stores below 67000. RealmProductOnBoarding is created first because
     * RealmCustomerFeedback links to it, and the !! after the let requires that schema.
     */
    private fun checkSprint67(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_67) {
            val productOnBoardingObjectSchema = realmSchema.create(RealmProductOnBoarding::class.java.simpleName)?.let {
                it.addField("type", String::class.java)
                it.addField("isEnabled", Boolean::class.javaPrimitiveType)
                it.addPrimaryKey("type")
                it.setRequiredSafe("type", true)
                it.setRequiredSafe("isEnabled", true)
            }!!
            realmSchema.create(RealmCustomerFeedback::class.java.simpleName)?.also {
                it.addField("type", String::class.java)
                it.addRealmObjectField("productOnBoarding", productOnBoardingObjectSchema)
                it.addPrimaryKey("type")
                // After these two calls, type ends up nullable here. A later step for stores below
                // 67001 makes it required.
                it.setRequiredSafe("type", true)
                it.setRequiredSafe("type", false)
            }
        }
    }

    private fun checkSprint67Bugfix(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_67_BUGFIX) {
            realmSchema.get(RealmCustomerFeedback::class.java.simpleName)?.also {
                it.setRequiredSafe("type", true)
            }
        }
    }

    /**
     * For stores below 68000. RealmSettings links to RealmLanguageMapping and to four classes from
     * earlier steps, so the !! lookups require those classes to exist before it is created.
     */
    private fun checkSprint68(realmSchema: RealmSchema, oldVersion: Long, realm: DynamicRealm) {
        if (oldVersion < VERSION_SPRINT_68) {
            val languageCountryCodeObjectSchema = realmSchema.create(RealmLanguageMapping::class.java.simpleName)!!.also {
                it.addField("country", String::class.java)
                it.addField("languageCountryCode", String::class.java)
                it.addField("timezone", String::class.java)
                it.addRealmListField("mcc", String::class.java)
                it.setRequiredSafe("country", true)
                it.setRequiredSafe("languageCountryCode", true)
                it.setRequiredSafe("timezone", true)
                it.setRequiredSafe("mcc", true)
            }
            val deviceCategoryObjectSchema = realmSchema.get(RealmDeviceCategory::class.java.simpleName)!!
            val customerCareObjectSchema = realmSchema.get(RealmCustomerCare::class.java.simpleName)!!
            val productGroupObjectSchema = realmSchema.get(RealmProductGroup::class.java.simpleName)!!
            val customerFeedbackObjectSchema = realmSchema.get(RealmCustomerFeedback::class.java.simpleName)!!

            realmSchema.create(RealmSettings::class.java.simpleName)?.also {
                it.addField("primaryKey", String::class.java)
                it.addField("apiBaseUrl", String::class.java)
                it.addField("cachingTtl", Int::class.javaPrimitiveType)
                it.addField("requestTimeout", Int::class.javaPrimitiveType)
                it.addField("smartlifeClientMinimalVersion", String::class.java)
                it.addField("smartlifeClientCurrentVersion", String::class.java)
                it.addField("kycSelfcareUrl", String::class.java)
                it.addField("kycCallbackUrl", String::class.java)
                it.addField("paymentPageCallbackUrl", String::class.java)
                it.addRealmListField("categories", deviceCategoryObjectSchema)
                it.addRealmObjectField("customerCare", customerCareObjectSchema)
                it.addRealmListField("productGroups", productGroupObjectSchema)
                it.addRealmListField("languages", languageCountryCodeObjectSchema)
                it.addRealmObjectField("customerFeedback", customerFeedbackObjectSchema)
                it.addPrimaryKey("primaryKey")
                it.setRequiredSafe("primaryKey", true)
                it.setRequiredSafe("apiBaseUrl", false)
                it.setRequiredSafe("cachingTtl", false)
                it.setRequiredSafe("requestTimeout", false)
                it.setRequiredSafe("smartlifeClientMinimalVersion", false)
                it.setRequiredSafe("smartlifeClientCurrentVersion", false)
                it.setRequiredSafe("kycSelfcareUrl", false)
                it.setRequiredSafe("kycCallbackUrl", false)
                it.setRequiredSafe("paymentPageCallbackUrl", false)
            }

            // Runs while the old primary-key fields still exist; the removals below come after it.
            LegacySettingsRepository().importLegacySettings(realm)

            // From here these classes lose their primary keys, and most lose the key field as
            // well. RealmTopic keeps copyTextKey as an ordinary field, and RealmProductGroup also
            // drops storageType. In each case removePrimaryKey comes before removeField.
            realmSchema.get(RealmDeviceCategory::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("primaryKey")
            }
            realmSchema.get(RealmDeviceType::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("primaryKey")
            }
            realmSchema.get(RealmCustomerCare::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("type")
            }
            realmSchema.get(RealmChat::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("type")
            }
            realmSchema.get(RealmCallback::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("callBackId")
            }
            realmSchema.get(RealmTopic::class.java.simpleName)?.also {
                it.removePrimaryKey()
            }
            realmSchema.get(RealmSupport::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("supportId")
            }
            realmSchema.get(RealmCallUs::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("type")
            }
            realmSchema.get(RealmProductGroup::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("primaryKey")
                it.removeField("storageType")
            }
            realmSchema.get(RealmProductService::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("primaryKey")
            }
            realmSchema.get(RealmProductServiceCard::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("primaryKey")
            }
            realmSchema.get(RealmProductServiceButton::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("primaryKey")
            }
            realmSchema.get(RealmProductServiceScreen::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("primaryKey")
            }
            realmSchema.get(RealmCustomerFeedback::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("type")
            }
            realmSchema.get(RealmProductOnBoarding::class.java.simpleName)?.also {
                it.removePrimaryKey()
                it.removeField("type")
            }
        }
    }

    /**
     * For stores below 68001. The two video URL fields become required strings, while the new
     * settings pattern field stays nullable.
     */
    private fun checkSprint68Video(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_68_VIDEO) {
            realmSchema.get(RealmDeviceType::class.java.simpleName)?.also {
                it.addField("deviceTypeVideoUrl", String::class.java)
                it.setRequiredSafe("deviceTypeVideoUrl", true)
            }
            realmSchema.get(RealmProductGroup::class.java.simpleName)?.also {
                it.addField("instructionVideoUrl", String::class.java)
                it.setRequiredSafe("instructionVideoUrl", true)
            }
            realmSchema.get(RealmSettings::class.java.simpleName)?.also {
                it.addField("youTubeRegExpr", String::class.java)
                it.setRequiredSafe("youTubeRegExpr", false)
            }
        }
    }

    /**
     * For stores below 72000. RealmChat gets a type field again, now nullable, after checkSprint68
     * removed its old required key field of that name.
     */
    private fun checkSprint72(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_72) {
            realmSchema.get(RealmChat::class.java.simpleName)?.also {
                it.addField("type", String::class.java)
                it.addField("url", String::class.java)
                it.addField("chatLingualApikey", String::class.java)
                it.addField("notifyEndChat", Boolean::class.javaPrimitiveType)
                it.setRequiredSafe("type", false)
                it.setRequiredSafe("url", false)
                it.setRequiredSafe("chatLingualApikey", false)
                it.setRequiredSafe("notifyEndChat", false)
            }
        }
    }

    /**
     * For stores below 72002. All callback requests are deleted before a required type field is
     * added, so no existing row needs a value for it.
     */
    private fun checkSprint72Callback(realmSchema: RealmSchema, oldVersion: Long, realm: DynamicRealm) {
        if (oldVersion < VERSION_SPRINT_72_CALLBACK) {
            Logger.d("Removing callback requests, because of chatlingual developments...")
            realm.delete(RealmCallbackRequest::class.java.simpleName)
            realmSchema.get(RealmCallbackRequest::class.java.simpleName)?.also {
                it.addField("type", String::class.java)
                it.setRequiredSafe("type", true)
            }
            realmSchema.get(RealmCallback::class.java.simpleName)?.also {
                it.addField("type", String::class.java)
                it.setRequiredSafe("type", false)
                it.addField("url", String::class.java)
                it.setRequiredSafe("url", false)
                it.addField("chatLingualApikey", String::class.java)
                it.setRequiredSafe("chatLingualApikey", false)
            }
        }
    }

    /**
     * For stores below 73000. quotationsMigrationSprint70 runs first: it renames RealmDevice's
     * fields to companionApp, hardwareType, links and pricePlan, which the copy loop reads, and
     * creates RealmAddonPricePlan, which the !! lookup below needs. The device query is taken
     * here, before RealmDevice is removed at the end.
     */
    private fun checkSprint73DeviceDetails(realmSchema: RealmSchema, oldVersion: Long, realm: DynamicRealm) {
        if (oldVersion < VERSION_SPRINT_73_DEVICE_DETAILS) {
            quotationsMigrationSprint70(realmSchema)

            val devicesList = realm.where("RealmDevice").findAll()

            Logger.d("Removing callback requests, because of chatlingual developments...")
            val realmCustomInfo = realmSchema.get(RealmCustomInfo::class.java.simpleName)!!
            // The new classes are created in dependency order, each after every class its fields
            // link to. The !! after each let keeps a non-null schema for those later links.
            val realmLastTransactionInfo = realmSchema.create(RealmLastTransactionInfo::class.java.simpleName)!!.let {
                it.addField("id", String::class.java)
                it.addPrimaryKey("id")
                it.setRequiredSafe("id", true)
                it.addField("status", String::class.java)
                it.setRequiredSafe("status", true)
                it.addField("action", String::class.java)
                it.setRequiredSafe("action", true)
                it.addField("completionDate", String::class.java)
                it.setRequiredSafe("completionDate", true)
                it.addField("creationDate", String::class.java)
                it.setRequiredSafe("creationDate", true)
            }!!
            val realmCompanionApp = realmSchema.get(RealmCompanionApp::class.java.simpleName)!!
            val realmCustomProperties = realmSchema.get(RealmCustomProperties::class.java.simpleName)!!
            val realmHardwareType = realmSchema.get(RealmHardwareType::class.java.simpleName)!!
            val realmServicePricePlan = realmSchema.create(RealmServicePricePlan::class.java.simpleName)?.let {
                it.addField("pricePlanId", String::class.java)
                it.addPrimaryKey("pricePlanId")
                it.setRequiredSafe("pricePlanId", true)
            }!!
            val realmAddonServiceDetails = realmSchema.create(RealmAddonServiceDetails::class.java.simpleName)?.let {
                it.addField("serviceUID", String::class.java)
                it.addPrimaryKey("serviceUID")
                it.setRequiredSafe("serviceUID", true)
                // setRequiredSafe on list and object fields such as this one only logs and returns
                // the schema unchanged. The same holds for the link fields below.
                it.addRealmListField("servicePricePlans", realmServicePricePlan)
                it.setRequiredSafe("servicePricePlans", true)
            }!!
            val realmPricePlanDetails = realmSchema.create(RealmPricePlanDetails::class.java.simpleName)?.let {
                it.addField("pricePlanId", String::class.java)
                it.addPrimaryKey("pricePlanId")
                it.setRequiredSafe("pricePlanId", true)
                it.addRealmListField("addonServices", realmAddonServiceDetails)
                it.setRequiredSafe("addonServices", true)
            }
            val realmProductInfo = realmSchema.create(RealmProductInfo::class.java.simpleName)!!.let {
                it.addField("deviceUID", String::class.java)
                it.addPrimaryKey("deviceUID")
                it.setRequiredSafe("deviceUID", true)
                it.addField("productId", String::class.java)
                it.setRequiredSafe("productId", true)
                it.addRealmObjectField("companionApp", realmCompanionApp)
                it.setRequiredSafe("companionApp", false)
                it.addRealmObjectField("customProperties", realmCustomProperties)
                it.setRequiredSafe("customProperties", false)
                it.addRealmObjectField("hardwareType", realmHardwareType)
                it.setRequiredSafe("hardwareType", false)
                it.addField("instructionVideo", String::class.java)
                it.setRequiredSafe("instructionVideo", true)
                it.addRealmListField("pricePlans", realmPricePlanDetails)
                it.setRequiredSafe("pricePlans", true)
                it.addField("privacyPolicyUrl", String::class.java)
                it.setRequiredSafe("privacyPolicyUrl", true)
                it.addField("termsAndConditionsUrl", String::class.java)
                it.setRequiredSafe("termsAndConditionsUrl", true)
            }!!
            val realmCustomImageDetails = realmSchema.create(RealmCustomImageDetails::class.java.simpleName)?.let {
                it.addField("href", String::class.java)
                it.addPrimaryKey("href")
                it.setRequiredSafe("href", true)
                it.addField("accept", String::class.java)
                it.setRequiredSafe("accept", true)
            }!!
            val realmCompanionAppLinksDetails = realmSchema.create(RealmCompanionAppLinksDetails::class.java.simpleName)?.let {
                it.addField("name", String::class.java)
                it.addPrimaryKey("name")
                it.setRequiredSafe("name", true)
                it.addRealmObjectField("icon", realmCustomImageDetails)
                it.setRequiredSafe("icon", false)
            }!!
            val realmLinksDetails = realmSchema.create(RealmLinksDetails::class.java.simpleName)!!.let {
                it.addField("deviceUID", String::class.java)
                it.addPrimaryKey("deviceUID")
                it.setRequiredSafe("deviceUID", true)
                it.addRealmObjectField("customImage", realmCustomImageDetails)
                it.setRequiredSafe("customImage", false)
                it.addRealmObjectField("image", realmCustomImageDetails)
                it.setRequiredSafe("image", false)
                it.addRealmObjectField("self", realmCustomImageDetails)
                it.setRequiredSafe("self", false)
            }!!
            val realmAddonPricePlan = realmSchema.get(RealmAddonPricePlan::class.java.simpleName)!!
            val realmSubscriptionInfo = realmSchema.create(RealmSubscriptionInfo::class.java.simpleName)!!.let {
                it.addField("deviceUID", String::class.java)
                it.addPrimaryKey("deviceUID")
                it.setRequiredSafe("deviceUID", true)
                it.addField("erCancelTimestamp", String::class.java)
                it.setRequiredSafe("erCancelTimestamp", true)
                it.addRealmObjectField("pricePlanInfo", realmAddonPricePlan)
                it.setRequiredSafe("pricePlanInfo", false)
                it.addField("purchaseTimestamp", String::class.java)
                it.setRequiredSafe("purchaseTimestamp", true)
                it.addField("subscriptionEndDateTime", String::class.java)
                it.setRequiredSafe("subscriptionEndDateTime", true)
                it.addField("subscriptionStartDateTime", String::class.java)
                it.setRequiredSafe("subscriptionStartDateTime", true)
                it.addField("userCancelTimestamp", String::class.java)
                it.setRequiredSafe("userCancelTimestamp", true)
            }!!
            val realmHardwareTypeSpecific = realmSchema.get(RealmHardwareTypeSpecificInfo::class.java.simpleName)!!
            val realmDeviceDetails = realmSchema.create(RealmDeviceDetails::class.java.simpleName)?.let {
                it.addField("deviceUID", String::class.java)
                it.addPrimaryKey("deviceUID")
                it.setRequiredSafe("deviceUID", true)
                it.addField("name", String::class.java)
                it.setRequiredSafe("name", true)
                it.addField("activeTransaction", String::class.java)
                it.setRequiredSafe("activeTransaction", true)
                it.addField("status", String::class.java)
                it.setRequiredSafe("status", true)
                it.addField("statusTimestamp", String::class.java)
                it.setRequiredSafe("statusTimestamp", true)
                it.addField("customName", String::class.java)
                it.setRequiredSafe("customName", true)
                it.addRealmObjectField("customInfo", realmCustomInfo)
                it.setRequiredSafe("customInfo", false)
                it.addRealmObjectField("lastTransactionInfo", realmLastTransactionInfo)
                it.setRequiredSafe("lastTransactionInfo", false)
                it.addRealmObjectField("productInfo", realmProductInfo)
                it.setRequiredSafe("productInfo", false)
                it.addRealmObjectField("links", realmLinksDetails)
                it.setRequiredSafe("links", false)
                it.addRealmObjectField("subscriptionInfo", realmSubscriptionInfo)
                it.setRequiredSafe("subscriptionInfo", false)
                it.addRealmObjectField("hardwareTypeSpecificInfo", realmHardwareTypeSpecific)
                it.setRequiredSafe("hardwareTypeSpecificInfo", false)
            }
            // Ids of price plans already turned into RealmAddonPricePlan objects during this loop.
            // That class was created just before by quotationsMigrationSprint70, so it starts
            // empty.
            val listPricePlanIds = ArrayList<String>()
            // For each legacy device, creates one RealmDeviceDetails, RealmProductInfo,
            // RealmLinksDetails and RealmSubscriptionInfo, all keyed by the device's deviceUID and
            // linked under the details object. Fields are copied under their new names; for
            // example, subscriptionEndTimestamp goes into subscriptionEndDateTime.
            devicesList.forEach { device ->
                val deviceUID = device.getString("deviceUID")
                realm.createObject(RealmDeviceDetails::class.java.simpleName, deviceUID).also { deviceDetails ->
                    deviceDetails.setString("name", device.getString("name"))
                    deviceDetails.setString("status", device.getString("status"))
                    deviceDetails.setString("statusTimestamp", device.getString("statusTimestamp"))
                    deviceDetails.setString("customName", device.getString("customName"))
                    // customInfo, companionApp, hardwareType and hardwareTypeSpecificInfo keep
                    // pointing at the existing objects; only the text fields are copied.
                    deviceDetails.setObject("customInfo", device.getObject("customInfo"))
                    realm.createObject(RealmProductInfo::class.java.simpleName, deviceUID).also { productInfo ->
                        productInfo.setObject("companionApp", device.getObject("companionApp"))
                        productInfo.setObject("hardwareType", device.getObject("hardwareType"))
                        productInfo.setString("privacyPolicyUrl", device.getString("privacyPolicyUrl"))
                        productInfo.setString("termsAndConditionsUrl", device.getString("termsAndConditionsUrl"))

                        deviceDetails.setObject("productInfo", productInfo)
                    }
                    realm.createObject(RealmLinksDetails::class.java.simpleName, deviceUID).also { linksDetails ->
                        val linksMap = device.getObject("links")

                        // Map links -> custom image
                        val hrefCustomImage = linksMap?.getObject("deviceCustomRealmImage")?.getString("href")
                        // href is the primary key of RealmCustomImageDetails, so an existing
                        // object is reused rather than created a second time, which would throw.
                        // Every missing href maps to one fallback key, so all devices without a
                        // custom image share a single object.
                        val customImageLink = realm.where(RealmCustomImageDetails::class.java.simpleName).equalTo("href", hrefCustomImage ?: "").findFirst()
                        if (customImageLink != null) {
                            linksDetails.setObject("customImage", customImageLink)
                        } else {
                            linksDetails.setObject(
                                "customImage",
                                realm.createObject(RealmCustomImageDetails::class.java.simpleName, hrefCustomImage ?: "")
                            )
                        }

                        // Map links -> default image
                        val hrefDefaultImage = linksMap?.getObject("deviceRealmImage")?.getString("href")
                        // Uses the same lookup-or-create as the custom image. If the default image
                        // has the same href as the custom one, the object just created above is
                        // found and shared.
                        val imageLink = realm.where(RealmCustomImageDetails::class.java.simpleName).equalTo("href", hrefDefaultImage ?: "").findFirst()
                        if (imageLink != null) {
                            linksDetails.setObject("image", imageLink)
                        } else {
                            linksDetails.setObject(
                                "image",
                                realm.createObject(RealmCustomImageDetails::class.java.simpleName, hrefDefaultImage ?: "")
                            )
                        }

                        deviceDetails.setObject("links", linksDetails)
                    }
                    realm.createObject(RealmSubscriptionInfo::class.java.simpleName, deviceUID).also { subscriptionInfo ->
                        subscriptionInfo.setString("erCancelTimestamp", device.getString("erCancelTimestamp"))
                        val pricePlanInfo = device.getObject("pricePlan")
                        val pricePlanId = pricePlanInfo?.getString("pricePlanId")
                        // The first device with a given plan id creates the RealmAddonPricePlan
                        // and records the id; later devices with that id take the lookup branch.
                        // For example, if devices D1 and D2 are both on plan P, D1 creates P, D2
                        // finds it, and both subscription infos link to that one object.
                        val existingPricePlan = if (pricePlanId != null && !listPricePlanIds.contains(pricePlanId)) {
                            listPricePlanIds.add(pricePlanId)
                            realm.createObject(RealmAddonPricePlan::class.java.simpleName, pricePlanId).also { realmAddonPricePlan ->
                                realmAddonPricePlan.setBoolean("isContract", pricePlanInfo.getBoolean("isContract"))
                                realmAddonPricePlan.setString("pricing", pricePlanInfo.getString("pricing") ?: "")
                                realmAddonPricePlan.setString("recurrency", pricePlanInfo.getString("recurrency") ?: "")
                                realmAddonPricePlan.setInt("durationInMonths", pricePlanInfo.getInt("durationInMonths"))
                                realmAddonPricePlan.setString("durationLabel", pricePlanInfo.getString("durationLabel") ?: "")
                                // commercialName falls back to the plan's name and then to an
                                // empty string; the other missing text fields also default to
                                // empty strings.
                                realmAddonPricePlan.setString("commercialName", pricePlanInfo.getString("commercialName") ?: (pricePlanInfo.getString("name") ?: ""))
                                realmAddonPricePlan.setString("serviceInformation", pricePlanInfo.getString("serviceInformation") ?: "")
                                realmAddonPricePlan.setString("termsAndConditionsSummary", pricePlanInfo.getString("termsAndConditionsSummary") ?: "")
                                realmAddonPricePlan.setString("moreInfoUrl", pricePlanInfo.getString("moreInfoUrl") ?: "")
                                realmAddonPricePlan.setObject("customProperties", pricePlanInfo.getObject("realmCustomProperties"))
                            }
                        } else {
                            realm.where(RealmAddonPricePlan::class.java.simpleName).equalTo("pricePlanId", pricePlanId).findFirst()
                        }
                        // pricePlanInfo is linked only when a plan object was created or found.
                        if (existingPricePlan != null) {
                            subscriptionInfo.setObject("pricePlanInfo", existingPricePlan)
                        }
                        subscriptionInfo.setString("subscriptionEndDateTime", device.getString("subscriptionEndTimestamp"))
                        subscriptionInfo.setString("subscriptionStartDateTime", device.getString("subscriptionStartTimestamp"))
                        subscriptionInfo.setString("userCancelTimestamp", device.getString("userCancelTimestamp"))

                        deviceDetails.setObject("subscriptionInfo", subscriptionInfo)
                    }
                    deviceDetails.setObject("hardwareTypeSpecificInfo", device.getObject("hardwareTypeSpecificInfo"))
                }
            }
            // Each old device is matched by deviceUID to its new details object inside transform,
            // and the new devices field is filled before realmDevices is removed.
            realmSchema.get(RealmDeviceList::class.java.simpleName)?.also {
                // devices is a list of RealmDeviceDetails, so the setRequiredSafe call that
                // follows only logs.
                it.addRealmListField("devices", realmDeviceDetails)
                it.setRequiredSafe("devices", true)
                it.transform { obj ->
                    val newDevices = RealmList<DynamicRealmObject>()
                    // Devices keep their list order. An old device whose deviceUID has no details
                    // object is left out of the new list.
                    obj.getList("realmDevices")?.forEach { oldDevice ->
                        realm.where(RealmDeviceDetails::class.java.simpleName)
                            .equalTo("deviceUID", oldDevice.getString("deviceUID"))
                            .findFirst()?.also { details -> newDevices.add(details) }
                    }
                    // setList replaces the whole contents of the devices field with the collected
                    // details objects.
                    obj.setList("devices", newDevices)
                }
                it.removeField("realmDevices")
            }
            // RealmAndroidApp's links field must change type to RealmCompanionAppLinksDetails. The
            // new value goes into temp_links first, the old links field is then removed, and
            // temp_links takes the name links.
            realmSchema.get(RealmAndroidApp::class.java.simpleName)?.also {
                it.addRealmObjectField("temp_links", realmCompanionAppLinksDetails)
                it.setRequiredSafe("temp_links", false)
                it.transform { obj ->
                    val links = obj.getObject("links")
                    // The app name is the links-details key, so an app with a null name gets no
                    // links object. An existing details object with that name is reused, so apps
                    // sharing a name also share it.
                    val uuid = obj.getString("name")
                    uuid?.also {
                        val existingLinksDetails = realm.where(RealmCompanionAppLinksDetails::class.java.simpleName)
                            .equalTo("name", uuid)
                            .findFirst()
                        if (existingLinksDetails == null) {
                            val realmCompanionAppLinksDetailsTransform = realm.createObject(RealmCompanionAppLinksDetails::class.java.simpleName, uuid)
                            val realmCustomImageDetailsHref = links?.getObject("appIcon")?.getString("href")
                            val realmCustomImageDetailsFromDB = realm.where(RealmCustomImageDetails::class.java.simpleName).equalTo("href", realmCustomImageDetailsHref).findFirst()
                            // An icon href that is present but not yet stored creates a new
                            // RealmCustomImageDetails. In every other case, icon is set to
                            // whatever the lookup returned, which is the stored object when the
                            // href already exists.
                            if (realmCustomImageDetailsHref != null && realmCustomImageDetailsFromDB == null) {
                                realmCompanionAppLinksDetailsTransform.setObject("icon", realm.createObject(RealmCustomImageDetails::class.java.simpleName, realmCustomImageDetailsHref))
                                obj.setObject("temp_links", realmCompanionAppLinksDetailsTransform)
                            } else {
                                realmCompanionAppLinksDetailsTransform.setObject("icon", realmCustomImageDetailsFromDB)
                                obj.setObject("temp_links", realmCompanionAppLinksDetailsTransform)
                            }
                        } else {
                            obj.setObject("temp_links", existingLinksDetails)
                        }
                    }
                }
                it.removeField("links")
                it.renameField("temp_links", "links")
            }

            // The legacy classes are removed last, after the fields that linked to them
            // (realmDevices and the old links fields) are gone.
            realmSchema.remove("RealmDevice")
            realmSchema.remove("RealmLinks")
            realmSchema.remove("RealmPricePlanList")
            realmSchema.remove("RealmImage")
        }
    }

    /**
     * For stores below 74001. Each polling class holds a single Int that starts required as a
     * primitive and is made nullable; RealmSettings then links to both classes.
     */
    private fun checkSprint74TransactionPolling(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_74_TRANSACTION_POLLING) {
            val realmTransactionStatusPollingObjectSchema = realmSchema.create(RealmTransactionStatusPolling::class.java.simpleName)?.let {
                it.addField("interval", Int::class.javaPrimitiveType)
                it.setRequiredSafe("interval", false)
            }
            val realmDeviceStatusPollingObjectSchema = realmSchema.create(RealmDeviceStatusPolling::class.java.simpleName)?.let {
                it.addField("interval", Int::class.javaPrimitiveType)
                it.setRequiredSafe("interval", false)
            }
            realmSchema.get(RealmSettings::class.java.simpleName)?.also {
                it.addRealmObjectField("transactionStatusPolling", realmTransactionStatusPollingObjectSchema)
                it.addRealmObjectField("deviceStatusPolling", realmDeviceStatusPollingObjectSchema)
                it.setRequiredSafe("transactionStatusPolling", false)
                it.setRequiredSafe("deviceStatusPolling", false)
            }
        }
    }

    /**
     * For stores below 77000. The input class is created before the feedback class that lists it,
     * and the feedback class before RealmProductGroup links to it.
     */
    private fun checkSprint77DeactivationFeedback(realmSchema: RealmSchema, oldVersion: Long) {
        if (oldVersion < VERSION_SPRINT_77_DEACTIVATION_FEEDBACK) {
            val realmProductFeedbackInputObjectSchema = realmSchema.create(RealmProductFeedbackInput::class.java.simpleName)?.let {
                it.addField("name", String::class.java)
                it.setRequiredSafe("name", true)
                it.addField("type", String::class.java)
                it.setRequiredSafe("type", true)
                it.addField("label", String::class.java)
                it.setRequiredSafe("label", true)
            }
            val realmProductFeedbackObjectSchema = realmSchema.create(RealmProductFeedback::class.java.simpleName)?.let {
                it.addField("headline", String::class.java)
                it.setRequiredSafe("headline", true)
                it.addRealmListField("inputs", realmProductFeedbackInputObjectSchema!!)
                it.setRequiredSafe("inputs", false)
            }
            realmSchema.get(RealmProductGroup::class.java.simpleName)?.also {
                it.addRealmObjectField("feedback", realmProductFeedbackObjectSchema!!)
                it.setRequiredSafe("feedback", false)
            }
        }
    }

    /**
     * Has no version gate of its own; it runs only inside checkSprint73DeviceDetails. Creates the
     * addon price plan and addon service classes, and renames fields on RealmDevice,
     * RealmAndroidApp and RealmCompanionApp to drop their realm prefix.
     */
    private fun quotationsMigrationSprint70(realmSchema: RealmSchema) {
        val realmCustomProperties = realmSchema.get(RealmCustomProperties::class.java.simpleName)!!
        val realmAddonPricePlan = realmSchema.create(RealmAddonPricePlan::class.java.simpleName)?.let {
            it.addField("pricePlanId", String::class.java)
            it.addPrimaryKey("pricePlanId")
            it.addRealmListField("parentPricePlanId", String::class.java)
            it.addField("pricePlanCategory", String::class.java)
            // Boolean::class.java and Int::class.java are primitive in Kotlin, so isContract and
            // durationInMonths start required, and the later setRequiredSafe(true) calls on them
            // only log.
            it.addField("isContract", Boolean::class.java)
            it.addField("pricePlanReference", String::class.java)
            it.addField("pricing", String::class.java)
            it.addField("recurrency", String::class.java)
            it.addField("durationInMonths", Int::class.java)
            it.addField("durationLabel", String::class.java)
            it.addField("commercialName", String::class.java)
            it.addField("serviceInformation", String::class.java)
            it.addField("termsAndConditionsSummary", String::class.java)
            it.addField("moreInfoUrl", String::class.java)
            it.addRealmObjectField("customProperties", realmCustomProperties)
            it.setRequiredSafe("pricePlanId", true)
            it.setRequiredSafe("parentPricePlanId", false)
            it.setRequiredSafe("pricePlanCategory", true)
            it.setRequiredSafe("isContract", true)
            it.setRequiredSafe("pricePlanReference", true)
            it.setRequiredSafe("pricing", true)
            it.setRequiredSafe("recurrency", true)
            it.setRequiredSafe("durationInMonths", true)
            it.setRequiredSafe("durationLabel", true)
            it.setRequiredSafe("commercialName", true)
            it.setRequiredSafe("serviceInformation", true)
            it.setRequiredSafe("termsAndConditionsSummary", true)
            it.setRequiredSafe("moreInfoUrl", true)
            it.setRequiredSafe("customProperties", false)
        }
        // RealmAddonPricePlans keys a list of addon price plans by deviceId.
        realmSchema.create(RealmAddonPricePlans::class.java.simpleName)?.also {
            it.addField("deviceId", String::class.java)
            it.addRealmListField("addonPricePlans", realmAddonPricePlan)
            it.addPrimaryKey("deviceId")
            it.setRequiredSafe("deviceId", true)
            it.setRequiredSafe("addonPricePlans", true)
        }

        // Renaming keeps each field's data. checkSprint73DeviceDetails reads the new names right
        // after this method returns.
        realmSchema.get("RealmDevice")?.also {
            it.renameField("realmCompanionApp", "companionApp")
            it.renameField("realmHardwareType", "hardwareType")
            it.renameField("realmPricePlan", "pricePlan")
            it.renameField("realmLinks", "links")
            it.renameField("realmPricePlanList", "pricePlanList")
        }
        realmSchema.get(RealmAndroidApp::class.java.simpleName)?.also {
            it.renameField("realmLinks", "links")
        }
        realmSchema.get(RealmCompanionApp::class.java.simpleName)?.also {
            it.renameField("realmAndroidApp", "androidApp")
        }

        // The addon classes are built leaf-first: button, card, image, link, quick info,
        // validation, information chunk, section, required user info, and finally
        // RealmAddonService, which links to the link, card and required-info classes.
        val realmAddonButton = realmSchema.create(RealmAddonButton::class.java.simpleName)!!.let {
            it.addField("type", String::class.java)
            it.addField("caption", String::class.java)
            it.addField("url", String::class.java)
            it.addField("phoneNumber", String::class.java)
            it.addField("content", String::class.java)
            it.setRequiredSafe("type", false)
            it.setRequiredSafe("caption", false)
            it.setRequiredSafe("url", false)
            it.setRequiredSafe("phoneNumber", false)
            it.setRequiredSafe("content", false)
        }!!
        val realmAddonCard = realmSchema.create(RealmAddonCard::class.java.simpleName)!!.let {
            it.addField("serviceUID", String::class.java)
            it.addPrimaryKey("serviceUID")
            // String fields start nullable, so the setRequiredSafe(false) calls on string fields
            // here only log.
            it.setRequiredSafe("serviceUID", false)

            it.addRealmListField("buttons", realmAddonButton)
            it.addField("headline", String::class.java)
            it.setRequiredSafe("buttons", false)
            it.setRequiredSafe("headline", false)
        }!!
        val realmAddonImage = realmSchema.create(RealmAddonImage::class.java.simpleName)!!.let {
            it.addField("href", String::class.java)
            it.addField("accepts", String::class.java)
            it.setRequiredSafe("href", false)
            it.setRequiredSafe("accepts", false)
        }!!
        val realmAddonLink = realmSchema.create(RealmAddonLink::class.java.simpleName)!!.let {
            it.addRealmObjectField("image", realmAddonImage)
            it.setRequiredSafe("image", false)
        }!!
        val realmAddonQuickInfo = realmSchema.create(RealmAddonQuickInfo::class.java.simpleName)!!.let {
            it.addField("caption", String::class.java)
            it.addField("description", String::class.java)
            it.addField("url", String::class.java)
            it.setRequiredSafe("caption", false)
            it.setRequiredSafe("description", false)
            it.setRequiredSafe("url", false)
        }!!
        val realmAddonLocalValidation = realmSchema.create(RealmAddonLocalValidation::class.java.simpleName)!!.let {
            it.addField("pattern", String::class.java)
            it.setRequiredSafe("pattern", false)
            // maxLength starts required as a primitive Int and is made nullable here.
            it.addField("maxLength", Int::class.java)
            it.setRequiredSafe("maxLength", false)
        }!!
        val realmAddonInformationChunk = realmSchema.create(RealmAddonInformationChunk::class.java.simpleName)!!.let {
            it.addField("key", String::class.java)
            it.addRealmObjectField("localValidation", realmAddonLocalValidation)
            it.addField("masterKey", String::class.java)
            it.addField("name", String::class.java)
            it.addField("optional", Boolean::class.java)
            it.addField("type", String::class.java)
            it.addField("quickInfo", String::class.java)
            it.setRequiredSafe("key", false)
            it.setRequiredSafe("localValidation", false)
            it.setRequiredSafe("masterKey", false)
            it.setRequiredSafe("name", false)
            // optional is a primitive boolean and is already required, so this call only logs.
            it.setRequiredSafe("optional", true)
            it.setRequiredSafe("type", false)
            it.setRequiredSafe("quickInfo", false)
        }!!
        val realmAddonSection = realmSchema.create(RealmAddonSection::class.java.simpleName)!!.let {
            it.addRealmListField("informationChunks", realmAddonInformationChunk)
            it.addField("title", String::class.java)
            it.setRequiredSafe("informationChunks", false)
            it.setRequiredSafe("title", false)
        }!!
        val realmAddonRequiredUserInfo = realmSchema.create(RealmAddonRequiredUserInfo::class.java.simpleName)!!.let {
            it.addField("headline", String::class.java)
            it.addRealmObjectField("quickinfo", realmAddonQuickInfo)
            it.addRealmListField("sections", realmAddonSection)
            it.setRequiredSafe("headline", false)
            it.setRequiredSafe("quickinfo", false)
            it.setRequiredSafe("sections", false)
        }!!

        realmSchema.create(RealmAddonService::class.java.simpleName)!!.let {
            it.addField("serviceUID", String::class.java)
            it.addPrimaryKey("serviceUID")
            it.addRealmObjectField("links", realmAddonLink)
            it.addRealmObjectField("addonCard", realmAddonCard)
            it.addField("description", String::class.java)
            it.addField("name", String::class.java)
            it.addRealmObjectField("requiredUserInfo", realmAddonRequiredUserInfo)
            it.addField("termsAndConditionsUrl", String::class.java)
            it.setRequiredSafe("links", false)
            it.setRequiredSafe("addonCard", false)
            it.setRequiredSafe("description", false)
            it.setRequiredSafe("name", false)
            it.setRequiredSafe("requiredUserInfo", false)
            it.setRequiredSafe("serviceUID", false)
            it.setRequiredSafe("termsAndConditionsUrl", false)
        }!!
    }

    /**
     * Keeps the first object for each value in query order and deletes the later ones. For
     * example, with categoryName values A, B, A, the third object is deleted and the seen list
     * ends as [A, B]. Each check scans the list, so cost grows with the square of the row count.
     */
    private fun removeDuplicatedValues(realm: DynamicRealm, realmModel: String, fieldName: String) {
        val duplicatedModelNames = ArrayList<String>()
        realm.where(realmModel).findAll().forEach {
            val fieldValue = it.getString(fieldName)
            if (duplicatedModelNames.contains(fieldValue)) {
                it.deleteFromRealm()
            } else {
                duplicatedModelNames.add(fieldValue)
            }
        }
    }

    /**
     * A null realm or schema makes this a no-op. Each step checks oldVersion itself, so calling
     * all of them in sequence applies only the steps newer than the stored version; newVersion is
     * used only in the log.
     */
    override fun migrate(realm: DynamicRealm?, oldVersion: Long, newVersion: Long) {
        try {
            Logger.d("Migrating realm from $oldVersion -> $newVersion")

            realm?.also {
                val realmSchema = realm.schema
                realmSchema?.also {
                    // The steps run in ascending order of their version constants. Later steps
                    // rely on schemas that earlier ones created.
                    checkSprint54(realmSchema, oldVersion, realm)
                    checkSprint56(realmSchema, oldVersion)
                    checkSprint57(realmSchema, oldVersion)
                    checkSprint58(realmSchema, oldVersion, realm)
                    checkSprint58Bump(realmSchema, oldVersion)
                    checkSprint59(realmSchema, oldVersion)
                    checkSprint61(realmSchema, oldVersion)
                    checkSprint63(realmSchema, oldVersion, realm)
                    checkSprint63V2(realmSchema, oldVersion)
                    checkSprint65(realmSchema, oldVersion, realm)
                    checkSprint66(realmSchema, oldVersion, realm)
                    checkSprint67(realmSchema, oldVersion)
                    checkSprint67Bugfix(realmSchema, oldVersion)
                    checkSprint68(realmSchema, oldVersion, realm)
                    checkSprint68Video(realmSchema, oldVersion)
                    checkSprint72(realmSchema, oldVersion)
                    checkSprint72Callback(realmSchema, oldVersion, realm)
                    checkSprint73DeviceDetails(realmSchema, oldVersion, realm)
                    checkSprint74TransactionPolling(realmSchema, oldVersion)
                    realmSchema.checkSprint75MyAddons(oldVersion)
                    checkSprint77DeactivationFeedback(realmSchema, oldVersion)
                    realmSchema.checkSprint77DuplicatedValues(oldVersion, realm)
                    realmSchema.checkSprint79BackwardCompatible(oldVersion)
                    realmSchema.checkSprint79CancelAddon(oldVersion)

                    realmSchema.migrationToCrvshSprint2Version1(oldVersion)
                    realmSchema.migrationToCrvshSprint2Version2(oldVersion)
                    realmSchema.migrationToCrvshSprint2Version3(oldVersion)
                    realmSchema.migrationtoCrvshSprint4Version1(oldVersion)
                    realmSchema.migrationtoCrvshSprint8Version1(oldVersion)
                    realmSchema.migrationFor3_0_0_Version1(oldVersion)
                    realmSchema.migrationFor3_0_0_Version2(oldVersion)
                    realmSchema.migrationFor3_0_0_Version3(oldVersion)
                    realmSchema.migrationFor3_0_2_Version1(oldVersion)
                    realmSchema.migrationFor3_0_3_Version1(oldVersion)
                    realmSchema.migrationFor3_2_1(oldVersion)
                    realmSchema.migrationFor3_2_2(oldVersion)
                    realmSchema.migrationFor4_0_1(oldVersion)
                    realmSchema.migrationFor4_0_2(oldVersion)
                    realmSchema.migrationFor4_0_3(oldVersion)
                    realmSchema.migrationFor4_0_4(oldVersion)
                    realmSchema.migrationFor4_0_5(oldVersion)
                    realmSchema.migrationFor4_0_6(oldVersion)
                    realmSchema.migrationFor4_0_7(oldVersion)
                    realmSchema.migrationFor4_4_0(oldVersion)
                    realmSchema.migrationFor5_0_0(oldVersion)
                    realmSchema.migrationFor5_0_1(oldVersion)
                    realmSchema.migrationFor5_0_2(oldVersion)
                    realmSchema.migrationFor5_9_0(oldVersion)
                    realmSchema.migrationFor5_10_0(oldVersion)
                    realmSchema.migrationFor5_16_0(oldVersion)
                    realmSchema.migrationFor5_17_0(oldVersion)
                    realmSchema.migrationFor5_18_0(oldVersion)
                    realmSchema.migrationFor5_20_0(oldVersion)
                    realmSchema.migrationFor5_25_0(oldVersion)
                    realmSchema.migrationFor5_26_0(oldVersion)
                    realmSchema.migrationFor5_26_0_inAppMessaging(oldVersion)
                    realmSchema.migrationFor5_27_0_vHomeMigration(oldVersion)
                    realmSchema.migrationFor5_27_0_fixPriorRealmMigrations(oldVersion)
                    realmSchema.migrationFor5_28_0_vHomeMigrationExistingSubscriptions(oldVersion)
                }
            }
        } catch (ex: Exception) {
            val stackTraceString = Log.getStackTraceString(ex)

            Logger.e(RealmModule::class.java, "There was a problem trying to migrate... [$stackTraceString]")
            Logger.e(RealmModule::class.java, "Deleting everything for save fallback mechanism")

            // Any failure wipes every object in this realm, keeping whatever schema changes had
            // already run; what happens next depends on the exception type.
            realm?.deleteAll()

            // When isKnownException returns true, it has already run its own recovery; otherwise
            // the generic rebuild runs here.
            if (!isKnownException(ex)) {
                // Catch all
                realmMigrationException(ex)
            }
        }
    }

    /**
     * Builds the product-group key from the FAQ object's fields. type is uppercased with
     * Locale.ROOT so the result doesn't depend on the device locale, and a type matching no
     * ProductType entry name becomes UNKNOWN's name. The stored group's type field keeps the raw
     * value; only the key uses the normalised one.
     */
    private fun createRealmProductGroupPrimaryKey(oldFAQProduct: DynamicRealmObject): String {
        val type = oldFAQProduct.getString("type").toUpperCase(Locale.ROOT)
        val storageType = oldFAQProduct.getString("storageType")
        val name = oldFAQProduct.getString("name")
        val validType = if (ProductType.values().map { it.name }.contains(type)) {
            type
        } else {
            ProductType.UNKNOWN.name
        }
        val scanCodeFaqUrl = oldFAQProduct.getString("scanCodeFaqUrl")
        val image = oldFAQProduct.getString("image")
        // The package-qualified call reaches the five-argument parsers function of the same name
        // rather than this one-argument method.
        return com.ixvoza.smartlife.cache.parsers.createRealmProductGroupPrimaryKey(storageType, name, validType, scanCodeFaqUrl, image)
    }

    /**
     * Converts one FAQ product, and its sub-products recursively, into RealmProductGroup objects.
     * Returns null if this id was already converted. The id is recorded before recursing, so a
     * product that appears among its own sub-products ends the recursion.
     */
    fun createProduct(realm: DynamicRealm, oldFAQProduct: DynamicRealmObject, oldFaqProductsIdAlreadyCreated: ArrayList<String>): DynamicRealmObject? {
        val oldId = oldFAQProduct.getString("id")
        if (oldFaqProductsIdAlreadyCreated.contains(oldId)) {
            return null
        }

        oldFaqProductsIdAlreadyCreated.add(oldId)

        val primaryKey = createRealmProductGroupPrimaryKey(oldFAQProduct)
        // createObject throws if another FAQ product with a different id produces the same key.
        val newProductGroup = realm.createObject(RealmProductGroup::class.java.simpleName, primaryKey)
        newProductGroup.setString("storageType", oldFAQProduct.getString("storageType"))
        newProductGroup.setString("name", oldFAQProduct.getString("name"))
        newProductGroup.setString("type", oldFAQProduct.getString("type"))
        newProductGroup.setString("image", oldFAQProduct.getString("image"))
        newProductGroup.setString("scanCodeFaqUrl", oldFAQProduct.getString("scanCodeFaqUrl"))
        newProductGroup.setList("subProducts", loadSubProducts(realm, oldFAQProduct, oldFaqProductsIdAlreadyCreated))
        return newProductGroup
    }

    /**
     * Builds the new subProducts list: fresh conversions are added directly, and products
     * converted earlier are found again by recomputing their key. For example, if A lists B and A
     * comes first, B is created inside A's call and the later top-level call for B returns null.
     * If B comes first, A's call gets null for B and finds it by key.
     */
    fun loadSubProducts(realm: DynamicRealm, oldFAQProduct: DynamicRealmObject, oldFaqProductsIdAlreadyCreated: ArrayList<String>): RealmList<DynamicRealmObject>? {
        val subProducts = RealmList<DynamicRealmObject>()
        val unloadedSubProducts = oldFAQProduct.getList("subProducts")
        unloadedSubProducts?.forEach { subProduct: DynamicRealmObject ->
            val subProductObject: DynamicRealmObject? = createProduct(realm, subProduct, oldFaqProductsIdAlreadyCreated)
            if (subProductObject != null) {
                subProducts.add(subProductObject)
            } else {
                val primaryKey = createRealmProductGroupPrimaryKey(subProduct)
                val storedSubProduct = realm.where(RealmProductGroup::class.java.simpleName).equalTo("primaryKey", primaryKey).findFirst()
                if (storedSubProduct != null) subProducts.add(storedSubProduct)
            }
        }
        return subProducts
    }

    /**
     * Generic recovery: sets the default configuration to one that deletes the file on a schema
     * mismatch, then signals completion.
     */
    private fun realmMigrationException(e: Exception) {
        val stackTraceString = Log.getStackTraceString(e)
        Logger.e(RealmModule::class.java, "There was a problem trying to migrate or encrypt...[$stackTraceString]")
        Logger.e(RealmModule::class.java, "Rebuilding realm instance but deleting if needed...")

        Realm.setDefaultConfiguration(setupRealmConfig(true).build())

        onMigrationCompleted()
    }

    /**
     * Drops the stored Realm keys and generates a new key before building the configuration,
     * because setupRealmConfig reads the key through getKeyStore. The file at that configuration's
     * path is then deleted.
     */
    private fun forceCleanUpDatabase() {
        SecurePreferences().removeRealmKeys()
        SecurePreferences().generateRealmRandomKey()
        Realm.deleteRealm(setupRealmConfig(true).build())
    }

    /**
     * Returns true only when it has fully recovered and called onMigrationCompleted. Primary-key
     * and migration-needed errors get the generic rebuild. A file error wipes the key and file and
     * re-runs start-up setup with delete-if-needed. A key-length error wipes the key and file but
     * returns false, so the caller's generic rebuild also runs.
     */
    private fun isKnownException(e: Throwable): Boolean {
        when (e) {
            is RealmPrimaryKeyConstraintException, is RealmMigrationNeededException -> {
                realmMigrationException(e as Exception)
                return true
            }
            is RealmFileException -> {
                forceCleanUpDatabase()
                setupRealmAppInit(true)

                onMigrationCompleted()
                return true
            }
            is RealmKeyLengthException -> {
                forceCleanUpDatabase()
                return false
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Uses the UTF-8 bytes of the stored string itself, so a 64-character ASCII string yields the
     * 64 bytes Realm requires for an encryption key. A 128-character string would yield 128 bytes
     * and throw RealmKeyLengthException.
     */
    private fun getKeyStore(): ByteArray {
        val hexString = SecurePreferences().realmRandomKey
        val bytes = hexString.toByteArray(Charsets.UTF_8)
        if (bytes.size != 64) {
            throw RealmKeyLengthException()
        }
        return bytes
    }

    /**
     * One-time move to encryption. It runs only if the preference says the Realm is not yet
     * encrypted and the encrypted file is absent. It opens the default unencrypted Realm with this
     * migration and the current schema version and writes an encrypted copy to the target path.
     * The instance is closed before the old file is deleted, because Realm won't delete a file
     * that is still open. The flag is set last.
     */
    private fun handleEncryptionMigration(realmConfiguration: RealmConfiguration) {
        val encryptedRealmFile = File(realmConfiguration.path)

        if (!defaultPreferences.isRealmEncrypted && !encryptedRealmFile.exists()) {
            val unencryptedRealmConfiguration = RealmConfiguration.Builder()
                .migration(this)
                .schemaVersion(getCurrentSchemaVersion())
                .build()

            val unencryptedRealmInstance = Realm.getInstance(unencryptedRealmConfiguration)
            // The copy is written to the encrypted configuration's path with the same key that
            // configuration uses.
            unencryptedRealmInstance.writeEncryptedCopyTo(encryptedRealmFile, getKeyStore())
            unencryptedRealmInstance.close()

            Realm.deleteRealm(unencryptedRealmConfiguration)

            defaultPreferences.isRealmEncrypted = true
        }
    }

    /**
     * Builds the configuration for the encrypted file named by REALM_DB_NAME. With shouldDelete,
     * Realm deletes and recreates the file on a schema mismatch instead of throwing
     * RealmMigrationNeededException. Start-up passes false so migrate runs; the recovery paths
     * pass true.
     */
    private fun setupRealmConfig(shouldDelete: Boolean): RealmConfiguration.Builder {
        val setupRealmConfigBuilder = RealmConfiguration.Builder()
            .name(REALM_DB_NAME)
            .migration(this)
            .schemaVersion(getCurrentSchemaVersion())
            .encryptionKey(getKeyStore())

        val uiThreadConfigBuilder = applyUiThreadOption(setupRealmConfigBuilder, true)

        if (shouldDelete) {
            uiThreadConfigBuilder.deleteRealmIfMigrationNeeded()
        }

        return uiThreadConfigBuilder
    }

    /**
     * Order matters here: the key is generated before the configuration reads it, and any
     * unencrypted data is copied into the encrypted file before that configuration becomes the
     * default.
     */
    private fun setupRealmAppInit(shouldDelete: Boolean) {
        SecurePreferences().generateRealmRandomKey()
        val realmConfig = setupRealmConfig(shouldDelete)
        val finalRealmConfig = realmConfig.build()
        handleEncryptionMigration(finalRealmConfig)
        Realm.setDefaultConfiguration(finalRealmConfig)
    }

    /**
     * Hook called at the end of the start-up and recovery paths in this class; subclasses override
     * it.
     */
    protected open fun onMigrationCompleted() {
        Logger.d("Migration completed...")
    }

    /**
     * Realm.init must come before any configuration is built. setupRealmAppInit(false) installs
     * the default configuration without delete-if-needed, so pending schema changes go through
     * migrate. The result of verifyDB then decides between plain completion and exception-specific
     * recovery.
     */
    @Suppress("TooGenericExceptionCaught")
    fun initRealm(context: Context) {
        try {
            Realm.init(context)

            setupRealmAppInit(false)

            // The subscription is kept in compositeDisposable.
            compositeDisposable.add(
                DataLayer.verifyDB()
                    .subscribe(
                        {
                            Logger.d("Everything went smooth accessing database...")
                            onMigrationCompleted()
                        },
                        { error ->
                            Logger.e(error, "There was an unspecifiedError trying to access database...")
                            // Only isKnownException's own recovery runs on this path; when it
                            // returns false, the completion hook is called here.
                            if (!isKnownException(error!!)) {
                                onMigrationCompleted()
                            }
                        }
                    )
            )
        } catch (e: Exception) {
            // Failures thrown synchronously during init, such as a file error or a bad key length,
            // go through the same known-exception handling, with the generic rebuild as the
            // fallback.
            Logger.e(e, "There was an unspecifiedError trying to migrate database...")

            if (!isKnownException(e)) {
                // Catch all
                realmMigrationException(e)
            }
        }
    }
}
