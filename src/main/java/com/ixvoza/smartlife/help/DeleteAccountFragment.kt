/*
 * Shows the account-deletion screen, which hosts either a contact-support fragment or a web view
 * fragment, depending on what the view model reports. onViewCreated initialises the view model,
 * sets up a localized white action bar and observes view state. Each state switches which of two
 * layout containers is visible and replaces the child fragment in that container. Toolbar scroll
 * elevation is turned on at attach and off at destroy.
 */
package com.ixvoza.smartlife.help

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.ui.CustomerCare
import com.ixvoza.smartlife.help.databinding.FragmentDeleteAccountBinding
import javax.inject.Inject

/**
 * The view model factory comes through the constructor, so instances must come from the Dagger
 * fragment factory, as newInstance does.
 */
class DeleteAccountFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_delete_account) {

    private val binding by viewBinding(FragmentDeleteAccountBinding::bind)
    private val viewModel by viewModels<DeleteAccountViewModel> { viewModelFactory }
    private var mCustomerCare: CustomerCare? = null

    private fun goToFragment(fragment: Fragment, containerViewId: Int) {
        NavigationUtils.goToFragment(childFragmentManager, fragment, containerViewId, false)
    }

    /**
     * Any other view state is ignored and leaves the current child fragment and visibility
     * unchanged.
     */
    private fun handleViewState(viewState: DeleteAccountViewModel.ViewState) {
        if (viewState is DeleteAccountViewModel.ViewState.CustomerCareContent) {
            mCustomerCare = (viewState.customerCare)
            openContactSupport()
        } else if (viewState is DeleteAccountViewModel.ViewState.OpenWebView) {
            mCustomerCare = (viewState.customerCare)
            openWebView(viewState.url)
        }
    }

    private fun openContactSupport() {
        // Only one of the two containers is visible at a time, so moving between states never
        // shows both child fragments.
        binding.contactSupportScroll.visibility = View.VISIBLE
        binding.webviewLlContainer.visibility = View.GONE
        val fragment = ContactSupportFragment
            .newInstance(
                (getDaggerFragmentFactory()),
                chatItemType = null,
                showUpAsClose = true,
                deleteAccount = true
            )
        // The child goes into the container inside the scroll view made visible above; openWebView
        // uses the web container instead.
        goToFragment(fragment, R.id.fragmentContainer)
        Logger.i("openContactSupport")
    }

    private fun openWebView(url: String) {
        binding.contactSupportScroll.visibility = View.GONE
        binding.webviewLlContainer.visibility = View.VISIBLE
        Logger.d("openWebView url $url")
        val fragment = WebviewFragment
            .newInstance(
                (getDaggerFragmentFactory()),
                url,
                "subscription_list_account_deletion_delete_account_title"
            )
        goToFragment(fragment, R.id.fragmentWebContainer)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.i(this::class.java, "Called create fragment")

        // This is paired with onDestroy, which turns the same elevation behaviour off again.
        UiUtils.setupScrollToolbarElevation(requireActivity(), true)
    }

    override fun onDestroy() {
        super.onDestroy()

        UiUtils.setupScrollToolbarElevation(requireActivity(), false)
    }

    override fun onPause() {
        super.onPause()
        // The view is null when no view was created, so the keyboard is only hidden when a view
        // exists.
        view?.let { NavigationUtils.hideSoftKeyboard(requireContext(), it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.i(this::class.java, "Called view created")

        viewModel.init()

        // With no arguments the safe call yields null, and null == true is false, so the style is
        // Back. With arguments but no key, the default true gives Close. newInstance(factory,
        // false) also gives Back.
        val upStyle = if (arguments?.getBoolean(SHOW_UP_AS_CLOSE_KEY, true) == true) {
            UpNavigationStyle.Close
        } else {
            UpNavigationStyle.Back
        }
        UiUtils.setupActionBarLocalized(
            this,
            "subscription_list_account_deletion_delete_account_title",
            actionBarStyle = ActionBarStyle.White,
            statusBarStyle = StatusBarStyle.White,
            upNavigationStyle = upStyle,
        )

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so
        // handleViewState never touches the binding after the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    companion object {
        fun newInstance(factory: DaggerFragmentFactory, showUpAsClose: Boolean): DeleteAccountFragment {
            // The fragment is built through the factory so its constructor gets the view model
            // factory; arguments are attached afterwards, before it is shown.
            val fragment = factory.instantiate(DeleteAccountFragment::class.java)
            val bundle = Bundle().apply {
                putBoolean(SHOW_UP_AS_CLOSE_KEY, showUpAsClose)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * onViewCreated reads this same key, so both sides must keep the key in step.
         */
        private const val SHOW_UP_AS_CLOSE_KEY = "showUpAsClose"
    }

}
