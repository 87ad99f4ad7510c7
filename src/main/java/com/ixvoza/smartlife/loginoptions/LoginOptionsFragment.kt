/*
 * Shows the login options handed in through the fragment arguments and forwards a tapped option,
 * with a new TransactionId, to the view model. Dependencies are injected in onViewCreated before
 * the list and the no-connection error view are built. After that, observers follow view state to
 * toggle the loading and error overlays, and view events to open the home screen or the
 * login-failed screen. The retry button and the failure screen both read
 * viewModel.currentLoginOption rather than holding a selection here.
 */
package com.ixvoza.smartlife.loginoptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.activities.WelcomeActivity
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.authentication.analytics.TransactionId
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.settings.LoginOption
import com.ixvoza.smartlife.databinding.FragmentLoginOptionsBinding
import com.ixvoza.smartlife.login.LoginFailedErrorFragment
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class LoginOptionsFragment : BaseFragment(R.layout.fragment_login_options) {

    @Inject
    lateinit var getLocalisedString: LocalisedStringV2

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate runs this factory lambda only on first access, so viewModel must not
     * be touched before the injection in onViewCreated.
     */
    private val viewModel: LoginOptionsViewModel by viewModels { viewModelFactory }

    private lateinit var loginOptionsAdapter: LoginOptionsAdapter

    /**
     * Read lazily on first use; requireArguments and requireNotNull throw if the fragment was not
     * built by newInstance or the list key is absent.
     */
    private val loginOptions by lazy { requireNotNull(requireArguments().getParcelableArrayList<LoginOption>(ARG_LOGIN_OPTIONS)) }

    private val binding by viewBinding { FragmentLoginOptionsBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupView and setupObservers, because the adapter needs
        // getLocalisedString and viewModel needs viewModelFactory.
        SmartlifeApplication.instance.applicationComponent.inject(this)
        setupView()
        setupObservers()
    }

    private fun setupAdapter() {
        // Every tap creates its own TransactionId, so two taps on the same option are sent with
        // different ids.
        loginOptionsAdapter = LoginOptionsAdapter(getLocalisedString) { viewModel.onLoginOptionSelected(it, TransactionId()) }.apply {
            binding.loginOptionList.adapter = this
            submitList(loginOptions)
        }
    }

    private fun setupNoInternetConnectionError() {
        binding.errorView.setupWithButtonType(
            false,
            com.ixvoza.smartlife.commonui.R.drawable.bg_dirty_white_circle,
            com.ixvoza.smartlife.commonui.R.drawable.ic_no_connection_64dp,
            "no_internet_connection",
            "no_internet_connection_please_check",
            buttonType = PrimaryLocalizableButton.Type.OUTLINE,
            buttonInfo = CommonInfoOrErrorView.ButtonInfo(
                labelKey = "common_translations_try_again"
            ) {
                // Retry with the option that was last selected
                viewModel.onLoginOptionSelected(viewModel.currentLoginOption, TransactionId())
            }
        )
    }

    private fun setupObservers() {
        viewModel.observeAuthenticationStatus(viewLifecycleOwner)
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment stays alive.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvents(it) }
    }

    private fun setupView() {
        setupAdapter()
        setupNoInternetConnectionError()
    }

    private fun showLoginFailedError() {
        // Hands viewModel.currentLoginOption to the failure screen and shows it in
        // R.id.login_fragment_container.
        NavigationUtils.goToFragmentWithAnim(
            parentFragmentManager,
            LoginFailedErrorFragment.newInstance(viewModel.currentLoginOption),
            R.id.login_fragment_container,
            true,
            Enums.ANIMATION.SLIDE_LEFT_TO_RIGHT
        )
    }

    private fun handleViewEvents(viewEvent: LoginOptionsViewModel.ViewEvent) {
        when (viewEvent) {
            is LoginOptionsViewModel.ViewEvent.StartHomeActivity -> {
                (requireActivity() as WelcomeActivity).startHomeActivity()
            }
            is LoginOptionsViewModel.ViewEvent.LoginFailed -> showLoginFailedError()
        }
    }

    private fun handleViewState(viewState: LoginOptionsViewModel.ViewState) {
        // The action bar is hidden whenever an overlay covers the screen. For example, isLoading
        // true gives Hidden, and both flags false gives White.
        setupActionBarLocalized(
            actionBarStyle = if (viewState.isLoading || viewState.isNoInternetConnectionErrorVisible) ActionBarStyle.Hidden else ActionBarStyle.White,
            statusBarStyle = StatusBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back
        )

        binding.loadingView.root.isVisible = viewState.isLoading
        // The two flags are applied independently, so both overlays can show at the same time if
        // the state sets both.
        binding.errorView.isVisible = viewState.isNoInternetConnectionErrorVisible
    }

    companion object {
        private const val ARG_LOGIN_OPTIONS = "ARG_LOGIN_OPTIONS"

        fun newInstance(loginOptions: List<LoginOption>) = LoginOptionsFragment().apply {
            // The list is stored under the same key that the loginOptions property reads back.
            arguments = bundleOf(ARG_LOGIN_OPTIONS to loginOptions)
        }
    }
}
