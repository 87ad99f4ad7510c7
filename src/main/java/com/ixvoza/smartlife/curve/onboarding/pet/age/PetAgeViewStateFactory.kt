/*
 * Builds the pet age screen's view state from a pet, picking the settings or onboarding variant
 * from the content mode. Both variants carry the same title, a subtitle with the pet's name filled
 * in, an age text, a formatted date of birth and a confirm-button flag. The pet's age field holds
 * an ISO date string. When it is missing, today's date is shown as the date of birth, but the age
 * text still gets the raw value.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age

import com.ixvoza.smartlife.curve.onboarding.pet.PetContent
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Turns a LocalDate into day/month/year, so 2021-03-07 displays as 07/03/2021; the locale is fixed
 * to English.
 */
val petDateOfBirthPattern: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)

class PetAgeViewStateFactory @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) {

    // LocalDate.toString yields yyyy-MM-dd, the same form toDateDisplayFormat parses, so the
    // fallback and a stored age take the same path.
    private fun getDateOfBirthOrTodaysDate(pet: Pet) = if (pet.age.isNullOrEmpty()) LocalDate.now().toString() else pet.age!!

    private fun isAgeNotNullOrEmpty(pet: Pet) = pet.age.isNullOrEmpty().not()

    private fun isConfirmButtonEnabled(loadedPet: Pet, pet: Pet, withContent: PetContent) = when (withContent) {
        // Settings enables confirm only for a set age that differs from the loaded pet's, so
        // re-saving an unchanged date is blocked; onboarding needs only a set age.
        PetContent.SETTINGS -> isAgeNotNullOrEmpty(pet) && (loadedPet.age != pet.age)
        PetContent.ONBOARDING -> isAgeNotNullOrEmpty(pet)
    }

    // LocalDate.parse accepts only ISO yyyy-MM-dd; an age stored in another form throws
    // DateTimeParseException here.
    private fun toDateDisplayFormat(date: String): String = petDateOfBirthPattern.format(LocalDate.parse(date))

    fun fromPet(loadedPet: Pet, pet: Pet, isLoading: Boolean, withContent: PetContent): PetAgeViewModel.ViewState {
        val title = getLocalisedString("pet_age_title")
        val subtitle = getLocalisedString("pet_age_screen_title", CopyTextReplacement("<petName>", pet.name))
        val isConfirmButtonEnabled = isConfirmButtonEnabled(loadedPet, pet, withContent)
        val dateOfBirth = toDateDisplayFormat(getDateOfBirthOrTodaysDate(pet))
        // Receives pet.age itself, possibly null or empty, not the today fallback used for the
        // date of birth; a new mapper is built on each call.
        val ageInMonths = PetAgeMapper(getLocalisedString).createAgeInMonthsFromDateOfBirth(pet.age)

        return when (withContent) {
            PetContent.SETTINGS -> PetAgeViewModel.ViewState.SettingsContent(
                screenTitle = title,
                screenIntro = subtitle,
                ageText = ageInMonths,
                dateOfBirth = dateOfBirth,
                isConfirmButtonEnabled = isConfirmButtonEnabled,
                isLoading = isLoading
            )
            PetContent.ONBOARDING -> PetAgeViewModel.ViewState.Content(
                screenTitle = title,
                screenIntro = subtitle,
                ageText = ageInMonths,
                dateOfBirth = dateOfBirth,
                isConfirmButtonEnabled = isConfirmButtonEnabled,
                isLoading = isLoading
            )
        }
    }
}
