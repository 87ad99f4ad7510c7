/*
 * Keeps the completed VoIP registration in its own preferences file under one fixed key.
 * WrgPreferencesImpl does the storage and JSON conversion. The injected constructor builds a
 * secured SPref pointing at that file, and clear stores null.
 */
package com.ixvoza.smartlife.voip.preference

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SPref
import com.ixvoza.smartlife.wrg.model.CompletedRegistration
import com.ixvoza.smartlife.wrg.preferences.WrgPreferencesImpl
import com.ixvoza.smartlife.wrg.preferences.WrgRegistrationPreferences

import javax.inject.Inject
import javax.inject.Named

import kotlinx.serialization.json.Json

class VoIPWrgPreferences(
    json: Json,
    sPref: SPref,
) : WrgRegistrationPreferences {

    /**
     * All reads and writes go through this instance with KEY_VOIP_REGISTRATION, so any other key
     * in the file is never touched here.
     */
    private val wrgRegistrationPreferences = WrgPreferencesImpl(json, sPref)

    fun clear() {
        Logger.d("Clearing VoIP wrg preferences")
        setRegistration(null)
    }

    override fun getRegistration(): CompletedRegistration? =
        wrgRegistrationPreferences.getRegistration(KEY_VOIP_REGISTRATION)

    override fun setRegistration(registration: CompletedRegistration?) {
        wrgRegistrationPreferences.setRegistration(KEY_VOIP_REGISTRATION, registration)
    }

    /**
     * Dagger uses this constructor. It takes the Json named JsonWithNullSerialization and builds a
     * secured SPref at FILENAME; the primary constructor accepts any Json and SPref.
     */
    @Inject
    constructor(
        @Named("JsonWithNullSerialization") jsonWithNullSerialization: Json,
    ) : this(
        json = jsonWithNullSerialization,
        sPref = SPref.Builder().shouldSecure(true).location(FILENAME)
    )

    companion object {

        private const val FILENAME = "voIP_wrg_preferences"
        private const val KEY_VOIP_REGISTRATION = "voIP_registration"
    }
}
