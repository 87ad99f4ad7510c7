/*
 * Lists the modes the pet info screen opens in: onboarding, editing size and editing sex.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info

enum class PetInfoContent {
    ONBOARDING,
    EDIT_SIZE,
    EDIT_SEX
}
