/*
 * Shows a contact-us callback-request screen: it reads a Support and a URL from its arguments, and
 * it uses the Support to choose between an in-hours layout and an out-of-hours layout. Tapping the
 * start button opens a WebviewFragment at the stored URL. newInstance is the intended way to
 * create the fragment, because it builds the fragment through the Dagger factory and attaches both
 * arguments. setupSupport reads the Support when the view is created, and onLocalMarketCallback
 * reads the URL only when the button is tapped.
 */
package com.ixvoza.smartlife.help.callback

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.ui.Support
import com.ixvoza.smartlife.help.CustomerServiceAvailabilityUtils
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.WebviewFragment
import com.ixvoza.smartlife.help.databinding.FragmentLocalMarketCallbackRequestBinding
import javax.inject.Inject

/**
 * The constructor takes an injected CustomerServiceAvailabilityUtils, so instances must come from
 * the Dagger fragment factory (as newInstance does) and not from a no-argument constructor.
 */
class LocalMarketCallbackRequestFragment @Inject constructor(
    private val customerServiceAvailabilityUtils: CustomerServiceAvailabilityUtils,
) : BaseFragment(R.layout.fragment_local_market_callback_request) {

    private val binding: FragmentLocalMarketCallbackRequestBinding by viewBinding(
        FragmentLocalMarketCallbackRequestBinding::bind
    )

    private fun onLocalMarketCallback()  {
        // A missing URL argument only surfaces here, on tap, as an IllegalStateException;
        // arguments() always writes it.
        val url = arguments?.getString(EXTRA_URL)
             ?: throw IllegalStateException("Required value was null.")
        val webviewFragment = WebviewFragment.newInstance(
            getDaggerFragmentFactory(),
            url,
            "contact_us_call_me_back")
        // Navigation goes through the parent fragment's manager, not this fragment's own; without
        // a parent fragment, null is passed to NavigationUtils.
        NavigationUtils.goToFragment(
            parentFragment?.fragmentManager,
            webviewFragment,
            com.ixvoza.smartlife.appfoundation.R.id.container,
            true
        )
    }

    private fun setupSupport()  {
        // A missing Support falls through to the same out-of-hours layout as unavailable care, but
        // it also logs an error.
        val support: Support? = arguments?.getParcelable<Support>(EXTRA_SUPPORT)
        if (support != null) {
            // When care is available, the title shows hours in normal weight, the delay notice is
            // hidden and the hint is shown; when it is not, the title is bold, the delay notice is
            // shown and the hint is hidden.
            if (customerServiceAvailabilityUtils.isCustomerCareAvailable(requireContext(), support)) {
                Logger.d("Customer care is available")
                val defaultFontWeight = Typeface.defaultFromStyle(Typeface.NORMAL)

                binding.callbackTitle.setTranslationKey("contact_us_callback_hours")
                binding.callbackTitle.typeface = defaultFontWeight

                binding.callbackDelay.visibility = View.GONE
                binding.callbackHint.visibility = View.VISIBLE
            } else {
                Logger.d("Customer care is unavailable")

                val boldFontWeight = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.callbackTitle.setTranslationKey("contact_us_out_of_hours_callback_title")
                binding.callbackTitle.typeface = boldFontWeight

                binding.callbackDelay.visibility = View.VISIBLE
                binding.callbackHint.visibility = View.GONE
            }
        } else {
            Logger.e(LocalMarketCallbackRequestFragment::class.java, "Error getting support")

            val boldFontWeight = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.callbackTitle.setTranslationKey("contact_us_out_of_hours_callback_title")
            binding.callbackTitle.typeface = boldFontWeight

            binding.callbackDelay.visibility = View.VISIBLE
            binding.callbackHint.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupSupport runs here because the view binding is only usable once the view exists.
        setupActionBarLocalized("toolbar_title_contact_us")

        setupSupport()

        binding.startCallback.setOnClickListener {
            onLocalMarketCallback()
        }
    }

    companion object {

        private const val EXTRA_URL = "url"
        private const val EXTRA_SUPPORT = "support"

        /**
         * Writes both keys that the fragment later reads, so a fragment built through newInstance
         * always has a Support and a URL.
         */
        fun arguments(url: String, support: Support): Bundle = Bundle().apply {
            putParcelable(EXTRA_SUPPORT, support)
            putString(EXTRA_URL, url)
        }

        /**
         * Creates the fragment by class name through the factory so the injected constructor gets
         * its dependency; the cast assumes the factory returns this class for that name, and
         * classLoader!! throws if the loader is null.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            url: String,
            support: Support
        ) = factory.instantiate(
            factory.javaClass.classLoader!!,
            LocalMarketCallbackRequestFragment::class.java.name
        ).apply {
            arguments = arguments(url, support)
        } as LocalMarketCallbackRequestFragment
    }
}
