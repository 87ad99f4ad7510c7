/*
 * Models every action that can be triggered from device details as one sealed hierarchy, so code
 * receiving an ActionType can branch exhaustively with when. Actions with no data are singletons,
 * while the rest are data classes carrying the model they act on. The nested Addons branch makes
 * each action state its own enabled flag. PendingAction wraps another action, which may be null.
 */
package com.ixvoza.smartlife.data.devicedetails.core

import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.metadata.OnboardingMetadata
import com.ixvoza.smartlife.data.devicedetails.core.metadata.ServiceMetadata
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.sms.core.metadata.SMSMetadata

/**
 * enabled defaults to true, so every action outside Addons reports enabled; it is open so Addons
 * members can override it with a constructor value.
 */
sealed class ActionType(open val enabled: Boolean = true)
{
    /**
     * Stateless actions are objects, so each is a single instance compared by identity.
     */
    object Unknown : ActionType()

    object Click2Close : ActionType()
    object Click2ContactSupport : ActionType()
    object Click2OpenPayment : ActionType()

    data class Click2SetupDevice(val deviceDetails: DeviceDetails): ActionType()

    data class Click2PrimaryContact(val onboardingMetadata: OnboardingMetadata) : ActionType()
    data class Click2StartOnboarding(val metadata: OnboardingMetadata) : ActionType()
    data class Click2Service(val serviceMetadata: ServiceMetadata) : ActionType()
    data class Click2SMS(val metadata: SMSMetadata) : ActionType()
    data class Click2Unlock(val deviceDetails: DeviceDetails): ActionType()
    /**
     * The hand-written toString prints the class name and each constructor field, matching the
     * shape a data class would give.
     */
    data class Click2CompanionApp(val url: String): ActionType() {
        override fun toString(): String {
            return "Click2CompanionApp(url='$url')"
        }
    }

    data class Click2DeviceRemove(val deviceDisplayName: String, val deviceUID: String): ActionType() {
        override fun toString(): String {
            return "Click2DeviceRemove(deviceDisplayName='$deviceDisplayName', deviceUID='$deviceUID')"
        }
    }

    data class Click2AddonsAdditionalServices(val deviceDetails: DeviceDetails): ActionType() {
        override fun toString(): String {
            return "Click2AddonsAdditionalServices(deviceDetails=$deviceDetails)"
        }
    }

    data class Click2PricePlanDetails(val device: DeviceDetails, val myAddons: List<MyAddon>, val services: List<AddonService>): ActionType() {
        override fun toString(): String {
            return "Click2AddonsEditSubscriptionPlan(device=$device, myAddons=$myAddons, services=$services)"
        }
    }

    data class Click2WebviewDialog(val url: String, val pdfName: String? = null): ActionType() {
        override fun toString(): String {
            return "Click2WebviewDialog(url='$url', pdfName=$pdfName)"
        }
    }

    /**
     * Holds another action, possibly null, as an action of its own; its enabled stays at the
     * default true whatever the wrapped action's flag is.
     */
    data class PendingAction(val actionType: ActionType?) : ActionType()

    // Addons
    sealed class Addons(override val enabled: Boolean) : ActionType(enabled) {

        /**
         * Each Addons action takes enabled from its constructor and overrides the top-level
         * property, so Click2View("x", false).enabled is false.
         */
        data class Click2View(val content: String, override val enabled: Boolean) :
            Addons(enabled) {

        }

        data class Click2Call(val phoneNumber: String, override val enabled: Boolean) :
            Addons(enabled) {

        }

        data class Click2Webview(val url: String, override val enabled: Boolean) :
            Addons(enabled) {

        }

        data class EditUserInfo(
            val deviceDetails: DeviceDetails,
            val addonServiceDetails: AddonServiceDetails?,
            val myAddon: MyAddon,
            override val enabled: Boolean,
            val transactionStatus: TransactionStatus?
        ) : Addons(enabled) {

            /**
             * Replaces the generated equals so that the device part is judged by isProductEquals
             * instead of full DeviceDetails equality, while the other four fields still use
             * ordinary equality.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                // Requiring the exact same class keeps equality symmetric, and a null other gives
                // a null javaClass and returns false.
                if (javaClass != other?.javaClass)
                    return false

                // Smart cast after the class check so the field reads below compile.
                other as EditUserInfo

                // Two instances whose DeviceDetails differ can still be equal if isProductEquals
                // holds for them.
                if (!deviceDetails.isProductEquals(other.deviceDetails))
                    return false

                if (addonServiceDetails != other.addonServiceDetails)
                    return false

                if (myAddon != other.myAddon)
                    return false

                if (enabled != other.enabled)
                    return false

                if (transactionStatus != other.transactionStatus)
                    return false

                return true
            }

            /**
             * Folds the fields other than deviceDetails in the same order as equals, using the
             * usual multiply-by-31 step. deviceDetails is left out because equals compares it with
             * isProductEquals. A null addonServiceDetails or transactionStatus adds 0.
             */
            override fun hashCode(): Int {
                var result = 0
                result = 31 * result + (addonServiceDetails?.hashCode() ?: 0)
                result = 31 * result + myAddon.hashCode()
                result = 31 * result + enabled.hashCode()
                result = 31 * result + (transactionStatus?.hashCode() ?: 0)
                return result
            }
        }
    }
}
