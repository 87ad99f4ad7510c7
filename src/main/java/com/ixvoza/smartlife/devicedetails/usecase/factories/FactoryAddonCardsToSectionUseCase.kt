/*
 * Builds one addon card per owned addon whose service is found in the services list and adds the
 * cards to the PAYMENT_PLAN_AND_SERVICES entry of the caller's section map. run does this only
 * when the device status is in DeviceDetailsUtils.allowedStates, and it does the work inside
 * Flowable.defer, so it runs again on each subscription. The map passed in Params is changed in
 * place, and that same map is emitted as the value, whether or not cards were added. Each card's
 * subtitle and each button's disabled flag depend on the addon's status and, for
 * ACTIVATION_FAILED, on the failure reason in the paired TransactionStatus.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.ButtonContent
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Image
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.settings.products.UIComponent.Button.AddonsServices
import com.ixvoza.smartlife.devicedetails.DeviceDetailsUtils
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection
import io.reactivex.Flowable
import kotlin.Pair

class FactoryAddonCardsToSectionUseCase : FlowableUseCase<LinkedHashMap<String, Section>, FactoryAddonCardsToSectionUseCase.Params>() {

    /**
     * Collects cards in myAddons order and adds them to sections in one call at the end, so an
     * addon list with no matching services leaves the map untouched.
     */
    private fun checkAddonsCardsComponents(
        device: DeviceDetails,
        sections: LinkedHashMap<String, Section>,
        myAddons: List<Pair<MyAddon, TransactionStatus?>> = emptyList(),
        services: List<AddonService>
    ) {
        val cardComponents = mutableListOf<UIComponent.Card>()

        for (addon in myAddons) {
            val myAddon = addon.first

            // Addons whose serviceUID has no matching service are skipped; if several services
            // share a serviceUID, the first one wins.
            val service = services.firstOrNull { it.serviceUID == myAddon.serviceUID } ?: continue

            // The card holds this same list object, so buttons added in the loop below still show
            // up on the card built before them.
            val buttons = mutableListOf<ButtonContent>()
            val leftText = TextContent.LocalizedText(service.addonCard.headline, true)

            val status = myAddon.status

            // Settled states (ACTIVE, CANCELLED, CANCELLATION_FAILED) get no subtitle. Other
            // states get a localized key built from the serviceUID and the status and then
            // lowercased. For example, serviceUID "Sec" with status PURCHASED_PENDING_USERINFO
            // gives "sec_addon_purchased_pending_userinfo", assuming the enum's default toString.
            val rightText = when (status) {
                MyAddon.MyAddonStatus.ACTIVE,
                MyAddon.MyAddonStatus.CANCELLED,
                MyAddon.MyAddonStatus.CANCELLATION_FAILED -> null
                else -> TextContent.LocalizedText("${service.serviceUID}_addon_$status".lowercase(), isBold = true)
            }

            val cardImage = Image.ImageUrl(service.image.href)
            val addonCard = UIComponent.AddonCard(
                title = leftText,
                subtitle = rightText,
                image = cardImage,
                buttons = buttons
            )

            Logger.d("Showing Addons card added")
            addonCard.buttons = buttons
            cardComponents.add(addonCard)
            // Buttons are added in the order the service configures them, and Unknown buttons are
            // dropped before any work is done on them.
            for (serviceButton in service.addonCard.buttons) {
                if (serviceButton is AddonsServices.Unknown) continue

                // A null caption becomes empty text instead of skipping the button.
                val buttonLeftText = TextContent.LocalizedText(serviceButton.caption ?: "")
                // The button has no image when the icon is null or fails isNotEmpty.
                var buttonImage: Image? = serviceButton.icon?.let { icon ->
                    if (icon.isNotEmpty()) {
                        Image.ImageUrl(icon)
                    } else {
                        null
                    }
                }

                val actionType = when (serviceButton) {
                    is AddonsServices.EditUserInfo -> {
                        // A warning is shown while user info is still pending, or when activation
                        // failed because the user info was rejected. A null TransactionStatus
                        // makes the ACTIVATION_FAILED case false.
                        val isWarning = when (status) {
                            MyAddon.MyAddonStatus.PURCHASED_PENDING_USERINFO -> true
                            MyAddon.MyAddonStatus.ACTIVATION_FAILED ->
                                addon.second?.failureReason == TransactionStatus.TransactionStatusFailureReasons.USERINFO_NOT_VALID
                            else -> false
                        }

                        // Unlike the warning check, this also disables the button for ACTIVE and
                        // CANCELLED, so a pending addon shows the warning and is also disabled.
                        val disableButton = when (status) {
                            MyAddon.MyAddonStatus.ACTIVE,
                            MyAddon.MyAddonStatus.CANCELLED,
                            MyAddon.MyAddonStatus.PURCHASED_PENDING_USERINFO -> true
                            MyAddon.MyAddonStatus.ACTIVATION_FAILED ->
                                addon.second?.failureReason == TransactionStatus.TransactionStatusFailureReasons.USERINFO_NOT_VALID
                            else -> false
                        }

                        // The warning icon replaces any icon the service configured.
                        buttonImage = if (isWarning) {
                            Image.ImageResource(R.drawable.ic_warning_red, smallSize = true)
                        } else {
                            buttonImage
                        }
                        // Finds the price plan the device is subscribed to. If there is no match,
                        // additionalServiceDetails is null, and EditUserInfo is still built with
                        // it.
                        val pricePlan = device.productInfo.pricePlans.find { pricePlan ->
                            pricePlan.pricePlanId == device.subscriptionInfo.pricePlanInfo.pricePlanId
                        }
                        val additionalServiceDetails = pricePlan?.addonServices?.find { service ->
                            service.serviceUID == myAddon.serviceUID
                        }

                        ActionType.Addons.EditUserInfo(device, additionalServiceDetails, myAddon, disableButton, addon.second)
                    }

                    is AddonsServices.Click2Call -> {
                        // Call, webview and view buttons share this rule: they are disabled in the
                        // settled or failed-cancel states and enabled in all others, including
                        // ACTIVATION_FAILED.
                        val disableButton = when (status) {
                            MyAddon.MyAddonStatus.ACTIVE,
                            MyAddon.MyAddonStatus.CANCELLED,
                            MyAddon.MyAddonStatus.CANCELLATION_FAILED,
                            MyAddon.MyAddonStatus.DEACTIVATION_FAILED -> true
                            else -> false
                        }
                        // A missing phone number becomes an empty string, and the button is still
                        // added.
                        ActionType.Addons.Click2Call(serviceButton.phoneNumber ?: "", disableButton)
                    }

                    is AddonsServices.Click2Webview -> {
                        val disableButton = when (status) {
                            MyAddon.MyAddonStatus.ACTIVE,
                            MyAddon.MyAddonStatus.CANCELLED,
                            MyAddon.MyAddonStatus.CANCELLATION_FAILED,
                            MyAddon.MyAddonStatus.DEACTIVATION_FAILED -> true
                            else -> false
                        }
                        ActionType.Addons.Click2Webview(serviceButton.url ?: "", disableButton)
                    }

                    is AddonsServices.Click2View -> {
                        val disableButton = when (status) {
                            MyAddon.MyAddonStatus.ACTIVE,
                            MyAddon.MyAddonStatus.CANCELLED,
                            MyAddon.MyAddonStatus.CANCELLATION_FAILED,
                            MyAddon.MyAddonStatus.DEACTIVATION_FAILED -> true
                            else -> false
                        }
                        ActionType.Addons.Click2View(serviceButton.content ?: "", disableButton)
                    }

                    else -> ActionType.Unknown
                }

                // Call actions become a SimpleButton, which carries no image. Other known actions
                // become a Button with the computed image, and ActionType.Unknown adds nothing.
                if (actionType is ActionType.Addons.Click2Call) {
                    buttons.add(
                        ButtonContent.SimpleButton(
                            text = buttonLeftText,
                            action = actionType
                        )
                    )
                } else if (actionType !is ActionType.Unknown) {
                    buttons.add(
                        ButtonContent.Button(
                            buttonLeftText,
                            null,
                            buttonImage,
                            actionType
                        )
                    )
                }
            }
        }

        // The section is only changed when at least one card was built.
        if (cardComponents.isNotEmpty()) {
            Logger.d("Showing addons service section")
            addUIComponentToSection(
                sections,
                SectionTypes.PAYMENT_PLAN_AND_SERVICES,
                cardComponents
            )
        } else {
            Logger.d("Not showing addons service section")
        }
    }

    override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> {
        return Flowable.defer {
            val sections = params.sections
            // Outside the allowed states, the map is emitted exactly as it was passed in.
            if (params.device.status in DeviceDetailsUtils.allowedStates) {
                checkAddonsCardsComponents(params.device, sections, params.myAddons, params.services)
            } else {
                Logger.d("AddonsCard will not execute because of device state")
            }

            // This emits the same map instance that was passed in Params, not a copy.
            Flowable.just(sections.value())
        }
    }

    data class Params(
        val device: DeviceDetails,
        val sections: LinkedHashMap<String, Section>,
        val myAddons: List<Pair<MyAddon, TransactionStatus?>>,
        val services: List<AddonService>
    )
}
