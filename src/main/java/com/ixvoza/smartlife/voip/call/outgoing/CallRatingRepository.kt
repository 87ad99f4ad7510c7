/*
 * Decides from a timestamp kept in CallPreferences whether a call rating is due, and lets callers
 * overwrite that timestamp.
 */
package com.ixvoza.smartlife.voip.call.outgoing

import com.ixvoza.smartlife.localstorage.CallPreferences
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.Period

class CallRatingRepository @Inject constructor(
    private val callPreferences: CallPreferences
) {

    fun getShowCallRating(timestampNow: Instant) =
        isUnratedThisMonth(callPreferences.getLastCallRatingTimestamp(), timestampNow)

    fun updateLastCallRatingTimestamp(lastCallRatingTimestamp: Long) {
        callPreferences.setLastCallRatingTimestamp(lastCallRatingTimestamp)
    }

    private fun isUnratedThisMonth(
        lastCallRatingTimestamp: Long,
        timestampNow: Instant
    ) = if (lastCallRatingTimestamp == 0L) {
        // first time
        true
    } else {
        // The stored value is read as epoch seconds: a stored 1000 is due only after 1000 + 30
        // days (2593000 s), and exactly that instant is not after.
        timestampNow.isAfter(
            Instant.ofEpochSecond(lastCallRatingTimestamp)
                .plus(Period.ofDays(A_MONTH_IN_DAYS))
        )
    }
}
