/*
 * Holds one settings tutorial page, made of its media resource (a video or an image) plus its
 * title and description keys.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

data class KidsWatchTutorialSettingsDetailsModel(
    val contentResource: Resource,
    val titleKey: String, // KidsWatchTutorialDetails.titleKey
    val descriptionKey: String // KidsWatchTutorialDetails.descriptionKey
)
