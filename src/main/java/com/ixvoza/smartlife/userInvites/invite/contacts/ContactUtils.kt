package com.ixvoza.smartlife.userInvites.invite.contacts

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.translations.LocalisationManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counted on the raw input, so spaces, dashes and a leading plus all count towards the minimum of
 * 8.
 */
private const val PHONE_NUMBER_MIN_LENGTH = 8

/**
 * Util class to manipulate contacts
 */
@Singleton
class ContactUtils @Inject constructor(
    private val localisationManager: LocalisationManager
) {

    //Initialises phone utils library
    private val phoneUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    /**
     * Converts the given input to a phone number object and formats it as E164 when it is a
     * mobile number that passes the given validation condition
     *
     * @param input String
     *
     * @return String?
     */
    private fun formatMobileNumber(
        input: String,
        validationCondition: (Phonenumber.PhoneNumber) -> Boolean
    ): String? {
        // Null when parsing fails, when the number is not of type MOBILE, or when the condition
        // rejects it. Otherwise E164 form: a plus, the country code and the national digits with
        // no spaces.
        return toPhoneNumber(input)
            ?.let { phoneNumber ->
                // Checks if number is category mobile and passes the given validation condition
                if (phoneNumber.isMobileNumber() && validationCondition.invoke(phoneNumber)) {
                    phoneNumber
                } else {
                    null
                }
            }
            ?.let {
                phoneUtil.format(
                    it,
                    PhoneNumberUtil.PhoneNumberFormat.E164
                )
            }
    }

    /**
     * Returns country code ISO
     *
     * @return String?
     */
    private fun getCountryCodeIso() =
        localisationManager.getCountryCodeIso()

    /**
     * Check if the country is one of supported list.
     *
     * @return Boolean
     */
    private fun Phonenumber.PhoneNumber.isFromSupportedCountry(): Boolean =
        supportedCountries().find {
            // Compares numeric calling codes only, so a number passes if any supported entry
            // shares its calling code.
            it.areaCode == countryCode
        } != null

    /**
     * Check if the country matches with user SIM card.
     *
     * @return Boolean
     */
    private fun Phonenumber.PhoneNumber.isFromSupportedCountryMatchingSimCard(): Boolean =
        supportedCountryBasedOnSimIso(getCountryCodeIso())?.let {
            // False when the SIM region has no supported country, so every number is rejected in
            // that case.
            if (it.areaCode == countryCode) {
                it
            } else {
                null
            }
        } != null

    /**
     * Checks if given number is a mobile number
     *
     * @return Boolean
     */
    private fun Phonenumber.PhoneNumber.isMobileNumber() =
        phoneUtil.getNumberType(this) == PhoneNumberUtil.PhoneNumberType.MOBILE

    /**
     * Formats given String to PhoneNumber object
     *
     * @param number String
     *
     * @return Phonenumber.PhoneNumber?
     */
    private fun toPhoneNumber(number: String): Phonenumber.PhoneNumber? =
        try {
            // The region applies only to numbers without a leading plus. With a null region, such
            // numbers fail to parse. Locale.UK keeps the upper-casing independent of the device
            // language.
            phoneUtil.parse(number, getCountryCodeIso()?.toUpperCase(Locale.UK))
        } catch (error: Throwable) {
            // Any Throwable becomes null, so one bad entry cannot abort a whole contact scan.
            Logger.e(error, "Phone number could not be parsed")
            null
        }

    /**
     * Returns whether the contact selected has minimum length.
     *
     * @param input String
     *
     * @return Boolean
     */
    fun isLongEnoughToBePhoneNumber(input: String): Boolean =
        input.length >= PHONE_NUMBER_MIN_LENGTH

    /**
     * Check number is valid and format it in the case number is from one of supported countries
     *
     * @param input String
     *
     * @return String?
     */
    fun validateAndFormatMobileNumberFromSupportedCountry(input: String): String? =
        formatMobileNumber(input) {
            it.isFromSupportedCountry()
        }

    /**
     * Check number is valid and format it in the case number is from the supported country
     * matching the SIM card
     *
     * @param input String
     *
     * @return String?
     */
    fun validateAndFormatMobileNumberFromSupportedCountryMatchingSim(input: String): String? =
        formatMobileNumber(input) {
            it.isFromSupportedCountryMatchingSimCard()
        }
}
