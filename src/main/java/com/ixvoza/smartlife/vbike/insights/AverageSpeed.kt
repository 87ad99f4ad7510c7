/*
 * Parcelable average speed holding two ready-made strings, one per unit.
 */
package com.ixvoza.smartlife.vbike.insights

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AverageSpeed(val speedInKmp: String,
                        val speedInMph: String) : Parcelable
