/*
 * Describes the three installation steps in declaration order, each with a demonstration resource
 * and text keys. The step number in each key is ordinal plus one, e.g. VBIKE_INSTALL_CLIP_IN_LIGHT
 * has ordinal 2 and step_3 keys.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

import androidx.annotation.RawRes
import com.ixvoza.smartlife.onboarding.tutorial.R

enum class VbikeTutorialInstallDetails(
    @RawRes val demonstration: Int,
    val titleKey: String,
    val descriptionKey: String,
) {
    VBIKE_INSTALL_FIT_TO_SEATPOST(
        R.raw.vbike_install_tutorial_one,
        "vbike_install_tutorial_step_1_title",
        "vbike_install_tutorial_step_1_description",
    ),
    VBIKE_INSTALL_INSERT_TRACKER(
        R.raw.vbike_install_tutorial_two,
        "vbike_install_tutorial_step_2_title",
        "vbike_install_tutorial_step_2_description",
    ),
    VBIKE_INSTALL_CLIP_IN_LIGHT(
        R.raw.vbike_install_tutorial_three,
        "vbike_install_tutorial_step_3_title",
        "vbike_install_tutorial_step_3_description",
    ),
}
