/*
 * Typed accessors over the default SPref store. Each property or method pairs one string key with
 * a read that passes a fallback default and a write or remove; a few keys are built from a device
 * id or from the build's version code. Every access goes through sprefInstance, so this class
 * holds no state of its own and anything shared lives only in the store. Getters handle a null
 * result in different ways: some cast with "as", some use !!, and some replace null with a
 * fallback. getAllPreferences exposes every stored entry for printing.
 */
package com.ixvoza.smartlife.localstorage

import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.logging.Logger
import javax.inject.Inject

@Suppress("DEPRECATION")
class DefaultPreferences @Inject constructor() : PrintablePreferences {

    /**
     * The getter runs SPref.Builder().build() on every read, so each property access gets a newly
     * built instance rather than a cached field.
     */
    private val sprefInstance: SPref
        get() = SPref.Builder().build()

    companion object {
        // 60 * 1000L evaluates to 60000; the L suffix makes the whole product a Long.
        const val TIME_TO_REDIRECT_USER_FOR_LIVE_CHAT = 60 * 1000L
        // Returned by latestCallbackRequestTime when the store gives back null.
        private const val INVALID_FIELD = -1L
        // Fallback for previousVersion and previousVersionCode when the store yields null.
        private const val INVALID_PREVIOUS_VERSION = -1
        private const val INVALID_PREVIOUS_VERSION_CODE = -1
        const val PREVIOUS_VERSION = "previousVersion"
        const val PREVIOUS_VERSION_CODE = "previousVersionCode"
        const val PREVIOUSLY_MIGRATED_FEATURES = "previouslyMigratedFeatures"

        // Keys
        const val LATEST_CALLBACK_REQUEST = "latestCallbackRequest"
        private const val COUNTRY_CODE = "countryCode"
        private const val HAS_SEEN_PET_PROFILE = "hasSeenPetProfile"
        private const val HAS_SEEN_WARNING_FOR_CANCELLED_STATUS_DEVICEUID_LIST = "hasSeenWarningForCancelledStatusDeviceUIDList"
        private const val HAS_UNSEEN_INVITES = "hasUnseenInvites"
        private const val LOGIN_COMPLETE = "loginComplete"
        const val VODAFONE_USER = "vodafoneUser"
        private const val SMS_COMMANDS_SHOWN = "smsCommandsShown"
        private const val HAS_CLICKED_LEARN_MORE_ITEM_IN_SETTINGS = "HAS_CLICKED_LEARN_MORE_ITEM_IN_SETTINGS"
        const val NOT_ELIGIBLE = "notEligible"
        const val PERMISSION_DENIED_LOCATION = "permissionDeniedLocation"
        const val PERMISSION_DENIED_CONTACTS = "permissionDeniedContacts"
        const val PERMISSION_DENIED_CAMERA = "permissionDeniedCamera"
        const val PERMISSION_DENIED_GALLERY = "permissionDeniedGallery"
        const val GDPR_ANONYMOUS_DATA_COLLECTION = "anonymousDataPermission"
        const val IS_REALM_ENCRYPTED = "isRealm"
        const val DEACTIVATION_FEEDBACK = "deactivationFeedback"
        const val APP_UPDATE = "appUpdate"
        private const val APP_INITIALIZATION_CACHED = "appInitializationCached"
        // Unlike the other keys, this one is read from SharedBuildConfig.appVersionCode when the
        // companion is initialised. If that value differs between builds, appVersion reads a
        // different key and falls back to "".
        val APP_VERSION: String = SharedBuildConfig.appVersionCode

        // Opco details
        const val USER_DETAILS_OPCO = "userDetailsOpco"

        // @JvmField exposes TAG as a plain static field to Java callers. It is the Class object
        // that gets passed to Logger.d.
        @JvmField
        val TAG = DefaultPreferences::class.java
    }

    object MigrationFeatures {
        const val Version3_6_0NewScopes = "3.6.0"
        const val Version5_16_0NewScopes = "5.16.0"
        const val KryptoNiceEnhancement = "1.4.10"
    }

    /**
     * Used to print all persisted data.
     */
    override fun getAllPreferences(): Map<String, *> = sprefInstance.getAll()

    @Deprecated("Do not use generic setValue, create a specialised var or method on DefaultPreferences")
    fun <T> setValue(key: String, value: T) = sprefInstance.saveValue(key, value)

    /**
     * The !! throws a NullPointerException if the store returns null, even though a default is
     * passed.
     */
    @Deprecated("Do not use generic getValue, create a specialised var or method on DefaultPreferences")
    fun <T : Any> getValue(key: String, value: T): T = sprefInstance.getKotlinValue(key, value)!!

    /**
     * Builds a separate key for each device. For example, deviceId "abc" gives
     * "abc_smsCommandsShown". It logs on every call, so every get or save also writes a debug
     * line.
     */
    private fun generateCommandsShownKey(deviceId: String): String {
        Logger.d(
            TAG, "Generating the string key of the boolean which controls if the CommandsFragment is shown or not for the deviceId=%s",
            deviceId
        )
        return deviceId + "_" + SMS_COMMANDS_SHOWN
    }

    /**
     * Despite the name, this returns the stored flag for the device. It gives false when the store
     * yields null.
     */
    fun getCommandShowKey(deviceId: String): Boolean {
        return sprefInstance.getKotlinValue(generateCommandsShownKey(deviceId), false) ?: false
    }

    fun saveCommandShowKey(deviceId: String, value: Boolean) =
        sprefInstance.saveValue(generateCommandsShownKey(deviceId), value)

    val latestCallbackRequestTime: Long
        get() {
            val result: Long? = sprefInstance.getKotlinValue(LATEST_CALLBACK_REQUEST, INVALID_FIELD)
            return result ?: INVALID_FIELD
        }

    /**
     * After removal, latestCallbackRequestTime returns -1 again.
     */
    fun resetLatestCallbackRequestTime() {
        sprefInstance.remove(LATEST_CALLBACK_REQUEST)
    }

    /**
     * Stores epoch milliseconds. A caller can compare this value against
     * TIME_TO_REDIRECT_USER_FOR_LIVE_CHAT.
     */
    fun saveLatestCallbackRequestTime() {
        // Overwrite the last Callback Request Time with now
        sprefInstance.saveValue(LATEST_CALLBACK_REQUEST, System.currentTimeMillis())
    }

    /**
     * The "as String" cast needs a non-null result from the store. The default passed in is "".
     */
    var countryCode: String
        get() = sprefInstance.getKotlinValue(COUNTRY_CODE, "") as String
        set(code) = sprefInstance.saveValue(COUNTRY_CODE, code)

    fun resetCountryCode() {
        sprefInstance.remove(COUNTRY_CODE)
    }

    var hasSeenPetProfile: Boolean
        get() = sprefInstance.getKotlinValue(HAS_SEEN_PET_PROFILE, false) as Boolean
        set(value) = sprefInstance.saveValue(HAS_SEEN_PET_PROFILE, value)

    /**
     * Nulls in the stored collection are dropped before the list is returned.
     */
    var hasSeenWarningForCancelledStatusDeviceUIDList: List<String>
        get() = sprefInstance.getStringSetValue(HAS_SEEN_WARNING_FOR_CANCELLED_STATUS_DEVICEUID_LIST).filterNotNull()
        set(value) = sprefInstance.saveStringSetValue(HAS_SEEN_WARNING_FOR_CANCELLED_STATUS_DEVICEUID_LIST, value)

    var hasUnseenInvites: Boolean
        get() = sprefInstance.getKotlinValue(HAS_UNSEEN_INVITES, false) as Boolean
        set(value) = sprefInstance.saveValue(HAS_UNSEEN_INVITES, value)

    var loginComplete: Boolean
        get() = sprefInstance.getKotlinValue(LOGIN_COMPLETE, false) as Boolean
        set(value) = sprefInstance.saveValue(LOGIN_COMPLETE, value)

    /**
     * defaultValue is only the fallback handed to the store. A null result still yields false,
     * whatever defaultValue is.
     */
    fun getLoginCompleted(defaultValue: Boolean): Boolean {
        return sprefInstance.getKotlinValue(LOGIN_COMPLETE, defaultValue) ?: false
    }

    fun resetLoginStatus() {
        sprefInstance.remove(LOGIN_COMPLETE)
    }

    fun saveVodafoneUser(value: Boolean) {
        sprefInstance.saveValue(VODAFONE_USER, value)
    }

    /**
     * As in getLoginCompleted, a null result gives false regardless of defaultValue.
     */
    fun getVodafoneUser(defaultValue: Boolean): Boolean {
        return sprefInstance.getKotlinValue(VODAFONE_USER, defaultValue) ?: false
    }

    /**
     * The JvmName annotations make Java see getIsCollectingData/setIsCollectingData. The default
     * is true, so collection counts as allowed until false is saved.
     */
    @get:JvmName("getIsCollectingData")
    @set:JvmName("setIsCollectingData")
    var isCollectingData: Boolean
        get() = sprefInstance.getKotlinValue(GDPR_ANONYMOUS_DATA_COLLECTION, true) as Boolean
        set(value) = sprefInstance.saveValue(GDPR_ANONYMOUS_DATA_COLLECTION, value)

    var userDetailOpco: String
        get() = sprefInstance.getKotlinValue(USER_DETAILS_OPCO, "") as String
        set(value) = sprefInstance.saveValue(USER_DETAILS_OPCO, value)

    /**
     * Uses ?: false instead of a cast, so a null result reads as false rather than throwing.
     */
    var hasClickedLearnMoreItemInSettings: Boolean
        get() = sprefInstance.getKotlinValue(HAS_CLICKED_LEARN_MORE_ITEM_IN_SETTINGS, false) ?: false
        set(value) = sprefInstance.saveValue(HAS_CLICKED_LEARN_MORE_ITEM_IN_SETTINGS, value)

    var isRealmEncrypted: Boolean
        get() = sprefInstance.getKotlinValue(IS_REALM_ENCRYPTED, false) as Boolean
        set(value) = sprefInstance.saveValue(IS_REALM_ENCRYPTED, value)

    /**
     * Defaults to true, unlike most flags here.
     */
    var deactivationFeedBack: Boolean
        get() = sprefInstance.getKotlinValue(DEACTIVATION_FEEDBACK, true) as Boolean
        set(value) = sprefInstance.saveValue(DEACTIVATION_FEEDBACK, value)

    var appUpdate: Boolean
        get() = sprefInstance.getKotlinValue(APP_UPDATE, false) as Boolean
        set(value) = sprefInstance.saveValue(APP_UPDATE, value)

    /**
     * The type is nullable and there is no cast, so a null from the store passes straight through
     * to the caller.
     */
    var appVersion: String?
        get() = sprefInstance.getKotlinValue(APP_VERSION, "")
        set(value) = sprefInstance.saveValue(APP_VERSION, value)

    var notEligible: Boolean
        get() = sprefInstance.getKotlinValue(NOT_ELIGIBLE, false) as Boolean
        set(value) = sprefInstance.saveValue(NOT_ELIGIBLE, value)

    var permissionDeniedLocation: Boolean
        get() = sprefInstance.getKotlinValue(PERMISSION_DENIED_LOCATION, false) as Boolean
        set(value) = sprefInstance.saveValue(PERMISSION_DENIED_LOCATION, value)

    var permissionDeniedContacts: Boolean
        get() = sprefInstance.getKotlinValue(PERMISSION_DENIED_CONTACTS, false) as Boolean
        set(value) = sprefInstance.saveValue(PERMISSION_DENIED_CONTACTS, value)

    var permissionDeniedCamera: Boolean
        get() = sprefInstance.getKotlinValue(PERMISSION_DENIED_CAMERA, false) as Boolean
        set(value) = sprefInstance.saveValue(PERMISSION_DENIED_CAMERA, value)

    var permissionDeniedGallery: Boolean
        get() = sprefInstance.getKotlinValue(PERMISSION_DENIED_GALLERY, false) as Boolean
        set(value) = sprefInstance.saveValue(PERMISSION_DENIED_GALLERY, value)

    /**
     * The explicit <Int> fixes the stored type. A missing or null value reads as -1.
     */
    var previousVersionCode: Int
        get() = (sprefInstance.getKotlinValue<Int>(PREVIOUS_VERSION_CODE, INVALID_PREVIOUS_VERSION_CODE)
            ?: INVALID_PREVIOUS_VERSION_CODE)
        set(value) = sprefInstance.saveValue(PREVIOUS_VERSION_CODE, value)

    var previousVersion: Int
        get() = (sprefInstance.getKotlinValue<Int>(PREVIOUS_VERSION, INVALID_PREVIOUS_VERSION)
            ?: INVALID_PREVIOUS_VERSION)
        set(value) = sprefInstance.saveValue(PREVIOUS_VERSION, value)

    /**
     * Read back with an empty-set default and written through saveStringSetValue after converting
     * the set to a list.
     */
    var previouslyMigratedFeatures: Set<String>
        get() = sprefInstance.getKotlinValue(PREVIOUSLY_MIGRATED_FEATURES, emptySet<String>()) ?: emptySet()
        set(features) = sprefInstance.saveStringSetValue(PREVIOUSLY_MIGRATED_FEATURES, features.toList())

    var appInitializationCached: Boolean
        get() = sprefInstance.getKotlinValue(APP_INITIALIZATION_CACHED, false) as Boolean
        set(value) = sprefInstance.saveValue(APP_INITIALIZATION_CACHED, value)
}
