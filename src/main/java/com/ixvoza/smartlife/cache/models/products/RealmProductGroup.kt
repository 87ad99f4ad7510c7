/*
 * Holds one product group as a Realm-persisted object: its name, type and hardware identifier,
 * feature flags, image, help and legal URLs, nested sub-groups, services, feedback, and the
 * firmware versions that must be upgraded. A single constructor sets every field. equals and
 * hashCode compare groups by the content of all seventeen fields, not by identity. Sub-groups are
 * of this same type, so comparing or hashing a group also compares or hashes each nested group
 * through list equality.
 */
package com.ixvoza.smartlife.cache.models.products

import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback
import com.ixvoza.smartlife.cache.models.products.services.RealmProductService

import io.realm.RealmList
import io.realm.RealmObject

open class RealmProductGroup : RealmObject {

    var name: String
    var type: String
    var hardwareUID: String
    var isOnBoardingEnabled: Boolean
    var isPrimaryContactEnabled: Boolean
    var isVideoVerificationEnabled: Boolean
    var image: String
    var scanCodeFaqUrl: String
    var instructionVideoUrl: String
    /**
     * Nullable and null by default, unlike mandatoryFirmwareUpgradeVersions, which defaults to an
     * empty list. Callers must therefore handle a missing list here.
     */
    var subProducts: RealmList<RealmProductGroup>?
    var services: RealmList<RealmProductService>?
    var feedback: RealmProductFeedback?
    var deviceTcUrl: String
    var devicePpUrl: String
    var mandatoryFirmwareUpgradeVersions: RealmList<String>
    var onboardingBlockedInfoUrl: String
    /**
     * Defaults to true, while the other three flags default to false. An empty group therefore
     * still has subscription management enabled.
     */
    var isSubscriptionManagementEnabled: Boolean

    @JvmOverloads constructor(hardwareUID: String = "",
                isOnBoardingEnabled: Boolean = false,
                isPrimaryContactEnabled: Boolean = false,
                isVideoVerificationEnabled: Boolean = false,
                name: String = "",
                type: String = "",
                image: String = "",
                scanCodeFaqUrl: String = "",
                instructionVideoUrl: String = "",
                subProducts: RealmList<RealmProductGroup>? = null,
                services: RealmList<RealmProductService>? = null,
                feedback: RealmProductFeedback? = null,
                deviceTcUrl: String = "",
                devicePpUrl: String = "",
                mandatoryFirmwareUpgradeVersions: RealmList<String> = RealmList(),
                onboardingBlockedInfoUrl : String = "",
                isSubscriptionManagementEnabled : Boolean = true) {
        this.hardwareUID = hardwareUID
        this.isOnBoardingEnabled = isOnBoardingEnabled
        this.isPrimaryContactEnabled = isPrimaryContactEnabled
        this.isVideoVerificationEnabled = isVideoVerificationEnabled
        this.name = name
        this.type = type
        this.image = image
        this.scanCodeFaqUrl = scanCodeFaqUrl
        this.instructionVideoUrl = instructionVideoUrl
        this.subProducts = subProducts
        this.services = services
        this.feedback = feedback
        this.deviceTcUrl = deviceTcUrl
        this.devicePpUrl = devicePpUrl
        this.mandatoryFirmwareUpgradeVersions = mandatoryFirmwareUpgradeVersions
        this.onboardingBlockedInfoUrl = onboardingBlockedInfoUrl
        this.isSubscriptionManagementEnabled = isSubscriptionManagementEnabled
    }

    /**
     * Two groups are equal only when every field matches, including nested lists and feedback. Two
     * nulls count as equal, but a null list and an empty list do not.
     */
    override fun equals(other: Any?): Boolean {
        return other is RealmProductGroup &&
                other.name == name &&
                other.type == type &&
                other.hardwareUID == hardwareUID &&
                other.isOnBoardingEnabled == isOnBoardingEnabled &&
                other.isPrimaryContactEnabled == isPrimaryContactEnabled &&
                other.isVideoVerificationEnabled == isVideoVerificationEnabled &&
                other.image == image &&
                other.scanCodeFaqUrl == scanCodeFaqUrl &&
                other.instructionVideoUrl == instructionVideoUrl &&
                other.subProducts == subProducts &&
                other.services == services &&
                other.feedback == feedback &&
                other.deviceTcUrl == deviceTcUrl &&
                other.devicePpUrl == devicePpUrl &&
                other.mandatoryFirmwareUpgradeVersions == mandatoryFirmwareUpgradeVersions &&
                other.onboardingBlockedInfoUrl == onboardingBlockedInfoUrl &&
                other.isSubscriptionManagementEnabled == isSubscriptionManagementEnabled
    }

    // Sum of each field's hash multiplied by 31; null lists and feedback add nothing.
    override fun hashCode(): Int {
        // Int arithmetic here wraps on overflow without error. Because the terms are summed, their
        // order does not matter. For example, name "a" with type "b" hashes the same as name "b"
        // with type "a", though equals tells them apart.
        var result = 31 * name.hashCode()
        result += 31 * type.hashCode()
        result += 31 * hardwareUID.hashCode()
        result += 31 * isOnBoardingEnabled.hashCode()
        result += 31 * isPrimaryContactEnabled.hashCode()
        result += 31 * isVideoVerificationEnabled.hashCode()
        result += 31 * image.hashCode()
        result += 31 * scanCodeFaqUrl.hashCode()
        result += 31 * instructionVideoUrl.hashCode()
        // Skipping null keeps hashCode from throwing. A group with null services then hashes as if
        // that field were absent.
        subProducts?.let {
            result += 31 * it.hashCode()
        }
        services?.let {
            result += 31 * it.hashCode()
        }
        feedback?.let {
            result += 31 * it.hashCode()
        }
        result += 31 * deviceTcUrl.hashCode()
        result += 31 * devicePpUrl.hashCode()
        // This list is non-null, so it is always hashed, even when empty.
        result += 31 * mandatoryFirmwareUpgradeVersions.hashCode()
        result += 31 * onboardingBlockedInfoUrl.hashCode()
        result += 31 * isSubscriptionManagementEnabled.hashCode()
        return result
    }
}
