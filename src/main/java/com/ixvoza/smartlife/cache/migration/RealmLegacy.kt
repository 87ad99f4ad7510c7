/*
 * Holds the class and field names of older Realm schema shapes as plain string constants, for code
 * that reads or reshapes old objects by name through DynamicRealm. Several come in before/after
 * pairs whose values match the renames and interim fields used in RealmModule's migration steps,
 * such as realmPricePlan and pricePlan.
 */
package com.ixvoza.smartlife.cache.migration

/**
 * Interim field name. checkSprint73DeviceDetails adds temp_links to RealmAndroidApp because the
 * new links object has a different type from the old links field. Once the old field is removed,
 * temp_links is renamed to links.
 */
const val TEMP_REALM_ANDROID_APP_LINKS = "temp_links"

/**
 * RealmDevice is the class from before device details existed. checkSprint73DeviceDetails copies
 * each of its objects into RealmDeviceDetails and related classes, then removes the class.
 */
const val LEGACY_REALM_DEVICE: String = "RealmDevice"
const val LEGACY_REALM_DEVICE_DEVICE_UID = "deviceUID"
const val LEGACY_REALM_DEVICE_CUSTOM_IMAGE = "deviceCustomRealmImage"
const val LEGACY_REALM_DEVICE_CUSTOM_NAME = "customName"
const val LEGACY_REALM_DEVICE_CUSTOM_INFO = "customInfo"
const val LEGACY_REALM_DEVICE_NAME = "name"
const val LEGACY_REALM_DEVICE_IMAGE = "deviceRealmImage"
/**
 * The realm-prefixed names are the fields before quotationsMigrationSprint70 renames them, and the
 * unprefixed twin is the name afterwards. Which constant applies depends on whether that rename
 * has run. Price plan, price plan list, hardware type and companion app follow the same pairing.
 */
const val LEGACY_REALM_DEVICE_REALM_LINKS = "realmLinks"
const val LEGACY_REALM_DEVICE_LINKS = "links"
const val LEGACY_REALM_DEVICE_REALM_PRICE_PLAN = "realmPricePlan"
const val LEGACY_REALM_DEVICE_PRICE_PLAN = "pricePlan"
const val LEGACY_REALM_DEVICE_TERMS_AND_CONDITIONS = "termsAndConditionsUrl"
const val LEGACY_REALM_DEVICE_PRIVACY_POLICY = "privacyPolicyUrl"
const val LEGACY_REALM_DEVICE_SIM_ONLY = "simOnly"
const val LEGACY_REALM_DEVICE_REALM_PRICE_PLAN_LIST = "realmPricePlanList"
const val LEGACY_REALM_DEVICE_PRICE_PLAN_LIST = "pricePlanList"
const val LEGACY_REALM_DEVICE_REALM_HARDWARE_TYPE = "realmHardwareType"
const val LEGACY_REALM_DEVICE_HARDWARE_TYPE = "hardwareType"
const val LEGACY_SETTINGS_MIXED_SETTINGS_OLD_TYPE = ""
const val LEGACY_REALM_DEVICE_LIST = "realmDevices"
const val LEGACY_REALM_IMAGE: String = "RealmImage"
const val LEGACY_REALM_IMAGE_HREF = "href"
/**
 * The primaryKey constants all share one value. checkSprint54 adds a field of that name as the
 * primary key of RealmImage, RealmLinks and RealmPricePlan.
 */
const val LEGACY_REALM_IMAGE_PRIMARY_KEY = "primaryKey"
const val LEGACY_REALM_LINKS : String = "RealmLinks"
const val LEGACY_REALM_LINKS_APP_ICON = "appIcon"
const val LEGACY_REALM_LINKS_PRIMARY_KEY = "primaryKey"
const val LEGACY_REALM_LINKS_IMAGE_HREF = "href"
const val LEGACY_REALM_PRICEPLAN: String = "RealmPricePlan"
const val LEGACY_REALM_PRICEPLAN_PRIMARY_KEY = "primaryKey"
const val LEGACY_REALM_PRICEPLAN_PRICEPLAN_ID = "pricePlanId"
const val LEGACY_REALM_PRICEPLAN_NAME = "name"
const val LEGACY_REALM_PRICEPLAN_DURATION_LABEL = "durationLabel"
const val LEGACY_REALM_PRICEPLAN_DURATION_IN_MONTHS = "durationInMonths"
const val LEGACY_REALM_PRICEPLAN_PRICING = "pricing"
const val LEGACY_REALM_PRICEPLAN_RECURRENCY = "recurrency"
const val LEGACY_REALM_PRICEPLAN_IS_CONTACT = "isContract"
const val LEGACY_REALM_PRICEPLAN_MORE_INFO = "moreInfoUrl"
const val LEGACY_REALM_PRICEPLAN_COMERCIAL_NAME = "commercialName"
const val LEGACY_REALM_PRICEPLAN_TERMS_CONDITIONS_SUMMARY = "termsAndConditionsSummary"
const val LEGACY_REALM_PRICEPLAN_STATUS = "status"
const val LEGACY_REALM_PRICEPLAN_CUSTOM_PROPERTIES = "realmCustomProperties"
const val LEGACY_REALM_PRICEPLAN_SERVICE_INFORMATION = "serviceInformation"
const val LEGACY_REALM_PRICEPLAN_LIST = "RealmPricePlanList"
const val LEGACY_REALM_ONBOARDING = "RealmOnBoarding"
/**
 * RealmOnBoarding is keyed on type and lists permission objects under this field. checkSprint66
 * deletes all objects of both classes but keeps both schemas.
 */
const val LEGACY_REALM_ONBOARDING_TYPE_PERMISSION_LIST = "typePermissionList"
const val LEGACY_REALM_ONBOARDING_TYPE = "type"
const val LEGACY_REALM_STRING = "string"
/**
 * RealmString wraps one required string, held in the field named by LEGACY_REALM_STRING.
 */
const val LEGACY_REALM_STRING_TABLE = "RealmString"
const val LEGACY_REALMPRODUCTSERVICESCREEN_FIELD_PRIMARYKEY = "primaryKey"
const val LEGACY_REALMPRODUCTSERVICECARD_FIELD_PRIMARYKEY = "primaryKey"
const val LEGACY_REALMPRODUCTSERVICEBUTTON_FIELD_PRIMARYKEY = "primaryKey"
const val LEGACY_REALMPRODUCTONBOARDING_FIELD_TYPE = "type"
const val LEGACY_REALM_VODAFONE_PERMISSIONS = "RealmVodafonePermissions"
const val LEGACY_REALM_VODAFONE_PERMISSIONS_TYPE = "type"
const val LEGACY_REALM_VODAFONE_PERMISSIONS_IS_ONBOARDING_ENABLED = "isOnBoardingEnabled"
const val LEGACY_REALM_VODAFONE_PERMISSIONS_IS_PRIMARY_CONTACT_ENABLED = "isPrimaryContactEnabled"
const val LEGACY_REALM_VODAFONE_PERMISSIONS_IS_TRUSTED_CONTACTS_ENABLED = "isTrustedContactsEnabled"
const val LEGACY_REALMPRODUCTSERVICE_FIELD_PRIMARYKEY = "primaryKey"
const val LEGACY_REALM_DEVICE_STATUS = "status"
const val LEGACY_REALM_DEVICE_STATUS_TIMESTAMP = "statusTimestamp"
const val LEGACY_REALM_DEVICE_ER_CANCEL_TIMESTAMP = "erCancelTimestamp"
const val LEGACY_REALM_DEVICE_USER_CANCEL_TIMESTAMP = "userCancelTimestamp"
const val LEGACY_REALM_DEVICE_SUBSCRIPTION_START_TIMESTAMP = "subscriptionStartTimestamp"
const val LEGACY_REALM_DEVICE_SUBSCRIPTION_END_TIMESTAMP = "subscriptionEndTimestamp"
const val LEGACY_REALM_DEVICE_HARDWARE_TYPE_SPECIFIC_INFO = "hardwareTypeSpecificInfo"
const val LEGACY_REALMPRODUCTGROUP_FIELD_STORAGETYPE = "storageType"
const val LEGACY_REALMPRODUCTGROUP_FIELD_PRIMARYKEY = "primaryKey"
const val LEGACY_REALMCALLBACKREQUEST_DATE_FIELD = "date"
/**
 * callBackId is RealmCallback's primary key from checkSprint56 until checkSprint68 removes both
 * the key and the field.
 */
const val LEGACY_REALMCALLBACK_FIELD_CALLBACKID = "callBackId"
const val LEGACY_REALMSUPPORT_FIELD_SUPPORTID = "supportId"

// region RealmCompanionApp related
const val LEGACY_REALM_DEVICE_COMPANION_APP = "companionApp"
const val LEGACY_REALM_DEVICE_REALM_COMPANION_APP = "realmCompanionApp"
/**
 * Same value as LEGACY_REALM_DEVICE_REALM_LINKS. RealmAndroidApp also had a realmLinks field,
 * which quotationsMigrationSprint70 renames to links before checkSprint73DeviceDetails swaps its
 * type.
 */
const val LEGACY_REALM_ANDROID_APP_LINKS = "realmLinks"
/**
 * Old name of RealmCompanionApp's app field, renamed to androidApp by quotationsMigrationSprint70.
 */
const val LEGACY_REALM_COMPANION_APP_ANDROID_APP = "realmAndroidApp"
// endregion

const val LEGACY_REALMCUSTOMERCARE_FIELD_TYPE = "type"
const val LEGACY_REALMCUSTOMERFEEDBACK_FIELD_TYPE = "type"
const val LEGACY_REALMCALLUS_FIELD_TYPE = "type"
const val LEGACY_REALMCHAT_FIELD_TYPE = "type"
/**
 * RealmFAQProducts is created by checkSprint63V2 with subProducts pointing at its own class.
 * checkSprint65 turns each object into a RealmProductGroup and then removes the class.
 */
const val LEGACY_REALMFAQPRODUCTS_TABLE = "RealmFAQProducts"
const val LEGACY_REALMFAQPRODUCTS_FIELD_NAME = "name"
const val LEGACY_REALMFAQPRODUCTS_FIELD_ID = "id"
const val LEGACY_REALMFAQPRODUCTS_FIELD_IMAGE = "image"
const val LEGACY_REALMFAQPRODUCTS_FIELD_STORAGETYPE = "storageType"
const val LEGACY_REALMFAQPRODUCTS_FIELD_SCANCODEFAQURL = "scanCodeFaqUrl"
const val LEGACY_REALMFAQPRODUCTS_FIELD_TYPE = "type"
const val LEGACY_REALMFAQPRODUCTS_FIELD_SUBPRODUCTS = "subProducts"
/**
 * RealmDeviceType and RealmDeviceCategory gain a primaryKey field in checkSprint66 and lose it
 * again in checkSprint68.
 */
const val LEGACY_REALMDEVICETYPE_FIELD_PRIMARYKEY = "primaryKey"
const val LEGACY_REALMDEVICECATEGORY_FIELD_PRIMARYKEY = "primaryKey"
