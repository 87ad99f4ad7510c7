/*
 * Carries optional scan metadata, every field nullable and defaulting to null, so it can travel
 * between Android components as a Parcelable or Serializable.
 */
package com.ixrerex.nv.models.automation

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ScanMetaData (var country: String? = null, var idType: String? = null, var channel: String? = null, var scanReference: String? = null, var startedAt: Date? = null, var merchant: String? = null, var captureType: String? = null, var mobileDeviceDetails: String? = null, var prefilledData: @RawValue Any? = null) :
    Parcelable, Serializable {
    /**
     * Only scanReference is printed; a null reference yields ScanMetaData{scanReference='null'}.
     */
    override fun toString(): String {
        return "ScanMetaData{" +
                "scanReference='" + scanReference + '\'' +
                '}'
    }
}
