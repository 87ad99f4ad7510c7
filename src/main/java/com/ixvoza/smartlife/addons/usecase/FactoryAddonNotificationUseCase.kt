/*
 * Adds addon notification cards to a device's section map. run first checks the device status
 * against DeviceDetailsUtils.allowedStates. If the status is allowed,
 * checkAddonNotificationComponent builds one UI component for each addon whose status calls for a
 * notice, and the list is added to the NOTIFICATIONS section through addUIComponentToSection. The
 * same map passed in Params is changed in place and emitted as a success value; this code produces
 * no error value of its own.
 */
package com.ixvoza.smartlife.addons.usecase

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.ButtonContent
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Image
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.devicedetails.DeviceDetailsUtils
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection

import io.reactivex.Flowable

internal class FactoryAddonNotificationUseCase : FlowableUseCase<LinkedHashMap<String, Section>,
        FactoryAddonNotificationUseCase.Params>() {

    /**
     * addonMap pairs each addon with its transaction status, which may be null; sections is the
     * map that gets changed and emitted.
     */
    data class Params(val device: DeviceDetails, val addonMap: List<Pair<MyAddon, TransactionStatus?>>, val sections: LinkedHashMap<String, Section>)

    public override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> {

        /**
         * defer postpones the status check and card building until subscription, so creating the
         * Flowable does no work and each subscription repeats the work.
         */
        return Flowable.defer {
            val sections = params.sections
            if (DeviceDetailsUtils.allowedStates.contains(params.device.status)) {
                val notificationComponents = checkAddonNotificationComponent(params.addonMap, params.device)
                // A null result (no addons) and an empty list (no addon with a matching status)
                // both leave sections untouched.
                if (notificationComponents != null && notificationComponents.isNotEmpty()) {
                    addUIComponentToSection(sections, SectionTypes.NOTIFICATIONS,
                            notificationComponents)
                }
            } else {
                Logger.d("Notifications Card will not execute because of device state")
            }

            // Emits a success value in every branch, including a disallowed device state, where
            // sections come back as they were passed in.
            Flowable.just(value(sections))
        }
    }

    /**
     * Returns null when addonMap is empty; otherwise it returns a list in addon order, which may
     * be empty.
     */
    private fun checkAddonNotificationComponent(addonMap: List<Pair<MyAddon, TransactionStatus?>>,
                                                deviceDetails: DeviceDetails):
            List<UIComponent>? {
        if (addonMap.isNotEmpty()) {
            Logger.d("Building Notification cards...")
            val listOfNotificationComponents = ArrayList<UIComponent>()
            for (addon in addonMap) {
                // Only three statuses produce a card; any other status yields null, and that addon
                // is skipped below.
                val addonNotificationComponent: UIComponent? = when (addon.first.status) {
                    // Missing user info gets a text button that opens EditUserInfo with the
                    // device, the addon's serviceUID, the addon itself and its transaction status.
                    MyAddon.MyAddonStatus.PURCHASED_PENDING_USERINFO -> {
                        val ctaButton = ButtonContent.NotificationButton(
                                text = TextContent.LocalizedText("addon_notification_add_text"),
                                action = ActionType.Addons.EditUserInfo(deviceDetails,
                                        AddonServiceDetails(serviceUID = addon.first.serviceUID),
                                        addon.first, enabled = true,
                                        transactionStatus = addon.second))

                        UIComponent.NotificationCardTextBtn(
                                text = TextContent.LocalizedText(MyAddon.MyAddonStatus.PURCHASED_PENDING_USERINFO.localizedString),
                                button = ctaButton)
                    }
                    // Pending completion gets a close-icon button with no text, whose action is
                    // Click2Close.
                    MyAddon.MyAddonStatus.PURCHASED_PENDING_COMPLETION -> {
                        val ctaButton = ButtonContent.NotificationButton(
                                action = ActionType.Click2Close,
                                icon = Image.ImageResource(resource = R.drawable.ic_close_cross))
                        UIComponent.NotificationCardImgBtn(
                                text = TextContent.LocalizedText(MyAddon.MyAddonStatus.PURCHASED_PENDING_COMPLETION.localizedString),
                                button = ctaButton)
                    }
                    MyAddon.MyAddonStatus.ACTIVATION_FAILED -> {
                        // Only the USERINFO_NOT_VALID reason offers the edit button; for example,
                        // a null transaction status makes failureReason null, the comparison
                        // false, and a plain card is built instead.
                        if (addon.second?.failureReason == TransactionStatus.TransactionStatusFailureReasons.USERINFO_NOT_VALID) {
                            val ctaButton = ButtonContent.NotificationButton(
                                    text = TextContent.LocalizedText("addon_notification_add_text"),
                                    action = ActionType.Addons.EditUserInfo(deviceDetails,
                                            AddonServiceDetails(serviceUID = addon.first.serviceUID),
                                            addon.first, enabled = true,
                                            transactionStatus = addon.second))

                            UIComponent.NotificationCardTextBtn(
                                    text = TextContent.LocalizedText(MyAddon.MyAddonStatus.ACTIVATION_FAILED.localizedString),
                                    button = ctaButton)

                        } else {
                            // A card with text only and no button.
                            UIComponent.NotificationCard(
                                    text = TextContent.LocalizedText(MyAddon.MyAddonStatus.ACTIVATION_FAILED.localizedString))
                        }
                    }
                    else -> null
                }
                if (addonNotificationComponent != null) {
                    listOfNotificationComponents.add(addonNotificationComponent)
                }
            }

            return listOfNotificationComponents
        } else {
            Logger.d("Not showing Notification card...")
        }
        return null
    }
}
