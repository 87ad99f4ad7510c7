/*
 * Builds the ordered list of months between two dates, each labelled with a localised month name
 * for the date selector. Month names are looked up once per call and picked by month number.
 */
package com.ixvoza.smartlife.commonui.customviews.dateSelector

import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import org.threeten.bp.LocalDate

class DateProvider @Inject constructor(private val getLocalisedString: LocalisedStringV2) {

    private val monthsInYear = 12

    fun getInvoiceMonthList(
        startDate: LocalDate,
        endDate: LocalDate,
        monthKeysForLocalisation: List<String>
    ): List<MonthYear> {
        val startYear = startDate.year
        val startMonth = startDate.monthValue
        val endYear = endDate.year
        val endMonth = endDate.monthValue

        val monthNames = monthKeysForLocalisation.map { getLocalisedString(it) }
        // Indexes count months from January of the start year
        val startIndex = startMonth - 1
        // The end index is exclusive but counts the end month itself, so that month is included;
        // for example, November of year Y to February of Y+1 gives indexes 10 to 13.
        val endIndex = endMonth + (endYear - startYear) * monthsInYear

        // The day of the month is ignored, and an end before the start gives an empty list; month
        // names are picked by index modulo 12, so the keys must be twelve, January first.
        return (startIndex until endIndex).map { index ->
            MonthYear(
                monthNames[index % monthsInYear],
                (index % monthsInYear + 1),
                (index / monthsInYear + startYear)
            )
        }
    }

    data class MonthYear(
        val monthLocalised: String,
        val month: Int,
        val year: Int
    )
}
