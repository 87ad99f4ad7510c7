package com.ixvoza.smartlife.data.settings.language

import android.os.Parcelable
import com.ixvoza.smartlife.common.logging.Logger
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Object which includes Country, Language Country Code, Mobile Country Codes and Timezone
 * @property country the country code.
 */
@Parcelize
data class LanguageMapping(
    var country: String = "",
    val languageCountryCode: String = "", //language code, "_", country code
    val mcc: List<String> = emptyList(),
    val timezone: String = "",
) : Parcelable {
    val language: String
        get() {
            return if (languageCountryCode.isNotEmpty() && languageCountryCode.contains("_")) {
                // Everything before the first '_' is the language, e.g. "de_DE" gives "de"; "_DE"
                // gives an empty language.
                languageCountryCode.split("_")[0]
            } else {
                Logger.w(
                    "This should not happen!!!, the languageCountryCode language and country should have a '_' and should not be empty for country=$country"
                )
                ""
            }
        }

    /**
     * Builds the locale from the mapped language and country, falling back to the default locale
     * when [languageCountryCode] is empty or has no '_'.
     */
    fun getLocale(): Locale {
        return if (languageCountryCode.isNotEmpty() && languageCountryCode.contains("_")) {
            // The country comes from [country], not from the part after '_', so the two can
            // differ.
            Locale(language, country)
        } else {
            Logger.w(
                "This should not happen!!!, the locale language and country should have a '_' and should not be empty for country=$country"
            )
            // A malformed code falls back to the device default rather than throwing.
            Locale.getDefault()
        }
    }
}
