/*
 * Shows a device's list of use cases, lets the user pick one, and turns the view model's output
 * into screen updates and navigation. The fragment arguments carry a device uid and a
 * ScreenContent mode, and both are handed to the injected factory before the view model is built.
 * onViewCreated wires the help link, the adapter and the observers. After that, viewState fills
 * the list and the next button, while viewEvent either navigates through the plan selection router
 * or shows a message bar that hides itself.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentCurveUseCaseListBinding
import com.ixvoza.smartlife.onboarding.deviceusecase.CurveUseCaseListViewModel.ViewEvent
import com.ixvoza.smartlife.onboarding.deviceusecase.CurveUseCaseListViewModel.ViewState
import com.ixvoza.smartlife.onboarding.deviceusecase.CurveUseCaseListViewModel.ViewState.Content
import com.ixvoza.smartlife.onboarding.deviceusecase.CurveUseCaseListViewModel.ViewState.SettingsContent
import com.ixvoza.smartlife.onboarding.planselection.PlanSelectionRouter
import javax.inject.Inject

class CurveUseCaseListFragment @Inject constructor(
    private val viewModelFactory: CurveUseCaseListViewModelFactory
) : BaseFragment(R.layout.fragment_curve_use_case_list) {

    /**
     * Throws if the fragment was created without the bundle from the companion's arguments(), so
     * the view model cannot be built in that case.
     */
    private val deviceUid: String by lazy {
        arguments?.getString(DEVICE_UID_DATA)
            ?: throw IllegalStateException("deviceUid must not be null")
    }

    /**
     * The cast is unchecked, so a missing WITH_CONTENT entry makes this throw on first access.
     */
    private val withContent: ScreenContent by lazy {
        arguments?.getSerializable(WITH_CONTENT) as ScreenContent
    }

    /**
     * The factory is bound just before it is used, so both lazy arguments are first read when the
     * view model is first requested.
     */
    private val viewModel: CurveUseCaseListViewModel by viewModels(
        factoryProducer = { viewModelFactory.also { it.bind(deviceUid, withContent) } }
    )

    private val router by CastDelegate(PlanSelectionRouter::class.java) { getCurrentRouter() }
    private val binding by viewBinding(FragmentCurveUseCaseListBinding::bind)
    /**
     * Assigned in setupAdapter, which onViewCreated runs before setupObservers, so the state
     * handlers never see it uninitialised.
     */
    private lateinit var curveUseCaseAdapter: CurveUseCaseListAdapter

    private fun handleContent(viewState: Content) = binding.apply {
        curveUseCaseAdapter.submitList(viewState.useCaseListItemList)
        nextButton.setLoading(viewState.isLoading)
        nextButton.isEnabled = viewState.isConfirmButtonEnabled
    }

    /**
     * In settings mode the action bar is set up again with a Back arrow, replacing the hidden one
     * from onViewCreated, and the button is relabelled as save.
     */
    private fun handleSettingsContent(viewState: SettingsContent) = binding.apply {
        setupActionBarLocalized(USE_CASE_LIST_FRAGMENT_TITLE_KEY, upNavigationStyle = UpNavigationStyle.Back)
        curveUseCaseAdapter.submitList(viewState.useCaseListItemList)
        nextButton.setTranslationKey("common_translations_save")
        nextButton.setLoading(viewState.isLoading)
        nextButton.isEnabled = viewState.isConfirmButtonEnabled
    }

    /**
     * Every event first clears the button's loading state, so the spinner stops whatever the
     * outcome, even if no new view state follows.
     */
    private fun handleViewEvents(viewEvent: ViewEvent): Unit = with(binding.nextButton) {
        setLoading(false)
        when (viewEvent) {
            is ViewEvent.NavigateToPetUseCaseOnboarding -> {
                router.onPetUseCaseSubmitted(getNavigator(), viewEvent.useCaseKey)
            }
            is ViewEvent.NavigateToDefaultOnboarding -> {
                router.onOtherUseCaseSubmitted(getNavigator())
            }
            ViewEvent.ShowSuccessMessage -> showSuccessMessage()
            ViewEvent.ShowErrorMessage -> showErrorMessage()
        }
    }

    private fun handleViewStates(viewState: ViewState) {
        when (viewState) {
            is Content -> handleContent(viewState)
            is SettingsContent -> handleSettingsContent(viewState)
        }
    }

    private fun setupAdapter() {
        // Each item click is forwarded to the view model as an action, and the updated list comes
        // back through viewState.
        curveUseCaseAdapter = CurveUseCaseListAdapter { viewModel.handleAction(it) }
        binding.useCaseListRecyclerview.adapter = curveUseCaseAdapter
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewStates(it) }
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvents(it) }
    }

    private fun setupUi() = binding.apply {
        // The OR keeps the existing paint flags and only adds the underline.
        helpTextView.paintFlags = helpTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        helpTextView.setOnClickListener { showInfoDialog() }
        nextButton.setOnClickListener { viewModel.submitSelectedUseCase() }
    }

    private fun showErrorMessage() {
        // The bar hides after INFO_DISPLAY_DURATION_MILLIS, or at once when tapped.
        binding.messageBarView.run {
            showError("tracker_something_gone_wrong")
            hideWithFadeOutAfterDelay(INFO_DISPLAY_DURATION_MILLIS)
            setOnClickListener { hideWithFadeOut() }
        }
    }

    private fun showInfoDialog() {
        StackedButtonPopupDialog(requireContext())
            .setTitle("tracker_use_case_how_will_you_use_the_info")
            .setSubtitle("tracker_use_case_how_will_you_use_the_info_description")
            .addPrimaryAction("device_catalog_info_dialog_button_confirm") { it.dismiss() }
            .show()
    }

    private fun showSuccessMessage() {
        binding.messageBarView.run {
            showSuccess("tracker_use_case_saved_successfully")
            hideWithFadeOutAfterDelay(INFO_DISPLAY_DURATION_MILLIS)
            setOnClickListener { hideWithFadeOut() }
        }
    }

    /**
     * Back only works in SETTINGS mode; in any other mode the press is swallowed, which matches
     * the hidden up arrow.
     */
    override fun onBackPressed() = when (withContent) {
        ScreenContent.SETTINGS -> super.onBackPressed()
        else -> {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hidden up arrow is the default; handleSettingsContent switches it to Back when
        // settings content arrives.
        setupActionBarLocalized(USE_CASE_LIST_FRAGMENT_TITLE_KEY, upNavigationStyle = UpNavigationStyle.Hidden)
        setupUi()
        setupAdapter()
        // Observers are registered last, so the first delivered state finds the adapter and click
        // listeners already in place.
        setupObservers()
    }

    companion object {

        private const val DEVICE_UID_DATA = "deviceUidData"
        private const val WITH_CONTENT = "withContentData"
        private const val USE_CASE_LIST_FRAGMENT_TITLE_KEY = "tracker_settings_device_profile"
        /**
         * 2 * 1000L gives 2000 ms, which is two seconds on screen.
         */
        private const val INFO_DISPLAY_DURATION_MILLIS = 2 * 1000L

        /**
         * Builds the bundle that the lazy properties read back; both keys must be set, or the
         * fragment throws on its first view model access.
         */
        @JvmStatic
        fun arguments(deviceUid: String, withContent: ScreenContent) =
            Bundle().apply {
                putString(DEVICE_UID_DATA, deviceUid)
                putSerializable(WITH_CONTENT, withContent)
            }
    }
}
