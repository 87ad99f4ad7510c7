/*
 * Builds the price-plan and add-on service cards for a device-details screen and appends them to
 * the section map it is given. run checks the device's state, then
 * checkAddonsMyServicesAndAdditionalServicesComponents collects up to two cards in a local list
 * and adds them as one PAYMENT_PLAN_AND_SERVICES section only when that list is non-empty. Each
 * input pair carries an IOStatus beside its data, and a Database status wraps the card's click
 * action in PendingAction. The same map instance is changed in place and emitted.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.data.devicedetails.core.bl.IOStatus
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.DeviceDetailsUtils
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection
import com.ixvoza.smartlife.localstorage.SecurePreferences

import io.reactivex.Flowable

internal class FactoryAddonMyServicesAndAdditionalServicesToSectionUseCase : FlowableUseCase<LinkedHashMap<String, Section>, FactoryAddonMyServicesAndAdditionalServicesToSectionUseCase.Params>() {

    /**
     * The IOStatus of device decides the my-services card's action and the IOStatus of myAddons
     * decides the additional-services card's action.
     */
    data class Params(val device: Pair<IOStatus, DeviceDetails>,
                      val sections: LinkedHashMap<String, Section>,
                      val myAddons: Pair<IOStatus, List<Pair<MyAddon, TransactionStatus>>>,
                      val services: Pair<IOStatus, List<AddonService>>)

    /**
     * Inside defer, the work runs once per subscription, and each run adds to the same sections
     * map.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> = Flowable.defer {
        val sections = params.sections
        /**
         * If the device status is not in DeviceDetailsUtils.allowedStates, no cards are built and
         * the map is emitted as it arrived.
         */
        if (params.device.second.status in DeviceDetailsUtils.allowedStates) {
            checkAddonsMyServicesAndAdditionalServicesComponents(params.device, sections, params.myAddons, params.services)
        } else {
            Logger.d("NewCard will not execute because of device state")
        }
        Flowable.just(value(sections))
    }


    private fun checkAddonsMyServicesAndAdditionalServicesComponents(device: Pair<IOStatus, DeviceDetails>,
                                                                     sections: LinkedHashMap<String, Section>,
                                                                     myAddonsObject: Pair<IOStatus, List<Pair<MyAddon, TransactionStatus>>>,
                                                                     services: Pair<IOStatus, List<AddonService>>) {

        val manageServiceCards: ArrayList<UIComponent> = arrayListOf()
        val myAddons = (myAddonsObject).second
        // This runs before any card is built, so the list is still empty when it is passed in.
        addPaymentAction(device, manageServiceCards)

        // With plan "Basic" and 3 subscribed add-ons, the title is the localized key with
        // <commercialName> set to Basic and <countSubscribedAddons> set to 3. With no add-ons, the
        // title is just "Basic".
        val titleMyServices = if (myAddons.isNotEmpty())
            TextContent.LocalizedTextWithReplacements("device_details_section_my_service_plan", false,
                copyTextWithReplacements = arrayOf(CopyTextReplacement("<commercialName>", device.second.subscriptionInfo.pricePlanInfo.commercialName),
                        CopyTextReplacement("<countSubscribedAddons>", myAddons.size.toString())))
        else
            TextContent.PlainText(device.second.subscriptionInfo.pricePlanInfo.commercialName)

        // The my-services card is skipped when the price plan info reports isEmpty(), while the
        // title above is still computed from its commercialName.
        if (!device.second.subscriptionInfo.pricePlanInfo.isEmpty()) {

            // Card: MyServicesCard
            val myServicesCard = UIComponent.MyServicesCard(titleMyServices,
                    if (device.first is IOStatus.Database) {
                        // Database data gets a PendingAction wrapper around the same click action.
                        // Any other status uses the click action directly.
                        ActionType.PendingAction(ActionType.Click2PricePlanDetails(device.second, myAddons.map { it.first }, services.second))
                    } else {
                        ActionType.Click2PricePlanDetails(device.second, myAddons.map { it.first }, services.second)
                    })

            Logger.d("Showing Addons My Services card added")
            manageServiceCards.add(myServicesCard)
        }

        // Card: AdditionalServicesCard
        val hasNewAddons = SecurePreferences().getHasNewAddons(device.second.deviceUID)
        // Addon services of the current price plan that are not yet subscribed
        val addonServicesUnsubscribed: List<AddonServiceDetails> = device.second.productInfo.pricePlans.firstOrNull { pricePlanDetails -> pricePlanDetails.pricePlanId == device.second.subscriptionInfo.pricePlanInfo.pricePlanId }?.let { pricePlan ->
            pricePlan.addonServices.filterNot { addonService ->
                myAddons.firstOrNull {
                    // Add-ons are matched by serviceUID. If the plan offers A, B and C and B is
                    // subscribed, A and C remain. If no plan in productInfo has the subscribed
                    // pricePlanId, the result is an empty list and the card is hidden.
                    it.first.serviceUID == addonService.serviceUID
                } != null
            }
        } ?: arrayListOf()

        // Both lists must be non-empty. If every add-on is subscribed or no services are loaded,
        // the card is dropped.
        val showAdditionalServicesCard = addonServicesUnsubscribed.isNotEmpty() && services.second.isNotEmpty()
        if (showAdditionalServicesCard) {
            val title = TextContent.LocalizedText("device_details_section_my_service_add_addicional_addon_service")
            // The "new" badge depends only on the per-device flag in SecurePreferences, not on the
            // unsubscribed list.
            val badge = if (hasNewAddons) {
                TextContent.LocalizedText("device_details_section_my_service_add_addicional_addon_service_new_badge")
            } else {
                null
            }
            // The pending wrapper here follows the add-ons' IOStatus, not the device's.
            val additionalServicesCard = UIComponent.AdditionalServicesCard(title, badge, if (myAddonsObject.first is IOStatus.Database) {
                ActionType.PendingAction(ActionType.Click2AddonsAdditionalServices(device.second))
            } else {
                ActionType.Click2AddonsAdditionalServices(device.second)
            })
            Logger.d("Showing Addons My Services Add Additional Addon Services card added")
            manageServiceCards.add(additionalServicesCard)
        } else {
            Logger.d("Not manage your service plan section")
        }

        // An empty list adds no section, so a device that shows neither card gets no
        // PAYMENT_PLAN_AND_SERVICES entry.
        if (manageServiceCards.isNotEmpty()) {
            Logger.d("Showing manage your service plan section")
            addUIComponentToSection(sections,
                    SectionTypes.PAYMENT_PLAN_AND_SERVICES,
                    manageServiceCards)
        } else {
            Logger.d("Not manage your service plan section")
        }
    }

    private fun addPaymentAction(device: Pair<IOStatus, DeviceDetails>, manageServiceCards: ArrayList<UIComponent>) {
    }
}
