package com.ixvoza.lib.seclibng.utilities.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object DateHelper {

    // this method gets the normal date string
    fun getDateString(): String {
        // "NA" is returned when both ways of formatting fail.
        var timeString = "NA"
        try {
            // On AssertionError the same layout is formatted with Locale.US instead. Any other
            // exception keeps "NA".
            timeString = Date().toString()
        } catch (e: AssertionError) {
            // Workaround: format the date manually
            try {
                val dateFormatter = SimpleDateFormat(
                    "EEE MMM dd HH:mm:ss zzz yyyy",
                    Locale.US
                )
                timeString = dateFormatter.format(Date())
            } catch (ignored: Exception) {
            }

        } catch (ignored: Exception) {
        }

        return timeString
    }

    // this method gets the date time as long
    val dateTime: Long
        get() = Date().time

    fun getDaysNumber(lastCheckDate: Long): Long {
        // Whole days elapsed, truncated: 36 hours ago gives 1. A future lastCheckDate gives zero
        // or a negative count.
        return (Calendar.getInstance().timeInMillis - lastCheckDate) / (1000 * 60 * 60 * 24)
    }

}
