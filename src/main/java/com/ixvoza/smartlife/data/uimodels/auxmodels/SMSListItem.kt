/*
 * Holds one SMS event as a serializable, parcelable record. Every field is nullable and defaults
 * to null, so a record can be built or decoded from any subset of them. Only timestamp is a Date,
 * converted by ISODateKSerializer, and it is the one mutable field.
 */
package com.ixvoza.smartlife.data.uimodels.auxmodels

import android.os.Parcelable
import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SMSListItem(
    val associatedUserId: String? = null,
    val customerProfileDescription: String? = null,
    val dataCoding: String? = null,
    val destination: String? = null,
    val eventId: Long? = null,
    val eventStatus: String? = null,
    val eventTimestamp: String? = null,
    val eventType: String? = null,
    val failureReason: String? = null,
    val imsi: String? = null,
    val messageBody: String? = null,
    val messageType: String? = null,
    val msisdn: String? = null,
    val reportTimestamp: String? = null,
    val tableFlag: String? = null,
    val source: String? = null,
    val timState: String? = null,
    val udhIndicator: String? = null,
    val uniqueId: String? = null,
    val simIdentifier: String? = null,

    @Serializable(with = ISODateKSerializer::class)
    var timestamp: Date? = null

): Parcelable {

    /**
     * These formatters live on the companion, outside the constructor, so they are neither
     * serialized nor parcelled with each item.
     */
    companion object {
         val GLOBAL_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)

        // Day-only key, e.g. 2023-06-07
        val UNIQUE_DAY_OF_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        /**
         * Display form, e.g. 07 Jun 2023; Locale.ENGLISH keeps month abbreviations English
         * whatever the device locale.
         */
        val SHOW_TO_USER_FORMAT = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    }
}
