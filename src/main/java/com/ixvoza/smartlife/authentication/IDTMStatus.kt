/*
 * Tracks the IDTM setup lifecycle. didStart is true for every state but NOT_INITIALIZED, including
 * ERROR_INITIALISING.
 */
package com.ixvoza.smartlife.authentication

enum class IDTMStatus {
    NOT_INITIALIZED,
    ERROR_INITIALISING,
    INITIALISING,
    INITIALISED;

    fun didStart(): Boolean {
        return this != NOT_INITIALIZED
    }

    val isErrorInitialising: Boolean
        get() = this == ERROR_INITIALISING

    val isInitialised: Boolean
        get() = this == INITIALISED

    fun isInitialising(): Boolean {
        return this == INITIALISING
    }
}
