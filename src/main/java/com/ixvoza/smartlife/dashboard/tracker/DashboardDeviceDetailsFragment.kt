/*
 * Shows one device's details, switching between tabbed pages and a full-screen info view as the
 * view model's state changes. On each resume it asks the view model to fetch details for the
 * device stored in the arguments, and on each pause it disposes that fetch. Each state goes
 * through setVisibility first, which resets which containers show, and then through one branch
 * that fills the info view, shows a snackbar or builds the pager. One-off events such as a linking
 * result, a forced firmware update or a nav drawer close arrive separately through
 * observeViewEvents. The pager adapter exists only between onViewCreated and onDestroyView, and
 * the selected tab is kept in the dashboard router.
 */
package com.ixvoza.smartlife.dashboard.tracker

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.avatar.EditPhotoResult
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.MessageBarView
import com.ixvoza.smartlife.commonui.utils.enforceHorizontalSlope
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.DashboardViewModel
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerDetailsBinding
import com.ixvoza.smartlife.dashboard.tracker.curve.TrackerPage
import com.ixvoza.smartlife.dashboard.tracker.kidswatch.KidsWatchTrackerPage
import com.ixvoza.smartlife.dashboard.tracker.vbike.VBikePageProvider
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.VMultiTrackerPage
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.designsystem.R as DesignR
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Shows the details of a single device, either as tabbed pages or as an info/error view
 * depending on the state provided by [DashboardDeviceDetailsViewModel].
 */
internal class DashboardDeviceDetailsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_tracker_details) {

    /**
     * Nullable backing field, cleared in onDestroyView so the adapter does not outlive the view;
     * the pagerAdapter getter throws a NullPointerException if it is read outside the
     * onViewCreated to onDestroyView window.
     */
    private var _pagerAdapter: DeviceDetailsPagerAdapter? = null
    private val pagerAdapter: DeviceDetailsPagerAdapter
        get() = _pagerAdapter!!

    /**
     * Scoped to this fragment and built by the injected factory.
     */
    private val viewModel: DashboardDeviceDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Uses the parent fragment as the store owner, so it gets the same DashboardViewModel instance
     * as the parent; because it is lazy, a missing parent only throws on first access, which
     * happens only for CloseNavDrawer.
     */
    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[DashboardViewModel::class.java]
    }

    private val binding: FragmentTrackerDetailsBinding by viewBinding(FragmentTrackerDetailsBinding::bind)

    /**
     * Extracts the [LegacyDevice] that contains the device information to display from the fragment arguments.
     *
     * @return [LegacyDevice] instance extracted from the fragment arguments.
     */
    private fun getDeviceFromArguments(): LegacyDevice {
        // Throws IllegalArgumentException with this message when there are no arguments or no
        // device under EXTRA_DEVICE; loadData and setupDevice both re-read it on every call.
        return requireNotNull(arguments?.getParcelable<LegacyDevice>(EXTRA_DEVICE)) { "Device can't be null" }
    }

    private fun getRouter(): DashboardRouter? {
        // Gives null when the current router is not a DashboardRouter; every caller uses a safe
        // call, so navigation and tab position tracking then silently do nothing.
        return getCurrentRouter() as? DashboardRouter
    }

    /**
     * Navigates to the Firmware screen.
     *
     * @param deviceUid UID of the device to update.
     */
    private fun goToFirmwareScreen(deviceUid: String) {
        getRouter()?.onFirmwareEvent(getNavigator(), deviceUid)
    }

    companion object {

        /**
         * Key written by newInstance and read by getDeviceFromArguments.
         */
        private const val EXTRA_DEVICE = "device"

        /**
         * Factory method to create a new instance of this fragment through the DI factory, with the
         * provided device set in the fragment arguments.
         *
         * @param daggerFragmentFactory the DI factory to create the fragment instance
         * @param device the device with the necessary identifiers
         */
        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, device: LegacyDevice): Fragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                DashboardDeviceDetailsFragment::class.java.name
            ) as DashboardDeviceDetailsFragment).apply {
                // Arguments are put on the instance the DI factory returned, so
                // getDeviceFromArguments can find the device later; the cast above throws
                // ClassCastException if the factory returns a different fragment type.
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DEVICE, device)
                }
            }

        val SCREEN_NAME: String = DashboardDeviceDetailsFragment::class.java.simpleName
    }

    /**
     * Registered in onViewCreated; a result under any other request key is ignored.
     */
    private val fragmentResultListener = { requestKey: String, result: Bundle ->
        if (requestKey == EditPhotoResult.REQUEST_KEY) {
            handleEditPhotoResult(result)
        }
    }

    private fun handleEditPhotoResult(
        result: Bundle
    ) {
        // A missing or non-EditPhotoResult value makes the cast throw; only Error shows the error
        // message bar, and every other result does nothing.
        result.getSerializable(EditPhotoResult.RESULT_KEY).also {
            when (it as EditPhotoResult) {
                EditPhotoResult.Error -> {
                    showErrorSnackbar()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Performs the necessary actions to show the user the current state of the device in the screen.
     */
    private fun loadData() {
        // Runs on every onResume and on the generic error retry, so details are fetched again each
        // time the screen comes back, after onPause has disposed the previous fetch.
        viewModel.fetchDeviceDetails(getDeviceFromArguments())
    }

    /**
     * Starts observing the ViewModel.
     */
    private fun observeViewEvents() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and registered
        // again for each new view.
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            when (it) {
                is DashboardDeviceDetailsViewModel.ViewEvent.LinkingError -> {
                    showErrorSnackbar()
                }
                is DashboardDeviceDetailsViewModel.ViewEvent.LinkingSuccess -> {
                    showSuccessSnackbar()
                }
                is DashboardDeviceDetailsViewModel.ViewEvent.ForceUpdateFirmware -> {
                    goToFirmwareScreen(it.deviceUid)
                }
                // Matched by equality rather than with is, since the event carries no data.
                DashboardDeviceDetailsViewModel.ViewEvent.CloseNavDrawer -> {
                    dashboardViewModel.closeNavDrawer()
                }
            }
        }
    }

    /**
     * Starts observing the ViewModel. Then it performs the necessary actions to update the
     * screen depending on the device type.
     */
    private fun observeViewState() {
        // setVisibility runs before the branch, so each state starts from a reset: the snackbar is
        // hidden, the progress bar and tab content follow the state type, and the info view
        // follows showErrorView; the branches then only fill in content.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            setVisibility(viewState)

            when {
                viewState is DashboardDeviceDetailsViewModel.ViewState.ActivationSetupFailed -> {
                    onActivationSetupFailed(viewState)
                }
                viewState is DashboardDeviceDetailsViewModel.ViewState.MultiTrackerNotLinkedState -> {
                    showLinkError(
                        deviceName = viewState.deviceDetails.name,
                        hardwareType = viewState.deviceDetails.hardwareType
                    )
                }
                viewState is DashboardDeviceDetailsViewModel.ViewState.KidswatchActivating -> {
                    showKidswatchActivating(viewState.deviceUid)
                }
                viewState is DashboardDeviceDetailsViewModel.ViewState.Activating -> {
                    showActivatingSnackbar()
                }
                viewState is DashboardDeviceDetailsViewModel.ViewState.FirmwareOutOfDate -> {
                    showFirmwareOutOfDateView(
                        deviceUid = viewState.deviceDetails.deviceUID,
                        hardwareUid = viewState.deviceDetails.hardwareUID
                    )
                }
                viewState is DashboardDeviceDetailsViewModel.ViewState.CheckingForFirmware -> {
                    showFirmwareBeingCheckedView()
                }
                viewState is DashboardDeviceDetailsViewModel.ViewState.ActivatingWithTabState -> {
                    // Resets the stored tab to the first page. Because setupPagerView returns
                    // early once the adapter has pages, this only moves the pager when the pager
                    // is built for the first time.
                    getRouter()?.updateCurrentTabPosition(0)
                    setupPagerView(
                        pages = viewState.pageList
                    )
                    showLoadingTab()
                }
                viewState is DashboardDeviceDetailsViewModel.ViewState.LinkedState -> {
                    // When indexOfTabToSelect is null, the router keeps its last position, so the
                    // pager returns to the tab the user left. A value of 2, for example, stores
                    // position 2, and setCurrentPage then selects the third page, but only if this
                    // call builds the pager.
                    val paramTabPosition = viewState.indexOfTabToSelect
                    paramTabPosition?.toInt()?.let { router ->
                        getRouter()?.updateCurrentTabPosition(router.toInt())
                    }
                    setupPagerView(
                        pages = viewState.pageList
                    )
                    // Ends the fake drag that an earlier activating state may have begun through
                    // showLoadingTab.
                    showNormalTab()
                }
                viewState is DashboardDeviceDetailsViewModel.ViewState.GenericError -> {
                    showErrorState()
                    // Logs only the cause; when the throwable has no cause, the text logged is
                    // "null".
                    Logger.e(viewState.throwable.cause.toString())
                }
                // Needs no content, because setVisibility has already shown the progress bar.
                viewState == DashboardDeviceDetailsViewModel.ViewState.Loading -> {}
            }
        }
    }

    private fun onActivationSetupFailed(viewState: DashboardDeviceDetailsViewModel.ViewState.ActivationSetupFailed) {
        // Order matters: ownership is checked first, so a guest device shows the guest error even
        // while setup is in progress, and only owned devices whose setup is not in progress get
        // the retry view.
        when {
            !viewState.deviceDetails.owned -> {
                showGuestDeviceErrorState()
            }
            viewState.activationSetupInProgress -> {
                showActivationSetupInProgressView()
            }
            else -> {
                showCurveOrVbikeActivationSetupFailedView()
            }
        }
    }

    private fun setCurrentPage() {
        getRouter()?.let {
            // Restores the position the router stored last; with no router, the pager stays on its
            // default item.
            binding.viewPager.setCurrentItem(it.currentTabPosition)
        }
    }

    private fun setVisibility(
        viewState: DashboardDeviceDetailsViewModel.ViewState
    ) {
        with(binding) {
            // Hidden for every state; the activating branches make it visible again after this
            // runs.
            snackbarView.isVisible = false
            progressBar.isVisible = viewState is DashboardDeviceDetailsViewModel.ViewState.Loading

            deviceTabContent.isVisible = viewState is DashboardDeviceDetailsViewModel.ViewState.LinkedState
                    || viewState is DashboardDeviceDetailsViewModel.ViewState.ActivatingWithTabState
            // All three info-view parts follow the state's showErrorView flag, so a branch only
            // sets the icon, texts and action.
            infoViewLayout.infoView.isVisible = viewState.showErrorView
            infoViewLayout.topShadow.isVisible = viewState.showErrorView
            infoViewLayout.infoViewLayout.isVisible = viewState.showErrorView

            // The details message bar is faded out for every state except Activating.
            if (viewState !is DashboardDeviceDetailsViewModel.ViewState.Activating) {
                messageBarViewDetails.hideWhileFadingOut()
            }
        }
    }

    private fun setupDevice() {
        // Used by the activation-failed retry, which sends the same device from the arguments.
        viewModel.setupDevice(getDeviceFromArguments())
    }

    /**
     * Configures the device details view pager shown on screen.
     *
     * @param pages List of pages to display in the pager.
     */
    private fun setupPagerView(pages: List<Page>) {
        // Builds the pager only once: while the adapter reports items, later states with a
        // different page list keep the existing pages. A LinkedState that follows
        // ActivatingWithTabState therefore keeps the activating pages, unless showLinkError has
        // emptied the adapter in between.
        if (pagerAdapter.itemCount > 0) {
            return
        }

        pagerAdapter.pages = pages

        // The adapter must be set before TabLayoutMediator.attach, which fails if the pager has no
        // adapter, and pages must exist before setCurrentPage can select one.
        setupViewPager()
        setupTabLayout()
        setCurrentPage()

        binding.viewPager.show()
    }

    private fun setupTabLayout() {
        // Tab titles come from the adapter by position.
        TabLayoutMediator(binding.deviceTabs, binding.viewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()
    }

    private fun setupViewPager() {
        with(binding.viewPager) {
            adapter = pagerAdapter
            // Keeps every other page alive offscreen; for 4 pages the limit is 3. For a single
            // page the value would be 0, which ViewPager2 rejects, so the default is used instead.
            offscreenPageLimit = if (pagerAdapter.itemCount - 1 > 0) {
                pagerAdapter.itemCount - 1
            } else {
                ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }
        }

        // The first child of ViewPager2 is its internal RecyclerView, which is where
        // enforceHorizontalSlope is applied.
        binding.viewPager.getChildAt(0).let {
            if (it is RecyclerView) {
                it.enforceHorizontalSlope()
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Stores the position in the router so that setCurrentPage can restore it when the
                // pager is built again.
                getRouter()?.updateCurrentTabPosition(position)

                // getOrNull returns null for a position past the list, for example after the pages
                // were emptied; a null page is not a map, so swiping stays enabled.
                val page = pagerAdapter.pages.getOrNull(position)

                // Swiping is disabled on map pages so map gestures are not taken by the pager
                binding.viewPager.isUserInputEnabled = page !is TrackerPage.Map
                        && page !is VBikePageProvider.VBikeTrackerPage.Map
                        && page !is KidsWatchTrackerPage.Map
                        && page !is VMultiTrackerPage.Map
            }
        })
    }

    private fun showActivatingSnackbar() {
        // Shows the loading tab first, then makes the snackbar visible again after setVisibility
        // has hidden it.
        showLoadingTab()

        binding.snackbarView.apply {
            titleTranslationKey = "tracker_activating_title"
            subtitleTranslationKey = "tracker_activating_screen_subtitle"

            isVisible = true
        }
    }

    private fun showActivationSetupInProgressView() {
        binding.infoViewLayout.infoView.apply {
            badgeIconRes = DesignR.drawable.ic_clock_timer_twentyfour_48dp
            titleTranslationKey = "dashboard_details_pending_activation_title"
            subtitleTranslationKey = "dashboard_details_pending_activation_subtitle"
        }
    }

    private fun showCurveOrVbikeActivationSetupFailedView() {
        binding.infoViewLayout.infoView.apply {
            badgeIconRes = DesignR.drawable.ic_sim_warning_48dp
            titleTranslationKey = "dashboard_details_error_activation_failed_title"
            subtitleTranslationKey = "dashboard_details_error_activation_failed_subtitle"
            primaryCTATranslationKey = "dashboard_details_error_activation_failed_retry"
            // Retry sends the device to setup again rather than refetching details.
            onPrimaryClick = {
                setupDevice()
            }
        }
    }

    private fun showErrorSnackbar() {
        // Uses the activity-level message bar found by id rather than this fragment's binding;
        // requireActivity throws if the fragment is detached. The bar fades out after 2 * 1000 =
        // 2000 ms, or earlier when tapped.
        requireActivity().findViewById<MessageBarView>(R.id.messageBarView).run {
            showError("tracker_something_gone_wrong")
            hideWithFadeOutAfterDelay(2 * 1000L)
            setOnClickListener {
                this.hideWithFadeOut()
            }
        }
    }

    private fun showErrorState() {
        binding.infoViewLayout.infoView.apply {
            badgeIconRes = DesignR.drawable.ic_warning_48dp
            titleTranslationKey = "generic_error_view_title"
            primaryCTATranslationKey = "common_translations_try_again"
            // Retry refetches the details through loadData.
            onPrimaryClick = {
                loadData()
            }
        }
    }

    private fun showFirmwareBeingCheckedView() {
        binding.infoViewLayout.infoView.apply {
            badgeIconRes = DesignR.drawable.ic_firmware_update_48dp
            titleTranslationKey = "check_device_firmware_title"
            subtitleTranslationKey = "check_device_firmware_subtitle"
        }
    }

    private fun showFirmwareOutOfDateView(deviceUid: String, hardwareUid: String) {
        binding.infoViewLayout.infoView.apply {
            badgeIconRes = DesignR.drawable.ic_firmware_update_48dp
            titleTranslationKey = "update_device_firmware_title"
            subtitleTranslationKey = "update_device_firmware_subtitle"
            primaryCTATranslationKey = "update_device_firmware_button_title"
            // Passes both uids captured from the FirmwareOutOfDate state to the view model.
            onPrimaryClick =
                {
                    viewModel.onUpdateFirmwareClicked(deviceUid = deviceUid, hardwareUid = hardwareUid)
                }
        }
    }

    private fun showGuestDeviceErrorState() {
        binding.infoViewLayout.infoView.apply {
            badgeIconRes = DesignR.drawable.ic_warning_48dp
            titleTranslationKey = "dashboard_guest_device_not_available_title"
            subtitleTranslationKey = "dashboard_guest_device_not_available_subtitle"
        }
    }

    private fun showKidswatchActivating(deviceUid: String) {
        showLoadingTab()

        binding.snackbarView.apply {
            titleTranslationKey = "kidswatch_activating_title"
            subtitleTranslationKey = "kidswatch_activating_subtitle"

            secondaryCTATranslationKey = "kidswatch_activating_primary_cta"
            // The secondary action opens the tutorial through the router for this device's uid.
            onSecondaryClick = {
                getRouter()?.onTutorialClicked(getNavigator(), deviceUid)
            }

            isVisible = true
        }
    }

    /**
     * Shows an error screen with a login action when the device's account is not linked.
     *
     * @param deviceName Name of the device that is not linked.
     * @param hardwareType Hardware type of the device that is not linked.
     */
    private fun showLinkError(deviceName: String, hardwareType: HardwareType) {
        // Detaches the pager and drops its pages so the link error replaces any pages shown before,
        // and a later linked state builds the pager again.
        binding.viewPager.adapter = null
        pagerAdapter.pages = emptyList()

        binding.infoViewLayout.infoView.apply {
            badgeIconRes = DesignR.drawable.ic_error_circle_48dp
            titleTranslationKey = "account_linking_account_not_linked"
            subtitleTranslationKey = "account_linking_account_not_linked_message"
            primaryCTATranslationKey = "account_linking_log_in"
            // The login action starts account linking through the router with the name and
            // hardware type taken from the state.
            onPrimaryClick = {
                getRouter()?.startAccountLinking(
                    deviceName = deviceName,
                    hardwareType = hardwareType,
                    navigator = getNavigator()
                )
            }
        }
    }

    private fun showLoadingTab() {
        with(binding) {
            deviceTabs.hide()
            loadingTabView.root.show()

            // Begins a fake drag that stays open until showNormalTab ends it.
            viewPager.beginFakeDrag()
        }
    }

    private fun showNormalTab() {
        with(binding) {
            deviceTabs.show()
            loadingTabView.root.hide()

            // Ends a drag only when one is running, because a linked state can arrive without any
            // earlier loading state.
            if (viewPager.isFakeDragging) {
                viewPager.endFakeDrag()
            }
        }
    }

    private fun showSuccessSnackbar() {
        requireActivity().findViewById<MessageBarView>(R.id.messageBarView).run {
            showSuccess("account_linking_success_message")
            hideWithFadeOutAfterDelay(2 * 1000L)
            setOnClickListener {
                this.hideWithFadeOut()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is dropped before super; the view check guards the binding access, and
        // detaching the adapter from the pager releases the pager's hold on it.
        _pagerAdapter = null
        if (view != null) {
            binding.viewPager.adapter = null
        }

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops the running fetch while the screen is paused; onResume starts a new one.
        viewModel.disposeDeviceDetailsDisposable()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created for each view, so after the view is recreated the pager is
        // built again from the next tab state.
        _pagerAdapter = DeviceDetailsPagerAdapter(
            parentFragment = this,
            getLocalisedString = getLocalisedString
        )

        viewModel.resetLatestDeviceEvent()

        // Observe the ViewModel
        observeViewState()
        observeViewEvents()

        // Receives edit-photo results through the fragment result API under its request key.
        setFragmentResultListener(EditPhotoResult.REQUEST_KEY, fragmentResultListener)
    }
}
