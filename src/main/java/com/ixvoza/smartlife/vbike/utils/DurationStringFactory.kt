/*
 * Turns a MinuteConverter.Duration into localised text. It looks up the template named by
 * duration.stringId and fills its placeholders with numbers and with label words. Each label is
 * itself looked up through the same LocalisedStringV2, so the singular or plural key chosen by
 * MinuteConverter carries through to the output.
 */
package com.ixvoza.smartlife.vbike.utils

import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class DurationStringFactory @Inject constructor(private val getLocalisedString: LocalisedStringV2) {

    fun createDurationString(duration: MinuteConverter.Duration): String {
        return when (duration.durationType) {
            MinuteConverter.DurationType.MINUTES -> {
                // MINUTES fills only the minute placeholders, so noOfHours and hourStringKey are
                // ignored; for 45 minutes this passes "45" and the minute label text.
                getLocalisedString.invoke(
                    duration.stringId,
                    CopyTextReplacement(NUMBER_OF_MINUTES_STRING_KEY, duration.noOfMinutes.toString()),
                    CopyTextReplacement(MINUTE_STRING_KEY, getLocalisedString(duration.minutesStringKey))
                )
            }
            // COMPLETE fills all four placeholders; 90 minutes passes "1", the hour label, "30"
            // and the minutes label.
            MinuteConverter.DurationType.COMPLETE -> {
                getLocalisedString.invoke(
                    duration.stringId,
                    CopyTextReplacement(NUMBER_OF_HOURS_STRING_KEY, duration.noOfHours.toString()),
                    CopyTextReplacement(HOUR_STRING_KEY, getLocalisedString(duration.hourStringKey)),
                    CopyTextReplacement(NUMBER_OF_MINUTES_STRING_KEY, duration.noOfMinutes.toString()),
                    CopyTextReplacement(MINUTE_STRING_KEY, getLocalisedString(duration.minutesStringKey))
                )
            }
        }
    }

    companion object {
        /**
         * The template text must contain these placeholder keys, kept here with backslashes before
         * the dollar sign and braces, or no replacement takes place.
         */
        private const val NUMBER_OF_MINUTES_STRING_KEY = "\\\$\\{minute\\}"
        private const val NUMBER_OF_HOURS_STRING_KEY = "\\\$\\{hour\\}"
        private const val HOUR_STRING_KEY = "\\\$\\{hourLabel\\}"
        private const val MINUTE_STRING_KEY = "\\\$\\{minuteLabel\\}"
    }
}
