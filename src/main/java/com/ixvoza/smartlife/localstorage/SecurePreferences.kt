/*
 * Keeps the signed-in customer's details, MQTT identifiers, pinned APIX certificate data,
 * per-device add-on and command flags and a random key for Realm behind typed properties over the
 * SPref.SECURE location. Each accessor calls SPref.Builder() again, so the class holds no values
 * itself beyond the UserInfo view; everything lives in storage and is shared with any code using
 * the same location and keys. Longs and Booleans are stored as strings and parsed on read. The
 * Realm key goes through a second SPref built with forceFetchValuesOnly plus a KryptoniceModel
 * instance, and generateRealmRandomKey has to run before realmRandomKey has a stored value to
 * decrypt.
 */
package com.ixvoza.smartlife.localstorage

import android.text.TextUtils
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.legacy.KryptoniceModel
import java.util.UUID
import javax.inject.Inject

class SecurePreferences @Inject constructor() {

    /**
     * Named Keys, so Java callers reach the public constants as SecurePreferences.Keys; the
     * private ones are used only inside this class.
     */
    companion object Keys {

        /**
         * Class object passed to Logger.d as the log tag.
         */
        @JvmField
        val TAG = SecurePreferences::class.java

        private const val REALM_RANDOM_STRING = "realmKryptoniceRandomKey"

        private const val REALM_RANDOM_KEY = "realmRandom"

        /**
         * Length handed to generateRandomString when the Realm key is created.
         */
        const val REALM_KEY_SIZE: Int = 64

        const val CUSTOMER_MSISDN: String = "customerMSISDN"

        const val TOKEN_TYPE: String = "tokenType"

        const val RANDOM_KEY: String = "kryptoniceRandomKey"

        const val APIX_CERTIFICATE_EXPIRY_DATE: String = "apixCertificateExpiryDate"

        const val APIX_CERTIFICATE_HAS_EXPIRED: String = "apixCertificateHasExpired"

        const val APIX_CERTIFICATE_SHA: String = "apixCertificateSHA"

        const val CUSTOMER_ID: String = "customerID"

        const val CUSTOMER_NAME: String = "customerName"

        const val CUSTOMER_GIVEN_NAME: String = "customerGivenName"

        const val CUSTOMER_FAMILY_NAME: String = "customerFamilyName"

        const val HAS_NEW_ADDONS: String = "hasNewAddons"

        private const val SMS_COMMAND_LAST_ACCESS: String = "smsCommandLastAccess"

        private const val MQTT_CERTIFICATE_ID: String = "mqttCertificateId"

        private const val MQTT_CLIENT_ID: String = "mqttClientId"

        private const val MQTT_USER_ID: String = "mqttUserId"

        const val IDTM_SDK_ID : String = "idtmSdkID"

        const val NONCE : String = "nonce"

        const val STATE : String = "state"

        private const val MQTT_CLIENT_UUID : String = "mqttClientUUID"
    }

    /**
     * One UserInfo per SecurePreferences; userInformation returns this same object.
     */
    val userInfo: UserInfo = UserInfo()

    val userInformation: UserInfo
        get() = userInfo

    /**
     * Inner so its properties can use the outer sprefInstance; every getter passes "" as default
     * and applies !!, so a null from getKotlinValue throws NullPointerException instead of
     * returning null.
     */
    inner class UserInfo {
        var customerMSISDN: String
            get() = sprefInstance().getKotlinValue(CUSTOMER_MSISDN, "")!!
            set(value) {
                sprefInstance().saveValue(CUSTOMER_MSISDN, value)
            }

        var customerName: String
            get() = sprefInstance().getKotlinValue(CUSTOMER_NAME, "")!!
            set(value) {
                sprefInstance().saveValue(CUSTOMER_NAME, value)
            }

        var customerGivenName: String
            get() = sprefInstance().getKotlinValue(CUSTOMER_GIVEN_NAME, "")!!
            set(value) {
                sprefInstance().saveValue(CUSTOMER_GIVEN_NAME, value)
            }

        var customerFamilyName: String
            get() = sprefInstance().getKotlinValue(CUSTOMER_FAMILY_NAME, "")!!
            set(value) {
                sprefInstance().saveValue(CUSTOMER_FAMILY_NAME, value)
            }

        var customerId: String
            get() = sprefInstance().getKotlinValue(CUSTOMER_ID, "")!!
            set(value) {
                sprefInstance().saveValue(CUSTOMER_ID, value)
            }
    }

    /**
     * The MQTT getters turn a null into "" with ?: instead of throwing like the UserInfo ones.
     */
    var mqttUserId: String
        get() = sprefInstance().getKotlinValue(MQTT_USER_ID, "") ?: ""
        set(value) {
            sprefInstance().saveValue(MQTT_USER_ID, value)
        }

    var mqttClientId: String
        get() = sprefInstance().getKotlinValue(MQTT_CLIENT_ID, "") ?: ""
        set(value) {
            sprefInstance().saveValue(MQTT_CLIENT_ID, value)
        }

    /**
     * Created on demand: a read with nothing stored makes a random UUID and saves it, so later
     * reads return that same id until the setter replaces it.
     */
    var mqttClientUUID: String
        get() = sprefInstance().getKotlinValue<String>(MQTT_CLIENT_UUID, null)
            ?: UUID.randomUUID().toString().also { sprefInstance().saveValue(MQTT_CLIENT_UUID, it) }
        set(value) {
            sprefInstance().saveValue(MQTT_CLIENT_UUID, value)
        }

    var mqttCertificateId: String
        get() = sprefInstance().getKotlinValue(MQTT_CERTIFICATE_ID, "") ?: ""
        set(value) {
            sprefInstance().saveValue(MQTT_CERTIFICATE_ID, value)
        }

    /**
     * True only if deviceUID is an element of the set stored under HAS_NEW_ADDONS.
     */
    fun getHasNewAddons(deviceUID: String): Boolean =
        sprefInstance().getStringSetValue(HAS_NEW_ADDONS).contains(deviceUID)

    fun saveHasNewAddons(deviceUID: String) {
        // The whole stored set is read, changed as a list and written back under the same key.
        val hasNewAddonsList = sprefInstance().getStringSetValue(HAS_NEW_ADDONS).toMutableList()
        hasNewAddonsList.add(deviceUID)
        sprefInstance().saveStringSetValue(HAS_NEW_ADDONS, hasNewAddonsList)
    }

    /**
     * Unlike the other getters, a null result raises IllegalStateException instead of falling back
     * to an empty string.
     */
    var idtmSdkId: String
        get() = sprefInstance().getKotlinValue(IDTM_SDK_ID, "")
            ?: throw IllegalStateException("$IDTM_SDK_ID value is null")
        set(value) {
            sprefInstance().saveValue(IDTM_SDK_ID, value)
        }

    fun deleteHasNewAddons(deviceUID: String) {
        val hasNewAddonsList = sprefInstance().getStringSetValue(HAS_NEW_ADDONS).toMutableList()
        // remove drops the first matching entry; an absent deviceUID leaves the contents as they
        // were, though they are still written back.
        hasNewAddonsList.remove(deviceUID)
        sprefInstance().saveStringSetValue(HAS_NEW_ADDONS, hasNewAddonsList)
    }

    /**
     * Assigning null deletes the key, so a later read returns null rather than a stored empty
     * value.
     */
    var apixCertificateSHA: String?
        get() = sprefInstance().getKotlinValue(APIX_CERTIFICATE_SHA, null)
        set(value) {
            if (value == null) {
                sprefInstance().remove(APIX_CERTIFICATE_SHA)
            } else {
                sprefInstance().saveValue(APIX_CERTIFICATE_SHA, value)
            }
        }

    /**
     * Kept as a decimal string: "42" reads back as 42, a missing key as -1, and non-numeric text
     * makes toLong throw NumberFormatException.
     */
    var apixCertificateExpiryDate: Long
        get() {
            val value: String? = sprefInstance().getKotlinValue(APIX_CERTIFICATE_EXPIRY_DATE, null)
            return value?.toLong() ?: -1
        }
        set(value) {
            sprefInstance().saveValue(APIX_CERTIFICATE_EXPIRY_DATE, value.toString())
        }
    /**
     * String.toBoolean is true only for "true" in any letter case, so other text or a missing key
     * reads as false.
     */
    var apixCertificateHasExpired: Boolean
        get() {
            val value = sprefInstance().getKotlinValue<String>(APIX_CERTIFICATE_HAS_EXPIRED, null)
            return value?.toBoolean() ?: false
        }
        set(value) {
            sprefInstance().saveValue(APIX_CERTIFICATE_HAS_EXPIRED, value.toString())
        }

    fun getCommandAccessKey(deviceID: String): String? {
        return sprefInstance().getKotlinValue(generateCommandsLastAccessKey(deviceID), null)
    }

    fun setCommanAccessKey(deviceID: String, value: String) {
        sprefInstance().saveValue(generateCommandsLastAccessKey(deviceID), value)
    }

    fun removeCommandAccessKey(deviceID: String) {
        sprefInstance().remove(generateCommandsLastAccessKey(deviceID))
    }

    /**
     * One key per device, e.g. deviceID "dev1" gives "dev1_smsCommandLastAccess"; get, set and
     * remove all build it here so they address the same entry.
     */
    private fun generateCommandsLastAccessKey(deviceID: String)
            = "${deviceID}_${SMS_COMMAND_LAST_ACCESS}"

    fun removePinnedCertificates() {
        with(sprefInstance()) {
            remove(APIX_CERTIFICATE_SHA)
            remove(APIX_CERTIFICATE_EXPIRY_DATE)
            remove(APIX_CERTIFICATE_HAS_EXPIRED)
        }
    }

    /**
     * Removes token type, nonce, state, certificate data, customer fields and the add-on set; MQTT
     * ids, the IDTM SDK id, the Realm key and per-device command keys stay stored.
     */
    fun deleteSecureData(){
        sprefInstance().remove(TOKEN_TYPE)
        sprefInstance().remove(NONCE)
        sprefInstance().remove(STATE)
        sprefInstance().remove(APIX_CERTIFICATE_HAS_EXPIRED)
        sprefInstance().remove(APIX_CERTIFICATE_EXPIRY_DATE)
        sprefInstance().remove(APIX_CERTIFICATE_SHA)
        sprefInstance().remove(CUSTOMER_ID)
        sprefInstance().remove(CUSTOMER_MSISDN)
        sprefInstance().remove(CUSTOMER_NAME)
        sprefInstance().remove(CUSTOMER_GIVEN_NAME)
        sprefInstance().remove(CUSTOMER_FAMILY_NAME)
        sprefInstance().remove(HAS_NEW_ADDONS)

        Logger.d(TAG, "Secure data deleted")
    }

    var state: String
        get() = sprefInstance().getKotlinValue(STATE, "")!!
        set(value) {
            sprefInstance().saveValue(STATE, value)
        }

    /**
     * Adds a leading "+" when the number is non-empty and has no "+" anywhere: "4912345" becomes
     * "+4912345", while "" and "+4912345" come back unchanged.
     */
    val MSISDN: String
        get() {
            val msisdn = userInfo.customerMSISDN
            return if (!TextUtils.isEmpty(msisdn) && !msisdn.contains("+")) {
                "+$msisdn"
            } else {
                msisdn
            }
        }

    /**
     * Reads the encrypted string that generateRealmRandomKey saved in the secondary SPref and
     * decrypts it with a KryptoniceModel built the same way; a null from decrypt becomes "".
     */
    val realmRandomKey: String
        get() {
            val realmKeyPrefs = KryptoniceModel
                    .Builder()
                    .createSecondaryInstance(REALM_RANDOM_STRING)
                    .build()
            val realmValue: String? = secondarySPrefInstance().getKotlinValue(REALM_RANDOM_KEY, "")
            return realmKeyPrefs.decrypt(realmValue) ?: ""
        }

    /**
     * Uses the secondary SPref, the same one that holds the Realm key entry.
     */
    fun <T> saveWithoutEncryption(key: String, value: T) {
        secondarySPrefInstance().saveValue(key, value)
    }

    fun getWithoutEncryption(key: String): String {
        return secondarySPrefInstance().getKotlinValue(key, "")!!
    }

    fun generateRealmRandomKey() {
        // The hasKey guard means repeated calls keep the first generated key.
        if (!secondarySPrefInstance().hasKey(REALM_RANDOM_KEY)) {
            val realmKeyPrefs = KryptoniceModel
                    .Builder()
                    .createSecondaryInstance(REALM_RANDOM_STRING)
                    .build()
            val randomKey = realmKeyPrefs.generateRandomString(REALM_KEY_SIZE)
            // Only the encrypted form is persisted; realmRandomKey reverses it.
            secondarySPrefInstance().saveValue(REALM_RANDOM_KEY, realmKeyPrefs.encrypt(randomKey))
        }
    }

    fun removeRealmKeys() {
        with(sprefInstance()) {
            remove(REALM_RANDOM_STRING)
            remove(REALM_RANDOM_KEY)
        }
    }

    /**
     * Null input yields null. A header like pin-sha256="abc="; max-age=60 is split on ";", blank
     * parts dropped, and each part split at its first "=" only so base64 padding survives, giving
     * {"abc="}; parts without "pin-sha256" are skipped and the HashSet merges repeated pins.
     */
    private fun parsePkPinsString(certificatesPin: String?): Set<String>? {
        Logger.d(TAG, "Parsing string to extract public key pins...")
        return certificatesPin?.run {
            val pkPinHeaderKey = "pin-sha256"
            val pins = HashSet<String>()
            for (singleHeader in split(";").filterNot { it.isBlank() }) {

                val keyAndValue = singleHeader
                        .trim()
                        .split("=".toRegex(), 2)
                        .toTypedArray()

                // add to the pins list the ones that has the proper header
                if (keyAndValue[0].contains(pkPinHeaderKey)) {
                    pins.add(keyAndValue[1].replace("\"", ""))
                }
            }
            pins
        }
    }

    // region SPref instances
    private fun sprefInstance(): SPref = SPref.Builder()
            .location(SPref.SECURE)

    /**
     * Same SECURE location with forceFetchValuesOnly set; backs the Realm key and the
     * WithoutEncryption methods.
     */
    private fun secondarySPrefInstance(): SPref = SPref.Builder()
            .forceFetchValuesOnly()
            .location(SPref.SECURE)
    // endregion
}
