/*
 * Defines a read/write contract for one stored WRG registration, plus an extension property that
 * maps its getter and setter onto the two methods.
 */
package com.ixvoza.smartlife.wrg.preferences

import com.ixvoza.smartlife.wrg.model.CompletedRegistration

interface WrgRegistrationPreferences {
    fun setRegistration(registration: CompletedRegistration?)

    fun getRegistration(): CompletedRegistration?
}

/**
 * Property view of getRegistration/setRegistration.
 */
var WrgRegistrationPreferences.registration: CompletedRegistration?
    get() = getRegistration()
    set(value) = setRegistration(value)
