/*
 * Turns a flat map of sections, keyed by section-type name, into an ordered result in which
 * sections and the cards inside them follow two caller-given type lists. The critical-issue and
 * terms sections pass through unchanged. run wraps the input map in a single-value Flowable and
 * hands it to provideMajorUseCaseTransforming, which calls orderCards. orderCards defers
 * orderSections until subscription. No state is kept between calls, so each Params is handled on
 * its own.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import io.reactivex.Flowable
import java.util.LinkedHashMap

// the point of this usecase is to convert the flat input to a structured output. Do not do any UI related here
class OrderCardFactory() : FlowableUseCase<OrderCardFactory.OrderedSections, OrderCardFactory.Params>() {

    /**
     * otherSections iterates in desiredSectionOrder order and holds only sections that kept at
     * least one card.
     */
    data class OrderedSections(
        val criticalIssueSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection? = null,
        val termsConditionsAndPrivacyPolicy: FactoryTermsConditionsToSectionUseCase.TermsConditionsSection? = null,
        val otherSections: LinkedHashMap<String, Section>,
    )

    /**
     * Keys of result must equal SectionTypes names, because orderSections looks sections up by
     * sectionId.name.
     */
    data class Params(val criticalIssueSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection?,
                      val termsConditionsSection: FactoryTermsConditionsToSectionUseCase.TermsConditionsSection?,
                      val result: LinkedHashMap<String, Section>,
                      val desiredSectionOrder: List<SectionTypes>, val desiredCardOrder: List<UIComponent.UIComponentTypes>)

    override fun run(params: Params): Flowable<Either<GenericErrorType, OrderedSections>> {
        return Flowable.just<Either<GenericErrorType, LinkedHashMap<String, Section>>>(value(params.result))
            .provideMajorUseCaseTransforming {
                orderCards(it, params)
            }
    }

    private fun orderCards(allResults: LinkedHashMap<String, Section>,
                                                params: Params): Flowable<Either<GenericErrorType, OrderedSections>> {
        // Deferring means the ordering and its logging run on each subscription, not when
        // orderCards is called.
        return Flowable.defer {
            Logger.d("DeviceDetailsResponse arrived... merging")
            return@defer Flowable.just(
                value<OrderedSections>(
                    orderSections(
                        allResults,
                        params.criticalIssueSection,
                         params.termsConditionsSection,
                        params.desiredSectionOrder,
                        params.desiredCardOrder
                    )
                )
            )
        }
    }

    private fun orderSections(allResults: LinkedHashMap<String, Section>,
                              criticalCardSection: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection?,
                              termsConditionsSection: FactoryTermsConditionsToSectionUseCase.TermsConditionsSection?,
                              desiredSectionOrder: List<SectionTypes>,
                              desiredCardOrder: List<UIComponent.UIComponentTypes>):
            OrderedSections {
        // A new map is built, so allResults is only read, and its own key order has no effect on
        // the output.
        val currentOrder: LinkedHashMap<String, Section> = linkedMapOf()
        // sort sections
        // sort them from ordered list, sections not in the list are dropped
        desiredSectionOrder.forEach { sectionId ->
            allResults[sectionId.name]?.let { section ->
                val cards = arrayListOf<UIComponent>()
                // sort cards inside each section from ordered list, card types not in the list are dropped
                desiredCardOrder.forEach { cardType ->
                    cards.addAll(
                        section.components.filter {
                            // Matching is by exact runtime class name, so a subclass of a listed
                            // card type does not match. A card type listed twice in
                            // desiredCardOrder adds its cards twice.
                            it::class.java.name == cardType.className
                        })
                }
                // A section left with no cards is dropped. For example, a section holding only
                // card types absent from desiredCardOrder produces no entry.
                if (cards.isNotEmpty()) {
                    val sectionFound = Section(
                        title = section.title,
                        components = cards
                    )
                    // If a SectionTypes is listed twice, the same key is written again. The entry
                    // keeps its first position, because re-putting an existing key does not change
                    // LinkedHashMap iteration order.
                    currentOrder[sectionId.name] = sectionFound
                }
            }
        }
        Logger.d("DeviceDetailsResponse merged and is=$currentOrder")

        return OrderedSections(
            criticalCardSection, termsConditionsSection,
            currentOrder
        )
    }
}
