/*
 * Shows the plan-activation failure screen and turns the tagged customer-support phrase in its
 * subtitle into a clickable link. setupSubtitle reads the subtitle while it still has its tags,
 * strips them, extracts the tagged phrase and finds its range in the stripped text, then sets the
 * stripped text with a clickable span over that range. Each action goes through the current
 * router, and only if that router is a PlanSelectionRouter.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.customviews.CustomClickableSpan
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentPaymentErrorBinding

class OnPlanActivationFailedFragment :
    BaseFragment(R.layout.fragment_payment_error) {
    private val binding: FragmentPaymentErrorBinding by viewBinding(FragmentPaymentErrorBinding::bind)

    /**
     * Null when the current router is another type, which turns every button, back press and link
     * click into a no-op.
     */
    private fun getRouter(): PlanSelectionRouter? = getCurrentRouter() as? PlanSelectionRouter
    private fun getTextWithoutCopyTextsPlaceholders(text: CharSequence): String {
        return text
            .replace("<link-customer-support>".toRegex(), "")
            .replace("</link-customer-support>".toRegex(), "")
    }

    /**
     * Assumes both tags are present with the open tag first; the phrase runs from just after the
     * open tag up to the start of the close tag.
     */
    private fun getStyledTextFromTranslation(text: CharSequence): String {
        val openTagIndex = text.indexOf(STYLED_TEXT_OPEN_TAG)
        val closeTagIndex = text.indexOf(STYLED_TEXT_CLOSE_TAG)
        return text.substring(openTagIndex + STYLED_TEXT_OPEN_TAG_LENGTH, closeTagIndex)
    }

    private fun getStyledTextIndexes(text: CharSequence): Pair<Int, Int> {
        val openTagIndex = text.indexOf(STYLED_TEXT_OPEN_TAG)
        // End position in the text once the opening tag has been stripped
        val closeTagIndex =
            text.indexOf(STYLED_TEXT_CLOSE_TAG) - STYLED_TEXT_CLOSE_TAG_LENGTH + 1
        // The start needs no shift because the stripped open tag lies after it, and the end equals
        // closeIndex minus the open tag's length only because the close tag is one character
        // longer; for "Call <link-customer-support>us</link-customer-support>." the close tag sits
        // at 30, so 30 - 24 + 1 = 7, matching "us" at 5 until 7 in "Call us.".
        return openTagIndex to closeTagIndex
    }

    private fun setupSubtitle() = binding.apply {
        // All three values come from the subtitle as currently set, tags included, before it is
        // replaced.
        val subtitle = getTextWithoutCopyTextsPlaceholders(infoView.subtitle)
        val styledText = getStyledTextFromTranslation(infoView.subtitle)
        val (startIndex, endIndex) = getStyledTextIndexes(infoView.subtitle)

        infoView.setSubtitleTranslationKeyWithSpan(
            translationKey = subtitle,
            type = TextView.BufferType.SPANNABLE,
            span = styledText,
            styleSpans = *arrayOf(
                CustomClickableSpan(
                    { getRouter()?.onContactSupportClicked(navigator) },
                    startIndex,
                    endIndex,
                    requireContext().getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorInfo)
                )
            )
        )
    }

    /**
     * Back does the same as the primary button and sends the user to retry.
     */
    override fun onBackPressed() {
        getRouter()?.onTryAgain(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(
            this,
            actionBarStyle = ActionBarStyle.White
        )

        setupSubtitle()

        binding.infoView.setOnPrimaryClick {
            getRouter()?.onTryAgain(navigator)
        }

        binding.infoView.setOnSecondaryClick {
            getRouter()?.popToDashboard(navigator)
        }
    }

    companion object {
        private const val STYLED_TEXT_OPEN_TAG = "<link-customer-support>"
        private const val STYLED_TEXT_CLOSE_TAG = "</link-customer-support>"
        private const val STYLED_TEXT_OPEN_TAG_LENGTH = STYLED_TEXT_OPEN_TAG.length
        private const val STYLED_TEXT_CLOSE_TAG_LENGTH = STYLED_TEXT_CLOSE_TAG.length
    }
}
