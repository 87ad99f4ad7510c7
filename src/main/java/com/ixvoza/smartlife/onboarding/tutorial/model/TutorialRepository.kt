/*
 * Supplies the ordered step lists for each in-app tutorial. Each step is a ViewState: a video or
 * image demonstration, a title key, a description key and a button. Nearly all step lists are
 * built once per repository instance as private fields; the Trackimo list is built fresh on each
 * request because its welcome title is a device name. getTutorials maps a TutorialType to one of
 * these lists. For some types it first passes the list through a per-market filter, or picks a pet
 * or generic Curve variant from the caller's country code and flag. Types it does not handle
 * resolve to null.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

import com.ixvoza.smartlife.commonui.customviews.WalkthroughPageViewHolder.ViewState
import com.ixvoza.smartlife.commonui.customviews.WalkthroughPageViewHolder.ViewState.Demonstration
import com.ixvoza.smartlife.onboarding.tutorial.R
import javax.inject.Inject

/**
 * Has no fields that change after construction. Every tutorial field is assigned once during
 * construction and never reassigned, and filtering returns copies, so callers cannot alter the
 * stored step lists through this class.
 */
class TutorialRepository @Inject constructor() {

    /**
     * Eleven video steps taken from VbikeTutorialUnderstandDetails entries, each reading its
     * video, title key and description key from the same entry. This list is served for both
     * VBikeUnderstand and VBikeUnderstandPage, and always passes through
     * filterContentByCountryCode first. Because filtering matches on titleKey, a market's list can
     * drop one of these steps while the rest keep their order.
     */
    private val VBIKE_BIG_UNDERSTAND_TUTORIAL = TutorialContent(
        welcomeStepTitleKey = "vbike_tutorial_title",
        steps = listOf(
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_TURN_ON_TRACKER.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_TURN_ON_TRACKER.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_TURN_ON_TRACKER.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_ON_OFF.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_ON_OFF.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_ON_OFF.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_MODES.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_MODES.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_MODES.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_SECURE_YOUR_BIKE.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_SECURE_YOUR_BIKE.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_SECURE_YOUR_BIKE.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_BREAK_LIGHT.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_BREAK_LIGHT.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_BREAK_LIGHT.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LOW_BATTERY.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LOW_BATTERY.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LOW_BATTERY.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_CABLE_CHARGING.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_CABLE_CHARGING.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_CABLE_CHARGING.descriptionKey,
                ViewState.Button.Black("progressive_onboarding_done_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_CHARGES_THE_TRACKER.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_CHARGES_THE_TRACKER.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_CHARGES_THE_TRACKER.descriptionKey,
                ViewState.Button.Black("progressive_onboarding_done_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_POWER_OFF_RESET.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_POWER_OFF_RESET.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_POWER_OFF_RESET.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_NETWORK_CONNECTION.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_NETWORK_CONNECTION.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_NETWORK_CONNECTION.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_FIRMWARE_UPDATE.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_FIRMWARE_UPDATE.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_FIRMWARE_UPDATE.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            )
        ),
    )

    /**
     * Three install steps, each a video from a VbikeTutorialInstallDetails entry. Only the last
     * step carries the Black done button. getTutorials returns this list as it stands, without any
     * market filtering.
     */
    private val VBIKE_BIG_INSTALL_TUTORIAL = TutorialContent(
        welcomeStepTitleKey = "vbike_tutorial_title",
        steps = listOf(
            ViewState(
                Demonstration.Video(
                    VbikeTutorialInstallDetails.VBIKE_INSTALL_FIT_TO_SEATPOST.demonstration,
                ),
                VbikeTutorialInstallDetails.VBIKE_INSTALL_FIT_TO_SEATPOST.titleKey,
                VbikeTutorialInstallDetails.VBIKE_INSTALL_FIT_TO_SEATPOST.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(
                    VbikeTutorialInstallDetails.VBIKE_INSTALL_INSERT_TRACKER.demonstration,
                ),
                VbikeTutorialInstallDetails.VBIKE_INSTALL_INSERT_TRACKER.titleKey,
                VbikeTutorialInstallDetails.VBIKE_INSTALL_INSERT_TRACKER.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(
                    VbikeTutorialInstallDetails.VBIKE_INSTALL_CLIP_IN_LIGHT.demonstration,
                ),
                VbikeTutorialInstallDetails.VBIKE_INSTALL_CLIP_IN_LIGHT.titleKey,
                VbikeTutorialInstallDetails.VBIKE_INSTALL_CLIP_IN_LIGHT.descriptionKey,
                ViewState.Button.Black("progressive_onboarding_done_button"),
            ),
        ),
    )

    /**
     * A six-step subset of the understand steps, in the same relative order, ending on the
     * light-charges-tracker step with a Black done button. Like the full understand list, it is
     * filtered by market before it is returned. On a market whose blocked keys match none of these
     * title keys, the result holds the same steps, wrapped in a new copy.
     */
    private val VBIKE_BIG_FEATURE_TUTORIAL = TutorialContent(
        welcomeStepTitleKey = "vbike_tutorial_title",
        steps = listOf(
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_TURN_ON_TRACKER.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_TURN_ON_TRACKER.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_TURN_ON_TRACKER.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_ON_OFF.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_ON_OFF.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_ON_OFF.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_MODES.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_MODES.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_MODES.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_SECURE_YOUR_BIKE.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_SECURE_YOUR_BIKE.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_SECURE_YOUR_BIKE.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_BREAK_LIGHT.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_BREAK_LIGHT.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_BREAK_LIGHT.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_CHARGES_THE_TRACKER.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_CHARGES_THE_TRACKER.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_LIGHT_CHARGES_THE_TRACKER.descriptionKey,
                ViewState.Button.Black("progressive_onboarding_done_button"),
            ),
        ),
    )

    /**
     * A one-step list holding only the power-off/reset step, with the same video, keys and Outline
     * next button as that step in the full understand list. It is returned without market
     * filtering.
     */
    private val VBIKE_BIG_UNDERSTAND_TUTORIAL_POWER_OFF_RESET = TutorialContent(
        welcomeStepTitleKey = "vbike_tutorial_title",
        steps = listOf(
            ViewState(
                Demonstration.Video(VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_POWER_OFF_RESET.demonstration),
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_POWER_OFF_RESET.titleKey,
                VbikeTutorialUnderstandDetails.VBIKE_UNDERSTAND_POWER_OFF_RESET.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
        ),
    )

    /**
     * Two-step restart guide for the Curve device. The videos come straight from raw resources and
     * the keys are literals, with no details enum involved. The first step uses the Outline next
     * button and the second ends with the Black done button.
     */
    private val CURVE_RESTART_TUTORIAL = TutorialContent(
        welcomeStepTitleKey = "curve_progressive_onboarding_how_to",
        steps = listOf(
            ViewState(
                Demonstration.Video(
                    R.raw.curve_power_off,
                ),
                "curve_tutorial_turn_off_title",
                "curve_tutorial_turn_off_message",
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(
                    R.raw.curve_power_on,
                ),
                "curve_tutorial_turn_on_title",
                "curve_tutorial_turn_on_message",
                ViewState.Button.Black("progressive_onboarding_done_button"),
            ),
        ),
    )

    /**
     * Settings entry point for the generic Curve overview. The six steps come from
     * curveOverviewItems, with the final Black button labelled by the done key.
     */
    private val CURVE_OVERVIEW_SETTINGS = TutorialContent(
        welcomeStepTitleKey = "curve_progressive_onboarding_how_to",
        steps = curveOverviewItems("progressive_onboarding_done_button"),
    )

    /**
     * Settings entry point for the pet Curve overview. It builds the ten-step pet list with the
     * done key on the final button.
     */
    private val CURVE_PET_OVERVIEW_SETTINGS = TutorialContent(
        welcomeStepTitleKey = "curve_progressive_onboarding_how_to",
        steps = curvePetOverviewItems("progressive_onboarding_done_button"),
    )

    /**
     * Onboarding twin of CURVE_OVERVIEW_SETTINGS. Its steps are identical except that the final
     * Black button uses the next key instead of done.
     */
    private val CURVE_OVERVIEW_ONBOARDING = TutorialContent(
        welcomeStepTitleKey = "curve_progressive_onboarding_how_to",
        steps = curveOverviewItems("progressive_onboarding_next_button"),
    )

    /**
     * Onboarding twin of CURVE_PET_OVERVIEW_SETTINGS. The final Black button uses the next key,
     * and the other nine steps are unchanged.
     */
    private val CURVE_PET_OVERVIEW_ONBOARDING = TutorialContent(
        welcomeStepTitleKey = "curve_progressive_onboarding_how_to",
        steps = curvePetOverviewItems("progressive_onboarding_next_button"),
    )

    /**
     * Seven video steps taken in order from KidsWatchTutorialDetails ONBOARDING_STEP_1 to
     * ONBOARDING_STEP_7. Steps one to six use the Outline next button, and the last uses the Black
     * finish button. It reuses the Curve welcome-title key rather than having one of its own.
     */
    private val KIDS_WATCH_ONBOARDING = TutorialContent(
        welcomeStepTitleKey = "curve_progressive_onboarding_how_to",
        steps = listOf(
            ViewState(
                Demonstration.Video(KidsWatchTutorialDetails.ONBOARDING_STEP_1.demonstration),
                KidsWatchTutorialDetails.ONBOARDING_STEP_1.titleKey,
                KidsWatchTutorialDetails.ONBOARDING_STEP_1.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(KidsWatchTutorialDetails.ONBOARDING_STEP_2.demonstration),
                KidsWatchTutorialDetails.ONBOARDING_STEP_2.titleKey,
                KidsWatchTutorialDetails.ONBOARDING_STEP_2.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(KidsWatchTutorialDetails.ONBOARDING_STEP_3.demonstration),
                KidsWatchTutorialDetails.ONBOARDING_STEP_3.titleKey,
                KidsWatchTutorialDetails.ONBOARDING_STEP_3.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(KidsWatchTutorialDetails.ONBOARDING_STEP_4.demonstration),
                KidsWatchTutorialDetails.ONBOARDING_STEP_4.titleKey,
                KidsWatchTutorialDetails.ONBOARDING_STEP_4.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(KidsWatchTutorialDetails.ONBOARDING_STEP_5.demonstration),
                KidsWatchTutorialDetails.ONBOARDING_STEP_5.titleKey,
                KidsWatchTutorialDetails.ONBOARDING_STEP_5.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(KidsWatchTutorialDetails.ONBOARDING_STEP_6.demonstration),
                KidsWatchTutorialDetails.ONBOARDING_STEP_6.titleKey,
                KidsWatchTutorialDetails.ONBOARDING_STEP_6.descriptionKey,
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Video(KidsWatchTutorialDetails.ONBOARDING_STEP_7.demonstration),
                KidsWatchTutorialDetails.ONBOARDING_STEP_7.titleKey,
                KidsWatchTutorialDetails.ONBOARDING_STEP_7.descriptionKey,
                ViewState.Button.Black("progressive_onboarding_finish_button"),
            ),
        ),
    )

    /**
     * Builds the six generic Curve overview steps. Each call returns a new list. Only the sixth
     * step's button text is parameterised. Steps one to five always carry the Outline next button,
     * so the settings and onboarding variants differ in a single label. The property initialisers
     * above call this function during construction; that works because it reads no instance
     * fields.
     */
    private fun curveOverviewItems(
        finalButtonKey: String,
    ) = listOf(
        ViewState(
            Demonstration.Video(
                R.raw.curve_change_accessories,
            ),
            "curve_progressive_onboarding_step1_title",
            "curve_progressive_onboarding_step1_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_quick_alerts,
            ),
            "curve_progressive_onboarding_step2_title",
            "curve_progressive_onboarding_step2_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_charge_reminders,
            ),
            "curve_progressive_onboarding_step3_title",
            "curve_progressive_onboarding_step3_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_check_connection,
            ),
            "curve_progressive_onboarding_step4_title",
            "curve_progressive_onboarding_step4_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_realtime_tracking,
            ),
            "curve_progressive_onboarding_step5_title",
            "curve_progressive_onboarding_step5_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_update,
            ),
            "curve_progressive_onboarding_step6_title",
            "curve_progressive_onboarding_step6_description",
            ViewState.Button.Black(
                finalButtonKey,
            ),
        ),
    )

    /**
     * Builds the ten-step pet Curve overview. It starts with generic step one, then adds four
     * pet-specific steps for the clip, adaptor, charging cable and band. After those come generic
     * steps two to six with their original keys and videos. Example: finalButtonKey
     * "progressive_onboarding_done_button" appears only on the tenth step. Any change to the
     * generic steps here must be mirrored in curveOverviewItems.
     */
    private fun curvePetOverviewItems(
        finalButtonKey: String,
    ) = listOf(
        ViewState(
            Demonstration.Video(
                R.raw.curve_change_accessories,
            ),
            "curve_progressive_onboarding_step1_title",
            "curve_progressive_onboarding_step1_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_pet_remove_band_add_clip,
            ),
            "curve_progressive_pet_onboarding_attach_clip_title",
            "curve_progressive_pet_onboarding_attach_clip_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_pet_select_shim_fit_shim,
            ),
            "curve_progressive_pet_onboarding_adaptor_title",
            "curve_progressive_pet_onboarding_adaptor_subtitle",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_pet_charging_cable,
            ),
            "curve_progressive_pet_onboarding_charge_title",
            "curve_progressive_pet_onboarding_charge_subtitle",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_pet_remove_clip_add_band,
            ),
            "curve_progressive_pet_onboarding_remove_clip_title",
            "curve_progressive_pet_onboarding_remove_clip_subtitle",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_quick_alerts,
            ),
            "curve_progressive_onboarding_step2_title",
            "curve_progressive_onboarding_step2_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_charge_reminders,
            ),
            "curve_progressive_onboarding_step3_title",
            "curve_progressive_onboarding_step3_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_check_connection,
            ),
            "curve_progressive_onboarding_step4_title",
            "curve_progressive_onboarding_step4_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_realtime_tracking,
            ),
            "curve_progressive_onboarding_step5_title",
            "curve_progressive_onboarding_step5_description",
            ViewState.Button.Outline("progressive_onboarding_next_button"),
        ),
        ViewState(
            Demonstration.Video(
                R.raw.curve_update,
            ),
            "curve_progressive_onboarding_step6_title",
            "curve_progressive_onboarding_step6_description",
            ViewState.Button.Black(
                finalButtonKey,
            ),
        ),
    )

    /**
     * Removes steps whose titleKey is listed as not permitted for the given country. Matching is
     * by exact string: the country code must equal a map key, such as "DE", and a step title key
     * must equal a listed entry. Case or whitespace differences therefore filter nothing.
     */
    private fun filterContentByCountryCode(walkthroughPageContent: TutorialContent, tutorialCountryCode: String?): TutorialContent {
        // No country code means no market rules apply, so the original instance is returned.
        if (tutorialCountryCode == null) {
            return walkthroughPageContent
        }

        // The map lookup decides the case. A country with an entry gets a copy whose steps exclude
        // every blocked title key, and the remaining steps stay in order. Example: "DE" drops any
        // step titled "vbike_understand_tutorial_step_10_title"; a list without that key comes
        // back as a copy with the same steps. A country with no entry falls through to the return
        // below.
        NOT_PERMITTED_TUTORIALS_PER_MARKET[tutorialCountryCode]?.let { notPermittedKeys ->
            walkthroughPageContent.copy(
                steps = walkthroughPageContent.steps.filter { step ->
                    step.titleKey !in notPermittedKeys
                },
            )?.let { modifiedContent ->
                return modifiedContent
            }
        }

        // Reached for any non-null country without an entry in NOT_PERMITTED_TUTORIALS_PER_MARKET,
        // for example "FR". The content is returned unfiltered.
        return walkthroughPageContent
    }

    /**
     * Selects which Curve overview list to return on the onboarding path; no country filtering is
     * applied to either list.
     */
    private fun generateCurveOverViewOnboarding(isCurvePetUseCase: Boolean, countryCode: String?): TutorialContent {
        // Both conditions must hold for the pet list. A null countryCode is never contained in the
        // market list, so it always yields the generic overview. Example: isCurvePetUseCase true
        // with "FR" gives CURVE_OVERVIEW_ONBOARDING, while true with "IE" gives the pet list.
        return if (isCurvePetUseCase && countryCode in curvePetClipPermittedMarkets) {
            CURVE_PET_OVERVIEW_ONBOARDING
        } else {
            CURVE_OVERVIEW_ONBOARDING
        }
    }

    /**
     * Same selection rule as the onboarding variant, but it returns the settings lists, whose last
     * button uses the done key.
     */
    private fun generateCurveOverViewSettings(isCurvePetUseCase: Boolean, countryCode: String?): TutorialContent {
        return if (isCurvePetUseCase && countryCode in curvePetClipPermittedMarkets) {
            CURVE_PET_OVERVIEW_SETTINGS
        } else {
            CURVE_OVERVIEW_SETTINGS
        }
    }

    /**
     * Builds the three-step walkthrough for TrackimoOnboarding. It uses local drawable images
     * rather than videos. deviceName is passed in the welcomeStepTitleKey slot, so whatever string
     * the caller's type carries becomes that value unchanged. A new TutorialContent is created on
     * every call.
     */
    private fun trackimoOnboarding(deviceName: String) = TutorialContent(
        welcomeStepTitleKey = deviceName,
        steps = listOf(
            ViewState(
                Demonstration.Image.LocalResource(R.drawable.progressive_onboarding_walkthrough_charging),
                "progressive_onboarding_step1_title",
                "progressive_onboarding_step1_description",
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Image.LocalResource(R.drawable.progressive_onboarding_walkthrough_get_started),
                "progressive_onboarding_step2_title",
                "progressive_onboarding_step2_description",
                ViewState.Button.Outline("progressive_onboarding_next_button"),
            ),
            ViewState(
                Demonstration.Image.LocalResource(R.drawable.progressive_onboarding_walkthrough_almost_done),
                "progressive_onboarding_step3_title",
                "progressive_onboarding_step3_description",
                ViewState.Button.Black("progressive_onboarding_done_button"),
            ),
        ),
    )

    /**
     * Main entry point: resolves a tutorial type to its step list. tutorialCountryCode matters for
     * only four branches: VBikeFeature, the two VBike understand types, and the two Curve overview
     * types. isCurvePetUseCase matters for the Curve overview branches only, and defaults to
     * false, which yields the generic Curve list. Any type not listed returns null, so callers
     * must handle a missing tutorial.
     */
    fun getTutorials(type: TutorialType, tutorialCountryCode: String?, isCurvePetUseCase: Boolean = false): TutorialContent? =
        when (type) {
            // The install list skips market filtering, so NOT_PERMITTED_TUTORIALS_PER_MARKET has
            // no effect on it.
            TutorialType.VBikeInstall -> VBIKE_BIG_INSTALL_TUTORIAL
            // Example: with country "DE", any step whose title key is the blocked DE key is
            // removed from the six feature steps. Without such a match, the steps come back
            // unchanged.
            TutorialType.VBikeFeature -> filterContentByCountryCode(VBIKE_BIG_FEATURE_TUTORIAL, tutorialCountryCode)
            is TutorialType.VBikeUnderstandPage,
            TutorialType.VBikeUnderstand,
            -> filterContentByCountryCode(VBIKE_BIG_UNDERSTAND_TUTORIAL, tutorialCountryCode)
            // This single-step list is returned unfiltered, even though its step also appears in
            // the filtered full understand list.
            TutorialType.VBikeUnderstandPagePowerOffReset -> VBIKE_BIG_UNDERSTAND_TUTORIAL_POWER_OFF_RESET
            TutorialType.CurveRestart -> CURVE_RESTART_TUTORIAL
            // Both the pet flag and the country code are forwarded; the country code here decides
            // pet eligibility rather than filtering steps.
            TutorialType.CurveOverviewSettings -> generateCurveOverViewSettings(isCurvePetUseCase, tutorialCountryCode)
            TutorialType.CurveOverviewOnboarding -> generateCurveOverViewOnboarding(isCurvePetUseCase, tutorialCountryCode)
            // CurveRestart and KidsWatchOnboarding return their fixed lists for every country and
            // pet-flag value.
            TutorialType.KidsWatchOnboarding -> KIDS_WATCH_ONBOARDING
            is TutorialType.TrackimoOnboarding -> trackimoOnboarding(type.deviceName)
            else -> null
        }

    /**
     * Market rule tables shared by all instances. Both are initialised before any instance method
     * can run.
     */
    companion object {
        /**
         * Step title keys to remove from filtered VBike tutorials for the DE market. The entries
         * must match a step's titleKey exactly to have any effect.
         */
        private val NOT_PERMITTED_KEYS_DE = listOf(
            "vbike_understand_tutorial_step_10_title",
        )

        /**
         * Maps an ISO-style country code to the title keys blocked in that market. Adding a market
         * here affects only the three VBike types that getTutorials filters.
         */
        private val NOT_PERMITTED_TUTORIALS_PER_MARKET = hashMapOf(
            "DE" to NOT_PERMITTED_KEYS_DE,
        )
        /**
         * Countries where the pet Curve overview may be shown. A country outside this list, or a
         * null code, always gets the generic Curve overview, even when the pet use case is
         * requested.
         */
        private val curvePetClipPermittedMarkets = listOf(
            "GB", "IT", "ES", "DE", "IE", "GR", "PT",
        )
    }
}
