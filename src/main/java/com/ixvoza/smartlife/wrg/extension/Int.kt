package com.ixvoza.smartlife.wrg.extension

import org.threeten.bp.Instant

/**
 * A null receiver throws IllegalStateException. For example, 3600 gives the instant one hour after
 * now.
 */
fun Int?.toExpiryDateTimeInUtc(): Instant {
  // The receiver is a number of seconds from now
  checkNotNull(this)

  val nowInUtcTimeZone = Instant.now()

  return nowInUtcTimeZone.plusSeconds(this.toLong())
}
