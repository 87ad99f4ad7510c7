/*
 * Shows an error screen for a failed webview: a localized message and one back button, set up
 * through the base error fragment. Its string lookup is injected by constructor, so instances come
 * from the Dagger fragment factory.
 */
package com.ixvoza.smartlife.appfoundation

import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class WebviewErrorFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {
    companion object {
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): WebviewErrorFragment {
            val classLoader = daggerFragmentFactory::class.java.classLoader!!
            // Instantiated by class name so the factory can supply the injected constructor
            // argument; the cast assumes the factory returns this type.
            return daggerFragmentFactory.instantiate(
                classLoader,
                WebviewErrorFragment::class.java.name
            ) as WebviewErrorFragment
        }
    }

    override fun setupView() {
        setupViewTexts("", getLocalisedString("error_webview"), null, null)
        // With no name and the inclusive flag, the pop clears the whole back stack, not just this
        // screen.
        setupViewButtons(
            getLocalisedString("error_webview_back_button"),
            { requireFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE) },
            null,
            null,
            false
        )
    }
}
