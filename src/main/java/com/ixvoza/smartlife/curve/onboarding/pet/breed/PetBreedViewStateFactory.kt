/*
 * Maps a pet to the breed screen's view state, settings or onboarding variant, with identical
 * fields in both.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.breed

import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class PetBreedViewStateFactory @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) {

    fun fromPet(pet: Pet, isLoading: Boolean, withContent: PetContent): PetBreedViewModel.ViewState {
        val titleText = getLocalisedString("pet_breed_onboarding_title")
        // The <petName> placeholder in the subtitle copy is replaced with the pet's name.
        val subTitleText = getLocalisedString("pet_breed_onboarding_subtitle", CopyTextReplacement("<petName>", pet.name))
        // A null breed is shown as empty text rather than passed on as null.
        val breed = pet.breed ?: ""
        // Confirm depends only on a non-empty breed, so unlike the age screen, settings mode
        // enables it even when the breed is unchanged.
        val isConfirmButtonEnabled = pet.breed.isNullOrEmpty().not()

        return when (withContent) {
            PetContent.SETTINGS -> PetBreedViewModel.ViewState.SettingsContent(
                screenTitle = titleText,
                screenIntro = subTitleText,
                breed = breed,
                isConfirmButtonEnabled = isConfirmButtonEnabled,
                isLoading = isLoading
            )
            PetContent.ONBOARDING -> PetBreedViewModel.ViewState.Content(
                screenTitle = titleText,
                screenIntro = subTitleText,
                breed = breed,
                isConfirmButtonEnabled = isConfirmButtonEnabled,
                isLoading = isLoading
            )
        }
    }
}
