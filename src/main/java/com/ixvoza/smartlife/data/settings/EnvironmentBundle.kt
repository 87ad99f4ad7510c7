/*
 * Parcelable holder of a packageName string that must be non-null.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnvironmentBundle(
    val packageName: String
) : Parcelable
