/*
 * Shows a web page in a fragment. newInstance builds it through the Dagger factory and stores a
 * url and title in its arguments. When the view is created, the title is replaced with a localised
 * string and the url is loaded.
 */
package com.ixvoza.smartlife.help

import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.fragments.BaseWebViewFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class WebviewFragment
@Inject constructor(private val getLocalisedString: LocalisedStringV2) :
    BaseWebViewFragment() {

    // Throws IllegalStateException if there is no arguments bundle or it has no "url" entry, so
    // set arguments before the view is created.
    private val url: String
        get() = checkNotNull(arguments?.getString(URL_KEY))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites any title given to newInstance; requireArguments throws if no bundle was set.
        requireArguments().putString("TITLE", getLocalisedString("toolbar_title_learn_more"))
        loadUrl(url)
    }

    companion object {
        private const val URL_KEY = "url"

        fun newInstance(factory: DaggerFragmentFactory, url: String, title: String): WebviewFragment {
            // The cast assumes the factory returns a WebviewFragment for this class name.
            val fragment = factory.instantiate(
                requireNotNull(factory.javaClass.classLoader),
                WebviewFragment::class.java.name
            ) as WebviewFragment
            fragment.arguments = arguments(url, title)
            return fragment
        }

        fun arguments(url: String, title: String): Bundle =
            Bundle().apply {
                putString(URL_KEY, url)
                putString("TITLE", title)
            }
    }
}
