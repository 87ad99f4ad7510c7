/*
 * Parcelable pair of a string key and a string value.
 */
package com.ixvoza.smartlife.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FailureDetail(
    val key: String, val value: String
) : Parcelable
