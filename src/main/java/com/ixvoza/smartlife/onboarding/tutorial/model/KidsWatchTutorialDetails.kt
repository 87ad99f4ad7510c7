/*
 * Lists the seven Kids Watch tutorial steps. Each step pairs a raw video resource with the keys
 * for its title and description. KidsWatchTutorialSettingsDetails reads these three fields from
 * each constant, one at a time, to build the settings tutorial pages.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

import androidx.annotation.RawRes
import com.ixvoza.smartlife.onboarding.tutorial.R

enum class KidsWatchTutorialDetails(
    @RawRes
    val demonstration: Int,
    val titleKey: String,
    val descriptionKey: String
) {
    /**
     * The declaration order follows the step numbers, so STEP_1 has ordinal 0. getSteps names each
     * constant explicitly, though, so reordering or adding constants here does not change the
     * pages shown.
     */
    ONBOARDING_STEP_1(
        R.raw.kidswatch_progressive_onboarding_step1_video,
        "kidswatch_progressive_onboarding_step1_title",
        "kidswatch_progressive_onboarding_step1_description"
    ),
    ONBOARDING_STEP_2(
        R.raw.kidswatch_progressive_onboarding_step2_video,
        "kidswatch_progressive_onboarding_step2_title",
        "kidswatch_progressive_onboarding_step2_description"
    ),
    ONBOARDING_STEP_3(
        R.raw.kidswatch_progressive_onboarding_step3_video,
        "kidswatch_progressive_onboarding_step3_title",
        "kidswatch_progressive_onboarding_step3_description"
    ),
    ONBOARDING_STEP_4(
        R.raw.kidswatch_progressive_onboarding_step4_video,
        "kidswatch_progressive_onboarding_step4_title",
        "kidswatch_progressive_onboarding_step4_description"
    ),
    ONBOARDING_STEP_5(
        R.raw.kidswatch_progressive_onboarding_step5_video,
        "kidswatch_progressive_onboarding_step5_title",
        "kidswatch_progressive_onboarding_step5_description"
    ),
    ONBOARDING_STEP_6(
        R.raw.kidswatch_progressive_onboarding_step6_video,
        "kidswatch_progressive_onboarding_step6_title",
        "kidswatch_progressive_onboarding_step6_description"
    ),
    ONBOARDING_STEP_7(
        R.raw.kidswatch_progressive_onboarding_step7_video,
        "kidswatch_progressive_onboarding_step7_title",
        "kidswatch_progressive_onboarding_step7_description"
    )
}
