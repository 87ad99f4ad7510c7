/*
 * Adds a companion-app card to the manage-your-device section of a device's section map. The card
 * comes from the device's own product info or, failing that, from a string stored per device in
 * companion preferences. run defers the check until subscription, edits the caller's map in place
 * and emits that same map once, wrapped by value(). The card's title, optional icon and click
 * action come from whichever source qualifies; if neither does, the map is left untouched.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import android.text.TextUtils

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Image
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection
import com.ixvoza.smartlife.localstorage.CompanionPreferences

import io.reactivex.Flowable

/**
 * When no preferences are passed in, the default argument builds a new CompanionPreferences
 * instance.
 */
class FactoryCompanionAppToSectionUseCase(private val companionAppPreferences: CompanionPreferences = CompanionPreferences()) :
    FlowableUseCase<LinkedHashMap<String, Section>, FactoryCompanionAppToSectionUseCase.Params>() {

    data class Params(val device: DeviceDetails, val sections: LinkedHashMap<String, Section>)

    override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> {
        /**
         * defer makes the check run at each subscription rather than when run is called, so two
         * subscriptions edit the same map twice.
         */
        return Flowable.defer {
            val sections = params.sections
            checkCompanionAppComponent(params.device, sections)
            Flowable.just(sections.value())
        }
    }

    /**
     * The card is shown if the companion app url is not empty, or if a companion app is stored
     * for the device in the companion preferences.
     */
    private fun checkCompanionAppComponent(device: DeviceDetails, sections: LinkedHashMap<String, Section>) {
        // The stored fallback is read only when product info has no companion app. A product entry
        // that exists but has an empty companionAppUrl never reaches the fallback and ends at the
        // not-shown log.
        if (device.productInfo.companionApp.isEmpty()) {
            Logger.d("Companion app is null")
            val deviceCompanionApp = companionAppPreferences.getDeviceCompanionApp(device.deviceUID)
            if (!TextUtils.isEmpty(deviceCompanionApp)) {
                // assume it contains the format url;name;iconUrl
                val companionApp = deviceCompanionApp.split(Regex(";")).toTypedArray()
                // Exactly three parts are needed. "u;n;" splits into u, n and an empty icon,
                // giving a card with no image. "u;n" (two parts), or a name that itself contains
                // ';', falls through to the not-shown log.
                if (companionApp.size == 3) {
                    val companionAppCard = UIComponent.CompanionApp(
                        title = TextContent.PlainText(companionApp[1], false),
                        image = if (companionApp[2].isNotEmpty()) Image.ImageUrl(companionApp[2]) else null,
                        action = ActionType.Click2CompanionApp(companionApp[0])
                    )
                    // The early return keeps the final not-shown log from firing after a card was
                    // added.
                    addUIComponentToSection(sections, SectionTypes.MANAGE_YOUR_DEVICE_SECTION, listOf(companionAppCard))
                    Logger.d("Showing CompanionApp For PoweredByLiteCompanion card...")
                    return
                }
            }
        } else {
            // The click action uses the device-level companionAppUrl, while the title and icon
            // come from productInfo.companionApp. An empty icon URL gives a card with no image.
            if (!TextUtils.isEmpty(device.companionAppUrl)) {
                val companionAppCard = UIComponent.CompanionApp(
                    title = TextContent.PlainText(device.productInfo.companionApp.name, false),
                    image = if (device.productInfo.companionApp.iconUrl.isNotEmpty()) Image.ImageUrl(device.productInfo.companionApp.iconUrl) else null,
                    action = ActionType.Click2CompanionApp(device.companionAppUrl)
                )
                addUIComponentToSection(sections,
                    SectionTypes.MANAGE_YOUR_DEVICE_SECTION,
                    listOf(companionAppCard)
                )
                Logger.d("Showing CompanionApp card...")
                return
            }
        }

        // Reached in two cases: product info has no companion app and no valid three-part string
        // is stored, or product info has one but companionAppUrl is empty.
        Logger.d("Not showing CompanionApp card...")
    }
}
