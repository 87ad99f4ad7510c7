/*
 * Builds the Content view state for the pet info screen from the pet being edited, its starting
 * version and the content mode. ONBOARDING shows a title and intro that use the pet's name, both
 * the sex and size sections, and a Next button. EDIT_SEX and EDIT_SIZE show a fixed title, no
 * intro, only their own section, and a Save button. Each section is a Title item followed by one
 * Indicator per option. An indicator's action clears the value when that option is already
 * selected, so tapping an option toggles it. While loading, every indicator is disabled.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info

import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.data.pet.Pet.Sex
import com.ixvoza.smartlife.data.pet.Pet.Size
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class PetInfoViewStateFactory @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) {

    /**
     * isLoading goes into the state and also into every indicator's isEnabled, so taps are blocked
     * while an update is in progress.
     */
    fun fromPet(
        pet: Pet,
        petInit: Pet,
        petInfoContent: PetInfoContent,
        isLoading: Boolean = false
    ) = PetInfoViewModel.ViewState.Content(
        screenTitle = getScreenTitle(pet, petInfoContent),
        screenIntro = getScreenIntro(pet, petInfoContent),
        items = getItems(pet, petInfoContent, isLoading),
        nextButton = getButton(pet, petInit, petInfoContent),
        isLoading = isLoading
    )

    private fun getButton(pet: Pet, petInit: Pet, petInfoContent: PetInfoContent) =
        when (petInfoContent) {
            // Next is enabled only when both sex and size are set; for example, sex MALE with size
            // null gives a disabled button.
            PetInfoContent.ONBOARDING -> PetInfoViewModel.Button(
                title = getLocalisedString("common_translations_next"),
                isEnabled = pet.sex != null && pet.size != null
            )
            // Save is enabled only when pet differs from petInit by equals, so choosing the
            // starting value again disables it.
            PetInfoContent.EDIT_SEX, PetInfoContent.EDIT_SIZE -> PetInfoViewModel.Button(
                title = getLocalisedString("common_translations_save"),
                isEnabled = pet != petInit
            )
        }

    /**
     * The sex section always comes before the size section, so onboarding gives eight items: three
     * for sex, then five for size.
     */
    private fun getItems(pet: Pet, petInfoContent: PetInfoContent, isLoading: Boolean) =
        sexItemsFrom(pet, isLoading).let { sexItems ->
            sizeItemsFrom(pet, isLoading).let { sizeItems ->
                when (petInfoContent) {
                    PetInfoContent.ONBOARDING -> sexItems + sizeItems
                    PetInfoContent.EDIT_SEX -> sexItems
                    PetInfoContent.EDIT_SIZE -> sizeItems
                }
            }
        }

    /**
     * Edit modes give null, meaning no intro, while onboarding with no name gives an empty string.
     */
    private fun getScreenIntro(pet: Pet, petInfoContent: PetInfoContent) =
        when (petInfoContent) {
            PetInfoContent.ONBOARDING -> makeScreenIntro(pet.name)
            PetInfoContent.EDIT_SEX, PetInfoContent.EDIT_SIZE -> null
        }

    private fun getScreenTitle(pet: Pet, petInfoContent: PetInfoContent) =
        when (petInfoContent) {
            PetInfoContent.ONBOARDING -> makeScreenTitle(pet.name)
            PetInfoContent.EDIT_SIZE -> getLocalisedString("pet_settings_info_screen_title_size")
            PetInfoContent.EDIT_SEX -> getLocalisedString("pet_info_screen_title_sex")
        }

    /**
     * A null or empty name gives an empty title; otherwise the key's text has <deviceName>
     * replaced by the pet's name.
     */
    private fun makeInfoSexTitle(petName: String?) =
        if (petName.isNullOrEmpty()) "" else getLocalisedString(
            "pet_info_sex_title",
            CopyTextReplacement("<deviceName>", petName)
        )

    private fun makeInfoSizeTitle(petName: String?) =
        if (petName.isNullOrEmpty()) "" else getLocalisedString(
            "pet_info_size_title",
            CopyTextReplacement("<deviceName>", petName)
        )

    private fun makeScreenIntro(petName: String?) =
        if (petName.isNullOrEmpty()) "" else getLocalisedString(
            "pet_info_intro_text",
            CopyTextReplacement("<deviceName>", petName)
        )

    private fun makeScreenTitle(petName: String?) =
        if (petName.isNullOrEmpty()) "" else getLocalisedString(
            "pet_info_screen_title",
            CopyTextReplacement("<deviceName>", petName)
        )

    /**
     * Toggle rule: if the current sex is MALE, tapping MALE gives UpdateSex(null); if it is
     * FEMALE, tapping MALE gives UpdateSex(MALE).
     */
    private fun Pet.Sex.orNullIfAlreadySelected(currentSex: Pet.Sex?) =
        if (this == currentSex) {
            PetInfoViewModel.Action.UpdateSex(null)
        } else {
            PetInfoViewModel.Action.UpdateSex(this)
        }

    private fun Pet.Size.orNullIfAlreadySelected(currentSize: Pet.Size?) =
        if (this == currentSize) {
            PetInfoViewModel.Action.UpdateSize(null)
        } else {
            PetInfoViewModel.Action.UpdateSize(this)
        }

    /**
     * isDuringAction receives isLoading from fromPet; each indicator shows as selected only when
     * it equals pet.sex.
     */
    private fun sexItemsFrom(pet: Pet, isDuringAction: Boolean) = listOf(
        PetInfoViewModel.Item.Title(makeInfoSexTitle(pet.name)),
        PetInfoViewModel.Item.Indicator(
            indicator = R.drawable.ic_male_24dp,
            indicatorTitleKey = Sex.MALE.stringId,
            isSelected = pet.sex == Sex.MALE,
            action = Sex.MALE.orNullIfAlreadySelected(pet.sex),
            isEnabled = !isDuringAction
        ),
        PetInfoViewModel.Item.Indicator(
            indicator = R.drawable.ic_female_24dp,
            indicatorTitleKey = Sex.FEMALE.stringId,
            isSelected = pet.sex == Sex.FEMALE,
            action = Sex.FEMALE.orNullIfAlreadySelected(pet.sex),
            isEnabled = !isDuringAction
        )
    )

    /**
     * Same layout as the sex section, with four size options in ascending order, each selected
     * only when it equals pet.size.
     */
    private fun sizeItemsFrom(pet: Pet, isDuringAction: Boolean) = listOf(
        PetInfoViewModel.Item.Title(makeInfoSizeTitle(pet.name)),
        PetInfoViewModel.Item.Indicator(
            indicator = R.drawable.ic_size_small_24dp,
            indicatorTitleKey = Size.SMALL.stringId,
            isSelected = pet.size == Size.SMALL,
            action = Size.SMALL.orNullIfAlreadySelected(pet.size),
            isEnabled = !isDuringAction
        ),
        PetInfoViewModel.Item.Indicator(
            indicator = R.drawable.ic_size_medium_24dp,
            indicatorTitleKey = Size.MEDIUM.stringId,
            isSelected = pet.size == Size.MEDIUM,
            action = Size.MEDIUM.orNullIfAlreadySelected(pet.size),
            isEnabled = !isDuringAction
        ),
        PetInfoViewModel.Item.Indicator(
            indicator = R.drawable.ic_size_large_24dp,
            indicatorTitleKey = Size.LARGE.stringId,
            isSelected = pet.size == Size.LARGE,
            action = Size.LARGE.orNullIfAlreadySelected(pet.size),
            isEnabled = !isDuringAction
        ),
        PetInfoViewModel.Item.Indicator(
            indicator = R.drawable.ic_size_giant_24dp,
            indicatorTitleKey = Size.GIANT.stringId,
            isSelected = pet.size == Size.GIANT,
            action = Size.GIANT.orNullIfAlreadySelected(pet.size),
            isEnabled = !isDuringAction
        )
    )
}
