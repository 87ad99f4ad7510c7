/*
 * A Parcelable description of an intro feature with its id, type and priority order.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feature(
    val id: String,
    val priorityOrder: Int,
    val type: FeatureType
): Parcelable
