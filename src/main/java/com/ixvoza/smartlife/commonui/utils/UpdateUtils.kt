/*
 * Works out the KYC selfcare redirect URL from the settings held by SettingsRepository and checks
 * incoming URLs against it. It also opens the app's store listing. If the setting is missing or
 * has no redirect part, it falls back to the payment page redirect base plus "/selfcare".
 * isKycSelfcareRedirectUrl reads kycSelfcareRedirectUrl, which reads kycSelfcareUrlSetting, so
 * every check reads the settings again.
 */
package com.ixvoza.smartlife.commonui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.Settings
import java.net.URLDecoder
import kotlin.text.substringAfterLast
import kotlin.text.substringBeforeLast

object UpdateUtils {

    private val fallbackKycSelfcareRedirectUrl: String
        private get() = "${SharedBuildConfig.paymentPageRedirectUriValue}/$SELFCARE"

    private val settings: Settings
        private get() = SettingsRepository.getInstance().settings

    val kycSelfcareRedirectUrl: String
        get() {
            val value = kycSelfcareUrlSetting

            if (value.isNullOrEmpty()) {
                Logger.d("Using fallback for kycSelfcareRedirectUrl")
                return fallbackKycSelfcareRedirectUrl
            }

            // Splits on the prefix and URL-decodes the piece after its first occurrence; e.g.
            // "A/redirect_uri/B%2Fselfcare" yields "B/selfcare". Text after a second occurrence of
            // the prefix is dropped.
            val splitted = value.split(REDIRECT_URL_PREFIX)

            if (splitted.size < 2) {
                Logger.d("Did not find \"$REDIRECT_URL_PREFIX\" in kycSelfcareUrl, using fallback for kycSelfcareRedirectUrl")
                return fallbackKycSelfcareRedirectUrl
            }

            return URLDecoder.decode(splitted[1], "UTF-8")
        }

    val kycSelfcareUrlSetting: String?
        get() {
            val value = settings
            return if (value.kycSelfcareUrl.isNullOrEmpty()) {
                Logger.d("No information about kyc selfcare url")
                null
            } else {
                Logger.d("Kyc selfcare url: %s", value.kycSelfcareUrl)
                value.kycSelfcareUrl
            }
        }

    val paymentCallbackUrlSetting: String
        get() = settings.getPaymentPageCallbackUrlOrDefault()

    fun isKycSelfcareRedirectUrl(url: String): Boolean {
        val expectedUrl = kycSelfcareRedirectUrl
        // Splits the expected URL at its last slash, so a URL with the same leading part and the
        // same final segment matches even if the text between them differs; e.g. "B/selfcare"
        // gives ("B", "selfcare").
        val parts = Pair(expectedUrl.substringBeforeLast("/"), expectedUrl.substringAfterLast("/"))

        Logger.d("Checking for kyc selfcare redirect url: received=$url; expecting=$expectedUrl")

        // The third alternative accepts the fallback form whatever the setting holds.
        return url == expectedUrl ||
                url.startsWith(parts.first) && url.endsWith(parts.second) ||
                url.startsWith(SharedBuildConfig.paymentPageRedirectUriValue) && url.endsWith("/$SELFCARE")
    }

    fun openGooglePlay(context: Context) {
        Logger.d("Sending user to Smartlife's Google Play page...")

        val appPackageName = context.packageName

        // Tries the market scheme first; if no activity handles it, opens the web listing instead.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    private const val REDIRECT_URL_PREFIX = "/redirect_uri/"
    private const val SELFCARE = "selfcare"
}
