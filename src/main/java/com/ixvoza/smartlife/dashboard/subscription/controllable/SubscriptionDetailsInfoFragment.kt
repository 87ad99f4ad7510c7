/*
 * Shows a subscription's billing details with two action rows that link either to the legal
 * documents or to help, depending on which URLs were supplied. newInstance creates the fragment
 * through the Dagger factory and stores the billing text and any non-null URLs in its arguments.
 * onViewCreated sets the localized action bar, then setupViews reads those arguments back. Clicks
 * go to whatever router is current, cast to SubscriptionDetailsRouter, and do nothing when that
 * cast fails.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentSubscriptionDetailsInfoBinding

class SubscriptionDetailsInfoFragment :
    BaseFragment(R.layout.fragment_subscription_details_info) {

    private val binding by viewBinding(FragmentSubscriptionDetailsInfoBinding::bind)
    /**
     * Looked up again on every access rather than cached, so each click uses the router current at
     * that moment. It is null when the current router is another type, and the click handlers then
     * do nothing.
     */
    private val router: SubscriptionDetailsRouter?
        get() = currentRouter as? SubscriptionDetailsRouter

    private fun setupActionBar() {
        UiUtils.setupActionBarLocalized(this, "subscription_subscription_details")
    }

    private fun setupViews() {
        // When the fragment has no arguments, this block is skipped and the layout keeps its
        // default texts and has no click listeners set here.
        arguments?.run {
            // Legal links are shown only when both URLs were passed; otherwise FAQ and support links are shown
            val hasTermAndConditionsAndPrivacy = containsKey(TERMS_AND_CONDITIONS_URL) && containsKey(PRIVACY_POLICY_URL)

            // With legal links, the billing details are parsed as HTML in compact mode; otherwise
            // the same string is used as a translation key. requireNotNull throws if
            // BILLING_DETAILS is missing.
            when (hasTermAndConditionsAndPrivacy) {
                true -> binding.description.text = HtmlCompat.fromHtml(requireNotNull(getString(BILLING_DETAILS)), HtmlCompat.FROM_HTML_MODE_COMPACT)
                false -> binding.description.setTranslationKey(requireNotNull(getString(BILLING_DETAILS)))
            }

            if (hasTermAndConditionsAndPrivacy) {
                binding.ctaItem1.apply {
                    setTitleTranslationKey("subscription_details_info_terms_and_conditions_label")
                    setOnClickListener {
                        // The URL is read from the arguments when the row is clicked, and the
                        // check above guarantees the key exists.
                        router?.onSubscriptionTermsAndConditionsClicked(navigator, requireNotNull(getString(TERMS_AND_CONDITIONS_URL)), "toolbar_title_terms_conditions")
                    }
                }
                binding.ctaItem2.apply {
                    setTitleTranslationKey("subscription_details_info_privacy_policy_label")
                    setOnClickListener {
                        router?.onSubscriptionPrivacyPolicyClicked(navigator, requireNotNull(getString(PRIVACY_POLICY_URL)), "toolbar_title_privacy_policy")
                    }
                }
            } else {
                binding.ctaItem1.apply {
                    setTitleTranslationKey("settings_faq")
                    setOnClickListener {
                        router?.onFaqClicked(navigator, true)
                    }
                }
                binding.ctaItem2.apply {
                    setTitleTranslationKey("settings_contact_support")
                    setOnClickListener {
                        router?.onContactSupportClicked(navigator, false, true)
                    }
                }
            }
            // The title is shown only together with the legal links.
            binding.title.isVisible = hasTermAndConditionsAndPrivacy
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        setupViews()
    }

    companion object {
        private const val TERMS_AND_CONDITIONS_URL = "terms_and_conditions_url"
        private const val PRIVACY_POLICY_URL = "privacy_policy_url"
        private const val BILLING_DETAILS = "billing_details"

        /**
         * Only non-null URLs are stored, so a null for either one leads setupViews to show FAQ and
         * support instead. For example, a terms URL with a null privacy URL still gives the FAQ
         * and support rows.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            billingDetails: String,
            termsAndConditionsUrl: String?,
            privacyPolicyUrl: String?
        ): SubscriptionDetailsInfoFragment {
            // Going through the factory lets Dagger build the instance. The !! throws if the
            // factory's class loader is null, and the cast throws if another type comes back.
            val fragment: SubscriptionDetailsInfoFragment = daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                SubscriptionDetailsInfoFragment::class.java.name
            ) as SubscriptionDetailsInfoFragment

            val args = bundleOf(
                BILLING_DETAILS to billingDetails,
            )

            termsAndConditionsUrl?.let { url -> args.putString(TERMS_AND_CONDITIONS_URL, url) }
            privacyPolicyUrl?.let { url -> args.putString(PRIVACY_POLICY_URL, url) }

            fragment.arguments = args
            return fragment
        }
    }
}
