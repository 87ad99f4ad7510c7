package com.ixvoza.smartlife.appfoundation.fragments

import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class TryAgainErrorFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {
    override fun setupView() {
        // No icon or documentation link, and below there is no secondary button.
        setupViewTexts(
            titleText = getLocalisedString("error_generic_title"),
            bodyText = getLocalisedString("error_generic_subtitle"),
            icon = null,
            documentationLink = null,
        )
        // "Try again" only pops the navigator. No retry is started from here.
        setupViewButtons(
            primaryButtonText = getLocalisedString("smart_home_error_try_again_button"),
            primaryButtonOnClickListener = { navigator.pop() },
            secondaryButtonText = null,
            secondaryButtonOnClickListener = null,
            isSecondaryButtonPlatinum = false
        )
    }
}
