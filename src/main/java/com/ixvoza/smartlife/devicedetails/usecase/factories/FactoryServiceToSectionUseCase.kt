/*
 * Builds the services card for a device's details screen and adds it to the section map the caller
 * passes in. The product for the device is fetched, its valid services are looked up, and each
 * service's components are turned into one service card with buttons. Each card shares one action
 * type, carrying the service, the device-details context, the component and the device. If there
 * are no services, or the chain fails, the caller's sections are returned as they came.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.provideUseCaseChangingStream
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.transformEitherError2
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.ButtonContent
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Image
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.data.devicedetails.core.metadata.ServiceMetadata
import com.ixvoza.smartlife.data.settings.products.UIComponent as ProductUIComponent
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.data.settings.products.services.ServiceType
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection
import com.ixvoza.smartlife.devicedetails.usecase.FetchProductForDeviceDetailsUseCase
import com.ixvoza.smartlife.devicedetails.usecase.ValidServicesUseCase

import io.reactivex.Flowable

import java.util.LinkedHashMap

/**
 * Both collaborators default to fresh instances, so tests or callers can inject their own.
 */
class FactoryServiceToSectionUseCase(
    private val filterProductUseCase: FetchProductForDeviceDetailsUseCase = FetchProductForDeviceDetailsUseCase(),
    private val validServicesUseCase: ValidServicesUseCase = ValidServicesUseCase()
) : FlowableUseCase<LinkedHashMap<String, Section>, FactoryServiceToSectionUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, LinkedHashMap<String, Section>>> {
        // The product lookup feeds the valid-services lookup, and only the resulting service list
        // reaches the transforming block below.
        return filterProductUseCase.run(FetchProductForDeviceDetailsUseCase.Params(params.device))
            .provideUseCaseChangingStream { validServicesUseCase.run(ValidServicesUseCase.Params(it)) }
            .provideUseCaseTransforming { servicesList: List<Service> ->
                val sectionList: LinkedHashMap<String, Section> = params.sections
                val parsedCard = mutableListOf<UIComponent>()

                // With an empty list no section is touched. A non-empty list whose services yield
                // no cards still calls addUIComponentToSection with an empty list.
                if (servicesList.isNotEmpty()) {
                    servicesList.forEach { service ->
                        val buttonsContent = mutableListOf<ButtonContent>()
                        // The index counts every component, not just Services buttons. A card
                        // therefore exists only when the first component is a Services button;
                        // otherwise the collected buttons never reach parsedCard.
                        var serviceCard: UIComponent.Card? = null

                        // The first service component becomes the card, the rest become its buttons
                        service.serviceCard.forEachIndexed { index, uiComponent ->
                            if (uiComponent is ProductUIComponent.Button.Services) {
                                val title = TextContent.LocalizedText(uiComponent.caption ?: "")
                                // Only trusted-contact services with these two button kinds fill
                                // the count placeholder. For example, a device with 3 applied
                                // contacts turns "<numberContacts>" into "3". Every other button
                                // shows its description text as is.
                                val subtitle = if (
                                    ServiceType.TRUSTED_CONTACT.serviceName == service.type && (
                                            (uiComponent is ProductUIComponent.Button.Services.Click2Service) ||
                                                    (uiComponent is ProductUIComponent.Button.Services.Click2TrustedContacts)
                                            )
                                ) (
                                        TextContent.LocalizedTextWithReplacements(
                                            uiComponent.description ?: "", false, arrayOf(
                                                CopyTextReplacement(
                                                    "<numberContacts>",
                                                    params.device.customInfo.appliedContactList.contacts.size.toString()
                                                )
                                            )
                                        )
                                        ) else TextContent.LocalizedText(uiComponent.description ?: "")

                                val action =
                                    ActionType.Click2Service(
                                        ServiceMetadata(
                                            service,
                                            Enums.V_HOME_CONTEXT.DEVICE_DETAILS,
                                            uiComponent,
                                            params.device
                                        )
                                    )
                                val icon = Image.ImageUrl(uiComponent.icon ?: "")
                                if (index == 0) {
                                    serviceCard = UIComponent.ServiceCard(title, subtitle, icon, action)
                                } else {
                                    buttonsContent.add(ButtonContent.Button(title, subtitle, icon, action))
                                }
                            }
                        }
                        // Buttons are attached after the loop so the card holds every later
                        // Services button in component order.
                        serviceCard?.let { card ->
                            card.buttons = buttonsContent
                            parsedCard.add(card)
                        }
                    }
                    Logger.d("Showing Services card")
                    addUIComponentToSection(sectionList, SectionTypes.PAYMENT_PLAN_AND_SERVICES, parsedCard)
                    sectionList.right()
                } else {
                    Logger.d("Not showing Services card")
                    params.sections.right()
                }
            }.transformEitherError2 {
                // Any error in the chain is swallowed, and the unchanged sections are returned as
                // a success.
                Logger.d("Not showing Services card")
                params.sections.right()
            }
    }

    /**
     * The sections map is both the input and the returned result.
     */
    data class Params(val device: DeviceDetails, val sections: LinkedHashMap<String, Section>)
}
