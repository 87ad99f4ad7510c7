/*
 * Serializes accuracy as lowercase names that equal each entry's value, and turns a possibly null
 * level into a radius in meters.
 */
package com.ixvoza.smartlife.common.constants

import com.ixvoza.smartlife.common.AccuracyRadius
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LocationAccuracy(val value: String) {
    @SerialName("low")
    LOW("low"),

    @SerialName("medium")
    MEDIUM("medium"),

    @SerialName("high")
    HIGH("high");
}

/**
 * Can be called on null; the null goes unchanged to AccuracyRadius.fromLocationAccuracy, which
 * chooses the radius.
 */
fun LocationAccuracy?.toRadius() = AccuracyRadius.fromLocationAccuracy(this).meters
