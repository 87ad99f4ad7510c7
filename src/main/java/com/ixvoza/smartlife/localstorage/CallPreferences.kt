/*
 * Keeps three call-related settings in the call preferences location. Each getter passes its
 * default to SPref and repeats it after a null result, so callers always get a non-null value.
 */
package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

import kotlin.jvm.JvmField

class CallPreferences @Inject constructor() {

    fun getCallPermissionsDenied() =
        sprefInstance().getKotlinValue(CALL_PERMISSIONS_DENIED, false) ?: false

    fun getLastCallRatingTimestamp() =
        sprefInstance().getKotlinValue(LAST_CALL_RATING_TIMESTAMP, 0L) ?: 0L

    /**
     * Defaults to true, so the call warning counts as enabled until
     * setShowCallWarningStatus(false) is saved.
     */
    fun getShowCallWarningStatus() =
        sprefInstance().getKotlinValue(SHOW_CALL_WARNING, true) ?: true

    fun setCallPermissionsDenied(value: Boolean) {
        sprefInstance().saveValue(CALL_PERMISSIONS_DENIED, value)
    }

    fun setLastCallRatingTimestamp(value: Long) {
        sprefInstance().saveValue(LAST_CALL_RATING_TIMESTAMP, value)
    }

    fun setShowCallWarningStatus(value: Boolean) {
        sprefInstance().saveValue(SHOW_CALL_WARNING, value)
    }

    private fun sprefInstance() = SPref.Builder().location(SPref.CALL_PREFS)

    companion object {

        // Holds the Class object, not a string.
        @JvmField
        val TAG = CallPreferences::class.java

        const val CALL_PERMISSIONS_DENIED = "callPermissionsDenied"
        const val LAST_CALL_RATING_TIMESTAMP = "lastCallRatingTimestamp"
        const val SHOW_CALL_WARNING = "showCallWarning"

    }
}
