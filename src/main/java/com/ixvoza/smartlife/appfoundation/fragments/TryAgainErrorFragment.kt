/*
 * Error screen that shows a generic localized title and subtitle with a single try-again button,
 * filled through the BaseErrorFragment setup hooks.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class TryAgainErrorFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {
    override fun setupView() {
        setupViewTexts(
            title = getLocalisedString("error_generic_title"),
            subtitle = getLocalisedString("error_generic_subtitle"),
            info = null,
            additionalInfo = null,
        )
        setupViewButtons(
            positiveButtonText = getLocalisedString("smart_home_error_try_again_button"),
            positiveButtonOnClickListener = { navigator.pop() },
            negativeButtonText = null,
            negativeButtonOnClickListener = null,
            isRetry = false
        )
    }
}
