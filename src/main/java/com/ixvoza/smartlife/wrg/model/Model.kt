package com.ixvoza.smartlife.wrg.model

import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Current offset of this zone from UTC.
 */
internal val ZoneId.zoneOffset: ZoneOffset
    get() = ZonedDateTime.now(this).offset
