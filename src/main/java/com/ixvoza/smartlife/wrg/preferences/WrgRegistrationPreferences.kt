package com.ixvoza.smartlife.wrg.preferences

import com.ixvoza.smartlife.wrg.model.CompletedRegistration

/**
 * A null registration means no registration is stored.
 */
interface WrgRegistrationPreferences {
    fun setRegistration(registration: CompletedRegistration?)

    fun getRegistration(): CompletedRegistration?
}
