/*
 * Pairs a welcome-step title key with an ordered list of walkthrough page states.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

import com.ixvoza.smartlife.commonui.customviews.WalkthroughPageViewHolder

data class TutorialContent(
    val welcomeStepTitleKey: String,
    val steps: List<WalkthroughPageViewHolder.ViewState>,
)
