/*
 * Parcelable feature kinds, so values can travel inside Bundles.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FeatureType : Parcelable {
    CurveAlexa,
    VBikeSaveBattery
}
