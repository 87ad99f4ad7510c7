/*
 * Converts the boolean call-warning flag in CallPreferences to and from a two-value enum, so
 * callers read and write the warning choice without handling the raw boolean.
 */
package com.ixvoza.smartlife.kidswatch.call.repository

import com.ixvoza.smartlife.localstorage.CallPreferences

import javax.inject.Inject

class ShowWarningStatusRepository @Inject constructor(
    private val callPreferences: CallPreferences
) {
    enum class ShowWarningStatus {
        SHOW,
        DONT_SHOWN_AGAIN
    }

    fun getShowWarningStatus(): ShowWarningStatus {
        return if (callPreferences.getShowCallWarningStatus()) {
            ShowWarningStatus.SHOW
        } else {
            ShowWarningStatus.DONT_SHOWN_AGAIN
        }
    }

    /**
     * True is stored for SHOW and false for DONT_SHOWN_AGAIN, the inverse of getShowWarningStatus,
     * so a status that is written reads back unchanged.
     */
    fun updateShowWarningStatus(showWarningStatus: ShowWarningStatus) {
        callPreferences.setShowCallWarningStatus(
            when(showWarningStatus) {
                ShowWarningStatus.SHOW -> true
                ShowWarningStatus.DONT_SHOWN_AGAIN -> false
            })
    }
}
