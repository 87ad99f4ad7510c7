/*
 * Builds an SMS card for devices that support SMS commands and hands it to the
 * MANAGE_YOUR_DEVICE_SECTION entry of a device-details section map. run defers the work to
 * subscription and passes the device, its SMSDeviceItem and the caller's map to checkSMSComponent.
 * It then emits that same, possibly mutated, map as a success value. The card bundles a Click2SMS
 * action carrying SMSMetadata, a subtitle built from the last listed message, and an unread-count
 * badge. Unlike the remove-button factory, nothing checks whether such a card already exists in
 * the section.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import android.text.TextUtils

import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Image
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.data.sms.core.SMSDeviceItem
import com.ixvoza.smartlife.data.sms.core.metadata.SMSMetadata
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection
import com.ixvoza.smartlife.localstorage.DefaultPreferences

import io.reactivex.Flowable

/**
 * A DefaultPreferences is created when none is passed in. It is read once per card to fill the
 * command-show flag in SMSMetadata.
 */
class FactorySMSToSectionUseCase(
    val defaultPreferences: DefaultPreferences = DefaultPreferences()
) : FlowableUseCase<LinkedHashMap<String, Section>, FactorySMSToSectionUseCase.Params>() {

    private fun checkSMSComponent(
        device: DeviceDetails,
        smsList: SMSDeviceItem,
        sections: LinkedHashMap<String, Section>
    ) {
        if (device.supportsSMSCommands()) {

            val displayName = device.displayName

            // Empty hrefs become null, so SMSMetadata receives null rather than an empty string
            // for a missing custom or default image.
            val deviceImageUrl: String? =
                if (device.links.customImage.href.isEmpty()) null else device.links.customImage.href
            val defaultImageUrl: String? =
                if (device.links.defaultImage.href.isEmpty()) null else device.links.defaultImage.href

            // The third argument is the negation of the stored command-show preference for this
            // device UID.
            val smsMetadata = SMSMetadata(
                device.deviceUID,
                displayName,
                !defaultPreferences.getCommandShowKey(device.deviceUID),
                deviceImageUrl,
                defaultImageUrl,
                smsList.smsList,
                smsList.unreadMessages
            )

            val action = ActionType.Click2SMS(smsMetadata)

            // Get lastSMS on this device, get decoded message and display it as subtitle
            val subTitle: TextContent.PlainText? = if (smsList.smsList.isNotEmpty()) {
                // Uses the final list entry.
                val lastSMSFromDevice: SMSListItem = smsList.smsList.last()

                // The message body is base64-decoded before display. A decode yielding null or an
                // empty string gives no subtitle (TextUtils.isEmpty covers both), and it is logged
                // the same way as an empty list. For example, timestamp T with decoded text hi
                // gives the subtitle "T: hi".
                val messageToShow = StringUtils.base64Decode(lastSMSFromDevice.messageBody)
                if (!TextUtils.isEmpty(messageToShow)) {
                    Logger.d("SMS List is not empty filling subtitle")
                    TextContent.PlainText(
                        title = "${lastSMSFromDevice.eventTimestamp}: $messageToShow"
                    )
                } else {
                    Logger.d("SMS List is empty")
                    null
                }
            } else {
                Logger.d("SMS List is empty")
                null
            }

            // The badge shows the raw unread count, for example 3 becomes "3", and it shows "0"
            // when nothing is unread.
            val smsMessages: TextContent.PlainText =
                TextContent.PlainText(title = "${smsList.unreadMessages}")

            val component = arrayListOf<UIComponent>(
                UIComponent.SMSCard(
                    title = TextContent.LocalizedText("device_details_sim_only_activity_button"),
                    subtitle = subTitle,
                    badgeText = smsMessages,
                    image = Image.ImageResource(resource = R.drawable.ic_sms_details),
                    action = action
                )
            )

            // The card is passed as a one-element list. On devices without SMS support the map is
            // left untouched.
            addUIComponentToSection(sections, SectionTypes.MANAGE_YOUR_DEVICE_SECTION, component)

            Logger.d("Showing SMS card...")

        } else {
            Logger.d("Not showing SMS card...")
        }
    }

    override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> {
        return Flowable.defer {

            val sections = params.sections

            checkSMSComponent(params.device, params.smsList, sections)

            // Emits the caller's map instance from Params, not a copy.
            Flowable.just(value(sections))

        }
    }

    data class Params(
        val device: DeviceDetails,
        val smsList: SMSDeviceItem,
        val sections: LinkedHashMap<String, Section>
    )
}
