package com.ixvoza.smartlife.userInvites.manage

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.toDayLongMonthYearWithSpace
import com.ixvoza.smartlife.data.shareddevices.SenderInvite

/**
 * Formats the expiration date for display. It returns null when there is no date, and returns
 * "????" after logging the exception if formatting throws.
 */
internal fun SenderInvite.formattedExpirationDate(): String? {
    return runCatching {
        expirationDate?.toDayLongMonthYearWithSpace()
    }.onFailure { exception -> Logger.e(exception, "Unable to parse $timeStamp to Date.") }.getOrDefault("????")
}
