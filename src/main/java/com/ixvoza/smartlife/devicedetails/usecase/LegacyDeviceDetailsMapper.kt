/*
 * Converts a v3 device record, its catalog entry and optional v3 subscription details into the
 * legacy DeviceDetails model. toDeviceDetails builds every nested part in a single expression.
 * Absent optional text becomes an empty string, absent flags become false and absent durations
 * become 0. Each applied contact goes through the private per-contact converter, and the status
 * string comes from the companion function from, which combines the device status with the
 * subscription status. The mapper keeps no state between calls, so one injected instance can serve
 * any number of conversions.
 */
package com.ixvoza.smartlife.devicedetails.usecase

import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.addons.core.SubscriptionInfo
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.devicedetails.Contact
import com.ixvoza.smartlife.data.devicedetails.PrimeContact
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.LinksDetails
import com.ixvoza.smartlife.data.devicedetails.core.PricePlanDetails
import com.ixvoza.smartlife.data.devicedetails.core.ProductInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionDetailsV3
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionInfoV3
import com.ixvoza.smartlife.data.uimodels.ContactItem
import com.ixvoza.smartlife.data.uimodels.custominfo.contacts.ContactsAppliedContactList
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails
import com.ixvoza.smartlife.device.toCompanionApp

import javax.inject.Inject

/**
 * Has no constructor dependencies; the empty injectable constructor only lets the dependency graph
 * supply it.
 */
class LegacyDeviceDetailsMapper @Inject constructor() {
    /**
     * Copies one ContactItem field by field; phoneNumber lands in selectedMobileNumber and
     * relation in relationship, so the names differ across the two models.
     */
    private fun toDeviceDetailsModel(contactItem: ContactItem) = Contact(
        id = contactItem.id,
        name = contactItem.name,
        selectedMobileNumber = contactItem.phoneNumber,
        priorityOrder = contactItem.priorityOrder,
        relationship = contactItem.relation
    )

    /**
     * When subscriptionDetailsV3 is null, every subscription field falls back to empty, false or
     * 0, and the status is decided by the device status alone.
     */
    fun toDeviceDetails(device: Device, deviceCatalog: DeviceCatalog, subscriptionDetailsV3: SubscriptionDetailsV3?): DeviceDetails {
        // Uses only the first image the use case returns, with the catalog images supplied through
        // the lambda; an empty list or a null URL both yield an empty string.
        val image = DeviceImageUseCase.getDeviceImage(device, null) { deviceCatalog.images }.firstOrNull()?.url.orEmpty()

        // customName repeats device.name, and the one image URL fills both customImage and
        // defaultImage. Missing contacts give a new empty mutable list. Catalog plans with null
        // addonServices give empty service lists, and each service keeps only the rawId of its
        // price plan ids.
        return DeviceDetails(
            deviceUID = device.deviceUID,
            name = device.name,
            customName = device.name,
            status = from(device.status, subscriptionDetailsV3?.subscriptionInfo?.status),
            customInfo = com.ixvoza.smartlife.data.uimodels.custominfo.CustomInfo(
                contactsPrimeContact = PrimeContact(
                    name = device.customInfo?.primeContact?.givenName.orEmpty(),
                    surname = device.customInfo?.primeContact?.familyName.orEmpty(),
                    mobileNumber = device.customInfo?.primeContact?.phoneNumber.orEmpty(),
                    secondaryMobileNumber = device.customInfo?.primeContact?.phoneNumberAlternative.orEmpty(),
                    email = device.customInfo?.primeContact?.email.orEmpty(),
                    location = device.customInfo?.primeContact?.location.orEmpty(),
                    fullName = device.customInfo?.primeContact?.fullName.orEmpty()
                ),
                appliedContactList = ContactsAppliedContactList(
                    id = device.customInfo?.appliedContactList?.id.orEmpty(),
                    version = device.customInfo?.appliedContactList?.version.orEmpty(),
                    contactListTypeId = device.customInfo?.appliedContactList?.contactListTypeId.orEmpty(),
                    contactListName = device.customInfo?.appliedContactList?.contactListName.orEmpty(),
                    timeStamp = device.customInfo?.appliedContactList?.timeStamp.orEmpty(),
                    contacts = device.customInfo?.appliedContactList?.contacts?.map { toDeviceDetailsModel(it) }?.toMutableList() ?: mutableListOf()
                )
            ),
            productInfo = ProductInfo(
                productId = deviceCatalog.productId,
                companionApp = deviceCatalog.companionApp?.toCompanionApp() ?: CompanionApp(),
                hardwareType = deviceCatalog.hardwareType,
                pricePlans = deviceCatalog.pricePlans.map { plan -> PricePlanDetails(plan.id, plan.addonServices.orEmpty().map { AddonServiceDetails(it.serviceUid, it.pricePlanIds.map { id -> id.rawId }) }) },
                privacyPolicyUrl = deviceCatalog.privacyPolicyUrl.orEmpty(),
                termsAndConditionsUrl = deviceCatalog.termsAndConditionsUrl.orEmpty()
            ),
            links = LinksDetails(
                customImage = CustomImageDetails(image),
                defaultImage = CustomImageDetails(image)
            ),
            subscriptionInfo = SubscriptionInfo(
                pricePlanInfo = AddonPricePlan(
                    pricePlanId = subscriptionDetailsV3?.subscriptionInfo?.pricePlanInfo?.id.orEmpty(),
                    isContract = subscriptionDetailsV3?.subscriptionInfo?.pricePlanInfo?.isContract ?: false,
                    durationInMonths = subscriptionDetailsV3?.subscriptionInfo?.pricePlanInfo?.durationInMonths ?: 0,
                    commercialName = subscriptionDetailsV3?.subscriptionInfo?.pricePlanInfo?.commercialName.orEmpty(),
                    serviceInformation = subscriptionDetailsV3?.subscriptionInfo?.pricePlanInfo?.serviceInformation.orEmpty(),
                    termsAndConditionsSummary = subscriptionDetailsV3?.subscriptionInfo?.pricePlanInfo?.termsAndConditionsSummary.orEmpty(),
                    moreInfoUrl = subscriptionDetailsV3?.subscriptionInfo?.pricePlanInfo?.moreInfoUrl.orEmpty(),
                    recurrency = subscriptionDetailsV3?.subscriptionInfo?.pricePlanInfo?.recurrency.orEmpty()
                ),
                purchaseTimestamp = subscriptionDetailsV3?.subscriptionInfo?.purchasedAt.orEmpty(),
                subscriptionEndDateTime = subscriptionDetailsV3?.subscriptionInfo?.renewalDueAt.orEmpty(),
                subscriptionStartDateTime = subscriptionDetailsV3?.subscriptionInfo?.startedAt.orEmpty(),
            ),
            lastTransactionInfo = com.ixvoza.smartlife.data.addons.core.LastTransactionInfo(
                action = device.lastTransactionInfo?.action.orEmpty(),
                completionDate = device.lastTransactionInfo?.completionDate.orEmpty(),
                creationDate = device.lastTransactionInfo?.creationDate.orEmpty(),
                id = device.lastTransactionInfo?.id.orEmpty(),
                status = device.lastTransactionInfo?.status.orEmpty()
            ),
        )
    }

    /**
     * Lives in the companion so status mapping can be called without a mapper instance.
     */
    companion object {
        /**
         * Branches are tested top to bottom and the first match wins, so their order matters.
         * Example: DEACTIVATED with SUSPENDED hits the SUSPENDED branch before the plain
         * DEACTIVATED one. ACTIVE with SUSPENDED, or ACTIVE with a null subscription status,
         * matches nothing and yields "UNKNOWN".
         */
        fun from(deviceStatus: Device.Status, subscriptionStatus: SubscriptionInfoV3.SubscriptionStatus?) =
            when {
                // The first three device statuses are reported as they are, whatever the
                // subscription status, including null.
                deviceStatus == Device.Status.ACTIVATION_CRITICAL_FAIL -> "ACTIVATION_CRITICAL_FAIL"
                deviceStatus == Device.Status.ACTIVATION_FAILED -> "ACTIVATION_FAILED"
                deviceStatus == Device.Status.ACTIVATING -> "ACTIVATING"
                // A device whose setup failed reports its subscription's state, so
                // ACTIVATION_SETUP_FAILED with an ACTIVE subscription gives "ACTIVE". Any other
                // subscription status, or null, falls through to "UNKNOWN".
                deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.ACTIVE -> "ACTIVE"
                deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLING -> "CANCELLING"
                deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLED -> "CANCELLED"
                deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.REVOKING -> "REVOKING"
                deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLATION_FAILED -> "CANCELLATION_FAILED"
                // An active device takes its displayed status from the subscription; only these
                // five subscription states are accepted.
                deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.ACTIVE -> "ACTIVE"
                deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLING -> "CANCELLING"
                deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLED -> "CANCELLED"
                deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.REVOKING -> "REVOKING"
                deviceStatus == Device.Status.ACTIVE && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.CANCELLATION_FAILED -> "CANCELLATION_FAILED"
                // Must stay above the plain DEACTIVATED branch; moved below it, "SUSPENDED" could
                // never be returned.
                deviceStatus == Device.Status.DEACTIVATED && subscriptionStatus == SubscriptionInfoV3.SubscriptionStatus.SUSPENDED -> "SUSPENDED"
                // Reported whatever the subscription status is.
                deviceStatus == Device.Status.DEACTIVATING -> "DEACTIVATING"
                // Catches DEACTIVATED with any subscription status other than SUSPENDED, null
                // included.
                deviceStatus == Device.Status.DEACTIVATED -> "DEACTIVATED"
                // Like the other device-only branches, the subscription status is ignored here.
                deviceStatus == Device.Status.DEACTIVATION_FAILED -> "DEACTIVATION_FAILED"
                else -> "UNKNOWN"
            }
    }
}
