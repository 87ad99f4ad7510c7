/*
 * Holds one in-app message, which carries start and end dates as raw strings, a presentation type,
 * optional repeat settings, per-market texts and an optional filter.
 */
package com.ixvoza.smartlife.data.settings.inappmessaging

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the Parcelable code for the listed fields.
 */
@Parcelize
data class InAppMessageData(
    val id: String,
    val startingDate: String,
    val endingDate: String,
    val presentationType: MessagePresentationType,
    val repeatCount: Int? = null,
    val repeatIntervalInMinutes: Int? = null,
    val markets: List<MarketText>,
    val filter: MessageFilter? = null
) : Parcelable
