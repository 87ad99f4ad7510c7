/*
 * Stores one flag in the SPref.CHAT_PREFS location: whether the voice message warning should still
 * be shown.
 */
package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

class VoiceMessagePreferences @Inject constructor() {

    companion object {
        @JvmField
        val TAG = VoiceMessagePreferences::class.java
        const val SHOW_VOICE_MESSAGE_WARNING = "showVoiceMessageWarning"
    }

    /**
     * Reads as true both when the key is missing and when the read yields null.
     */
    var showVoiceMessageWarningStatus: Boolean
        get() = sprefInstance().getKotlinValue<Boolean>(SHOW_VOICE_MESSAGE_WARNING, true) ?: true
        set(value) {
            sprefInstance().saveValue(SHOW_VOICE_MESSAGE_WARNING, value)
        }

    // region SPref instances
    private fun sprefInstance(): SPref = SPref.Builder()
        .location(SPref.CHAT_PREFS)
    // endregion
}
