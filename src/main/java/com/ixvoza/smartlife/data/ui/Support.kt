/*
 * Parcelable string lists kept per weekday, one property for each of the seven days.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each day defaults to an empty list but stays nullable, so readers must check for both null and
 * empty.
 */
@Parcelize
data class Support(
    var monday: List<String>? = mutableListOf(),
    var tuesday: List<String>? = mutableListOf(),
    var wednesday: List<String>? = mutableListOf(),
    var thursday: List<String>? = mutableListOf(),
    var friday: List<String>? = mutableListOf(),
    var saturday: List<String>? = mutableListOf(),
    var sunday: List<String>? = mutableListOf(),
) : Parcelable
