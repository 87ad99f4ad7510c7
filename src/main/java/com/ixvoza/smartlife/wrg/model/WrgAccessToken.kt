/*
 * Holds an access token with its instance id and optional expiry text, and decides whether the
 * token has expired compared with a given or current time.
 */
package com.ixvoza.smartlife.wrg.model

import androidx.annotation.Keep
import com.ixvoza.smartlife.common.UTC
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.config.model.InstanceId
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

@Keep
@Serializable
data class WrgAccessToken(
    val token: String,
    val instanceId: InstanceId,
    val expireTimestamp: String? = null
) {
    /**
     * Callers may pass a fixed now to compare against; by default the current time is read at the
     * zone's offset.
     */
    fun isTokenExpired(
        offset: ZoneId = UTC,
        now: OffsetDateTime = OffsetDateTime.now(offset.zoneOffset)
    ): Boolean {
        // A token without an expiry timestamp is treated as expired
        val expiryTimeStamp = expireTimestamp?.let { OffsetDateTime.parse(it) }
            ?.withOffsetSameInstant(offset.zoneOffset)
        // Malformed expiry text makes OffsetDateTime.parse throw rather than reach this early
        // return.
        expiryTimeStamp ?: return true

        // isAfter is strict, so an expiry equal to now still counts as not expired.
        val isExpiredStatus = now.isAfter(expiryTimeStamp)
        Logger.d(
            "isExpiredStatus: $isExpiredStatus" +
                " | expires on: $expiryTimeStamp" +
                " | now : $now" +
                " | expireTimestamp : $expireTimestamp"
        )

        return isExpiredStatus
    }
}
