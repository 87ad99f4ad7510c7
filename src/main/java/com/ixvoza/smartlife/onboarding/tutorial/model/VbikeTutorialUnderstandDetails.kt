/*
 * Lists the steps of the VBike understand tutorial, each pairing a raw video resource with the
 * translation keys of its title and description, so one entry holds everything a step page needs.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

import androidx.annotation.RawRes
import com.ixvoza.smartlife.onboarding.tutorial.R

/**
 * Video, title key and description key of each step of the VBike understand tutorial.
 */
enum class VbikeTutorialUnderstandDetails(
    @RawRes val demonstration: Int,
    val titleKey: String,
    val descriptionKey: String,
) {
    /**
     * The step numbers in the keys follow declaration order: ordinal 0 uses step_1. There are ten
     * videos for eleven steps: cable charging and light charging share the seventh.
     */
    VBIKE_UNDERSTAND_TURN_ON_TRACKER(
        R.raw.vbike_understand_tutorial_one,
        "vbike_understand_tutorial_step_1_title",
        "vbike_understand_tutorial_step_1_description",
    ),
    /**
     * Keys are fixed text, so moving an entry changes its ordinal but not its step number, and the
     * two stop matching.
     */
    VBIKE_UNDERSTAND_LIGHT_ON_OFF(
        R.raw.vbike_understand_tutorial_two,
        "vbike_understand_tutorial_step_2_title",
        "vbike_understand_tutorial_step_2_description",
    ),
    VBIKE_UNDERSTAND_LIGHT_MODES(
        R.raw.vbike_understand_tutorial_three,
        "vbike_understand_tutorial_step_3_title",
        "vbike_understand_tutorial_step_3_description",
    ),
    VBIKE_UNDERSTAND_SECURE_YOUR_BIKE(
        R.raw.vbike_understand_tutorial_four,
        "vbike_understand_tutorial_step_4_title",
        "vbike_understand_tutorial_step_4_description",
    ),
    VBIKE_UNDERSTAND_BREAK_LIGHT(
        R.raw.vbike_understand_tutorial_five,
        "vbike_understand_tutorial_step_5_title",
        "vbike_understand_tutorial_step_5_description",
    ),
    VBIKE_UNDERSTAND_LOW_BATTERY(
        R.raw.vbike_understand_tutorial_six,
        "vbike_understand_tutorial_step_6_title",
        "vbike_understand_tutorial_step_6_description",
    ),
    /**
     * The cable charging and light charging steps show the same clip, so their pages differ only
     * in title and description.
     */
    VBIKE_UNDERSTAND_CABLE_CHARGING(
        R.raw.vbike_understand_tutorial_seven,
        "vbike_understand_tutorial_step_7_title",
        "vbike_understand_tutorial_step_7_description",
    ),
    /**
     * Plays video seven again, so from here on the video's number runs one behind the step's: step
     * 9 plays video eight, and step 11 plays video ten.
     */
    VBIKE_UNDERSTAND_LIGHT_CHARGES_THE_TRACKER(
        R.raw.vbike_understand_tutorial_seven,
        "vbike_understand_tutorial_step_8_title",
        "vbike_understand_tutorial_step_8_description",
    ),
    VBIKE_UNDERSTAND_POWER_OFF_RESET(
        R.raw.vbike_understand_tutorial_eight,
        "vbike_understand_tutorial_step_9_title",
        "vbike_understand_tutorial_step_9_description",
    ),
    VBIKE_UNDERSTAND_NETWORK_CONNECTION(
        R.raw.vbike_understand_tutorial_nine,
        "vbike_understand_tutorial_step_10_title",
        "vbike_understand_tutorial_step_10_description",
    ),
    /**
     * Last entry: step 11 uses the tenth video, the highest-numbered raw resource the enum refers
     * to.
     */
    VBIKE_UNDERSTAND_FIRMWARE_UPDATE(
        R.raw.vbike_understand_tutorial_ten,
        "vbike_understand_tutorial_step_11_title",
        "vbike_understand_tutorial_step_11_description",
    ),
}
