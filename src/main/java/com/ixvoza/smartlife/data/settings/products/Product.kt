/*
 * Mutable Parcelable settings record for one product, carrying flags, URLs, firmware versions, its
 * services and a nested ProductFeedback that is parcelled with it.
 */
package com.ixvoza.smartlife.data.settings.products

import android.os.Parcelable
import com.ixvoza.smartlife.data.settings.products.services.Service
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, giving a no-argument constructor; subscription management defaults
 * on, the other flags off.
 */
@Parcelize
data class Product(
    var name: String = "",
    var hardwareID: String = "",
    var isOnBoardingEnabled: Boolean = false,
    var isPrimaryContactEnabled: Boolean = false,
    var isVideoVerificationEnabled: Boolean = false,
    var instructionVideoUrl: String = "",
    var services: List<Service> = emptyList(),
    var feedback: ProductFeedback = ProductFeedback(),
    var deviceTcUrl: String = "",
    var devicePpUrl: String = "",
    var mandatoryFirmwareUpgradeVersions: List<String> = emptyList(),
    var onboardingBlockedInfoUrl: String = "",
    var isSubscriptionManagementEnabled: Boolean = true,
) : Parcelable
