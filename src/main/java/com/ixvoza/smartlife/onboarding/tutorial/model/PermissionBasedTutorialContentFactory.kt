/*
 * Builds the vbike guest walkthrough from the features a DeviceShareableAsset reports for the
 * given ownership. A location page always comes first, followed by settings, zone and rides pages,
 * each added only when `hasFeature` returns true. Every page shows a local drawable with an
 * outline "next" button. After collecting them, the last page's button is swapped for a black
 * "done" button, and the pages are wrapped in TutorialContent.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.commonui.customviews.WalkthroughPageViewHolder
import com.ixvoza.smartlife.onboarding.tutorial.R
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset

class PermissionBasedTutorialContentFactory {

    companion object {
        /**
         * `owned` is passed unchanged to every `hasFeature` check. A new step list is built per
         * call, so calls share no state.
         */
        fun create(owned: Boolean, deviceShareableAsset: DeviceShareableAsset): TutorialContent {
            val steps = arrayListOf<WalkthroughPageViewHolder.ViewState>()

            // This local helper appends to `steps`, giving each page a local image demonstration
            // and an outline button. Pages differ only in their image and keys.
            fun addStep(
                @DrawableRes image: Int,
                titleKey: String,
                descriptionKey: String,
                buttonLabelKey: String,
            ) {
                steps.add(
                    WalkthroughPageViewHolder.ViewState(
                        demonstration = WalkthroughPageViewHolder.ViewState.Demonstration.Image.LocalResource(
                            image
                        ),
                        titleKey = titleKey,
                        descriptionKey = descriptionKey,
                        button = WalkthroughPageViewHolder.ViewState.Button.Outline(
                            buttonKey = buttonLabelKey
                        ),
                    )
                )
            }

            // This page is added unconditionally, so `steps` is never empty and the last-index
            // check below always finds one page to mark as done.
            addStep(
                R.drawable.vbike_guest_onboarding_location_page,
                "vbike_guest_invite_tutorial_step_1_title",
                "vbike_guest_invite_tutorial_step_1_description",
                "progressive_onboarding_next_button",
            )
            // The page order is settings, then zone, then rides, even though their keys are
            // numbered 4, 2 and 3. For example, with only GEOFENCE and VBIKE_RIDES available, the
            // pages are location, zone and rides.
            if (deviceShareableAsset.hasFeature(owned, ShareableAsset.VBIKE_SETTINGS)) {
                addStep(
                    R.drawable.vbike_guest_onboarding_settings_page,
                    "vbike_guest_invite_tutorial_step_4_title",
                    "vbike_guest_invite_tutorial_step_4_description",
                    "progressive_onboarding_next_button",
                )
            }
            if (deviceShareableAsset.hasFeature(owned, ShareableAsset.GEOFENCE)) {
                addStep(
                    R.drawable.vbike_guest_onboarding_zone_page,
                    "vbike_guest_invite_tutorial_step_2_title",
                    "vbike_guest_invite_tutorial_step_2_description",
                    "progressive_onboarding_next_button",
                )
            }
            if (deviceShareableAsset.hasFeature(owned, ShareableAsset.VBIKE_RIDES)) {
                addStep(
                    R.drawable.vbike_guest_onboarding_rides_page,
                    "vbike_guest_invite_tutorial_step_3_title",
                    "vbike_guest_invite_tutorial_step_3_description",
                    "progressive_onboarding_next_button",
                )
            }

            return TutorialContent(
                "",
                steps.mapIndexed { index, uiModel ->
                    if (index == (steps.size - 1)) {
                        // `copy` keeps the image and keys and replaces only the button. With no
                        // optional features, the size is 1, so the location page itself gets the
                        // done button; with all three features, index 3 gets it.
                        uiModel.copy(
                            button = WalkthroughPageViewHolder.ViewState.Button.Black("progressive_onboarding_done_button"),
                        )
                    } else {
                        uiModel
                    }
                }
            )
        }
    }
}
