/*
 * Builds the ordered page list for the Kids Watch settings tutorial. Each KidsWatchTutorialDetails
 * constant becomes a KidsWatchTutorialSettingsDetailsModel, with its raw id wrapped as
 * `Resource.Video` and its title and description keys copied across. The enum holds the per-step
 * data, while this object alone fixes which steps appear and in what order.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

object KidsWatchTutorialSettingsDetails {
    /**
     * Each call returns a new list of seven models: index 0 is step 1 and index 6 is step 7. Every
     * entry uses a Video resource and never an Image. Steps are listed by hand rather than by
     * iterating the enum entries, so a new enum constant appears only once it is added here too.
     */
    fun getSteps() = listOf(
        KidsWatchTutorialSettingsDetailsModel(
            Resource.Video(
                KidsWatchTutorialDetails.ONBOARDING_STEP_1.demonstration
            ),
            KidsWatchTutorialDetails.ONBOARDING_STEP_1.titleKey,
            KidsWatchTutorialDetails.ONBOARDING_STEP_1.descriptionKey
        ),
        KidsWatchTutorialSettingsDetailsModel(
            Resource.Video(
                KidsWatchTutorialDetails.ONBOARDING_STEP_2.demonstration
            ),
            KidsWatchTutorialDetails.ONBOARDING_STEP_2.titleKey,
            KidsWatchTutorialDetails.ONBOARDING_STEP_2.descriptionKey
        ),
        KidsWatchTutorialSettingsDetailsModel(
            Resource.Video(
                KidsWatchTutorialDetails.ONBOARDING_STEP_3.demonstration
            ),
            KidsWatchTutorialDetails.ONBOARDING_STEP_3.titleKey,
            KidsWatchTutorialDetails.ONBOARDING_STEP_3.descriptionKey
        ),
        KidsWatchTutorialSettingsDetailsModel(
            Resource.Video(
                KidsWatchTutorialDetails.ONBOARDING_STEP_4.demonstration
            ),
            KidsWatchTutorialDetails.ONBOARDING_STEP_4.titleKey,
            KidsWatchTutorialDetails.ONBOARDING_STEP_4.descriptionKey
        ),
        KidsWatchTutorialSettingsDetailsModel(
            Resource.Video(
                KidsWatchTutorialDetails.ONBOARDING_STEP_5.demonstration
            ),
            KidsWatchTutorialDetails.ONBOARDING_STEP_5.titleKey,
            KidsWatchTutorialDetails.ONBOARDING_STEP_5.descriptionKey
        ),
        KidsWatchTutorialSettingsDetailsModel(
            Resource.Video(
                KidsWatchTutorialDetails.ONBOARDING_STEP_6.demonstration
            ),
            KidsWatchTutorialDetails.ONBOARDING_STEP_6.titleKey,
            KidsWatchTutorialDetails.ONBOARDING_STEP_6.descriptionKey
        ),

        KidsWatchTutorialSettingsDetailsModel(
            Resource.Video(
                KidsWatchTutorialDetails.ONBOARDING_STEP_7.demonstration
            ),
            KidsWatchTutorialDetails.ONBOARDING_STEP_7.titleKey,
            KidsWatchTutorialDetails.ONBOARDING_STEP_7.descriptionKey
        )
    )
}
