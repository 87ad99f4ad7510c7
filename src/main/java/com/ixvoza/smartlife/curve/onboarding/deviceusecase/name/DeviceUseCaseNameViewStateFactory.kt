/*
 * Turns a pet into the naming screen's view state. It picks onboarding or settings content, and
 * both use the same title and name handling.
 */
package com.ixvoza.smartlife.curve.onboarding.deviceusecase.name

import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class DeviceUseCaseNameViewStateFactory @Inject constructor(private val getLocalisedString: LocalisedStringV2) {

    /**
     * A null or empty name yields an empty title instead of a template with a blank placeholder.
     * Otherwise the name replaces <useCaseTitle>.
     */
    private fun makeScreenTitle(useCaseName: String?): String {
        return if (useCaseName.isNullOrEmpty()) {
            ""
        } else {
            getLocalisedString(
                "tracker_use_case_toolbar_title",
                CopyTextReplacement("<useCaseTitle>", useCaseName)
            )
        }
    }

    fun fromPet(
        pet: Pet,
        isLoading: Boolean,
        withContent: PetContent
    ): DeviceUseCaseNameViewModel.ViewState {
        val title = makeScreenTitle(
            getLocalisedString("tracker_use_case_pet")
        )

        // Both branches get identical values. A null pet name becomes an empty string, and the
        // flag is true only for a non-empty name, so null or "" gives false.
        return when (withContent) {
            PetContent.ONBOARDING -> DeviceUseCaseNameViewModel.ViewState.ContentViewState.OnboardingContent(
                title,
                pet.name.orEmpty(),
                !pet.name.isNullOrEmpty(),
                isLoading
            )

            PetContent.SETTINGS -> DeviceUseCaseNameViewModel.ViewState.ContentViewState.SettingsContent(
                title,
                pet.name.orEmpty(),
                !pet.name.isNullOrEmpty(),
                isLoading
            )
        }
    }
}
