/*
 * Builds the plan-selection screen state as an immutable Content value and rebuilds it whenever a
 * plan is tapped. viewStateFromPricePlans creates the first state, with no plan selected.
 * updateSelection then takes the previous Content and the tapped plan, and returns a fresh
 * Content. In it, the item selection, the confirm button and the terms/privacy links are all
 * derived from whether any plan remains selected. The injected use case is consulted only when
 * links are built for the tapped plan.
 */
package com.ixvoza.smartlife.onboarding.planselection

import com.ixvoza.smartlife.data.ui.PricePlan

class ChoosePlanViewStateFactory(
    private val getPricePlansTermsConditionsAndPpLinksUseCase: GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase
) {
    /**
     * Initial state: every plan becomes an unselected item and a Footer is appended after them.
     * The confirm button and the links keep their default values, since nothing is chosen yet.
     */
    fun viewStateFromPricePlans(pricePlans: List<PricePlan>) = ChoosePlanViewModel.ViewState.Content(
        pricePlanItems = ChoosePlanViewModel.PricePlanItems(pricePlans.toItems()),
        confirmPricePlanButton = ChoosePlanViewModel.Button()
    )

    /**
     * Called for each tap. The matching item toggles and all others are cleared, so at most one
     * plan stays selected. The button is enabled, and the links shown, only when a selection
     * remains. The button action always names the tapped plan, even when that tap deselected it
     * and left the button disabled.
     */
    fun updateSelection(
        currentSelection: ChoosePlanViewModel.ViewState.Content,
        pricePlanToSelect: PricePlan
    ): ChoosePlanViewModel.ViewState.Content {
        val items =
            currentSelection.pricePlanItems.updateSelection(pricePlanToSelect.pricePlanReference)
        val hasSelection = items.hasSelection()
        return ChoosePlanViewModel.ViewState.Content(
            pricePlanItems = items,
            confirmPricePlanButton = ChoosePlanViewModel.Button(
                isEnabled = hasSelection,
                action = ChoosePlanViewModel.ViewEvent.PricePlanConfirmed(
                    pricePlanToSelect.pricePlanReference
                )
            ),
            termsAndConditionsPrivacyPolicyLinks = pricePlanToSelect.getTermsConditionAndPrivacyPolicy(
                hasSelection
            )
        )
    }

    private fun PricePlan.getTermsConditionAndPrivacyPolicy(
        hasSelection: Boolean
    ): ChoosePlanViewModel.TermsConditionsAndPrivacyPolicyLinks {
        val parsePricePlansTermsConditionsAndPpLinks =
            getPricePlansTermsConditionsAndPpLinksUseCase(this.termsAndConditionsSummary)
        // The parsed list is used only when it holds exactly two entries, read as terms first and
        // privacy policy second. Any other count, including zero, yields empty strings, while
        // visibility still follows the selection.
        return if (parsePricePlansTermsConditionsAndPpLinks.count() == 2) {
            ChoosePlanViewModel.TermsConditionsAndPrivacyPolicyLinks(
                isVisible = hasSelection,
                termsAndConditions = parsePricePlansTermsConditionsAndPpLinks[0],
                privacyPolicy = parsePricePlansTermsConditionsAndPpLinks[1]
            )
        } else {
            ChoosePlanViewModel.TermsConditionsAndPrivacyPolicyLinks(
                isVisible = hasSelection,
                termsAndConditions = "",
                privacyPolicy = ""
            )
        }
    }

    private fun ChoosePlanViewModel.PricePlanItems.hasSelection(): Boolean {
        return this.items.any { item ->
            item is ChoosePlanViewModel.Item.PricePlanItem && item.isSelected
        }
    }

    private fun PricePlan.toPricePlanItem() = ChoosePlanViewModel.Item.PricePlanItem(
        pricePlanReference = this.pricePlanReference,
        commercialName = this.commercialName,
        offerDescription = this.offerDescription,
        durationLabel = this.durationLabel,
        pricing = this.pricing,
        serviceInformation = this.serviceInformation,
        moreInfoUrl = this.moreInfoUrl,
        isSelected = false,
        selectedEvent = ChoosePlanViewModel.ViewEvent.PricePlanSelected(this)
    )

    /**
     * The Footer is always last, after all plan items; an empty plan list produces just the
     * Footer.
     */
    private fun List<PricePlan>.toItems(): List<ChoosePlanViewModel.Item> {
        return this.map { it.toPricePlanItem() } + ChoosePlanViewModel.Item.Footer
    }

    private fun ChoosePlanViewModel.PricePlanItems.updateSelection(
        pricePlanToSelect: String
    ): ChoosePlanViewModel.PricePlanItems {
        return ChoosePlanViewModel.PricePlanItems(
            this.items.map { item ->
                when (item) {
                    is ChoosePlanViewModel.Item.PricePlanItem -> {
                        val pricePlanIsToBeSelected =
                            item.pricePlanReference == pricePlanToSelect
                        item.withUpdatedSelection(pricePlanIsToBeSelected)
                    }
                    ChoosePlanViewModel.Item.Footer -> item
                }
            }
        )
    }

    private fun ChoosePlanViewModel.Item.PricePlanItem.toggleIsSelected() = !this.isSelected

    /**
     * Example: with A selected, tapping B sets A to false and B to true. Tapping B again toggles B
     * back to false, leaving no plan selected.
     */
    private fun ChoosePlanViewModel.Item.PricePlanItem.withUpdatedSelection(
        pricePlanIsToBeSelected: Boolean
    ) = if (pricePlanIsToBeSelected) {
        this.copy(isSelected = this.toggleIsSelected())
    } else {
        this.copy(isSelected = false)
    }
}
