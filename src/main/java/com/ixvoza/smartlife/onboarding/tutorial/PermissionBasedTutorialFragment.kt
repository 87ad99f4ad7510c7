/*
 * Shows a device tutorial as paged walkthrough content and hands control to a router once the user
 * completes it. When the view is created, the fragment observes the view model's state, wires the
 * error view's retry button and requests the tutorial from the fragment arguments. Each emitted
 * state switches between a progress bar, an error view and the walkthrough. Back presses go to the
 * walkthrough instead of leaving the screen.
 */
package com.ixvoza.smartlife.onboarding.tutorial

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.R as DesignSystemR
import com.ixvoza.smartlife.onboarding.tutorial.databinding.FragmentTutorialBinding
import javax.inject.Inject

class PermissionBasedTutorialFragment @Inject constructor(viewModelFactory: ViewModelProvider.Factory) : BaseFragment(
    R.layout.fragment_tutorial
) {

    /**
     * The factory comes in through the injected constructor, so the view model is scoped to this
     * fragment.
     */
    private val viewModel: PermissionBasedTutorialViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding { FragmentTutorialBinding.bind(it) }

    /**
     * When no router is resolved, finishing the walkthrough does nothing.
     */
    private val router: Router? by RouterProperty(Router::class)

    companion object {
        const val EXTRA_DEVICE_UID = "bundle.deviceUID"
        const val EXTRA_DEVICE_HARDWARE_UID = "bundle.hardwareUID"
        const val EXTRA_DEVICE_OWNED = "bundle.owned"

        // Builds the bundle that loadData reads; a missing owned flag would read as false through
        // getBoolean.
        fun arguments(deviceUID: String, owned: Boolean, hardwareUID: String): Bundle {
            return Bundle().apply {
                putString(EXTRA_DEVICE_UID, deviceUID)
                putString(EXTRA_DEVICE_HARDWARE_UID, hardwareUID)
                putBoolean(EXTRA_DEVICE_OWNED, owned)
            }
        }
    }

    interface Router {
        fun finishGuestOnboardingTutorial(navigator: Navigator)
    }

    /**
     * Exactly one of the three views is visible per state, so Loading shows only the progress bar;
     * the error view is skipped if getInfoOrErrorView returns null.
     */
    private fun handleViewState(viewState: PermissionBasedTutorialViewModel.ViewState) {
        getInfoOrErrorView()?.isVisible = viewState is PermissionBasedTutorialViewModel.ViewState.Error
        binding.progressBar.isVisible = viewState is PermissionBasedTutorialViewModel.ViewState.Loading
        binding.walkthroughView.isVisible = viewState is PermissionBasedTutorialViewModel.ViewState.Content

        // Runs on every Content emission, so a later Content calls setup again with its pages.
        if (viewState is PermissionBasedTutorialViewModel.ViewState.Content) {
            setupActionBar()
            setWalkthroughView(viewState)
        }
    }

    /**
     * Does not call super, so the walkthrough alone decides what back does.
     */
    override fun onBackPressed() {
        binding.walkthroughView.navigatesToPreviousPage()
    }

    private fun setWalkthroughView(viewState: PermissionBasedTutorialViewModel.ViewState.Content) {
        binding.walkthroughView.apply {
            hidePageIndicator(viewState.shouldHidePageIndicator)
            // This lambda runs when the walkthrough finishes and routes with the fragment's
            // navigator.
            setup(viewState.pages, viewLifecycleOwner) {
                router?.finishGuestOnboardingTutorial(getNavigator())
            }
        }
    }

    private fun setupActionBar() {
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Hidden
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        binding.commonInfoOrErrorView.setup(
            icon = DesignSystemR.drawable.ic_warning_48dp,
            titleKey = "generic_error_view_title",
            primaryButtonInfo = CommonInfoOrErrorView.ButtonInfo(
                labelKey = "common_translations_try_again",
                onClick = { loadData() }
            )
        )
        loadData()
    }

    private fun loadData() {
        // A missing device or hardware UID throws IllegalStateException with the given message
        // instead of loading.
        val deviceUID = checkNotNull(requireArguments().getString(EXTRA_DEVICE_UID)) { "Device UID cannot be null" }
        val hardwareUID = checkNotNull(requireArguments().getString(EXTRA_DEVICE_HARDWARE_UID)) {
            "Hardware UID cannot be null"
        }
        val isDeviceOwned = requireArguments().getBoolean(EXTRA_DEVICE_OWNED)
        viewModel.loadTutorial(deviceUID = deviceUID, owned = isDeviceOwned, hardwareUID = hardwareUID)
    }
}
