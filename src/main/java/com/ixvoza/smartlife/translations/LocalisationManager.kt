/*
 * Picks the active LanguageMapping by country code, mobile country code or device locale, and
 * keeps it in currentLanguageMapping. Candidate mappings come from the settings repository, or
 * from a built-in table when settings have none. Any lookup that finds no match yields that
 * table's first entry. The constructor resolves a mapping from the stored country code alone.
 * updateCountryCode, also reached through reloadMapping, tries the stored code, then the SIM or
 * network operator, then the system locale, and finally sets the JVM default Locale. The getters
 * derive chat, web and lowercase country codes from whichever mapping was stored last.
 */
package com.ixvoza.smartlife.translations

import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import com.ixvoza.smartlife.common.getLocale
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.language.LanguageMapping
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalisationManager @Inject constructor(
    context: Context,
    private val settingsRepository: SettingsRepository,
    private val defaultPreferences: DefaultPreferences
) {

    companion object {

        /**
         * These are compared exactly with the current mapping's country, and GB and UK both map to
         * the UK for web URLs.
         */
        private const val COUNTRY_ZA = "ZA"
        private const val COUNTRY_GB = "GB"
        private const val COUNTRY_UK = "UK"

        // Fallback
        private val DEFAULT_FALLBACK = listOf(
            LanguageMapping("GB", "en_GB", listOf("234", "235"), "Europe/London"),
            LanguageMapping("DE", "de_DE", listOf("262"), "Europe/Berlin"),
            LanguageMapping("IT", "it_IT", listOf("222"), "Europe/Rome"),
            LanguageMapping("ES", "es_ES", listOf("214"), "Europe/Madrid"),
            LanguageMapping("PT", "pt_PT", listOf("268"), "Europe/Lisbon"),
            LanguageMapping("IE", "en_IE", listOf("272"), "Europe/Dublin"),
            LanguageMapping("GR", "el_GR", listOf("202"), "Europe/Athens"),
            LanguageMapping("ZA", "en_ZA", listOf("655"), "Africa/Johannesburg"),
            LanguageMapping("NL", "nl_NL", listOf("204"), "Europe/Amsterdam"),
            LanguageMapping("RO", "ro_RO", listOf("226"), "Europe/Bucharest"),
            LanguageMapping("CZ", "cs_CZ", listOf("230"), "Europe/Prague"),
            LanguageMapping("TR", "tr_TR", listOf("286"), "Europe/Istanbul"),
            LanguageMapping("HU", "hu_HU", listOf("216"), "Europe/Budapest"),
            LanguageMapping("AL", "sq_AL", listOf("276"), "Europe/Tirane"),
            LanguageMapping("FR", "fr_FR", listOf("208"), "Europe/Paris")
        )

        // Default config is the first (GB) entry
        private val DEFAULT_FALLBACK_COUNTRY = DEFAULT_FALLBACK[0]

        /**
         * This is the GB entry with country set to "UK" and languageCountryCode rebuilt from its
         * language plus "_UK". Only getCountryCodeForWebUrl uses it, and it reads just the
         * country.
         */
        private val DEFAULT_UK_MAPPING = DEFAULT_FALLBACK_COUNTRY.copy(
            country = COUNTRY_UK,
            languageCountryCode = DEFAULT_FALLBACK_COUNTRY.language + "_" + COUNTRY_UK
        )

        fun isCurrentCountryZA(country: String): Boolean {
            if (country.capitalize() == COUNTRY_ZA) {
                return true
            }
            return false
        }
    }

    /**
     * This is null when the telephony service cannot be cast, so the operator lookup then yields
     * "" and the SIM ISO lookup yields null.
     */
    private val telephonyManager: TelephonyManager?
    var currentLanguageMapping: LanguageMapping
        /**
         * After construction this changes only through handleMapping, so every retrieve call also
         * replaces the state that the getters read.
         */
        private set

    init {
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        // Only the stored country code is used here, so an empty or unknown code resolves to the
        // GB fallback entry without touching telephony or locale.
        currentLanguageMapping = getByType(
            getLanguageMappingList(),
            defaultPreferences.countryCode,
            LocalisationType.COUNTRY
        )
    }

    // -- Helper Private Methods -- //

    private fun checkByLocalisationType(
        checkMapping: LanguageMapping,
        parameter: String,
        type: LocalisationType
    ): Boolean {
        // COUNTRY and DEVICE_LOCALE compare ignoring case, so "gb" matches "GB", while MCC needs
        // an exact string in the mapping's mcc list.
        return when (type) {
            LocalisationType.COUNTRY -> checkMapping.country.equals(parameter, true)
            LocalisationType.DEVICE_LOCALE -> checkMapping.languageCountryCode.equals(parameter, true)
            LocalisationType.MCC -> checkMapping.mcc.contains(parameter)
        }
    }

    private fun getByType(
        list: List<LanguageMapping>,
        parameter: String,
        type: LocalisationType
    ): LanguageMapping {
        // The first match in list order wins, and no match returns the built-in GB entry even when
        // the list came from settings.
        return list.firstOrNull { checkByLocalisationType(it, parameter, type) } ?: DEFAULT_FALLBACK_COUNTRY
    }

    private fun getLanguageMappingList(): List<LanguageMapping> {
        // A null or empty list from settings falls back to the built-in table.
        return settingsRepository.settings.languageMapping?.takeIf { it.isNotEmpty() } ?: DEFAULT_FALLBACK
    }

    private fun getNetworkOperator(): String =
        if (telephonyManager?.simOperator != null) telephonyManager.simOperator else telephonyManager?.networkOperator.orEmpty()

    private fun handleMapping(parameter: String, type: LocalisationType): LanguageMapping {
        // Every lookup path stores its result here, so retrieve calls change the state that the
        // getters see.
        currentLanguageMapping = getByType(getLanguageMappingList(), parameter, type)
        return currentLanguageMapping
    }

    private fun retrieveDeviceLocaleLocalisation(deviceLocale: Locale): LanguageMapping {
        // This builds keys like "en_GB". A locale without a country gives "en_", which matches
        // nothing and falls back to GB.
        return handleMapping("${deviceLocale.language.toLowerCase()}_${deviceLocale.country.toUpperCase()}", LocalisationType.DEVICE_LOCALE)
    }

    private fun retrieveMCCLocalisation(mcc: String): LanguageMapping {
        return handleMapping(mcc, LocalisationType.MCC)
    }

    // -- Public API -- //

    // get the wanted language code for chat setup
    fun getChatSetupLanguageCode(): String {
        val ccode = currentLanguageMapping.country.toLowerCase()
        // For example, country "FR" lowers to "fr" and takes the else branch, which capitalizes it
        // to "Fr", while "GB" gives "En".
        return when (ccode) {
            "de" -> "Dl"
            "gb" -> "En"
            "uk" -> "En"
            "en" -> "En"
            else -> ccode.capitalize()
        }
    }

    // get the wanted country code that we use when constructing EASL URL
    fun getCountryCodeForWebUrl(): String {
        // regardless of which of the two country codes is set, we always want UK for web
        val currentLanguageMappingCopy = currentLanguageMapping.copy()
        // For example, "GB" becomes "UK", which selects DEFAULT_UK_MAPPING and returns "uk", while
        // "DE" keeps the current mapping and returns "de".
        val extractedCountryCode = when(currentLanguageMappingCopy.country) {
            COUNTRY_GB -> COUNTRY_UK
            COUNTRY_UK -> COUNTRY_UK
            else -> currentLanguageMappingCopy.country
        }

        // we use the static UK mapping for UK, otherwise the current mapping
        val languageMapping = if (extractedCountryCode == COUNTRY_UK) DEFAULT_UK_MAPPING else currentLanguageMapping

        return languageMapping.country.toLowerCase(Locale.ROOT)
    }

    fun getCountryCodeIso(): String? {
        // This is null when no TelephonyManager is available.
        return telephonyManager?.simCountryIso
    }

    fun ixrerexCountryAvailable(): String {
        // This lowercases with the default locale, unlike the web code, which uses Locale.ROOT.
        return currentLanguageMapping.country.toLowerCase()
    }

    fun reloadMapping() {
        // This re-runs the whole resolution chain, including the default Locale update.
        updateCountryCode()
    }

    fun retrieveCountryLocalisation(country: String): LanguageMapping {
        // This public entry also stores the result as the current mapping.
        return handleMapping(country, LocalisationType.COUNTRY)
    }

    fun updateCountryCode() {

        // The stored code is read but never written here, so each call without one repeats the
        // operator and locale detection.
        val countryCodeFromPreferences = defaultPreferences.countryCode
        val languageMapping = when {
            // Only a two-character code is used directly, so "DE" resolves at once, while "" or
            // "DEU" falls through to detection.
            countryCodeFromPreferences.isNotEmpty() && countryCodeFromPreferences.length == 2 -> {
                Logger.d("Country code found: %s", countryCodeFromPreferences)
                retrieveCountryLocalisation(countryCodeFromPreferences)
            }
            else -> {
                Logger.d("Country Code was not previously set, updating...")
                val mccUsingNetworkOperator = getNetworkOperator()
                if (mccUsingNetworkOperator.isNotEmpty()) {
                    // The first three digits of the operator string are the MCC, so "12345" gives
                    // "123".
                    val mcc = mccUsingNetworkOperator.substring(0, 3)
                    Logger.d("SIM Mobile Country Code (MCC): $mcc")
                    retrieveMCCLocalisation(mcc)
                } else {
                    // This is the last resort when no operator string is available.
                    val locale = Resources.getSystem().configuration.getLocale()
                    Logger.d("SIM ISO country code not found, system language=$locale")
                    retrieveDeviceLocaleLocalisation(locale)
                }
            }
        }

        // update it for use elsewhere
        Logger.d("Updating default locale with: ${languageMapping.getLocale()}")
        // This is a process-wide side effect, so later default-locale formatting anywhere follows
        // the locale derived from this mapping.
        Locale.setDefault(languageMapping.getLocale())
    }

    /**
     * Selects which mapping field checkByLocalisationType compares against the parameter.
     */
    private enum class LocalisationType {
        COUNTRY,
        MCC,
        DEVICE_LOCALE
    }
}
