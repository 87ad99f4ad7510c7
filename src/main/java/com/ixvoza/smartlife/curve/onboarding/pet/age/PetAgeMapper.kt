/*
 * Turns an ISO date-of-birth string into localised age text such as years, months, or both.
 * createAgeInMonthsFromDateOfBirth takes the Period from birth to the injected today.
 * getAgeLocalisedText then picks a string key by the year and month counts. It fills the <age> and
 * <month> placeholders through the LocalisedStringV2 lookup.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age

import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

class PetAgeMapper(
    private val getLocalisedString: LocalisedStringV2,
    private val today: () -> LocalDate = LocalDate::now) {

    private fun getAgeLocalisedText(period: Period): String =
        when {
            period.years == 0 && period.months > 0 -> getMonthAgeLocalisedText(period.months)
            period.years > 0 && period.months <= 0 -> getYearAgeLocalisedText(period.years)
            period.years > 0 && period.months > 0 -> getYearMonthAgeLocalisedText(period.years, period.months)
            else -> getLocalisedString(stringKey = "pet_age_less_than_a_month")
        }
    private fun getMonthAgeLocalisedText(month: Int): String =
        getLocalisedString.invoke(
            if (month <= 1) "pet_age_by_month" else "pet_age_by_month_plural",
            *arrayOf(CopyTextReplacement("<age>", month.toString()))
        )

    private fun getYearAgeLocalisedText(year: Int): String =
        getLocalisedString.invoke(
            if (year <= 1) "pet_age_by_year" else "pet_age_by_year_plural",
            *arrayOf(CopyTextReplacement("<age>", year.toString()))
        )

    private fun getYearMonthAgeLocalisedText(year: Int, month: Int): String =
        getLocalisedString.invoke(
            when {
                year == 1 && month == 1 -> "pet_age_by_year_month"
                year > 1 && month > 1 -> "pet_age_by_years_months_plural"
                year > 1 && month == 1 -> "pet_age_by_years_month_plural"
                else -> "pet_age_by_year_months_plural"
            },
            CopyTextReplacement("<age>", year.toString()),
            CopyTextReplacement("<month>", month.toString())
        )

    fun createAgeInMonthsFromDateOfBirth(dateOfBirth: String?): String {
        // A null or empty date of birth gives an empty string, not an age.
        if (dateOfBirth.isNullOrEmpty()) return ""

        val localDateToday = today()
        // For example, 2020-03-15 to 2022-05-10 gives 2 years and 1 month, which selects
        // pet_age_by_years_month_plural. A string that is not in ISO format makes parse throw.
        val period = Period.between(LocalDate.parse(dateOfBirth), localDateToday)

        return getAgeLocalisedText(period)
    }
}
