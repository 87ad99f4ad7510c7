/*
 * Adds a primary contact card to the manage-your-device section of a caller-supplied section map,
 * then emits that same map once. The card is added only when the hardware's primary-contact
 * permission is ALLOWED. run hands params.sections to checkPrimaryContact, which edits it in place
 * through addUIComponentToSection. The map is not copied, so the caller's map holds the result
 * too.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.common.constants.Enums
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
import com.ixvoza.smartlife.data.devicedetails.core.metadata.OnboardingMetadata
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel
import com.ixvoza.smartlife.dataaccess.PermissionType
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection

import io.reactivex.Flowable

import java.util.LinkedHashMap

class FactoryPrimaryContactToSectionUseCase(
    private val onboardingPermissionsModel: OnboardingPermissionsModel
) : FlowableUseCase<LinkedHashMap<String, Section>, FactoryPrimaryContactToSectionUseCase.Params>() {
    /**
     * Flowable.defer delays the permission check and the map change until subscription, and
     * repeats them on every subscription to the same map.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> =
        Flowable.defer {
            val sections = params.sections
            checkPrimaryContact(params.device, sections)
            // The emitted map is the same instance passed in, so the insertion order of its
            // sections is kept.
            Flowable.just(sections.value())
        }


    private fun checkPrimaryContact(device: DeviceDetails, sections: LinkedHashMap<String, Section>) {
        val primaryContact = device.customInfo.contactsPrimeContact
        // The permission is looked up by the device's hardware UID; anything other than ALLOWED
        // only logs and leaves the map unchanged.
        if (onboardingPermissionsModel.primaryContactPermission(device.productInfo.hardwareType.hardwareUid) == PermissionType.ALLOWED) {
            Logger.d("Setting Prime Contact card...")
            // The subtitle appears only when name or surname is non-empty; otherwise it is null.
            // For example, name "A" and an empty surname give contactName "A " with a trailing
            // space, and <msisdn> takes mobileNumber even if that is empty.
            val card = UIComponent.PrimaryContactCard(
                title = TextContent.LocalizedText("smart_home_vaa_service_configuration_owner_kit_button"),
                subtitle = if (primaryContact.name.isNotEmpty() || primaryContact.surname.isNotEmpty())
                    TextContent.LocalizedTextWithReplacements(
                        "device_details_smart_home_device_configuration_tab_info",
                        false,
                        arrayOf(
                            CopyTextReplacement(
                                "<msisdn>",
                                primaryContact.mobileNumber
                            ),
                            CopyTextReplacement(
                                "<contactName>",
                                "${primaryContact.name} ${primaryContact.surname}"
                            )
                        )
                    )
                else null,
                image = Image.ImageResource(R.drawable.ic_user_white, R.drawable.red_circle),
                action = ActionType.Click2PrimaryContact(
                    OnboardingMetadata(device, Enums.V_HOME_CONTEXT.DEVICE_DETAILS, false)
                )
            )
            // Adds a one-card list under the MANAGE_YOUR_DEVICE_SECTION key of the same map that
            // run later emits.
            addUIComponentToSection(sections, SectionTypes.MANAGE_YOUR_DEVICE_SECTION, listOf(card))
            Logger.d("Showing PrimaryContact card...")
        } else {
            Logger.d("Not showing PrimaryContact card...")
        }
    }

    /**
     * sections is edited in place by run, so passing a shared map shares the change.
     */
    data class Params(
        val device: DeviceDetails,
        val sections: LinkedHashMap<String, Section>
    )
}
