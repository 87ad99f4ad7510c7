/*
 * Parcelable retry limits defaulting to five attempts and intervals from 1000 to 3000.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertificateBrokerConfig(
    val maximumRetryAttempts: Long = 5,
    val minimumRetryInterval: Long = 1000,
    val maximumRetryInterval: Long = 3000
) : Parcelable
