/*
 * Shows a plan's full details page in a web view, loading the url from its arguments once the view
 * exists. A container in its own layout acts as a loading indicator: it is shown when a page
 * starts and hidden when the page finishes or fails. The toolbar from that layout is handed to the
 * base class, with an untitled close-style action bar.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.ixvoza.smartlife.appfoundation.fragments.BaseWebViewFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.ViewFullDetailsLayoutBinding

class PlanDetailsWebViewFragment : BaseWebViewFragment() {

    private val binding: ViewFullDetailsLayoutBinding by viewBinding(ViewFullDetailsLayoutBinding::bind)

    /**
     * Throws IllegalStateException if the fragment was created without the Bundle built by
     * arguments(url).
     */
    private val url: String
        get() = checkNotNull(arguments?.getString(URL_KEY))

    @LayoutRes
    override val layoutResId = R.layout.view_full_details_layout

    override val shouldShowRedirectingOverlay = false

    override val customToolbar: Toolbar? get() {
        return binding.closeableToolbar
    }

    override fun setupActionBar() {
        UiUtils.setupActionBarLocalized(this, "", upNavigationStyle = UpNavigationStyle.Close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadContent()
    }

    /**
     * Every page start shows the indicator again, so a redirect keeps it visible until the final
     * page finishes.
     */
    override fun onPageStarted(url: String) {
        super.onPageStarted(url)
        showLoadingView()
    }

    override fun onPageFinished() {
        super.onPageFinished()
        hideLoadingView()
    }

    override fun onReceivedError(url: String) {
        super.onReceivedError(url)
        hideLoadingView()
    }

    private fun showLoadingView() {
        binding.redirectingContainer.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.redirectingContainer.visibility = View.GONE
    }

    private fun loadContent() {
        loadUrl(url)
    }

    companion object {
        private const val URL_KEY = "url"

        /**
         * Use this to build the fragment's arguments so that the url getter finds its value.
         */
        fun arguments(url: String) = Bundle().apply {
            putString(URL_KEY, url)
        }
    }
}
