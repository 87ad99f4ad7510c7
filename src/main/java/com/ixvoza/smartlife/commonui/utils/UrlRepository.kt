/*
 * Gets the global privacy policy URL and the terms-and-conditions URL. It prefers the values in
 * the mixed settings from SettingsRepositoryV2. If a value is missing, it builds one from the web
 * hostname and a translated path using StringUtils.buildBaseURL. The getters suspend while they
 * wait for the first settings emission. A null or empty value selects the fallback.
 */
package com.ixvoza.smartlife.commonui.utils

import android.app.Application
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import kotlinx.coroutines.rx2.awaitFirstOrNull
import javax.inject.Inject

class UrlRepository @Inject constructor(
    private val application: Application,
    private val settings: SettingsRepositoryV2
) {

    private val globalPrivacyPolicyFallbackURL: String
        get() {
            val webHostname = application.getString(R.string.web_hostname)
            val privacyPolicyUrl = application.getString(com.ixvoza.smartlife.translations.R.string.privacy_policy_url)
            return StringUtils.buildBaseURL(webHostname, privacyPolicyUrl, true)
        }

    private val globalTermsConditionsFallbackURL: String
        get() {
            val webHostname = application.getString(R.string.web_hostname)
            val termsConditionsUrl = application.getString(com.ixvoza.smartlife.translations.R.string.terms_and_conditions_url)
            return StringUtils.buildBaseURL(webHostname, termsConditionsUrl, true)
        }

    suspend fun getGlobalPrivacyPolicyURL(): String {
        // awaitFirstOrNull returns null if the stream completes without emitting, which also leads
        // to the fallback.
        val settings = settings.getMixedSettings().awaitFirstOrNull()
        return if (settings?.privacyPolicyUrl.isNullOrEmpty())
            globalPrivacyPolicyFallbackURL
        else
            settings?.privacyPolicyUrl.orEmpty()
    }

    suspend fun getGlobalTermsConditionsURL(): String {
        val settings = settings.getMixedSettings().awaitFirstOrNull()
        return if (settings?.termsAndConditionsUrl.isNullOrEmpty())
            globalTermsConditionsFallbackURL
        else
            settings?.termsAndConditionsUrl.orEmpty()
    }
}
