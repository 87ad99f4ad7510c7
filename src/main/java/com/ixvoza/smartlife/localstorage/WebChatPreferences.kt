/*
 * Persists six web chat visitor settings as strings in the SPref.WEB_CHAT_LIB_PREFS location, each
 * under its own key constant. Every getter defaults to "" and applies !!, so an unset value reads
 * as "" and a null from getKotlinValue throws NullPointerException; each setter passes the new
 * string to saveValue.
 */
package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

class WebChatPreferences @Inject constructor() {

    companion object {
        const val WEB_CHAT_MSISDN_SETTING = "wcVisitorMSISDN"

        const val WEB_CHAT_NAME_SETTING = "wcVisitorName"

        const val WEB_CHAT_VODAFONE_CUSTOMER_SETTING = "wcVodafoneCustomerCheck"

        const val WEB_CHAT_EMAIL_SETTING = "wcVisitorEmail"

        const val WEB_CHAT_EMAIL_TRANSCRIPT_SETTING = "emailTranscript"

        const val WEB_CHAT_LANGUAGE_SETTING = "CHAT_LANG_PREF"
    }

    var msisdn: String
        get() = sprefInstance().getKotlinValue(WEB_CHAT_MSISDN_SETTING, "")!!
        set(value) {
            sprefInstance().saveValue(WEB_CHAT_MSISDN_SETTING, value)
        }

    var name: String
        get() = sprefInstance().getKotlinValue(WEB_CHAT_NAME_SETTING, "")!!
        set(value) {
            sprefInstance().saveValue(WEB_CHAT_NAME_SETTING, value)
        }

    /**
     * Kept as a string rather than a Boolean, so callers choose how to interpret it.
     */
    var vodafoneCustomer: String
        get() = sprefInstance().getKotlinValue(WEB_CHAT_VODAFONE_CUSTOMER_SETTING, "")!!
        set(value) {
            sprefInstance().saveValue(WEB_CHAT_VODAFONE_CUSTOMER_SETTING, value)
        }

    var email: String
        get() = sprefInstance().getKotlinValue(WEB_CHAT_EMAIL_SETTING, "")!!
        set(value) {
            sprefInstance().saveValue(WEB_CHAT_EMAIL_SETTING, value)
        }

    /**
     * Also a plain string, with "" when unset.
     */
    var emailTranscript: String
        get() = sprefInstance().getKotlinValue(WEB_CHAT_EMAIL_TRANSCRIPT_SETTING, "")!!
        set(value) {
            sprefInstance().saveValue(WEB_CHAT_EMAIL_TRANSCRIPT_SETTING, value)
        }

    var language: String
        get() = sprefInstance().getKotlinValue(WEB_CHAT_LANGUAGE_SETTING, "")!!
        set(value) {
            sprefInstance().saveValue(WEB_CHAT_LANGUAGE_SETTING, value)
        }

    // region SPref instances
    private fun sprefInstance(): SPref = SPref.Builder()
        .location(SPref.WEB_CHAT_LIB_PREFS)
    // endregion
}
