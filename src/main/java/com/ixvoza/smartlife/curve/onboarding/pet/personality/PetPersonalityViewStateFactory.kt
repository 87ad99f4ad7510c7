/*
 * Turns a Pet and a content mode into the screen's view state: a localised title, intro text, one
 * chip model per personality trait and a submit button. Onboarding and settings produce different
 * state types, which differ in the intro copy key and the image source.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.personality

import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class PetPersonalityViewStateFactory @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) {

    /**
     * isLoading disables every trait chip and is copied into the state, while the submit button is
     * enabled only when the pet's traits report at least one selection.
     */
    fun fromPet(pet: Pet, isLoading: Boolean = false, shouldLoadPhoto: Boolean = false, withContent: PetContent): PetPersonalityViewModel.ViewState {
        val traits = pet.traits
        val screenTitle = makeScreenTitle(pet.name)
        val screenIntro = makeScreenIntro(pet, withContent)
        // Chips come from every enum value rather than from pet.traits, so their order follows the
        // enum declaration and the chip model carries no selection state.
        val characterTraits = Pet.PersonalityTrait.values()
            .map { characterTrait(it.stringId, it, !isLoading) }

        return when (withContent) {
            PetContent.ONBOARDING -> PetPersonalityViewModel.ViewState.Content(
                screenTitle,
                screenIntro,
                characterTraits,
                PetPersonalityViewModel.Button(
                    isEnabled = traits.hasSelectedAtLeastOneTrait(),
                    action = PetPersonalityViewModel.Action.SubmitPetUpdate
                ),
                pet.selectedImageUri,
                isLoading = isLoading,
                shouldLoadPhoto = shouldLoadPhoto
            )
            // Settings shows the uploaded image URL when present and falls back to the locally
            // selected URI; onboarding always uses the selected URI.
            PetContent.SETTINGS -> PetPersonalityViewModel.ViewState.SettingsContent(
                screenTitle,
                screenIntro,
                characterTraits,
                PetPersonalityViewModel.Button(
                    isEnabled = traits.hasSelectedAtLeastOneTrait(),
                    action = PetPersonalityViewModel.Action.SubmitPetUpdate
                ),
                pet.uploadedImageUrl ?: pet.selectedImageUri,
                isLoading = isLoading,
                shouldLoadPhoto = shouldLoadPhoto
            )
        }
    }

    /**
     * The trait's string id serves as the localisation key for the chip label, and a click emits
     * UpdateCharacterTrait for that value.
     */
    private fun characterTrait(localisationKey: String, value: Pet.PersonalityTrait, isEnabled: Boolean = true) =
        PetPersonalityViewModel.CharacterTrait(
            getLocalisedString(localisationKey),
            PetPersonalityViewModel.Action.UpdateCharacterTrait(value),
            isEnabled
        )

    private fun makeScreenTitle(petName: String?) =
        when {
            // Without a name there is nothing to put in the <deviceName> placeholder, so the title
            // is left empty rather than showing the raw template.
            petName.isNullOrEmpty() -> ""
            else -> getLocalisedString("pet_personality_screen_title", CopyTextReplacement("<deviceName>", petName))
        }

    /**
     * Follows the same empty-name rule as the title; otherwise onboarding and settings use
     * different copy keys, both filling <deviceName> with the pet name.
     */
    private fun makeScreenIntro(pet: Pet, withContent: PetContent): String =
        if (pet.name.isNullOrEmpty()) ""
        else when (withContent) {
            PetContent.ONBOARDING -> getLocalisedString("pet_personality_intro_text", CopyTextReplacement("<deviceName>", pet.name))
            PetContent.SETTINGS -> getLocalisedString("pet_profile_settings_personality_title", CopyTextReplacement("<deviceName>", pet.name))
        }
}
