/*
 * Shows localized terms-and-conditions and privacy-policy labels as tappable links in a text view.
 * update builds a clickable span only for each entry present in the view state. When both are
 * present it joins the labels with a tab-dash-tab separator, and it places each span over its own
 * label's characters. A tap calls the matching callback with the title localized from the entry's
 * titleKey and the entry's URL. With neither entry, the text becomes empty.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView
import com.ixvoza.smartlife.translations.LocalisedStringV2

class TermsConditionsAndPrivacyPolicyView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmartLifeTextView(context, attrs, defStyleAttr) {

    // Either entry may be null, and a null entry leaves its label and link out of the text.
    data class ViewState(
        val termsAndConditions: TermsAndConditions?,
        val privacyPolicy: PrivacyPolicy?
    ) {

        data class TermsAndConditions(
            val titleKey: String,
            val url: String
        )

        data class PrivacyPolicy(
            val titleKey: String,
            val url: String
        )
    }

    fun update(
        viewState: ViewState,
        @ColorInt highlightColor: Int = Color.TRANSPARENT,
        termsAndConditionsOnClick: (title: String?, url: String) -> Unit,
        privacyPolicyOnClick: (title: String?, url: String) -> Unit
    ) {
        val localisedString = LocalisedStringV2(context)

        // The displayed labels come from these fixed keys, not from titleKey, which only feeds the
        // title passed to the callbacks.
        val termsAndConditionsTitle = localisedString("subscription_terms_and_conditions")
        val privacyPolicyTitle = localisedString("subscription_privacy_policy")

        var spannableString = SpannableString("")
        var termsAndConditionsClickableSpan: ClickableSpan? = null
        var privacyPolicyClickableSpan: ClickableSpan? = null

        if (viewState.termsAndConditions != null) {
            termsAndConditionsClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The null check above smart-casts this val property of the data class, so it
                    // is non-null here.
                    viewState.termsAndConditions.let {
                        termsAndConditionsOnClick(localisedString(it.titleKey), it.url)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the underline that the base span applies, keeping the rest of its link
                    // styling.
                    ds.isUnderlineText = false
                }
            }
        }
        if (viewState.privacyPolicy != null) {
            privacyPolicyClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewState.privacyPolicy.let {
                        privacyPolicyOnClick(localisedString(it.titleKey), it.url)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
        }

        if (termsAndConditionsClickableSpan != null && privacyPolicyClickableSpan != null) {
            spannableString = SpannableString("$termsAndConditionsTitle\t\t-\t\t$privacyPolicyTitle")
            spannableString.setSpan(
                termsAndConditionsClickableSpan,
                0,
                termsAndConditionsTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The privacy span is measured from the end. For example, "Terms" (5) and "Privacy"
            // (7) give a 17-character string, so the span covers 10 to 17.
            spannableString.setSpan(
                privacyPolicyClickableSpan,
                spannableString.length - privacyPolicyTitle.length,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (termsAndConditionsClickableSpan != null) {
            spannableString = SpannableString(termsAndConditionsTitle)
            spannableString.setSpan(
                termsAndConditionsClickableSpan,
                0,
                termsAndConditionsTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (privacyPolicyClickableSpan != null) {
            spannableString = SpannableString(privacyPolicyTitle)
            spannableString.setSpan(
                privacyPolicyClickableSpan,
                0,
                privacyPolicyTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        text = spannableString
        // Without this movement method, taps are not delivered to the ClickableSpans.
        movementMethod = LinkMovementMethod.getInstance()
        // The transparent default hides the background highlight on a tapped link.
        setHighlightColor(highlightColor)
    }
}
