/*
 * Maps the voice-message warning flag, exposed by VoiceMessagePreferences as a read-write
 * property, onto its own nested ShowWarningStatus enum. It mirrors the call-warning repository but
 * has separate storage and a distinct enum type.
 */
package com.ixvoza.smartlife.kidswatch.call.repository

import com.ixvoza.smartlife.localstorage.VoiceMessagePreferences

import javax.inject.Inject

class VoiceMessageDialogStatusRepository @Inject constructor(
    private val voiceMessagePreferences: VoiceMessagePreferences
) {
    enum class ShowWarningStatus {
        SHOW,
        DONT_SHOW_AGAIN
    }

    fun getShowWarningStatus(): ShowWarningStatus {
        return if (voiceMessagePreferences.showVoiceMessageWarningStatus) {
            ShowWarningStatus.SHOW
        } else {
            ShowWarningStatus.DONT_SHOW_AGAIN
        }
    }

    /**
     * Assigns true for SHOW and false for DONT_SHOW_AGAIN, the inverse of the mapping in
     * getShowWarningStatus.
     */
    fun updateShowWarningStatus(showWarningStatus: ShowWarningStatus) {
        voiceMessagePreferences.showVoiceMessageWarningStatus =
            when (showWarningStatus) {
                ShowWarningStatus.SHOW -> true
                ShowWarningStatus.DONT_SHOW_AGAIN -> false
            }
    }
}
