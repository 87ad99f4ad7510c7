/*
 * Holds a parcelable, mutable snapshot of one device: identity and status strings plus product,
 * link, subscription, contact and hardware-specific sections, each defaulting to a fresh empty
 * instance. Read-only derived properties choose between custom and default values (name, image,
 * companion app URL) and turn the status string into flags. It converts to and from
 * DeviceDetailsMetadata and copies itself into a LegacyDevice. A separate field-by-field
 * comparison covers the constructor properties except linkStatus.
 */
package com.ixvoza.smartlife.data.devicedetails.core

import androidx.annotation.Keep
import com.ixvoza.smartlife.common.constants.Statuses
import com.ixvoza.smartlife.common.toArrayList
import com.ixvoza.smartlife.data.ComposedObject
import com.ixvoza.smartlife.data.addons.core.LastTransactionInfo
import com.ixvoza.smartlife.data.addons.core.SubscriptionInfo
import com.ixvoza.smartlife.data.devicedetails.HardwareTypeSpecificInfo
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.uimodels.custominfo.CustomInfo
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DeviceDetails(
    var deviceUID: String = "",
    var name: String = "",
    var customName: String = "",
    var status: String = "",
    var linkStatus: String = "",
    var statusTimestamp: String = "",
    var customInfo: CustomInfo = CustomInfo(),
    var lastTransactionInfo: LastTransactionInfo = LastTransactionInfo(),
    var productInfo: ProductInfo = ProductInfo(),
    var links: LinksDetails = LinksDetails(),
    var subscriptionInfo: SubscriptionInfo = SubscriptionInfo(),
    var hardwareTypeSpecificInfo: HardwareTypeSpecificInfo = HardwareTypeSpecificInfo(),
    val owned: Boolean = false
) : ComposedObject() {

    /**
     * Builds a default instance first, then overwrites the top-level strings and writes into the
     * nested productInfo.hardwareType and links created by that default call. Every field not set
     * here keeps its default, including owned.
     */
    constructor(deviceDetailsMetadata: DeviceDetailsMetadata) : this() {
        deviceUID = deviceDetailsMetadata.deviceUID
        name = deviceDetailsMetadata.name
        customName = deviceDetailsMetadata.customName
        status = deviceDetailsMetadata.status
        productInfo.hardwareType.hardwareUid = deviceDetailsMetadata.hardwareUID
        links.customImage = deviceDetailsMetadata.deviceImage
        links.defaultImage = deviceDetailsMetadata.deviceDefaultImage
    }

    /**
     * Returns customName only for the one hardware UID checked here, and null for every other
     * device.
     */
    val childName: String?
        get() = if (hardwareUID == "tcl_kids_watch_2") customName else null

    /**
     * The emptiness check runs before trimming, so a customName of "  " is still chosen and yields
     * "" instead of falling back to name.
     */
    val displayName: String
        get() = if (customName.isNotEmpty()) customName.trim() else name.trim()

    val commercialName: String
        get() = subscriptionInfo.pricePlanInfo.commercialName

    val hardwareUID: String
        get() = productInfo.hardwareType.hardwareUid

    /**
     * Falls back to the default image whenever the custom image reports itself empty.
     */
    val image: CustomImageDetails
        get() = if (links.customImage.isEmpty()) links.defaultImage else links.customImage

    /**
     * Prefers the custom href when it is neither null nor empty, then the default href when
     * non-empty. If both are "", the result is null.
     */
    val nonEmptyImageUrlOrNull: String?
        get() = links.customImage.href.takeIf {
            !it.isNullOrEmpty()
        } ?: links.defaultImage.href.takeIf { it.isNotEmpty() }

    /**
     * An empty companion app gives "". VHome devices prefer subsequentUrl and fall back to appUrl
     * when it is empty. All other devices use appUrl directly.
     */
    val companionAppUrl: String
        get() = productInfo.companionApp.run {
            when {
                isEmpty() -> ""
                productInfo.hardwareType.isVHomeDevice() -> subsequentUrl.ifEmpty { appUrl }
                else -> appUrl
            }
        }

    val isActive: Boolean
        get() = Statuses.isActive(status)

    /**
     * True only when the status is one of the four listed, whitelistedDeviceType equals "false"
     * and the hardware UID equals "vodafone_sim_only", both ignoring case. For example, ACTIVE
     * with "FALSE" and "Vodafone_SIM_only" gives true, but an empty whitelistedDeviceType gives
     * false.
     */
    val isActiveSuspended: Boolean
        get() = when (status) {
            "ACTIVE", "ACTIVE_LOCK", "ACTIVE_SUSPENDED", "CANCELLATION_FAILED" -> {
                val whitelistedDeviceType = hardwareTypeSpecificInfo.whitelistedDeviceType
                val hardwareUid = productInfo.hardwareType.hardwareUid
                whitelistedDeviceType.equals(
                    "false",
                    ignoreCase = true
                ) && hardwareUid.equals("vodafone_sim_only", ignoreCase = true)
            }
            else -> false
        }

    val isActivating: Boolean
        get() = status == "ACTIVATING"

    val isActivationSetupFailed: Boolean
        get() = status == "ACTIVATION_SETUP_FAILED"

    /**
     * String values that the linkStatus field can be compared against.
     */
    object LinkStatus {
        const val FAILED = "FAILED"
        const val LINKED = "LINKED"
        const val LINKING = "LINKING"
        const val NOT_FOUND = "NOT_FOUND"
        const val NOT_SETUP = "NOT_SETUP"
        const val UNLINKED = "UNLINKED"
        const val UNLINKING = "UNLINKING"
    }

    /**
     * Delegates to Statuses, so the status-to-visibility rule lives there rather than in this
     * class.
     */
    fun showActivePricePlanDetails(): Boolean =
        com.ixvoza.smartlife.common.constants.Statuses.showActivePricePlanDetails(status)

    fun showCancelledPricePlanDetails(): Boolean =
        Statuses.showCancelledPricePlanDetails(status)

    // SMS commands are only available for SIM-only devices in one of these statuses.
    fun supportsSMSCommands(): Boolean =
        status in listOf("ACTIVE", "CANCELLED", "CANCELLATION_FAILED", "CANCELLING") &&
            productInfo.hardwareType.hardwareUid == "vodafone_sim_only"

    /**
     * Copies fields one by one into a LegacyDevice, flattening the link hrefs and subscription
     * timestamps. The !! throws if toArrayList returns null for the applied contacts.
     */
    @Deprecated("This is only used until we change everything dependent on Device to DeviceDetails")
    fun toDevice(): LegacyDevice {
        val device = LegacyDevice()
        device.deviceUID = deviceUID
        device.defaultImageUrl = links.defaultImage.href
        device.customImageUrl = links.customImage.href
        device.hardwareType = productInfo.hardwareType
        device.images = productInfo.images
        device.name = name
        device.customName = customName
        device.status = status
        device.statusTimestamp = statusTimestamp
        device.companionApp = productInfo.companionApp
        device.subscriptionStartTimestamp = subscriptionInfo.subscriptionStartDateTime
        device.subscriptionEndTimestamp = subscriptionInfo.subscriptionEndDateTime
        device.userCancelTimestamp = subscriptionInfo.userCancelTimestamp
        device.erCancelTimestamp = subscriptionInfo.erCancelTimestamp
        device.termsAndConditionsUrl = productInfo.termsAndConditionsUrl
        device.privacyPolicyUrl = productInfo.privacyPolicyUrl
        device.primeContact = customInfo.contactsPrimeContact
        device.contactList = customInfo.appliedContactList.contacts.toArrayList()!!
        device.contactListId = customInfo.appliedContactList.id
        device.selectedPricePlan = subscriptionInfo.pricePlanInfo.toPricePlan()
        device.hardwareTypeSpecificInfo = hardwareTypeSpecificInfo
        device.owned = owned
        device.productId = productInfo.productId
        return device
    }

    /**
     * Returns true for the same reference. Returns false for null or a different runtime class.
     * Otherwise compares each listed field in turn and returns false at the first mismatch;
     * linkStatus is not compared.
     */
    fun isProductEquals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeviceDetails

        if (deviceUID != other.deviceUID) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (statusTimestamp != other.statusTimestamp) return false
        if (customName != other.customName) return false
        if (customInfo != other.customInfo) return false
        if (lastTransactionInfo != other.lastTransactionInfo) return false
        if (productInfo != other.productInfo) return false
        if (links != other.links) return false
        if (subscriptionInfo != other.subscriptionInfo) return false
        if (hardwareTypeSpecificInfo != other.hardwareTypeSpecificInfo) return false
        return owned == other.owned
    }

    /**
     * Reverses the secondary constructor's mapping and also carries owned, which that constructor
     * does not read.
     */
    fun toDeviceDetailsMetadata() = DeviceDetailsMetadata(
        deviceUID = deviceUID,
        name = name,
        owned = owned,
        customName = customName,
        deviceImage = links.customImage,
        status = status,
        hardwareUID = productInfo.hardwareType.hardwareUid,
        deviceDefaultImage = links.defaultImage
    )
}
