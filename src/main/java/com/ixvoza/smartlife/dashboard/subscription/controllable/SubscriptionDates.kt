/*
 * Turns subscription timestamps from three source models into dd/MM/yyyy strings in the device's
 * default time zone. Each factory normalises its source into the four constructor fields, and the
 * getters parse the ISO-8601 instant strings again on every read. The end date depends on
 * isContract: a contract ends durationInMonths after the start, and anything else ends at the end
 * timestamp. Blank timestamps format to a fixed placeholder, but non-blank text that Instant.parse
 * rejects throws DateTimeParseException.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

import com.ixvoza.smartlife.dashboard.DashboardDevice
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionInfoV3

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

data class SubscriptionDates(
    val isContract: Boolean,
    private val durationInMonths: Int,
    private val subscriptionStartTimestamp: String,
    private val subscriptionEndTimestamp: String
) {
    val endDate: String
        get() = formattedEndDate

    /**
     * Uses the end timestamp without any shift, so for a non-contract it matches endDate.
     */
    val nextBillingDate: String
        get() = getFormattedDate(subscriptionEndTimestamp)

    val startDate: String
        get() = getFormattedDate(subscriptionStartTimestamp)

    companion object {
        private const val DATE_PATTERN = "dd/MM/yyyy"
        private val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN)

        // Reads the nested subscription fields directly with no fallbacks, unlike the other two
        // factories.
        fun fromDeviceDetails(deviceDetails: DeviceDetails): SubscriptionDates {
            return SubscriptionDates(
                isContract = deviceDetails.subscriptionInfo.pricePlanInfo.isContract,
                durationInMonths = deviceDetails.subscriptionInfo.pricePlanInfo.durationInMonths,
                subscriptionStartTimestamp = deviceDetails.subscriptionInfo.subscriptionStartDateTime,
                subscriptionEndTimestamp = deviceDetails.subscriptionInfo.subscriptionEndDateTime
            )
        }

        // A missing subscriptionInfo yields a non-contract with empty timestamps and zero
        // duration, so every date reads as the placeholder.
        fun fromDashboardDevice(device: DashboardDevice): SubscriptionDates {
            return SubscriptionDates(
                isContract = device.subscriptionInfo?.pricePlanIsContract ?: false,
                durationInMonths = device.subscriptionInfo?.pricePlanDurationInMonths ?: 0,
                subscriptionStartTimestamp = device.subscriptionInfo?.subscriptionStartTimestamp
                    ?: "",
                subscriptionEndTimestamp = device.subscriptionInfo?.subscriptionEndTimestamp
                    ?: ""
            )
        }

        // renewalDueAt serves as the end timestamp, and a null duration becomes 0, so such a
        // contract's end date equals its start date.
        fun fromSubscriptionInfo(subscriptionInfo: SubscriptionInfoV3) = SubscriptionDates(
            isContract = subscriptionInfo.pricePlanInfo.isContract,
            durationInMonths = subscriptionInfo.pricePlanInfo.durationInMonths ?: 0,
            subscriptionStartTimestamp = subscriptionInfo.startedAt,
            subscriptionEndTimestamp = subscriptionInfo.renewalDueAt
        )

        // Shared entry point used by the view model; null or blank input gives the placeholder.
        // Because the instant is converted to the local zone before formatting, an instant late in
        // the UTC day can show as the next calendar day in a zone ahead of UTC.
        fun formatDate(timestamp: String?): String {
            return if (timestamp.isNullOrBlank()) {
                "??????"
            } else {
                Instant.parse(timestamp).atZone(ZoneId.systemDefault()).format(formatter)
            }
        }
    }

    /**
     * Converts to the local zone first and then adds delayMonths. plusMonths clamps to the last
     * valid day, so a start on the 31st plus one month can land on the 30th or earlier.
     */
    private fun getFormattedDate(dateStr: String, delayMonths: Int = 0): String {
        return dateStr.takeIf { it.isNotBlank() }?.let { nonEmptyDate ->
            Instant.parse(nonEmptyDate).atZone(ZoneId.systemDefault()).plusMonths(
                delayMonths.toLong()
            ).format(
                formatter
            )
        } ?: "??????"
    }

    /**
     * For example, a 12-month contract shows its start date moved 12 months later and ignores the
     * end timestamp entirely.
     */
    private val formattedEndDate: String
        get() = if (isContract) {
            // For a contract the end date is the start date plus the contract duration in months
            getFormattedDate(
                subscriptionStartTimestamp,
                durationInMonths
            )
        } else {
            getFormattedDate(subscriptionEndTimestamp)
        }
}
