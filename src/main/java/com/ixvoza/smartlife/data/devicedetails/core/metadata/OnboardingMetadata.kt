/*
 * Bundles an optional device, a context tag that defaults to ONBOARDING and a restart flag, so
 * they can be passed between Android components as a Parcelable.
 */
package com.ixvoza.smartlife.data.devicedetails.core.metadata

import android.os.Parcelable
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingMetadata(
    val device: DeviceDetails?,
    val contextTag: Enums.V_HOME_CONTEXT = Enums.V_HOME_CONTEXT.ONBOARDING,
    val serviceRestart: Boolean = false
) : Parcelable {

    // Equality and hash ignore the device.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OnboardingMetadata
        if (contextTag != other.contextTag) return false
        return serviceRestart == other.serviceRestart
    }

    /**
     * Mixes only the tag and the flag, so the hash stays consistent with equals and the device
     * never affects it.
     */
    override fun hashCode(): Int = contextTag.hashCode() * 31 + serviceRestart.hashCode()

    override fun toString(): String {
        // Prints the device as well, even though equality ignores it.
        return "OnboardingMetadata(device=$device, contextTag=$contextTag, serviceRestart=$serviceRestart)"
    }
}
