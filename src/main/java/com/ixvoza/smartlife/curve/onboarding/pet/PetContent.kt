/*
 * Tells apart two contexts for pet content: onboarding and settings.
 */
package com.ixvoza.smartlife.curve.onboarding.pet

enum class PetContent {
    ONBOARDING, SETTINGS
}
