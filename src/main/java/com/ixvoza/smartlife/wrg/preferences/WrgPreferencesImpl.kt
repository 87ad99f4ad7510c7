/*
 * Stores values as JSON strings in an SPref under keys chosen by the caller, so several preference
 * classes can share one encode, remove-on-null and decode path. A registration that fails to
 * decode is removed and read as null.
 */
package com.ixvoza.smartlife.wrg.preferences

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SPref
import com.ixvoza.smartlife.wrg.model.CompletedRegistration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal class WrgPreferencesImpl(
    val json: Json,
    private val sPref: SPref
) {

    fun setRegistration(key: String, registration: CompletedRegistration?) {
        setPreference(key, registration, CompletedRegistration.serializer())
    }

    /**
     * Null means either that nothing is stored or that the stored JSON failed to decode, and the
     * caller cannot tell the two apart. The debug log records only whether a registration was
     * found, not its content.
     */
    fun getRegistration(key: String): CompletedRegistration? {
        val completedRegistrationJson: String? = sPref.getKotlinValue(key, null).also {
            Logger.d("Retrieved $key registration JSON from shared preferences")
        }
        return completedRegistrationJson?.let {
            try {
                json.decodeFromString(CompletedRegistration.serializer(), it)
            } catch (e: SerializationException) {
                Logger.e(e, "JSON error reading $key registration. Will remove.")
                sPref.remove(key)
                null
            }
        }.also {
            Logger.d("Retrieved $key registration: ${it != null}")
        }
    }

    fun <T> setKeyPreference(key: String, value: T?, serializer: KSerializer<T>) {
        setPreference(key, value, serializer)
    }

    /**
     * A null value removes the key, so later reads treat it as absent instead of decoding a JSON
     * null.
     */
    private fun <T> setPreference(key: String, value: T?, serializer: KSerializer<T>) {
        if (value == null) {
            Logger.d("Removing $key")
            sPref.remove(key)
        } else {
            Logger.d("Saving $key")
            sPref.saveValue(key, json.encodeToString(serializer, value))
        }
    }
}
