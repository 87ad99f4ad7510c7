/*
 * Persists the moment of the last token refresh as ISO-8601 text through SPref and reports whether
 * it lies within an hour of a given instant. When nothing is stored, the time reads back as the
 * epoch instead of failing to parse, so the hour check is then false unless now is itself near the
 * epoch.
 */
package com.ixvoza.smartlife.network

import com.ixvoza.smartlife.localstorage.SPref
import javax.inject.Inject
import kotlin.math.abs
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class LastRefreshedTokenTimePreferences(private val sPref: SPref) {

    /**
     * The injectable no-argument constructor builds a default SPref.
     */
    @Inject
    constructor() : this(SPref.Builder().build())

    private val formatter = DateTimeFormatter.ISO_INSTANT // ISO 8601

    var at: Instant
        get() {
            val instantString: String = sPref.getKotlinValue(LAST_REFRESH_TOKEN_TIME, "") ?: ""
            return when {
                instantString.isEmpty() -> Instant.ofEpochMilli(0)
                else -> formatter.parse(instantString, Instant::from)
            }
        }
        set(value) {
            sPref.saveValue(LAST_REFRESH_TOKEN_TIME, formatter.format(value))
        }

    /**
     * HOURS.between counts whole hours, truncating, and abs ignores direction. Times 59 minutes
     * apart give 0, so true; 61 minutes apart give 1, so false; a stored time 30 minutes ahead of
     * now also gives true.
     */
    fun isWithinAnHour(now: Instant = Instant.now()) =
        abs(ChronoUnit.HOURS.between(at, now)) < 1

    companion object {
        private const val LAST_REFRESH_TOKEN_TIME = "last_token_refresh_time"
    }
}
