/*
 * Adds a remove-device button to the END section of a device-details section map, but only when
 * the device is in one of four deactivation-related statuses. run defers the work until
 * subscription time. It then mutates the caller's map in place through checkDeviceStatusComponent
 * and emits that same map wrapped as a success value. No second button is handed over while END
 * already holds a SectionButton with a Click2DeviceRemove action.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.common.isOneOfThese
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection

import io.reactivex.Flowable

class FactoryRemoveButtonToSectionUseCase :
    FlowableUseCase<LinkedHashMap<String, Section>, FactoryRemoveButtonToSectionUseCase.Params>() {

    private fun checkDeviceStatusComponent(
        device: DeviceDetails,
        sections: LinkedHashMap<String, Section>
    ) {
        // Only these four status strings can lead to a button. Any other status just logs and
        // leaves sections untouched.
        if (device.status.isOneOfThese(
                "DEACTIVATED",
                "ACTIVATION_FAILED",
                "DEACTIVATING",
                "DEACTIVATION_FAILED"
            )
        ) {

            // This stays true when END is absent or its component list is null, so in that case
            // the button is added.
            var shouldAddUIComponent = true

            // Skip adding when the END section already holds a remove button
            sections[SectionTypes.END.name]?.components?.let { uiComponentList ->
                for (uiComponent in uiComponentList) {
                    if (uiComponent is UIComponent.SectionButton) {
                        // Matching is by action type alone, so a remove button for any device UID
                        // counts as already present.
                        if (uiComponent.action is ActionType.Click2DeviceRemove) {
                            shouldAddUIComponent = false
                            break
                        }
                    }
                }
            }

            if (shouldAddUIComponent) {
                Logger.d("Showing Remove Button card for ${device.status}...")

                val displayName = device.displayName

                val action: ActionType = ActionType.Click2DeviceRemove(
                    deviceDisplayName = displayName,
                    deviceUID = device.deviceUID
                )

                val component = UIComponent.SectionButton(
                    title = TextContent.LocalizedText(title = "device_details_remove_device_button"),
                    action = action
                )

                // The button goes to END as a one-element list, with the device's display name and
                // UID carried in its action.
                addUIComponentToSection(sections, SectionTypes.END, listOf(component))
            }
        } else {
            Logger.d("Not showing Remove Button card...")
        }
    }

    override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> {
        // defer postpones the status check and the mutation until subscription, and runs them
        // again on each new subscription.
        return Flowable.defer {

            val sections = params.sections

            checkDeviceStatusComponent(params.device, sections)

            // Emits the same map instance passed in Params, possibly now holding the new button.
            // No error-side Either is built on this path.
            Flowable.just(value(sections))

        }
    }

    data class Params(
        val device: DeviceDetails,
        val sections: LinkedHashMap<String, Section>
    )
}
