/*
 * Copies settings kept in shared preferences into the Realm database during a migration, then
 * deletes those preference keys. The public importLegacySettings runs three imports in order:
 * default, market and mixed. Each import reads one type's values through the nested preferences
 * class and writes one RealmSettings object keyed by the new type name. That object is linked to
 * device categories, customer care, product groups and feedback already in the realm. Preference
 * keys are removed only after all three imports return; any exception skips the remaining steps
 * and is logged and swallowed, so the legacy keys are left in place.
 */
package com.ixvoza.smartlife.cache.migration.legacy

import com.ixvoza.smartlife.cache.models.RealmCustomerCare
import com.ixvoza.smartlife.cache.models.RealmCustomerFeedback
import com.ixvoza.smartlife.cache.models.RealmDeviceCategory
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup
import com.ixvoza.smartlife.cache.parsers.toRealmList
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.settings.Settings
import com.ixvoza.smartlife.localstorage.SPref
import io.realm.DynamicRealm

internal class LegacySettingsRepository {

    /**
     * Each preference key is a base name followed by the type suffix, e.g. "cachingTtl" + "market"
     * gives "cachingTtlmarket", while the mixed type's empty suffix leaves the bare base name.
     */
    private class LegacySettingsPreferences {

        private companion object {
            private const val LEGACY_APP_BASE_URL = "smartlifeClientAppBaseUrl"
            private const val LEGACY_CASHING_TTL = "cachingTtl"
            private const val LEGACY_REQUEST_TIMEOUT = "requestTimeout"
            private const val LEGACY_APP_VERSION_MINIMUM = "smartlifeClientMinimalVersion"
            private const val LEGACY_APP_VERSION_CURRENT = "smartlifeClientCurrentVersion"
            private const val LEGACY_KYC_SELFCARE_URL = "kycSelfcareUrl"
            private const val LEGACY_KYC_CALLBACK_URL = "kycCallbackUrl"
            private const val LEGACY_KYC_PAYMENT_CALLBACK_URL = "paymentPageCallbackUrl"
        }

        /**
         * Builds an SPref from a new builder on every call, pointed at the client config location,
         * so every read and remove below uses its own instance.
         */
        private fun sprefInstance(): SPref = SPref.Builder().location(SPref.CLIENT_CONFIG)

        /**
         * Removes the same eight keys that getLegacyExistingSettings reads, for one type suffix.
         */
        private fun deleteLegacySettings(legacyType: String) {
            sprefInstance().remove(LEGACY_APP_BASE_URL + legacyType)
            sprefInstance().remove(LEGACY_CASHING_TTL + legacyType)
            sprefInstance().remove(LEGACY_REQUEST_TIMEOUT + legacyType)
            sprefInstance().remove(LEGACY_APP_VERSION_MINIMUM + legacyType)
            sprefInstance().remove(LEGACY_APP_VERSION_CURRENT + legacyType)
            sprefInstance().remove(LEGACY_KYC_CALLBACK_URL + legacyType)
            sprefInstance().remove(LEGACY_KYC_SELFCARE_URL + legacyType)
            sprefInstance().remove(LEGACY_KYC_PAYMENT_CALLBACK_URL + legacyType)
        }

        /**
         * The mixed type's empty suffix means the third call removes the unsuffixed base keys.
         */
        internal fun deleteAllLegacySettings() {
            deleteLegacySettings(LEGACY_DEFAULT_SETTINGS_TYPE)
            deleteLegacySettings(LEGACY_MARKET_SETTINGS_TYPE)
            deleteLegacySettings(LEGACY_MIXED_SETTINGS_TYPE)
        }

        /**
         * Missing string keys fall back to "" and missing number keys to -1, so a type that was
         * never stored still yields a Settings object of empty strings and -1 values.
         */
        internal fun getLegacyExistingSettings(legacyType: String): Settings {

            val settings = Settings()

            settings.apiBaseUrl = sprefInstance().getKotlinValue(LEGACY_APP_BASE_URL + legacyType, "")!!
            settings.cachingTtl = sprefInstance().getKotlinValue(LEGACY_CASHING_TTL + legacyType, -1)!!
            settings.requestTimeout = sprefInstance().getKotlinValue(LEGACY_REQUEST_TIMEOUT + legacyType, -1)!!
            settings.smartlifeClientMinimalVersionAndroid = sprefInstance().getKotlinValue(LEGACY_APP_VERSION_MINIMUM + legacyType, "")!!
            settings.smartlifeClientCurrentVersion = sprefInstance().getKotlinValue(LEGACY_APP_VERSION_CURRENT + legacyType, "")!!
            settings.kycCallbackUrl = sprefInstance().getKotlinValue(LEGACY_KYC_CALLBACK_URL + legacyType, "")!!
            settings.kycSelfcareUrl = sprefInstance().getKotlinValue(LEGACY_KYC_SELFCARE_URL + legacyType, "")!!
            settings.paymentPageCallbackUrl = sprefInstance().getKotlinValue(LEGACY_KYC_PAYMENT_CALLBACK_URL + legacyType, "")!!

            return settings
        }
    }

    /**
     * Legacy and new names are the same for default and market; only mixed differs, being "" as a
     * preference suffix but "mixed" as the new primary key.
     */
    private companion object {
        private const val LEGACY_DEFAULT_SETTINGS_TYPE = "default"
        private const val LEGACY_MARKET_SETTINGS_TYPE = "market"
        private const val LEGACY_MIXED_SETTINGS_TYPE = ""
        private const val LEGACY_GENERIC_MIXED_TYPE = "mixed"

        private const val NEW_DEFAULT_SETTINGS_TYPE = "default"
        private const val NEW_MARKET_SETTINGS_TYPE = "market"
        private const val NEW_MIXED_SETTINGS_TYPE = "mixed"
    }

    private fun deleteAllLegacySettings() = LegacySettingsPreferences().deleteAllLegacySettings()

    private fun importLegacySettingsDefault(realm: DynamicRealm) = importLegacySettings(realm, NEW_DEFAULT_SETTINGS_TYPE, LEGACY_DEFAULT_SETTINGS_TYPE)

    private fun importLegacySettingsMarket(realm: DynamicRealm) = importLegacySettings(realm, NEW_MARKET_SETTINGS_TYPE, LEGACY_MARKET_SETTINGS_TYPE)

    private fun importLegacySettingsMixed(realm: DynamicRealm) = importLegacySettings(realm, NEW_MIXED_SETTINGS_TYPE, LEGACY_MIXED_SETTINGS_TYPE)

    fun importLegacySettings(realm: DynamicRealm) {
        try {
            importLegacySettingsDefault(realm)
            importLegacySettingsMarket(realm)
            importLegacySettingsMixed(realm)
            // Reached only when all three imports succeed, so preferences are not removed after a
            // partial import.
            deleteAllLegacySettings()
        } catch (e: Exception) {
            // Objects created by imports that ran before the failure are not removed here.
            Logger.e(e, "There was an unspecifiedError trying to import legacy settings...")
        }
    }

    /**
     * Returns the Settings read from preferences; importLegacySettings ignores the result.
     */
    private fun importLegacySettings(realm: DynamicRealm, newType: String, legacyType: String): Settings {

        // the legacy mixed type is an empty string, while stored product groups and feedback use "mixed"
        val type = legacyType.ifEmpty { LEGACY_GENERIC_MIXED_TYPE }

        val settings = LegacySettingsPreferences().getLegacyExistingSettings(legacyType)
        // Uses newType as the primary key; Realm rejects a duplicate primary key with an
        // exception, which the public importLegacySettings catches.
        val settingsObject = realm.createObject(RealmSettings::class.java.simpleName, newType)
        settingsObject.run {
            setString(RealmSettings::apiBaseUrl.name, settings.apiBaseUrl)
            setInt(RealmSettings::cachingTtl.name, settings.cachingTtl)
            setInt(RealmSettings::requestTimeout.name, settings.requestTimeout)
            setString(RealmSettings::smartlifeClientMinimalVersion.name, settings.smartlifeClientMinimalVersionAndroid)
            setString(RealmSettings::smartlifeClientCurrentVersion.name, settings.smartlifeClientCurrentVersion)
            setString(RealmSettings::kycSelfcareUrl.name, settings.kycSelfcareUrl)
            setString(RealmSettings::kycCallbackUrl.name, settings.kycCallbackUrl)
            setString(RealmSettings::paymentPageCallbackUrl.name, settings.paymentPageCallbackUrl)

            // Matches categories whose primary key starts with the legacy type and an underscore,
            // e.g. "market_"; for mixed the prefix is only "_".
            setList(RealmSettings::categories.name, realm.where(RealmDeviceCategory::class.java.simpleName)
                    .beginsWith("primaryKey", legacyType + "_").findAll().toRealmList())
            // Matches on the raw legacy type, so mixed looks for type "" here; findFirst gives
            // null when nothing matches, leaving the link empty.
            setObject(RealmSettings::customerCare.name, realm.where(RealmCustomerCare::class.java.simpleName)
                    .equalTo("type", legacyType).findFirst())
            // Product groups and feedback use the mapped type, so mixed matches "mixed" here.
            setList(RealmSettings::productGroups.name, realm.where(RealmProductGroup::class.java.simpleName)
                    .equalTo("storageType", type).findAll().toRealmList())
            setObject(RealmSettings::customerFeedback.name, realm.where(RealmCustomerFeedback::class.java.simpleName)
                    .equalTo("type", type).findFirst())
        }
        return settings
    }

}
