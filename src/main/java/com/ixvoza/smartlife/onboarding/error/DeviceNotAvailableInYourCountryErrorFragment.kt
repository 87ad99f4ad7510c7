/*
 * Shows the error screen for a device that is not sold in the user's country and turns a tagged
 * part of the help text into a colored, underlined link. When the view is created, the action bar
 * is set up first, then setupView binds the texts and click handlers. The back key, the home
 * button and the help link all reach the host through the Router interface, which is looked up
 * from currentRouter on each access. The help text must contain the customer-support start and end
 * tags so the link text can be cut out and the tags removed.
 */
package com.ixvoza.smartlife.onboarding.error

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentAddDeviceErrorNotAvailableInCountryBinding
import com.ixvoza.smartlife.designsystem.R as DesignSystemR
import com.ixvoza.smartlife.translations.R as TranslationsR

class DeviceNotAvailableInYourCountryErrorFragment :
    BaseFragment(R.layout.fragment_add_device_error_not_available_in_country) {

    private val binding: FragmentAddDeviceErrorNotAvailableInCountryBinding by viewBinding(
        FragmentAddDeviceErrorNotAvailableInCountryBinding::bind
    )

    /**
     * Cast again on every access, so the host must implement Router whenever a click or back press
     * happens; otherwise an IllegalStateException naming the actual router is thrown.
     */
    private val router: Router
        get() = this.currentRouter as? Router ?: throw IllegalStateException("Expected currentRouter to be ${Router::class.java} but found ${currentRouter}")

    override fun onBackPressed() {
        // Back press takes the same dismiss path as the home button.
        router.onUnverifiableProductIdErrorDismissed(getNavigator(this))
    }

    // Returns the text enclosed by the customer-support link tags.
    private fun getSpanStringFromTranslation(text: CharSequence): String {
        // Example: for "Call <link-customer-support>us</link-customer-support>", the start tag
        // sits at 5 and is 23 characters long, so the span starts at 28. The end tag sits at 30,
        // so "us" is returned.
        val spanStartIndex = text.indexOf(SPAN_TAG_START) + SPAN_TAG_START.length
        val spanEndIndex = text.indexOf(SPAN_TAG_END)
        return text.subSequence(spanStartIndex, spanEndIndex).toString()
    }

    /**
     * The returned binding is not used by onViewCreated.
     */
    private fun setupView(): FragmentAddDeviceErrorNotAvailableInCountryBinding = binding.apply {
        subtitle.setText(TranslationsR.string.add_device_error_unavailable_for_country, TextView.BufferType.NORMAL)
        helpTextView.setOnClickListener { router.goToContactSupport(getNavigator(this@DeviceNotAvailableInYourCountryErrorFragment)) }
        goToHomeButton.setOnClickListener { router.onUnverifiableProductIdErrorDismissed(getNavigator(this@DeviceNotAvailableInYourCountryErrorFragment)) }

        // The text is read back from the view, so the tags must still be in it here. The link text
        // is extracted before the tags are stripped, because extraction depends on where the tags
        // are.
        val localisedLinkText = helpTextView.text
        val formattedLink = getSpanStringFromTranslation(localisedLinkText)
        // The tag strings contain no regex metacharacters, so each Regex matches the literal tag.
        // The stripped text, the extracted link text, the themed info color and an underline are
        // passed together.
        helpTextView.setTextWithSpan(
            localisedLinkText.replace(Regex(SPAN_TAG_START), "").replace(Regex(SPAN_TAG_END), ""),
            TextView.BufferType.SPANNABLE,
            formattedLink,
            ForegroundColorSpan(requireContext().getThemedColor(DesignSystemR.attr.colorInfo)),
            UnderlineSpan()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar is styled before the views are bound.
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.White,
        )
        setupView()
    }

    /**
     * Must be implemented by whatever currentRouter returns while this screen is shown.
     */
    interface Router {
        fun onUnverifiableProductIdErrorDismissed(navigator: Navigator)
        fun goToContactSupport(navigator: Navigator)
    }

    /**
     * These tags must match the markup in the localized help text exactly, or the link cannot be
     * found.
     */
    private companion object {
        private const val SPAN_TAG_START = "<link-customer-support>"
        private const val SPAN_TAG_END = "</link-customer-support>"
    }
}
