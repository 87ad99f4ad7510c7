/*
 * Shows one open source library's title, description and an underlined homepage link that opens in
 * a Custom Tab. newInstance builds the fragment through the Dagger factory, so LocalisedStringV2
 * is constructor-injected, and stores the library in the arguments Bundle. onViewCreated reads the
 * library back and fills the views, then installs the layout toolbar as the support action bar
 * with a back arrow and a localised title.
 */
package com.ixvoza.smartlife.about.opensource

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

import com.ixvoza.smartlife.about.OpenSourceLib
import com.ixvoza.smartlife.about.R
import com.ixvoza.smartlife.about.databinding.FragmentOpenSourceLibBinding
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.R as SLDesignSystemThemeR
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class OpenSourceLibFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_open_source_lib) {

    private val binding by viewBinding(FragmentOpenSourceLibBinding::bind)

    private fun setupActionBar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(SLDesignSystemThemeR.drawable.ic_toolbar_back_arrow_grey)
            title = getLocalisedString("toolbar_title_open_source_libraries")
        }
    }

    private fun setupView(openSourceLib: OpenSourceLib) = binding.apply {
        openSourceLibTitle.text = openSourceLib.title
        openSourceLibDescription.text = openSourceLib.description

        // The link label is a localised string, not the URL; the underline span runs from 0 to the
        // label's full length.
        val underlinedGithubHref = SpannableString(getLocalisedString("open_source_lib_homepage"))
        underlinedGithubHref.setSpan(UnderlineSpan(), 0, underlinedGithubHref.length, 0)
        openSourceLibLink.run {
            text = underlinedGithubHref
            setOnClickListener {
                // The URL is parsed on each click from the library captured when the views were
                // set up.
                CustomTabsIntent.Builder().build().apply {
                    launchUrl(requireActivity(), Uri.parse(openSourceLib.homePageLink))
                }
            }
        }
    }

    /**
     * Back is passed on only when buttonsVisible is true for the container; otherwise this
     * override does nothing.
     */
    override fun onBackPressed() {
        if (buttonsVisible(binding.openSourceLibContainer)) {
            super.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        // With no arguments the views keep their layout text; with arguments that lack the entry,
        // the non-null cast throws.
        arguments?.let {
            setupView(it.getSerializable(OPEN_SOURCE_LIB_TAG) as OpenSourceLib)
        }
        setupActionBar()
    }

    companion object {

        private const val OPEN_SOURCE_LIB_TAG = "OPEN_SOURCE_LIB_TAG"

        fun newInstance(factory: DaggerFragmentFactory, openSourceLib: OpenSourceLib): OpenSourceLibFragment {
            return factory.instantiate(OpenSourceLibFragment::class.java).also {
                it.arguments = Bundle().apply { putSerializable(OPEN_SOURCE_LIB_TAG, openSourceLib) }
            }
        }
    }
}
