/*
 * Parcelable pairing of a country code with a title and body.
 */
package com.ixvoza.smartlife.data.settings.inappmessaging

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketText(
    val countryCode: String,
    val title: String,
    val body: String
) : Parcelable
