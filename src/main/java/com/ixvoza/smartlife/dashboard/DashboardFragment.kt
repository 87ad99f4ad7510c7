/*
 * Runs the main dashboard screen by turning DashboardViewModel view states and one-off events into
 * carousel, toolbar, navigation drawer and tab-area changes, and sends navigation to an optional
 * DashboardRouter. onViewCreated wires the listeners and calls initiateData to pick a starting
 * device (last onboarded device first, then a deep-linked one). Only after that does it observe
 * viewState and viewEvents. Each view state holds one dashboard type, and setupTabVisibilities
 * switches the area under the carousel between loading, an info/error view and a child
 * DashboardDeviceDetailsFragment. A single nullable dialog field tracks the warning dialog, so a
 * new dialog dismisses the older one first.
 */
package com.ixvoza.smartlife.dashboard

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.MenuCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.inappmessaging.InAppMessageDisplayDelegate
import com.ixvoza.smartlife.appfoundation.inappmessaging.InAppMessagingViewModel
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.notifications.checkForNotificationsPermission
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardDevice.State.Activating
import com.ixvoza.smartlife.dashboard.DashboardDevice.State.Active
import com.ixvoza.smartlife.dashboard.DashboardDevice.State.Inactive
import com.ixvoza.smartlife.dashboard.DashboardDevice.State.Warning
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.DeviceLoading
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.InfoWithDoubleAction
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.InfoWithSingleAction
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.Loading
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.Normal
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.UpdateRequired
import com.ixvoza.smartlife.dashboard.DashboardViewModel.ViewEvent
import com.ixvoza.smartlife.dashboard.DashboardViewModel.ViewState
import com.ixvoza.smartlife.dashboard.carousel.CarouselView
import com.ixvoza.smartlife.dashboard.databinding.FragmentDashboardBinding
import com.ixvoza.smartlife.dashboard.databinding.ViewDashboardToolbarBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsFragment
import com.ixvoza.smartlife.deeplinks.DeepLinkActionDeviceSelect
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import javax.inject.Inject
import com.ixvoza.smartlife.designsystem.R as CoreR

/**
 * Has only an injected constructor, so the system can only recreate it through a fragment factory
 * that supplies these four dependencies, not through a default no-arg constructor.
 */
internal class DashboardFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val appVersionFragmentFeature: AppVersionFragmentFeature,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender,
    private val daggerFragmentFactory: DaggerFragmentFactory
) : BaseFragment(R.layout.fragment_dashboard) {

    /**
     * Both view models are scoped to this fragment and built by the same injected factory, so they
     * survive view recreation but not removal of the fragment.
     */
    private val viewModel by viewModels<DashboardViewModel> { viewModelFactory }
    private val inAppMessagingViewModel by viewModels<InAppMessagingViewModel> { viewModelFactory }
    /**
     * Nullable: every navigation call below goes through router?., so when no router is resolved,
     * taps and events that only navigate do nothing.
     */
    private val router: DashboardRouter? by RouterProperty(DashboardRouter::class)
    /**
     * Lazy, so the resolver is built from this fragment on first use, which is the notification
     * permission check at the end of onViewCreated.
     */
    private val permissionResolver by lazy { PermissionResolver(this) }
    private val binding by viewBinding(FragmentDashboardBinding::bind)
    private val toolbarBinding by viewBinding(ViewDashboardToolbarBinding::bind)
    /**
     * Assigned in onViewCreated before the viewState observer is registered, so handleViewState,
     * which starts in-app message observation, always finds it initialized.
     */
    private lateinit var inAppMessageDisplayDelegate: InAppMessageDisplayDelegate

    /**
     * Holds the one warning dialog currently shown, or null; dismissWarningDialog clears it before
     * a new one is made.
     */
    private var dialog: SmartLifeDialog? = null

    /**
     * Only the completion callback does work; the other three overrides are empty because the
     * MotionLayout scene drives the animation itself.
     */
    private val containerTransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // If the transition ends with the collapsed title faded out (alpha 0), the container
            // becomes GONE so it stops taking taps; any alpha above 0, for example at the
            // collapsed end, keeps it VISIBLE.
            toolbarBinding.collapsedCarouselDeviceTitleContainer.visibility =
                if (toolbarBinding.collapsedCarouselDeviceTitleContainer.alpha > 0f) View.VISIBLE else View.GONE
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        }

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        }
    }

    /**
     * Back first closes an open drawer; otherwise it finishes the whole activity instead of
     * popping this fragment.
     */
    override fun onBackPressed() {
        binding.drawerLayout.run {
            if (isDrawerOpen(binding.drawer)) {
                closeNavDrawer()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized(actionBarStyle = ActionBarStyle.Hidden)

        // Carousel events are dropped, not queued, unless the fragment is at least STARTED, so
        // layout callbacks that arrive while it is stopped trigger no selection or navigation.
        binding.carouselContainer.deviceCarousel.setEventListener { event ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                handleCarouselEvent(event)
            }
        }

        // Built again for each view with viewLifecycleOwner, so message observation ends with the
        // view; the banner and popups live inside the tabs container.
        inAppMessageDisplayDelegate = InAppMessageDisplayDelegate(
            context = requireContext(),
            viewModel = inAppMessagingViewModel,
            lifecycleOwner = viewLifecycleOwner,
            screenName = DashboardFragment::class.java.simpleName,
            bannerTextView = binding.tabsContainer.inAppMessageBanner,
            popupContainerLayout = binding.tabsContainer.tabsContainer
        )

        // Dismisses a warning dialog kept in the field from an earlier view of this fragment,
        // since that dialog was attached to the old view.
        dialog?.dismiss()
        // Tapping the collapsed title only asks the view model to toggle; the MotionLayout moves
        // later, when showNormalState applies the new carouselState.
        toolbarBinding.collapsedCarouselDeviceTitle.setOnClickListener { viewModel.toggleExpandCollapse() }
        binding.dashboardContainer.setTransitionListener(containerTransitionListener)

        // Runs before the observers are attached, so the first view state delivered already
        // reflects the refresh and start it triggers.
        initiateData()
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            handleViewEvents(event)
        }
        toolbarBinding.burgerMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.drawer)
        }

        // Hides the support action bar directly as well, in addition to the Hidden style requested
        // above.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        }

        with(binding) {
            // The app logo gets a click handler only when the feature is enabled; after
            // navigating, the click also closes the drawer.
            if (appVersionFragmentFeature.isEnabled()) {
                appLogo.setOnClickListener {
                    router?.onAppVersionClicked(navigator)
                    closeNavDrawer()
                }
            }
        }

        // Runs on every view creation, with analytics reported through permissionsAnalyticsSender.
        checkForNotificationsPermission(
            permissionResolver = permissionResolver,
            permissionsAnalyticsSender = permissionsAnalyticsSender
        )
    }

    /**
     * Stops the view model when the view goes away, paired with the start or pickDeviceAndStart
     * call made from initiateData on each new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stop()
    }

    /**
     * ItemSelected resets the router's tab position to 0 before the view model changes device, so
     * a newly chosen device opens on its first tab; FinishedLayout is what reveals the carousel
     * after items are laid out.
     */
    private fun handleCarouselEvent(event: CarouselView.Event) {
        when (event) {
            is CarouselView.Event.ItemSelected -> {
                router?.updateCurrentTabPosition(0)
                viewModel.onDeviceSelected(event.dashboardDevice)
            }

            is CarouselView.Event.FinishedLayout -> showCarousel()
            is CarouselView.Event.StartOnboarding -> onStartOnBoardingFromCarousel()
        }
    }

    /**
     * Each state does four things in order: apply its dashboard type, rebuild the drawer, set the
     * burger badge and, when allowed, start in-app message observation.
     */
    private fun handleViewState(viewState: ViewState) {
        Logger.d("Dashboard viewState - $viewState")

        when (val dashboardType = viewState.dashboardType) {
            is Loading -> {
                showLoadingState()
            }

            is Normal -> {
                showNormalState(dashboardType)
            }

            is InfoWithDoubleAction -> {
                showInfoWithDoubleActionState(dashboardType)
            }

            is InfoWithSingleAction -> {
                showInfoWithSingleActionState(dashboardType)
            }
            is UpdateRequired -> {
                showUpgradeRequiredScreen()
            }
            is DeviceLoading -> {
                showDeviceLoadingState(dashboardType)
            }
        }

        // Runs for every dashboard type, including loading and info states, so drawer content
        // always follows the latest state.
        setupNavigationDrawer(viewState)

        with(toolbarBinding.burgerMenuBadge) {
            visibility = if (viewState.isBadgeVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Called again on every qualifying state; the callback passed in closes the navigation
        // drawer.
        if (viewState.isValidStateForInAppMessaging) {
            inAppMessageDisplayDelegate.startObservingInAppMessages {
                closeNavDrawer()
            }
        }
    }

    /**
     * Does nothing unless the host activity implements UpgradeRequiredNavigationDelegate.
     */
    private fun showUpgradeRequiredScreen() {
        val delegate = activity as? UpgradeRequiredNavigationDelegate
        delegate?.showUpgradeRequired()
    }

    /**
     * Shared dispatcher: view model events and the info-view button taps below both go through
     * here. For logout, InProgress shows the full-screen loader, Error hides it again, and
     * Completed hands the activity to the router.
     */
    private fun handleViewEvents(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.StartOnboarding -> onStartOnBoardingFromAddNewDeviceButton()
            is ViewEvent.OnTryAgain -> viewModel.refresh(forceLoading = true)
            is ViewEvent.OnGoToSubscription -> router?.onSubscriptionClicked(navigator, viewEvent.device)
            is ViewEvent.OnGoToSubscriptions -> router?.onSubscriptionsClicked(navigator)
            is ViewEvent.OnGoToRetry -> handleOnGoToRetry(viewEvent)
            is ViewEvent.OnLogout.InProgress -> binding.fullScreenLoading.show()
            is ViewEvent.OnLogout.Completed -> router?.onLogoutClicked(activity as Activity)
            is ViewEvent.OnLogout.Error -> binding.fullScreenLoading.gone()
            is ViewEvent.OnContactSupport -> router?.onContactSupportClicked(navigator, pushUp = true, showUpAsClose = true)
            is ViewEvent.ShowPendingInvite ->
                with(viewEvent) {
                    // Closes the drawer before routing to the pending invite, passing a null
                    // router and the invite's id, device details and expiry.
                    closeNavDrawer()
                    router?.onShowPendingInvite(
                        router = null,
                        navigator = navigator,
                        inviteId = invite.id.value,
                        friendlyName = invite.deviceDetails.friendlyName,
                        deviceId = invite.deviceDetails.deviceId,
                        expirationDate = invite.expirationDate,
                        deviceType = invite.deviceDetails.deviceType.name
                    )
                }
            is ViewEvent.OnGoToMyVodafone -> router?.onGoToMyVodafoneClicked(navigator)
            is ViewEvent.CloseNavDrawer -> closeNavDrawer()
            is ViewEvent.OnProductDisabled -> router?.onProductAccessDisabled(navigator, viewEvent.info)
        }
    }

    /**
     * Records the activation-setup-failed event first, then routes to retry with the dashboard
     * device converted through toDevice().
     */
    private fun handleOnGoToRetry(viewEvent: ViewEvent.OnGoToRetry) {
        viewModel.sendActivationSetupFailedEvent(viewEvent.device)
        router?.onRetryClicked(navigator, viewEvent.device.toDevice())
    }

    /**
     * The three onboarding entry points differ only in the analytics event sent before the same
     * router call.
     */
    private fun onStartOnBoardingFromAddNewDeviceButton() {
        viewModel.sendAddDeviceHomeEvent()
        router?.startOnboarding(navigator)
    }

    private fun onStartOnBoardingFromCarousel() {
        viewModel.sendAddDeviceCarouselEvent()
        router?.startOnboarding(navigator)
    }

    private fun onStartOnBoardingFromSideMenuNewDeviceButton() {
        viewModel.sendAddDeviceSideMenuEvent()
        router?.startOnboarding(navigator)
    }

    /**
     * Rebuilt on every view state, so the header, menu items and item listener are replaced each
     * time a state arrives.
     */
    private fun setupNavigationDrawer(state: ViewState) {
        with(binding) {
            val headerView = navView.getHeaderView(0)
            setupNavigationDrawerHeader(headerView, state)

            val menu = navView.menu
            initializeNavigationDrawerMenu(menu, state)

            navView.setNavigationItemSelectedListener { item ->

                // We will act after the drawer has already closed, using the listener
                // and we remove it when its called
                drawerLayout.addDrawerListener(onDrawerClosedItemSelectedListener(item))
                binding.drawerLayout.closeDrawer(binding.drawer)
                // Returning true marks the tapped item as the selected one.
                true
            }
        }
    }

    /**
     * One-shot listener: it handles the item only once the drawer has finished closing, then
     * removes itself so later closes do not repeat the action.
     */
    private fun onDrawerClosedItemSelectedListener(item: MenuItem) = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerClosed(drawerView: View) {
            onDrawerItemSelected(item)
            binding.drawerLayout.removeDrawerListener(this)
        }
    }

    /**
     * Item ids not listed here are ignored.
     */
    private fun onDrawerItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.logout -> viewModel.logout()
            R.id.subscription -> router?.onSubscriptionsClicked(navigator)
            R.id.payment -> router?.onPaymentClicked(navigator = navigator, subscriptionId = null)
            R.id.help -> router?.onHelpClicked(navigator)
            R.id.about -> router?.onAboutClicked(navigator)
            R.id.personalDetails -> router?.onPersonalDetailsClicked(navigator)
            R.id.invoices -> router?.onInvoicesClicked(navigator)
            R.id.invitations -> router?.onInvitationsClicked(router = null, navigator = navigator)
            R.id.addNewDevice -> onStartOnBoardingFromSideMenuNewDeviceButton()
        }
    }

    /**
     * For each item state, finds the menu item by id; ids missing from the menu are skipped by the
     * safe call.
     */
    private fun initializeNavigationDrawerMenu(menu: Menu, viewState: ViewState) {
        MenuCompat.setGroupDividerEnabled(
            menu,
            true
        )

        viewState.menuItemStates.forEach {
            menu.findItem(it.menuItemId)?.apply {
                // Sets the red-dot action view on every pass, then shows or hides it from
                // isBadgeVisible, so the dot matches only the latest state.
                setActionView(R.layout.just_red_dot)
                title = it.title
                isVisible = it.isItemVisible
                actionView?.visibility = if (it.isBadgeVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    private fun setupNavigationDrawerHeader(header: View, viewState: ViewState) {
        with(header) {
            val userName = findViewById<TextView>(R.id.userName)
            val phoneNumber = findViewById<TextView>(R.id.phoneNumber)

            // With an empty name the name row is hidden and the phone number takes the body1 size;
            // getDimension returns pixels, hence COMPLEX_UNIT_PX.
            if (viewState.name.isEmpty()) {
                userName.gone()
                phoneNumber.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@DashboardFragment.resources.getDimension(CoreR.dimen.text_size_body1)
                )
            } else {
                userName.show()
                userName.text = viewState.name
            }

            phoneNumber.text = viewState.phoneNumber
        }
    }

    /**
     * Passes the selected device's UID, or null when none is selected, to the carousel; EXPANDED
     * moves the MotionLayout to its start, COLLAPSED to its end, and any other carousel state
     * leaves it where it is.
     */
    private fun showNormalState(normal: Normal) {
        with(binding.carouselContainer) {
            deviceCarousel.setItems(normal.carouselDevices, normal.selectedDevice?.deviceUID)

            when (normal.carouselState) {
                Normal.CarouselState.EXPANDED -> binding.dashboardContainer.transitionToStart()
                Normal.CarouselState.COLLAPSED -> binding.dashboardContainer.transitionToEnd()
                else -> {}
            }
        }

        // The toolbar title follows every selected device, but the tab area is rebuilt only when
        // loadDeviceDetail is true, so states that keep the same device leave the details alone.
        normal.selectedDevice?.let {
            setupToolbarTitle(selectedDevice = it)
            if (normal.loadDeviceDetail) setupTabsForNormalState(selectedDevice = it)
        }
    }

    /**
     * Uses a fixed warning icon and fixed translation keys, unlike the state-driven info views
     * below.
     */
    private fun showGuestDeviceErrorState() {
        with(binding.tabsContainer.infoViewLayout.infoView) {
            setBadgeIconRes(CoreR.drawable.ic_warning_48dp)
            setTitleTranslationKey("dashboard_guest_device_not_available_title")
            setSubtitleTranslationKey("dashboard_guest_device_not_available_subtitle")
        }
    }

    private fun setupToolbarTitle(selectedDevice: DashboardDevice) {
        toolbarBinding.apply {
            expandedCarouselDeviceTitle.text = selectedDevice.name
            collapsedCarouselDeviceTitle.setDevice(dashboardDevice = selectedDevice)
        }
    }

    /**
     * Clears any warning dialog first. Inactive shows the info view, Active and Activating show
     * the details fragment, and Warning shows the details fragment plus a possible dialog.
     */
    private fun setupTabsForNormalState(selectedDevice: DashboardDevice) {
        dismissWarningDialog()

        when (val selectedDeviceState = selectedDevice.stateFromStatus) {
            is Inactive -> setupTabsForStateInactive(
                selectedDevice = selectedDevice,
                stateInactive = selectedDeviceState
            )
            is Active, is Activating -> displayDeviceDetail(selectedDevice)
            is Warning -> setupTabsForStateWarning(
                selectedDevice = selectedDevice,
                stateWarning = selectedDeviceState
            )
        }
    }

    /**
     * Deactivating shows its texts with no button (null CTA). Every other inactive state gets a
     * button whose action depends on the state: ActivationSetupFailed retries, four failure or
     * unknown states contact support, LocalEsimSuspended sends its own navigation event, and any
     * other state opens the subscription.
     */
    private fun setupTabsForStateInactive(selectedDevice: DashboardDevice, stateInactive: Inactive) {
        setupTabVisibilities(showInfoOrError = true)

        if (shouldShowGuestErrorState(selectedDevice, stateInactive)) {
            showGuestDeviceErrorState()
        } else {
            when (stateInactive) {
                is Inactive.Deactivating -> {
                    with(binding.tabsContainer.infoViewLayout.infoView) {
                        setBadgeIconRes(stateInactive.icon)
                        setTitleTranslationKey(stateInactive.titleStringKey)
                        setSubtitleTranslationKey(stateInactive.subtitleStringKey.orEmpty())
                        setPrimaryCTATranslationKey(null)
                    }
                }
                else -> {
                    with(binding.tabsContainer.infoViewLayout.infoView) {
                        setBadgeIconRes(stateInactive.icon)
                        setTitleTranslationKey(stateInactive.titleStringKey)
                        setSubtitleTranslationKey(stateInactive.subtitleStringKey.orEmpty())
                        setPrimaryCTATranslationKey(stateInactive.buttonStringKey)
                        setOnPrimaryClick {
                            if (stateInactive == Inactive.ActivationSetupFailed) {
                                handleViewEvents(ViewEvent.OnGoToRetry(selectedDevice))
                            } else if (stateInactive == Inactive.LocalEsimUnknown ||
                                stateInactive == Inactive.LocalEsimActivationFailed ||
                                stateInactive == Inactive.DeactivationFailed ||
                                stateInactive == Inactive.ActivationCriticalFail
                            ) {
                                handleViewEvents(ViewEvent.OnContactSupport)
                            } else if (stateInactive == Inactive.LocalEsimSuspended) {
                                handleViewEvents(ViewEvent.OnGoToMyVodafone)
                            } else {
                                viewModel.onSubscriptionClicked(selectedDevice)
                            }
                        }
                    }
                }
            }
        }
    }

    // Non-owned devices in any of these inactive states get the guest error screen
    private fun shouldShowGuestErrorState(dashboardDevice: DashboardDevice, stateInactive: Inactive): Boolean {
        // ActivationFailed is matched with is, so any of its subtypes counts, while the rest are
        // compared by equality. For example, a non-owned device in Deactivating returns false and
        // falls through to the Deactivating branch.
        if (dashboardDevice.owned) return false
        return (
            stateInactive is Inactive.ActivationFailed ||
                stateInactive == Inactive.ActivationSetupFailed ||
                stateInactive == Inactive.Deactivated ||
                stateInactive == Inactive.DeactivationFailed ||
                stateInactive == Inactive.Suspended ||
                stateInactive == Inactive.LocalEsimSuspended ||
                stateInactive == Inactive.LocalEsimUnknown
            ) ||
            stateInactive == Inactive.LocalEsimDeactivated
    }

    /**
     * The device details always load; the dialog is limited to owners, so guests see the details
     * without it.
     */
    private fun setupTabsForStateWarning(selectedDevice: DashboardDevice, stateWarning: Warning) {
        displayDeviceDetail(selectedDevice)
        if (selectedDevice.owned) {
            showWarning(selectedDevice, stateWarning)
        }
    }

    /**
     * One-shot: the first child fragment to resume reveals the device tabs and then unregisters
     * this callback, so later resumes do not touch visibility.
     */
    private val showDeviceWhenFragmentIsResumed = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            setupTabVisibilities(showDevice = true)
            childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    private fun displayDeviceDetail(selectedDevice: DashboardDevice) {
        // Wait for the dashboard tracker to be in resumed state, then we can show just that
        childFragmentManager.registerFragmentLifecycleCallbacks(showDeviceWhenFragmentIsResumed, false)

        // When the view model reports the existing details fragment can be reused, no transaction
        // is made and the tabs are shown at once, so no resume is awaited.
        if (viewModel.shouldSkipDeviceDetailReload()) {
            Logger.d("Skipping replacing of DashboardDeviceDetailsFragment, using existing")
            childFragmentManager.unregisterFragmentLifecycleCallbacks(showDeviceWhenFragmentIsResumed)
            setupTabVisibilities(showDevice = true)
            return
        }
        Logger.d("Creating new DashboardDeviceDetailsFragment")

        childFragmentManager.apply {
            beginTransaction().apply {
                // A fresh details fragment is built through the Dagger fragment factory for the
                // selected device.
                val fragment = DashboardDeviceDetailsFragment.newInstance(daggerFragmentFactory, selectedDevice.toDevice())
                // Default navigator animations, except that popExit is turned off.
                val animations = Navigator.Animations.default.copy(
                    popExit = 0
                )
                setCustomAnimations(
                    animations.enter,
                    animations.exit,
                    animations.popEnter,
                    animations.popExit
                )
                // Replaces whatever sits in deviceTabs, tagged by the fragment's class simple
                // name.
                replace(
                    R.id.deviceTabs,
                    fragment,
                    fragment.javaClass.simpleName
                )
                commit()
            }
        }
    }

    private fun showWarning(selectedDevice: DashboardDevice, stateWarning: Warning) {
        // Cancelled warns only while the view model says the user has not seen it for this device
        // UID, and it is marked seen right after showing. CancellationFailed warns every time the
        // tabs are rebuilt for that device.
        if (stateWarning is Warning.Cancelled) {
            if (viewModel.shouldShowWarningForCancelled(selectedDevice.deviceUID)) {
                showWarningDialogWithOpenSubscriptionAction(stateWarning, selectedDevice)
                viewModel.onUserHasSeenWarningForCancelled(selectedDevice.deviceUID)
            }
        } else if (stateWarning is Warning.CancellationFailed) {
            showWarningDialogWithOpenSubscriptionAction(stateWarning, selectedDevice)
        }
    }

    private fun showWarningDialogWithOpenSubscriptionAction(stateWarning: Warning, selectedDevice: DashboardDevice) {
        // Dismisses any previous dialog so at most one warning dialog is held in the field.
        dismissWarningDialog()

        // Anchored to the tabs container; the subtitle text is resolved with the current context
        // rather than passed as a key.
        dialog = SmartLifeDialog.make(
            context = requireContext(),
            view = binding.tabsContainer.tabsContainer,
            content = SmartLifeDialog.Content(
                titleTranslationKey = stateWarning.titleStringKey,
                subtitle = stateWarning.subtitle.get(requireContext()),
                secondaryCTATranslationKey = stateWarning.secondaryButtonStringKey,
                primaryCTATranslationKey = stateWarning.primaryButtonStringKey
            )
        ).apply {
            setOnSecondaryCTAClicked { dismiss() }
            // The primary button asks the view model to open the subscription and then dismisses;
            // the secondary button only dismisses.
            setOnPrimaryCTAClicked {
                viewModel.onSubscriptionClicked(device = selectedDevice)
                dismiss()
            }
            show()
        }
    }

    /**
     * Clears the expanded title and swaps the carousel for the empty placeholder; the loading tabs
     * may show alongside the info view when showLoading is set.
     */
    private fun showInfoWithSingleActionState(infoWithSingleAction: InfoWithSingleAction) {
        toolbarBinding.expandedCarouselDeviceTitle.text = ""
        hideCarousel()
        setupTabVisibilities(showLoading = infoWithSingleAction.showLoading, showInfoOrError = true)

        binding.tabsContainer.infoViewLayout.infoView.apply {
            setBadgeIconRes(infoWithSingleAction.icon)
            setTitleTranslationKey(infoWithSingleAction.titleStringKey)
            // The subtitle is set only when a key is present.
            infoWithSingleAction.subtitleStringKey?.let {
                setSubtitleTranslationKey(it)
            }
            setPrimaryCTATranslationKey(infoWithSingleAction.buttonStringKey)
            setOnPrimaryClick {
                // The button replays the state's own event through the shared dispatcher.
                handleViewEvents(infoWithSingleAction.onClickEvent)
            }
        }
    }

    /**
     * Both buttons send their state-supplied events through handleViewEvents.
     */
    private fun showInfoWithDoubleActionState(infoWithDoubleAction: InfoWithDoubleAction) {
        toolbarBinding.expandedCarouselDeviceTitle.text = ""
        hideCarousel()
        setupTabVisibilities(showInfoOrError = true)

        binding.tabsContainer.infoViewLayout.infoView.apply {
            setBadgeIconRes(infoWithDoubleAction.icon)
            setTitleTranslationKey(infoWithDoubleAction.titleStringKey)
            setSubtitleTranslationKey(infoWithDoubleAction.subtitleStringKey)
            setPrimaryCTATranslationKey(infoWithDoubleAction.primaryButtonStringKey)
            setOnPrimaryClick {
                handleViewEvents(infoWithDoubleAction.primaryOnClickEvent)
            }
            setSecondaryCTATranslationKey(infoWithDoubleAction.secondaryButtonStringKey)
            setOnSecondaryClick {
                handleViewEvents(infoWithDoubleAction.secondaryOnClickEvent)
            }
        }
    }

    /**
     * Full loading: the title is cleared and the carousel is replaced by the empty placeholder.
     */
    private fun showLoadingState() {
        toolbarBinding.expandedCarouselDeviceTitle.text = ""
        hideCarousel()
        setupTabVisibilities(showLoading = true)
    }

    /**
     * Unlike full loading, the carousel stays in place and the title shows the device being
     * loaded.
     */
    private fun showDeviceLoadingState(deviceLoading: DeviceLoading) {
        setupToolbarTitle(selectedDevice = deviceLoading.selectedDevice)
        setupTabVisibilities(showLoading = true)
    }

    private fun showCarousel() {
        // Guarded by view?, so a call with no view present does nothing.
        view?.apply {
            with(binding.carouselContainer) {
                deviceCarousel.show()
                emptyCarousel.root.gone()
            }
        }
    }

    private fun hideCarousel() {
        view?.apply {
            with(binding.carouselContainer) {
                deviceCarousel.hide()
                emptyCarousel.root.show()
            }
        }
    }

    /**
     * All flags default to false, so each call hides every area it does not name; for example,
     * setupTabVisibilities(showDevice = true) hides both loading and the info view.
     */
    private fun setupTabVisibilities(
        showLoading: Boolean = false,
        showInfoOrError: Boolean = false,
        showDevice: Boolean = false
    ) {
        with(binding.tabsContainer) {
            loadingTabs.loadingTabs.visibility = if (showLoading) View.VISIBLE else View.GONE

            infoViewLayout.infoView.visibility = if (showInfoOrError) View.VISIBLE else View.GONE
            infoViewLayout.topShadow.visibility = if (showInfoOrError) View.VISIBLE else View.GONE
            infoViewLayout.infoViewLayout.visibility = if (showInfoOrError) View.VISIBLE else View.GONE

            deviceTabs.visibility = if (showDevice) View.VISIBLE else View.GONE
        }
    }

    private fun closeNavDrawer() = binding.apply {
        drawerLayout.closeDrawer(binding.drawer)
    }

    /**
     * Dismisses and forgets the dialog; calling it with no dialog does nothing.
     */
    private fun dismissWarningDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Returns the deep link's device UID only when the current deep link selects a device;
     * otherwise null.
     */
    private fun getDeepLinkDeviceToSelect(): String? {
        return (viewModel.getCurrentDeepLink() as? DeepLinkActionDeviceSelect)?.deviceUID
    }

    /**
     * The router's last onboarded device wins over a deep-linked one; with no router, or no such
     * device, the deep link is used.
     */
    private fun initiateData() {
        val lastDevice = router?.lastOnboardedDevice()
            ?: getDeepLinkDeviceToSelect()

        // Refreshes with the chosen device UID or null, then either starts with that device picked
        // or starts normally.
        viewModel.refresh(lastDevice)
        if (lastDevice != null) {
            viewModel.pickDeviceAndStart(lastDevice)
        } else {
            viewModel.start()
        }
    }
}
