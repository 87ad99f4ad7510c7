/*
 * Checks and normalises phone numbers with libphonenumber, parsing input against the country of
 * the app's current language mapping. That country comes from casting the application context to
 * ILocalisationManagerProvider, so the application class must implement it or each call throws
 * ClassCastException. Parse failures become null through getParsedNumber, and callers turn null
 * into false or an empty string.
 */
package com.ixvoza.smartlife.commonui.utils

import android.content.Context
import android.text.TextUtils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.translations.ILocalisationManagerProvider

object SharedUiStringUtils {
    /**
     * Returns null instead of throwing NumberParseException, so callers only need to test for
     * null.
     */
    private fun getParsedNumber(
        phoneNumberUtil: PhoneNumberUtil,
        numberToParse: String,
        defaultRegion: String
    ): Phonenumber.PhoneNumber? {
        return try {
            phoneNumberUtil.parse(numberToParse, defaultRegion)
        } catch (ignore: NumberParseException) {
            null
        }
    }

    /**
     * Checks whether the given string is a mobile number in the current language's region.
     *
     * @param context Application context provided by android framework
     * @param target String number to check
     *
     * @return Return if the string provided is a mobile number or not
     */
    @JvmStatic
    fun isMobileNumber(context: Context, target: String): Boolean {
        if (TextUtils.isEmpty(target)) {
            return false
        }
        val countryForLanguage = (context.applicationContext as ILocalisationManagerProvider)
            .localisationManager.currentLanguageMapping.country
        Logger.d(
            SharedUiStringUtils::class.java,
            "Checking if '%s' is a mobile number on %s region...",
            target,
            countryForLanguage
        )
        val phoneUtil = PhoneNumberUtil.getInstance()
        val parsedNumber = getParsedNumber(phoneUtil, target, countryForLanguage)
        // A number counts only if its type is exactly MOBILE, so FIXED_LINE_OR_MOBILE and every
        // other type give false. Unlike isValidPhone, no region validity check is done here.
        return parsedNumber != null && phoneUtil.getNumberType(parsedNumber)
            .equals(PhoneNumberUtil.PhoneNumberType.MOBILE)
    }

    fun getCleanMobileNumber(context: Context, mobileNumber: String): String {
        Logger.d(
            SharedUiStringUtils::class.java,
            "Cleaning up mobile number: %s",
            mobileNumber
        )
        val countryForLanguage = (context.applicationContext as ILocalisationManagerProvider)
            .localisationManager.currentLanguageMapping.country
        val phoneUtil = PhoneNumberUtil.getInstance()
        val parsedNumber = getParsedNumber(phoneUtil, mobileNumber, countryForLanguage)
        // Joins "+", the country code and the national number. For example, country code 44 with
        // national number 7700900123 gives +447700900123. Unparseable input gives an empty string.
        val cleanNumber = if (parsedNumber != null) "+" +
            parsedNumber.countryCode + parsedNumber.nationalNumber else ""
        Logger.d(SharedUiStringUtils::class.java, "Returning clean number: %s", cleanNumber)
        return cleanNumber
    }

    fun isValidPhone(context: Context, target: CharSequence?): Boolean {
        var isValid = false
        // Null or empty input keeps the initial false and skips the lookup.
        if (target != null && target.isNotEmpty()) {
            val countryForLanguage = (context.applicationContext as ILocalisationManagerProvider)
                .localisationManager.currentLanguageMapping.country
            Logger.d(
                SharedUiStringUtils::class.java,
                "Checking if '%s' is a valid mobile number on %s region...",
                target,
                countryForLanguage
            )
            val phoneUtil = PhoneNumberUtil.getInstance()
            val parsedNumber = getParsedNumber(phoneUtil,
                target.toString(), countryForLanguage)
            // Stricter than isMobileNumber: the number must also be valid for the current
            // language's country, so a valid number from another country fails.
            isValid = parsedNumber != null && phoneUtil.isValidNumberForRegion(
                parsedNumber, countryForLanguage) && phoneUtil.getNumberType(parsedNumber).equals(
                PhoneNumberUtil.PhoneNumberType.MOBILE)
        }
        return isValid
    }
}
