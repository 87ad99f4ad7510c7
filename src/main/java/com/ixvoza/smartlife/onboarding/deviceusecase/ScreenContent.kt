/*
 * Lists the two contexts this code can be set to: ONBOARDING and SETTINGS.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase

enum class ScreenContent {
    ONBOARDING,
    SETTINGS
}
