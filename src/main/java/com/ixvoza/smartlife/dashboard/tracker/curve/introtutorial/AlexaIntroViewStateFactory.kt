/*
 * Holds the fixed content of the intro page: translation keys for the title, description and both
 * button labels, plus a bundled video resource.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import com.ixvoza.smartlife.dashboard.R
import javax.inject.Inject

class AlexaIntroViewStateFactory  @Inject constructor() {
    /**
     * The outline button carries the cancel label and the black progress button carries the link
     * call to action.
     */
    val alexaIntroContent: FeatureIntroPageViewHolder.ViewState = FeatureIntroPageViewHolder.ViewState(
        titleKey = "curve_alexa_feature_title",
        descriptionKey = "curve_alexa_feature_description",
        demonstration = FeatureIntroPageViewHolder.ViewState.Demonstration.Video(R.raw.curve_alexa_feature),
        button = FeatureIntroPageViewHolder.ViewState.Button.Outline("common_translations_cancel"),
        progressButton = FeatureIntroPageViewHolder.ViewState.Button.Black("curve_alexa_feature_link_cta"),
    )
}
