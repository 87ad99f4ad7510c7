/*
 * Adds an associated-device card and a help link to the linked-device section of a device's
 * section map. It does this only for a sim-only device in a qualifying status that is flagged as
 * whitelisted. run starts checkAssociatedComponentComponent on the IO dispatcher inside an Rx
 * Flowable, and that method edits the caller's map in place. The same map is then emitted once,
 * wrapped by value(). The help link URL comes from a suspending FAQ lookup made while the link is
 * built, so the check has to run inside a coroutine.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.isOneOfThese
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Image
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection

import io.reactivex.Flowable

import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.rx2.rxFlowable

/**
 * Both dependencies are used only from run's coroutine: the dispatcher supplies the IO context,
 * and the FAQ use case supplies the help link URL.
 */
class FactoryAssociatedDeviceToSectionUseCase(private val getFaqUrlUseCase: GetFaqUrlUseCase,
                                              private val dispatcherProvider: DispatcherProvider) : FlowableUseCase<LinkedHashMap<String, Section>, FactoryAssociatedDeviceToSectionUseCase.Params>() {

    /**
     * The sections map is not copied: run edits and emits this exact instance.
     */
    data class Params(val device: DeviceDetails, val sections: LinkedHashMap<String, Section>)

    /**
     * Three gates must all pass before anything is added. First, the status is one of the five
     * listed values and the hardware UID matches the sim-only device type. Second,
     * whitelistedDeviceType is "true" or "false" ignoring case. Third, it parses to true. Any
     * failure only logs and leaves sections unchanged.
     */
    suspend fun checkAssociatedComponentComponent(device: DeviceDetails, sections: LinkedHashMap<String, Section>) {
        if (device.status.isOneOfThese(
                        "CANCELLED", "CANCELLATION_FAILED",
                        "ACTIVE", "ACTIVE_LOCK", "ACTIVE_SUSPENDED") &&
                DeviceTypes.vodafone_sim_only.name == device.productInfo.hardwareType.hardwareUid) {

            val whitelistedDeviceType = device.hardwareTypeSpecificInfo.whitelistedDeviceType

            // Values other than true or false, such as "yes" or an empty string, are rejected
            // here. toBoolean would also turn them into false, so both paths end in the same
            // not-shown log.
            if (whitelistedDeviceType.equals("true", true) || whitelistedDeviceType.equals("false", true)) {
                // toBoolean ignores case, so "TRUE" also adds the card.
                if (whitelistedDeviceType.toBoolean()) {
                    // The subtitle swaps the <imei> placeholder in the localized message for the
                    // SIM's IMEI. The image pairs the device's default image URL with the red
                    // circle drawable.
                    val associatedDevice = UIComponent.AssociatedCard(
                            title = TextContent.LocalizedText(
                                    "device_details_active_locked_device_box_title"
                            ),
                            subtitle = TextContent.LocalizedTextWithReplacements(
                                    "device_details_active_locked_device_box_message",
                                    false,
                                    arrayOf(CopyTextReplacement("<imei>", device.hardwareTypeSpecificInfo.simDetails.imei))
                            ),
                            image = Image.ImageUrl(device.links.defaultImage.href, R.drawable.red_circle)
                    )

                    // Building this link suspends on the FAQ URL lookup, which is why the
                    // enclosing method is suspend.
                    val associatedFaqLink = UIComponent.AssociatedLink(
                            title = TextContent.LocalizedText(
                                    "device_details_section_service_help"
                            ),
                            action = ActionType.Click2WebviewDialog(getFaqAssociatedDeviceUrl())
                    )

                    // The card and the link are passed together in one list, card first.
                    addUIComponentToSection(sections,
                            SectionTypes.LINKED_DEVICE,
                            listOf(associatedDevice, associatedFaqLink)
                    )

                    Logger.d("Showing Associated Device card...")
                } else {
                    Logger.d("Not showing Associated Device card...")
                }
            } else {
                Logger.d("Not showing Associated Device card...")
            }
        } else {
            Logger.d("Not showing Associated Device card...")
        }
    }

    private suspend fun getFaqAssociatedDeviceUrl(): String =
            getFaqUrlUseCase(Enums.FAQ_CONTEXT.ASSOCIATED_DEVICE_HELP.toString())

    /**
     * rxFlowable runs the block when a subscriber subscribes and completes when the block returns,
     * so each subscription runs the check again on the same map.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> {
        return rxFlowable(dispatcherProvider.io()) {
            val sections = params.sections
            checkAssociatedComponentComponent(params.device, sections)
            // Emits exactly one value: the mutated map instance that was passed in Params.
            trySendBlocking(sections.value())
        }
    }
}
