package com.ixvoza.smartlife.network.kidswatch.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Groups the calendar items for one date. Neither field has a default, so decoding fails if either
 * key is missing.
 */
@Serializable
data class CalendarItemDto(
    val calendarDate: String,
    val items: List<ItemDto>
) {
    /**
     * Only the title, type, start and end have no default; every other property defaults to null,
     * so a missing key decodes as null. The two timestamps read the JSON keys
     * calendarItemStartTimeStamp and calendarItemEndTimeStamp into longer property names.
     */
    @Serializable
    data class ItemDto(
        val calendarItemId: String? = null,
        val parentItemId: String? = null,
        val calendarItemTitle: String,
        val calendarItemDescription: String? = null,
        val calendarItemType: ItemType,
        @SerialName("calendarItemStartTimeStamp")
        val calendarItemStartTimeStampWithCreationTimezone: String,
        @SerialName("calendarItemEndTimeStamp")
        val calendarItemEndTimeStampWithCreationTimezone: String,
        val calendarItemCreationTimeStamp: String? = null,
        val isFullDayItem: Boolean? = null,
        val deviceUid: String? = null,
        val calendarItemCreatorId: String? = null,
        val calendarItemLastUpdatedBy: String? = null,
        val calendarItemLastUpdatedTimestamp: String? = null,
        val deviceActions: DeviceActionsDto? = null,
        val notificationSchedules: List<String>? = null,
        val isRecurring: Boolean? = null,
        val recurringPattern: RecurringPatternDto? = null
    ) {
        /**
         * Each value is encoded as its constant name, EVENT or REMINDER.
         */
        @Serializable
        enum class ItemType {
            EVENT,
            REMINDER
        }

        @Serializable
        data class DeviceActionsDto(
            val quietMode: Boolean? = null
        )

        /**
         * Strings for notificationSchedules, which is typed as plain strings, so nothing limits it
         * to these values.
         */
        companion object {
            const val NOTIFICATION_SCHEDULE_BEFORE_MINS_15 = "BEFORE_MINS_15"
            const val NOTIFICATION_SCHEDULE_BEFORE_DAYS_01 = "BEFORE_DAYS_01"
            const val NOTIFICATION_SCHEDULE_BEFORE_DAYS_02 = "BEFORE_DAYS_02"
            const val NOTIFICATION_SCHEDULE_NEVER = "NEVER"
        }

        /**
         * recurringType has no default, so a recurringPattern object without it fails to decode.
         */
        @Serializable
        data class RecurringPatternDto(
            val recurringType: RecurringTypeDto
        ) {
            @Serializable
            enum class RecurringTypeDto {
                NEVER,
                DAILY,
                DAY_OF_FIRST_INSTANCE,
                WEEKDAY,
                MONTHLY,
                YEARLY
            }
        }
    }
}
