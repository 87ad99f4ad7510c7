package com.ixvoza.smartlife.localstorage

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.legacy.KryptoniceModel

import kotlin.annotation.AnnotationRetention

/**
 * This class handles shared preferences interaction
 */
open class SPref(
    @Location private val location: String,
    private val forceFetchOnly: Boolean,
    internal val shouldSecure: Boolean = location == SECURE
) {

    /**
     * Reads raw when forceFetchOnly is set or the file is not secure. A value equal to the
     * default, including an absent key, is returned as is; one that fails to decrypt falls back to
     * the default.
     */
    private fun handleValueDecryptionStorage(key: String, defaultValue: String?): String? {
        return with(sprefInstance.getString(key, defaultValue)) {
            if (!forceFetchOnly && shouldSecure && this != defaultValue) {
                val krypton = KryptoniceModel.Builder().build()

                krypton.decrypt(this) ?: defaultValue
            } else {
                this
            }
        }
    }

    /**
     * A null result from encrypt throws, so saveValue writes nothing.
     */
    private fun handleValueStorage(value: String): String {
        return if (!forceFetchOnly && shouldSecure) {
            val krypton = KryptoniceModel.Builder().build()
            krypton.encrypt(value)!!
        } else {
            value
        }
    }

    fun getAll() = sprefInstance.all

    /**
     * Generic getter function, if the preference does not exist or type does not match generic type
     * we return the default, if type does not match we remove the preference
     *
     * @param key the key that holds the preference
     * @param defaultValue the default value of the preference
     *
     * @return T generic type with possible null
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getKotlinValue(
        key: String,
        defaultValue: T?
    ): T? {
        val sprefInstance = sprefInstance
        return try {
            when (defaultValue) {
                // A null default is treated as a string read and also goes through decryption.
                null, is String -> handleValueDecryptionStorage(key, defaultValue as String?)
                is Boolean -> sprefInstance.getBoolean(key, defaultValue)
                is Int -> sprefInstance.getInt(key, defaultValue)
                is Float -> sprefInstance.getFloat(key, defaultValue)
                is Long -> sprefInstance.getLong(key, defaultValue)
                is Set<*> -> getStringSetValue(key).toMutableSet()
                else -> throw UnsupportedOperationException("Not yet implemented")
            } as T?
        } catch (ex: Exception) {
            // A stored value of another type makes the typed getter throw ClassCastException; the
            // key is deleted so later reads stop failing. Other exceptions only return the
            // default.
            if (ex is ClassCastException) {
                Logger.w("This should not happen, we need to remove key because its type is wrong")
                remove(key)
            }

            Logger.w("Returning default value")
            defaultValue
        }
    }

    protected val sprefInstance: SharedPreferences
        get() = SharedBuildConfig.appContext.getSharedPreferences(location, Context.MODE_PRIVATE)

    fun getStringSetValue(key: String): List<String> =
        sprefInstance.getStringSet(key, setOf<String>())?.toList() as List<String>

    /**
     * This method is being used for checking if a pref has value
     * @return true in case this key contains a value
     */
    fun hasKey(key: String) = !getKotlinValue(
        key,
        ""
    ).isNullOrEmpty()

    /**
     * Remove a single value, by key
     *
     * @param key the preference key to remove
     *
     */
    fun remove(key: String) =
        sprefInstance.edit {
            remove(key)
        }

    /**
     * Removes all values
     */
    fun removeAll() =
        sprefInstance.edit { clear() }

    /**
     * Each removed key gets its own edit, so removals are applied one by one rather than as one
     * batch.
     */
    fun removeAllExcept(vararg keys: String) =
        sprefInstance.all.forEach {
            if (keys.contains(it.key)) return@forEach

            sprefInstance.edit { remove(it.key) }
        }

    fun saveStringSetValue(
        key: String,
        values: List<String>
    ) = sprefInstance.edit {
        // Copied into a HashSet, so duplicates collapse and order is lost; sets are never
        // encrypted, even in the secure file.
        putStringSet(key, HashSet(values))
    }

    /**
     * Generic setter function
     *
     * @param key the key under which to store the value
     * @param value the value that we need to store
     */
    fun saveValue(
        key: String,
        value: Any?
    ) = sprefInstance.edit {
        // Only strings are encrypted. Null or any other type throws before the edit is applied, so
        // nothing is written.
        when (value) {
            is String -> putString(key, handleValueStorage(value))
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * [SPref] Builder used to create an instance of [SPref]
     */
    class Builder {
        private var forceFetchOnly: Boolean = false
        private var shouldSecure: Boolean = false

        private var location: String = DEFAULT

        fun build(): SPref {
            // The SECURE location always enables encryption; shouldSecure(false) cannot turn it
            // off.
            return SPref(location, forceFetchOnly, location == SECURE || shouldSecure)
        }

        fun forceFetchValuesOnly(): Builder {
            this.forceFetchOnly = true
            return this
        }

        /**
         * Builds immediately and returns SPref, so it must be the last call in a chain.
         */
        fun location(@Location location: String = DEFAULT): SPref {
            this.location = location
            return build()
        }

        fun shouldSecure(shouldSecure: Boolean): Builder {
            this.shouldSecure = shouldSecure
            return this
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Location

    companion object LocationType {
        /**
         * Each value names a preferences file; changing one moves reads to a different, initially
         * empty file.
         */
        const val DEFAULT = "SMARTLIFE_SHARED_PREF"
        const val SECURE = "SECURE_SHARED_PREF"
        const val CALL_PREFS = "CALL_CONFIG_SHARED_PREFS"
        const val BATTERY_PREFS = "BATTERY_PREFS"
        const val CLIENT_CONFIG = "CLIENT_CONFIG_SHARED_PREF"
        const val CLIENT_TRANSLATIONS_CONFIG = "CLIENT_TRANSLATIONS_CONFIG_SHARED_PREF"
        const val CLIENT_COPY_TEXT_CONFIG = "CLIENT_COPY_TEXT_CONFIG_SHARED_PREF"
        const val DEVICE_CONFIG = "DEVICE_TYPE_SHARED_PREF"
        const val NETWORK_CONFIG = "TRANSACTION_ID_SHARED_PREF"
        const val COMPANION_CONFIG = "COMPANION_APP_SHARED_PREF"
        const val BT_UUID_PREFS = "BT_UUID_PREFS"
        const val ETAG_CONFIG = "ETAG_SHARED_PREF"
        const val MAP_PREFS = "MAP_TYPE_PREFS"
        const val CHAT_PREFS = "CHAT_SHARED_PREFS"
        const val FIRMWARE_PREFS = "FIRMWARE_CONFIG_SHARED_PREFS"
        const val FEATURE_INTRO_PREFS = "FEATURE_INTRO_PREFS"
        const val WEB_CHAT_LIB_PREFS = "prePopulationData"
        const val WEB_RTC_CONFIG_PREFS = "FIRMWARE_WEB_RTC_CONFIG"
    }
}
