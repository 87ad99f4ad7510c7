/*
 * Routes dashboard actions to screens and child flows, and turns child-flow results back into
 * navigation. Each handler does one of three things: it pushes or shows a fragment on the given
 * Navigator, starts a child router for a multi-screen flow, or forwards to one of the injected
 * feature navigation objects, usually passing itself as the router. Finished child flows come back
 * through onChildRouterResult, which sorts them by child type and then by result type. Each result
 * then becomes further navigation, a Bundle result set on the Navigator, or a change to this
 * router's own state. That state is a stack of newly onboarded device IDs and the selected tab
 * position. Because every injected member is lateinit, injection must finish before any handler
 * runs.
 */
package com.ixvoza.smartlife.dashboard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.aboutnavigation.AboutNavigation
import com.ixvoza.smartlife.accountnavigation.AccountNavigation
import com.ixvoza.smartlife.appfoundation.activity.IWelcomeActivityLauncher
import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItem
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.error.onboarding.UnverifiableProductIdErrorFragment
import com.ixvoza.smartlife.avatar.EditPhotoResult
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.burgermenu.HelpSubMenuItemFragment
import com.ixvoza.smartlife.dashboard.burgermenu.HelpSubmenuNavigationItem
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter
import com.ixvoza.smartlife.dashboard.subscription.esim.myvodafone.MyVodafoneWebViewFragment
import com.ixvoza.smartlife.dashboard.subscription.esim.status.BluetoothConnectionEsimRouter
import com.ixvoza.smartlife.dashboard.subscription.main.SubscriptionListItem
import com.ixvoza.smartlife.dashboard.subscription.main.SubscriptionsFragment
import com.ixvoza.smartlife.dashboard.tracker.DeviceStatus
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.AlexaIntroFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerAnnotationBottomSheetFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeOverlayDialogFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileArgs
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileRouter
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerGeofenceFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerGeofenceNameFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.ZoneViewData
import com.ixvoza.smartlife.dashboard.tracker.devicedetailslist.CurveDeviceDetailsListFragment
import com.ixvoza.smartlife.dashboard.tracker.historylist.HistoryDetailViewData
import com.ixvoza.smartlife.dashboard.tracker.historylist.PetWalkNameFragment
import com.ixvoza.smartlife.dashboard.tracker.historylist.TrackerCalendarViewFragment
import com.ixvoza.smartlife.dashboard.tracker.historylist.TrackerHistoryDetailViewFragment
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsFragment
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.VMultiTrackerUnlinkDialogFragment
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.devicedetailsnavigation.DeviceDetailsNavigation
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.invoicesnavigation.InvoicesNavigation
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.kidswatchnavigation.KidswatchNavigation
import com.ixvoza.smartlife.notificationsnavigation.NotificationsNavigation
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import com.ixvoza.smartlife.voip.call.outgoing.CallRatingFragment
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import java.net.URI
import java.util.Date
import java.util.Stack
import javax.inject.Inject

/**
 * Parcelize writes only primary-constructor properties, and this class has none. A restored
 * instance therefore starts with an empty onboarding stack, tab position 0 and unset injected
 * members, so it needs injecting again before use.
 */
@Parcelize
class DashboardRouter : Router(),
    VBikeNavigation, OnBoardingNavigation, UserInvitesNavigation,
    VBikeControlsFragment.Router, UnverifiableProductIdErrorFragment.Router {

    /**
     * LIFO record of device UIDs from successful onboarding results. onOnboardingSuccess pushes to
     * it and lastOnboardedDevice drains it, so the newest is reported first. Example: onboard A
     * then B; the first read gives B, the second A, the third null.
     */
    private val onboardedDevicesUID = Stack<String>()

    /**
     * Selected dashboard tab, starting at 0. Only updateCurrentTabPosition writes it, and
     * onOnboardingSuccess calls that with 0 so a finished onboarding returns the user to the first
     * tab.
     */
    var currentTabPosition = 0
        private set

    /**
     * Shared fragment factory for this router. It is passed to every newInstance helper and
     * feature navigation call here and used directly for class-name instantiation.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory
    /**
     * Used only by onLogoutClicked.
     */
    @Inject
    lateinit var welcomeActivityLauncher: IWelcomeActivityLauncher
    @Inject
    lateinit var context: Application
    @Inject
    lateinit var helpNavigation: HelpNavigation

    /**
     * This router also implements OnBoardingNavigation, UserInvitesNavigation and VBikeNavigation
     * itself. Its overrides forward to these injected implementations, and most of them replace
     * the incoming router argument with this.
     */
    @Inject
    lateinit var onboardingNavigation: OnBoardingNavigation
    @Inject
    lateinit var userInvitesNavigation: UserInvitesNavigation
    @Inject
    lateinit var vBikeNavigation: VBikeNavigation
    @Inject
    lateinit var accountNavigation: AccountNavigation
    @Inject
    lateinit var invoicesNavigation: InvoicesNavigation
    @Inject
    lateinit var notificationsNavigation: NotificationsNavigation
    @Inject
    lateinit var kidswatchNavigation: KidswatchNavigation
    @Inject
    lateinit var deviceDetailsNavigation: DeviceDetailsNavigation
    @Inject
    lateinit var aboutNavigation: AboutNavigation
    @Inject
    lateinit var partnerAccountsNavigation: PartnerAccountsNavigation

    /**
     * Builds the dashboard root by class name through the Dagger factory, using the factory
     * class's own loader. The !! throws if that loader is null, and the cast throws if the factory
     * returns a different type.
     */
    internal fun createInitialFragment(): DashboardFragment =
        daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, DashboardFragment::class.java.name) as DashboardFragment

    /**
     * The call passes showUpAsClose before pushUp, which is the reverse of this method's own
     * parameter order. handleResult reaches this with pushUp false and showUpAsClose true.
     */
    fun onContactSupportClicked(
        navigator: Navigator,
        pushUp: Boolean,
        showUpAsClose: Boolean
    ) {
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator, showUpAsClose, pushUp)
    }

    /**
     * The web-view fragment is created by class name through the factory and pushed with no
     * arguments, so it gets no device or account context from here.
     */
    fun onGoToMyVodafoneClicked(navigator: Navigator) {
        navigator.push(daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, MyVodafoneWebViewFragment::class.java.name) as MyVodafoneWebViewFragment)
    }

    fun onAboutClicked(navigator: Navigator) {
        aboutNavigation.onAboutClicked(this, navigator)
    }

    fun onAppVersionClicked(navigator: Navigator) {
        aboutNavigation.onAppVersionClicked(this, navigator)
    }

    /**
     * Passes the device UID and type string through unchanged, adding the factory so the target
     * screen can be built.
     */
    fun onDeviceNotificationClicked(
        navigator: Navigator,
        deviceUID: String,
        deviceType: String
    ) {
        notificationsNavigation.onDeviceNotificationClicked(
            navigator,
            daggerFragmentFactory,
            deviceUID,
            deviceType
        )
    }

    /**
     * Passes this as the router, so any child flow the invoices navigation starts has the
     * dashboard as its parent.
     */
    fun onInvoicesClicked(navigator: Navigator) {
        invoicesNavigation.onInvoicesClicked(this, navigator)
    }

    /**
     * Restarts kids watch onboarding for a legacy device with a child router seeded from its UID,
     * display name and hardware UID. Inside with, this is the child router, so the call has to be
     * qualified as this@DashboardRouter to start it from the dashboard. The child's result returns
     * through onChildRouterResult.
     */
    fun onRetryClicked(navigator: Navigator, device: LegacyDevice) {
        with(
            KidsWatchOnboardingRouter(
                deviceUID = device.deviceUID,
                deviceName = device.getDisplayName(),
                hardwareUID = device.hardwareType.hardwareUid
            )
        ) {
            this@DashboardRouter.startChildRouter(
                navigator = navigator,
                router = this,
                initialFragmentCreator = { router, _ -> router.createInitialFragment() }
            )
        }
    }

    fun onPaymentClicked(navigator: Navigator, subscriptionId: String?) {
        accountNavigation.onPaymentClicked(this, navigator, subscriptionId)
    }

    /**
     * Pushed by class with a null arguments bundle and slide-up animation, so the navigator
     * constructs the fragment. The subscriptions and help submenu handlers below follow the same
     * pattern.
     */
    fun onPersonalDetailsClicked(navigator: Navigator) {
        navigator.push(
            clazz = PersonalDetailsFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.slideUp
        )
    }

    /**
     * The creator lambda ignores its second parameter and builds the first screen with the child
     * router's factory. petProfileArgs is captured here and given to both the router and the
     * fragment.
     */
    fun onPetProfileClicked(navigator: Navigator, petProfileArgs: PetProfileArgs) {
        startChildRouter(
            navigator = navigator,
            router = PetProfileRouter(petProfileArgs),
            initialFragmentCreator = { router, _ -> PetProfileFragment.newInstance(router.daggerFragmentFactory, petProfileArgs) }
        )
    }

    fun onSubscriptionsClicked(navigator: Navigator) {
        navigator.push(
            clazz = SubscriptionsFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.slideUp
        )
    }

    fun onHelpClicked(navigator: Navigator) {
        navigator.push(
            clazz = HelpSubMenuItemFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.slideUp
        )
    }

    /**
     * Logout here only launches the welcome activity from the supplied activity; it does not clear
     * this router's stack or tab position.
     */
    fun onLogoutClicked(activity: Activity) {
        welcomeActivityLauncher.launch(activity)
    }

    /**
     * The list fragment gets the name and device type through its newInstance helper rather than a
     * UID.
     */
    fun onDeviceDetailsClicked(
        navigator: Navigator,
        deviceName: String,
        deviceType: DeviceTypes
    ) {
        navigator.push(
            CurveDeviceDetailsListFragment.newInstance(
                daggerFragmentFactory,
                deviceName,
                deviceType
            )
        )
    }

    /**
     * Tutorial entry passes this as router; firmware events below go through the same kids watch
     * navigation without it.
     */
    fun onTutorialClicked(navigator: Navigator, deviceId: String) {
        kidswatchNavigation.onTutorialClicked(this, navigator, deviceId)
    }

    fun onFirmwareEvent(navigator: Navigator, deviceId: String) {
        kidswatchNavigation.onFirmwareEvent(navigator, deviceId)
    }

    /**
     * Maps the three listed help entries to helpNavigation calls, each handed the factory and
     * navigator. Any other HelpSubmenuNavigationItem value falls into the else branch and does
     * nothing.
     */
    fun onHelpSubMenuNavigationItemClicked(
        navigator: Navigator,
        menuItem: MenuItem.SubMenuNavigationItem<HelpSubmenuNavigationItem>
    ) {
        when (menuItem.navigationItem) {
            HelpSubmenuNavigationItem.HELP -> {
                helpNavigation.onHelpSubMenuClicked(daggerFragmentFactory, navigator)
            }

            HelpSubmenuNavigationItem.CONTACT -> {
                helpNavigation.onContactSubMenuClicked(daggerFragmentFactory, navigator)
            }

            HelpSubmenuNavigationItem.DELETEACCOUNT -> {
                helpNavigation.onDeleteAccountSubMenuClicked(daggerFragmentFactory, navigator)
            }

            else -> Unit
        }
    }

    /**
     * Unlike the slide-up pushes above, the call rating screen uses the default animations.
     */
    fun onShowCallRating(navigator: Navigator) {
        navigator.push(clazz = CallRatingFragment::class.java, arguments = null, animations = Navigator.Animations.default)
    }

    /**
     * Stores any Int as given, with no range check against the number of tabs.
     */
    internal fun updateCurrentTabPosition(position: Int) {
        currentTabPosition = position
    }

    /**
     * Converts the dashboard device to a device and routes it by controllability. This path leaves
     * shouldStartBluetoothFlow at its false default, so it never starts the Bluetooth eSIM flow.
     */
    internal fun onSubscriptionClicked(navigator: Navigator, dashboardDevice: DashboardDevice) {
        with(dashboardDevice.toDevice()) {
            onSubscriptionClicked(navigator, isControllable(), deviceUID, getDisplayName(), hardwareType.hardwareUid)
        }
    }

    fun startOnboarding(navigator: Navigator) {
        onboardingNavigation.startOnboarding(this, navigator)
    }

    /**
     * The router argument is ignored and this is passed instead, so onboarding started through the
     * interface still runs as a dashboard child.
     */
    override fun startOnboarding(router: Router, navigator: Navigator) {
        onboardingNavigation.startOnboarding(this, navigator)
    }

    override fun startPlanSelectionFlow(router: Router?, navigator: Navigator, deviceString: String) {
        onboardingNavigation.startPlanSelectionFlow(this, navigator, deviceString)
    }

    override fun finishTutorial(navigator: Navigator, tutorialType: String) {
        onboardingNavigation.finishTutorial(navigator, tutorialType)
    }

    /**
     * Reached for successful onboarding results from both the kids watch router and the generic
     * onboarding flow. It records the UID and resets the tab to 0.
     */
    private fun onOnboardingSuccess(deviceUID: String) {
        onboardedDevicesUID.push(deviceUID)
        updateCurrentTabPosition(0)
    }

    /**
     * Consuming read: pop removes the entry, so each recorded UID is returned once. The isNotEmpty
     * guard returns null on an empty stack instead of letting Stack.pop throw EmptyStackException.
     */
    fun lastOnboardedDevice(): String? = if (onboardedDevicesUID.isNotEmpty()) {
        onboardedDevicesUID.pop()
    } else null

    /**
     * Always uses FlowType.DeviceDetails, whichever screen calls it, and passes this as the
     * router.
     */
    fun startAccountLinking(
        deviceName: String,
        hardwareType: HardwareType,
        navigator: Navigator
    ) {
        partnerAccountsNavigation.startAccountLinking(
            router = this,
            deviceName = deviceName,
            hardwareType = hardwareType,
            flowType = PartnerAccountsNavigation.FlowType.DeviceDetails,
            navigator = navigator
        )
    }

    /**
     * Dialogs and sheets in this router use show rather than push and pass targetFragment through,
     * which may be null. The dialog is built with the current mode and device status.
     */
    fun onTrackingModeButtonClicked(
        navigator: Navigator,
        targetFragment: Fragment?,
        trackerMode: TrackerMode,
        deviceStatus: DeviceStatus
    ) {
        navigator.show(
            fragment = TrackerModeOverlayDialogFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                trackerMode = trackerMode,
                deviceStatus = deviceStatus
            ),
            targetFragment = targetFragment
        )
    }

    /**
     * Pushed by class, with a bundle built by the fragment's own arguments helper carrying the UID
     * and image.
     */
    fun onTrackerCalendarViewClicked(
        navigator: Navigator,
        deviceUid: String,
        deviceImage: TrackerDevice.Image
    ) {
        navigator.push(
            clazz = TrackerCalendarViewFragment::class.java,
            arguments = TrackerCalendarViewFragment.arguments(
                deviceUid = deviceUid,
                deviceImage = deviceImage
            ),
            animations = Navigator.Animations.default
        )
    }

    /**
     * Returns whatever navigator.push returns, unchanged; the history detail and geofence name
     * handlers do the same.
     */
    fun addEditGeofence(
        navigator: Navigator,
        zoneViewData: ZoneViewData
    ): Int {
        return navigator.push(
            TrackerGeofenceFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                zoneViewData = zoneViewData
            )
        )
    }

    fun onHistoryEventClicked(
        navigator: Navigator,
        historyDetailViewData: HistoryDetailViewData
    ): Int {
        return navigator.push(
            TrackerHistoryDetailViewFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                historyDetailViewData = historyDetailViewData
            )
        )
    }

    /**
     * zoneViewData is nullable here, unlike addEditGeofence, and is passed through as data.
     */
    fun onAddEditGeofenceNextClicked(
        navigator: Navigator,
        zoneViewData: ZoneViewData?
    ): Int {
        return navigator.push(
            TrackerGeofenceNameFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                data = zoneViewData
            )
        )
    }

    /**
     * The unlink dialog receives the whole TrackerDevice rather than separate IDs.
     */
    fun onUnlink(navigator: Navigator, targetFragment: Fragment?, device: TrackerDevice) {
        navigator.show(
            fragment = VMultiTrackerUnlinkDialogFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                deviceDetails = device
            ),
            targetFragment = targetFragment
        )
    }

    /**
     * The annotation sheet gets the device ID, name and hardware UID; targetFragment may be null.
     */
    fun onTrackerAnnotationClicked(
        navigator: Navigator,
        targetFragment: Fragment?,
        deviceId: String,
        deviceName: String,
        hardwareUid: String
    ) {
        navigator.show(
            fragment =
            TrackerAnnotationBottomSheetFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                deviceId = deviceId,
                deviceName = deviceName,
                hardwareUid = hardwareUid
            ),
            targetFragment = targetFragment
        )
    }

    /**
     * Here targetFragment is non-null, unlike the other show calls.
     */
    fun showVBikeControls(
        navigator: Navigator,
        targetFragment: Fragment,
        deviceId: String,
        deviceName: String,
        hardwareUid: String
    ) {
        navigator.show(
            fragment = VBikeControlsFragment.newInstance(
                daggerFragmentFactory,
                deviceId,
                deviceName,
                hardwareUid
            ),
            targetFragment = targetFragment
        )
    }

    /**
     * Only the factory is passed; the feature intro fragment receives no device data.
     */
    fun goToFeatureIntro(navigator: Navigator, targetFragment: Fragment?) {
        navigator.show(
            fragment = AlexaIntroFragment.newInstance(daggerFragmentFactory),
            targetFragment = targetFragment
        )
    }

    /**
     * Pushes the walk name editor with the insight ID and current display name.
     */
    fun onPetWalkEditNameClicked(
        navigator: Navigator,
        insightId: String,
        displayName: String
    ) {
        navigator.push(
            PetWalkNameFragment.newInstance(
                daggerFragmentFactory = daggerFragmentFactory,
                insightId = insightId,
                displayName = displayName
            )
        )
    }

    /**
     * Like most overrides that take a router, this discards the argument and passes this.
     */
    override fun onTutorialEntryStart(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        onboardingNavigation.onTutorialEntryStart(
            this,
            navigator,
            deviceId,
            deviceCountryCode
        )
    }

    /**
     * The bike-related overrides from here down forward to vBikeNavigation. Those whose target
     * signature takes a router get this; the rest pass only navigator and data.
     */
    override fun onDeviceDetails(navigator: Navigator, deviceId: String, hardwareId: String, deviceName: String) {
        vBikeNavigation.onDeviceDetails(
            navigator,
            deviceId,
            hardwareId,
            deviceName
        )
    }

    /**
     * All ten string and boolean values are forwarded positionally in the same order, so
     * reordering parameters on either side must stay in step.
     */
    override fun onZoneSettings(
        navigator: Navigator,
        deviceId: String,
        name: String,
        owned: Boolean,
        customName: String,
        deviceImageHref: String,
        deviceImageAccept: String,
        status: String,
        hardwareID: String,
        deviceDefaultImageHref: String,
        deviceDefaultImageAccept: String
    ) {
        vBikeNavigation.onZoneSettings(
            navigator,
            deviceId,
            name,
            owned,
            customName,
            deviceImageHref,
            deviceImageAccept,
            status,
            hardwareID,
            deviceDefaultImageHref,
            deviceDefaultImageAccept
        )
    }

    override fun onHomeModeSettings(navigator: Navigator, deviceId: String) {
        vBikeNavigation.onHomeModeSettings(navigator, deviceId)
    }

    override fun onBatterySettings(
        router: Router?,
        navigator: Navigator,
        deviceId: String
    ) {
        vBikeNavigation.onBatterySettings(this, navigator, deviceId)
    }

    override fun onLegalAgreementItemClicked(
        navigator: Navigator,
        url: String,
        title: String,
        pdfName: String
    ) {
        vBikeNavigation.onLegalAgreementItemClicked(
            navigator,
            url,
            title,
            pdfName
        )
    }

    /**
     * The invite overrides forward to userInvitesNavigation and substitute this wherever a router
     * is taken. Their results later return through checkOtherResultsToProcess.
     */
    override fun navigateToInviteGuest(router: Router?, navigator: Navigator, deviceString: String) {
        userInvitesNavigation.navigateToInviteGuest(this, navigator, deviceString)
    }

    override fun navigateToManageInvite(
        navigator: Navigator,
        deviceId: String,
        inviteIdString: String,
        recipientName: String
    ) {
        userInvitesNavigation.navigateToManageInvite(
            navigator,
            deviceId,
            inviteIdString,
            recipientName
        )
    }

    override fun navigateToDetailGuest(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        shareId: String,
        hardwareUid: String,
        guestName: String
    ) {
        userInvitesNavigation.navigateToDetailGuest(
            this,
            navigator,
            deviceId,
            shareId,
            hardwareUid,
            guestName
        )
    }

    override fun onShowPendingInvite(
        router: Router?,
        navigator: Navigator,
        inviteId: String,
        friendlyName: String,
        deviceId: String,
        expirationDate: Date?,
        deviceType: String
    ) {
        userInvitesNavigation.onShowPendingInvite(
            this,
            navigator,
            inviteId,
            friendlyName,
            deviceId,
            expirationDate,
            deviceType
        )
    }

    override fun onInvitationsClicked(router: Router?, navigator: Navigator) {
        userInvitesNavigation.onInvitationsClicked(this, navigator)
    }

    override fun onManageGuestsListEvent(navigator: Navigator, deviceId: String) {
        userInvitesNavigation.onManageGuestsListEvent(navigator, deviceId)
    }

    /**
     * Start takes a router and gets this; restart below has no router parameter.
     */
    override fun onTutorialStart(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        vBikeNavigation.onTutorialStart(
            this,
            navigator,
            deviceId,
            deviceCountryCode
        )
    }

    override fun onTutorialRestart(
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        vBikeNavigation.onTutorialRestart(
            navigator,
            deviceId,
            deviceCountryCode
        )
    }

    override fun onBluetoothSettings(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        vBikeNavigation.onBluetoothSettings(
            router = this,
            navigator = navigator,
            deviceId = deviceId,
            hardwareId = hardwareId,
            deviceName = deviceName
        )
    }

    override fun onRideNameUpdated(navigator: Navigator, rideName: String) {
        vBikeNavigation.onRideNameUpdated(navigator, rideName)
    }

    override fun onRideNameEditClicked(navigator: Navigator, insight: String) {
        vBikeNavigation.onRideNameEditClicked(navigator, insight)
    }

    /**
     * The generic edit-name override goes to onboarding navigation, while the bike variant below
     * goes to vBikeNavigation.
     */
    override fun onEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        onboardingNavigation.onEditDeviceNameClicked(
            navigator,
            deviceId,
            hardwareId,
            deviceName
        )
    }

    override fun onVbikeEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        vBikeNavigation.onVbikeEditDeviceNameClicked(
            navigator,
            deviceId,
            hardwareId,
            deviceName
        )
    }

    /**
     * Returns the fragment class from vBikeNavigation so the caller can instantiate it.
     */
    override fun getInsightsFragment(): Class<out BaseFragment> {
        return vBikeNavigation.getInsightsFragment()
    }

    override fun getVBikeSettingsFragment(): Class<out BaseFragment> {
        return vBikeNavigation.getVBikeSettingsFragment()
    }

    /**
     * Forwards all fourteen insight values in order with this as router; the walk, ride and event
     * names may be null.
     */
    override fun onInsightDetailsClicked(
        router: Router?,
        navigator: Navigator,
        insightId: String,
        route: List<LatLng>,
        timeRange: String,
        date: LocalDateTime,
        distance: String,
        duration: String,
        speedInKmp: String,
        speedInMph: String,
        durationCondensed: String,
        walkName: String?,
        rideName: String?,
        detectedEvent: String?
    ) {
        vBikeNavigation.onInsightDetailsClicked(
            this,
            navigator,
            insightId,
            route,
            timeRange,
            date,
            distance,
            duration,
            speedInKmp,
            speedInMph,
            durationCondensed,
            walkName,
            rideName,
            detectedEvent
        )
    }

    override fun onDeviceUseCaseChange(navigator: Navigator, deviceId: String) {
        onboardingNavigation.onDeviceUseCaseChange(navigator, deviceId)
    }

    /**
     * Unlike the other overrides, this one passes the received router through unchanged. The
     * internal overload below supplies this, so dashboard callers get the dashboard as router.
     */
    override fun onProductAccessDisabled(
        router: Router,
        navigator: Navigator,
        productDisabledInfo: ProductDisabledInfo
    ) {
        onboardingNavigation.onProductAccessDisabled(
            router,
            navigator,
            productDisabledInfo
        )
    }

    internal fun onProductAccessDisabled(
        navigator: Navigator,
        productDisabledInfo: ProductDisabledInfo
    ) {
        onProductAccessDisabled(this, navigator, productDisabledInfo)
    }

    override fun onTutorialEntryRestart(
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        onboardingNavigation.onTutorialEntryRestart(
            navigator,
            deviceId,
            deviceCountryCode
        )
    }

    /**
     * Uses a named argument so only the navigator is given.
     */
    override fun onDeviceNotFoundError(navigator: Navigator) {
        onboardingNavigation.onDeviceNotFoundError(navigator = navigator)
    }

    override fun onTheftDetectionNotifications(
        router: Router?,
        navigator: Navigator,
        deviceId: String
    ) {
        vBikeNavigation.onTheftDetectionNotifications(
            router = this,
            navigator = navigator,
            deviceId = deviceId
        )
    }

    override fun onAccidentDetectionNotifications(
        router: Router?,
        navigator: Navigator,
        deviceId: String
    ) {
        vBikeNavigation.onAccidentDetectionNotifications(
            router = this,
            navigator = navigator,
            deviceId = deviceId
        )
    }

    override fun onEmergencyContact(router: Router?, navigator: Navigator, deviceId: String) {
        vBikeNavigation.onEmergencyContact(
            router = this,
            navigator = navigator,
            deviceId = deviceId
        )
    }

    override fun onBikePassport(router: Router?, navigator: Navigator, deviceId: String) {
        vBikeNavigation.onBikePassport(
            router = this,
            navigator = navigator,
            deviceId = deviceId
        )
    }

    /**
     * Dismissing the error screen pops one entry off the navigator.
     */
    override fun onUnverifiableProductIdErrorDismissed(navigator: Navigator) {
        navigator.pop()
    }

    /**
     * The device ID may be null for the tutorial start; restart takes no ID.
     */
    override fun goToCurveOnboardingTutorial(navigator: Navigator, deviceId: String?) {
        onboardingNavigation.goToCurveOnboardingTutorial(navigator, deviceId)
    }

    override fun goToCurveRestartTutorial(navigator: Navigator) {
        onboardingNavigation.goToCurveRestartTutorial(navigator)
    }

    /**
     * Also called from launchGuestOnboarding with this. The received router is ignored either way,
     * and this is passed on.
     */
    override fun launchCurveGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        onboardingNavigation.launchCurveGuestOnboarding(
            this,
            navigator,
            deviceId,
            hardwareUid,
            deviceName
        )
    }

    override fun launchVBikeGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        onboardingNavigation.launchVBikeGuestOnboarding(
            this,
            navigator,
            deviceId,
            hardwareUid,
            deviceName
        )
    }

    /**
     * Sorts results first by which child finished. EditPhotoRouter results become a Bundle result,
     * the eSIM, kids watch and subscription routers go straight to handleResult, and any other
     * child's result is filtered by type first. Example: KidsWatchOnboardingRouter.Result.Success
     * takes the second branch and ends in onOnboardingSuccess, which pushes the UID.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        when (child) {
            is EditPhotoRouter -> setEditPhotoResult(
                result,
                navigator
            )

            is BluetoothConnectionEsimRouter, is KidsWatchOnboardingRouter, is SubscriptionDetailsRouter -> handleResult(result, navigator)

            else -> checkOtherResultsToProcess(navigator, result)
        }.exhaustive
    }

    /**
     * Only user-invite results, device-details results and onboarding successes are passed to
     * handleResult; any other result from an unlisted child is dropped.
     */
    private fun <T> checkOtherResultsToProcess(
        navigator: Navigator,
        result: T
    ) {
        when (result) {
            is UserInvitesNavigation.Result, is DeviceDetailsNavigation.Result, is OnBoardingNavigation.OnboardingResult.Success -> handleResult(result, navigator)

            else -> {
                // do nothing
            }
        }.exhaustive
    }

    /**
     * Error and Cancel map to their EditPhotoResult values, and every other result, even one of an
     * unexpected type, maps to Success. The URI is attached only when the result really is
     * EditPhotoRouter.Result.Success. A listener can therefore receive Success without
     * RESULT_DATA_KEY and must check for it.
     */
    private fun <T> setEditPhotoResult(result: T, navigator: Navigator) {
        Bundle().apply {
            val resultType = when (result) {
                is EditPhotoRouter.Result.Error -> EditPhotoResult.Error
                is EditPhotoRouter.Result.Cancel -> EditPhotoResult.Cancel
                else -> EditPhotoResult.Success
            }
            putSerializable(EditPhotoResult.RESULT_KEY, resultType)
            if (resultType == EditPhotoResult.Success && result is EditPhotoRouter.Result.Success) {
                putParcelable(
                    EditPhotoResult.RESULT_DATA_KEY, EditPhotoSuccessResult(
                        imgUri =
                        result.imgUri
                    )
                )
            }
            // Called inside apply, so this is the filled bundle. It is published only after both
            // puts.
            navigator.setResult(EditPhotoResult.REQUEST_KEY, this)
        }
    }

    /**
     * Parcelable wrapper that lets the chosen image URI travel in the result Bundle.
     */
    @Parcelize
    data class EditPhotoSuccessResult(val imgUri: URI) :
        Parcelable

    /**
     * Accepted terms launch guest onboarding, and OpenSupport opens contact support. Activation
     * success or finished device details pop one screen. A completed eSIM connection opens
     * subscription details, onboarding successes are recorded, and guest-deleted or invite-sent
     * results are published as Bundle results. Unmatched results are ignored.
     */
    private fun <T> handleResult(
        result: T,
        navigator: Navigator
    ) {
        when (result) {
            is UserInvitesNavigation.Result.TermsAndPrivacyAccepted -> launchGuestOnboarding(
                result,
                navigator
            )

            is DeviceDetailsNavigation.Result.OpenSupport -> onContactSupportClicked(
                navigator = navigator,
                pushUp = false,
                showUpAsClose = true
            )

            is SubscriptionDetailsRouter.Result.ActivationSuccess, is DeviceDetailsNavigation.Result.DeviceDetailsFinished -> navigator.pop()

            is BluetoothConnectionEsimRouter.Result.ConnectionOfEsimCompleted -> {
                // Chains the two subscription child flows. The Bluetooth connection flow started
                // by onControllableDeviceSubscriptionClicked ends here and passes its device and
                // eSIM status to a new SubscriptionDetailsRouter.
                navigateToSubscriptionDetailsFragmentWithBluetoothFlow(
                    navigator,
                    result.deviceUID,
                    result.deviceName,
                    result.bluetoothEsimStatus
                )
            }

            is KidsWatchOnboardingRouter.Result.Success -> onOnboardingSuccess(result.deviceUID)

            is OnBoardingNavigation.OnboardingResult.Success -> onOnboardingSuccess(result.deviceUID)

            is UserInvitesNavigation.Result.GuestAccountDeleted -> setManageGuestDetailDeleteResult(
                result = result,
                navigator = navigator
            )

            is UserInvitesNavigation.Result.InviteSent -> setNewGuestInviteSentResult(navigator)

            else -> {
                // do nothing
            }
        }.exhaustive
    }

    /**
     * Chooses the guest onboarding flow by device type. For the tracker and bike flows, the enum
     * constant's name is passed in the hardwareUid position and the device name last. Device types
     * not listed start nothing.
     */
    private fun launchGuestOnboarding(
        result: UserInvitesNavigation.Result.TermsAndPrivacyAccepted,
        navigator: Navigator
    ) {
        when (result.deviceType) {
            // These three tracker types share the tracker guest onboarding.
            DeviceTypes.vodafone_tracker_2, DeviceTypes.trackimo_tracker_1_5, DeviceTypes.cakeDummyCurveHardware -> {
                launchCurveGuestOnboarding(
                    this,
                    navigator,
                    result.deviceUID,
                    result.deviceType.name,
                    result.deviceName
                )
            }

            DeviceTypes.vodafone_vbike_2 -> {
                launchVBikeGuestOnboarding(
                    this,
                    navigator,
                    result.deviceUID,
                    result.deviceType.name,
                    result.deviceName
                )
            }

            DeviceTypes.tcl_kids_watch_2 -> {
                launchKidsWatchGuestOnboarding(result, navigator)
            }

            else -> Unit
        }
    }

    /**
     * Repeats the caller's type check, so a call for any other type starts nothing. The invite ID
     * string is wrapped in RecipientInviteId, hardwareUID again gets the enum name, and the origin
     * is Default.
     */
    private fun launchKidsWatchGuestOnboarding(
        result: UserInvitesNavigation.Result.TermsAndPrivacyAccepted,
        navigator: Navigator
    ) {
        if (result.deviceType == DeviceTypes.tcl_kids_watch_2) {
            with(
                KidsWatchOnboardingRouter(
                    deviceUID = result.deviceUID,
                    inviteId = RecipientInviteId(result.inviteId),
                    hardwareUID = result.deviceType.name,
                    origin = KidsWatchOnboardingRouter.Origin.Default
                )
            ) {
                this@DashboardRouter.startChildRouter(
                    navigator = navigator,
                    router = this,
                    initialFragmentCreator = { router, _ -> router.createInitialFragment() }
                )
            }
        }
    }

    /**
     * Each navigate helper captures deviceUID and deviceName in its creator lambda so the new
     * child router can build its first fragment with them.
     */
    private fun navigateToBluetoothConnectionEsimFragment(
        navigator: Navigator,
        deviceUID: String,
        deviceName: String
    ) {
        startChildRouter(
            navigator = navigator,
            router = BluetoothConnectionEsimRouter(),
            initialFragmentCreator = { router, _ -> router.createInitialFragment(deviceUID, deviceName) }
        )
    }

    private fun navigateToSubscriptionDetailsFragment(
        navigator: Navigator,
        deviceUID: String,
        deviceName: String
    ) {
        startChildRouter(
            navigator = navigator,
            router = SubscriptionDetailsRouter(),
            initialFragmentCreator = { router, _ -> router.createInitialFragment(deviceUID, deviceName) }
        )
    }

    /**
     * Same child router as the plain path, but the first fragment also gets the eSIM status from
     * the finished Bluetooth flow.
     */
    private fun navigateToSubscriptionDetailsFragmentWithBluetoothFlow(
        navigator: Navigator,
        deviceUID: String,
        deviceName: String,
        bluetoothEsimStatus: BluetoothEsimStatus
    ) {
        startChildRouter(
            navigator = navigator,
            router = SubscriptionDetailsRouter(),
            initialFragmentCreator = { router, _ -> router.createInitialFragment(deviceUID, deviceName, bluetoothEsimStatus) }
        )
    }

    /**
     * Entry point for the subscription list. Unlike the dashboard-device overload, it passes the
     * item's shouldStartBluetoothFlow.
     */
    internal fun onSubscriptionClicked(navigator: Navigator, subscriptionItem: SubscriptionListItem.Subscription) = with(subscriptionItem) {
        onSubscriptionClicked(navigator, this.isControllable, this.deviceUid, this.name, this.hardwareUid, this.shouldStartBluetoothFlow)
    }

    /**
     * Controllable devices open subscription details, going through the Bluetooth eSIM flow first
     * when requested. Other devices take the activation-only path, which ignores deviceName and
     * the flag. Example: controllable with the flag true starts BluetoothConnectionEsimRouter, and
     * its completion later opens SubscriptionDetailsRouter.
     */
    private fun onSubscriptionClicked(
        navigator: Navigator,
        isControllable: Boolean,
        deviceUID: String,
        deviceName: String,
        hardwareUID: String,
        shouldStartBluetoothFlow: Boolean = false
    ) {
        if (isControllable) {
            onControllableDeviceSubscriptionClicked(navigator, deviceUID, deviceName, shouldStartBluetoothFlow)
        } else {
            onActivationOnlyDeviceSubscriptionClicked(navigator, deviceUID, hardwareUID)
        }
    }

    private fun onControllableDeviceSubscriptionClicked(
        navigator: Navigator,
        deviceUID: String,
        deviceName: String,
        shouldStartBluetoothFlow: Boolean = false
    ) {
        if (shouldStartBluetoothFlow) {
            navigateToBluetoothConnectionEsimFragment(navigator, deviceUID, deviceName)
        } else {
            navigateToSubscriptionDetailsFragment(navigator, deviceUID, deviceName)
        }
    }

    /**
     * Passes this as router so the activation flow's results come back through
     * onChildRouterResult.
     */
    private fun onActivationOnlyDeviceSubscriptionClicked(navigator: Navigator, deviceUID: String, hardwareUID: String) {
        deviceDetailsNavigation.onActivationOnlyDeviceSubscriptionClicked(this, navigator, deviceUID, hardwareUID)
    }

    /**
     * handleResult calls this only with GuestAccountDeleted, so it publishes Success; other types
     * would map to Cancel. The literal keys must match those the listening screen uses.
     */
    private fun <T> setManageGuestDetailDeleteResult(
        result: T,
        navigator: Navigator
    ) {
        Bundle().apply {
            val deleteResult = when (result) {
                is UserInvitesNavigation.Result.GuestAccountDeleted -> UserInvitesNavigation.DeleteAccountResult.Success
                else -> UserInvitesNavigation.DeleteAccountResult.Cancel
            }
            putSerializable("DELETE_ACCOUNT_RESULT_KEY", deleteResult)
            navigator.setResult("DELETE_ACCOUNT_REQUEST_KEY", this)
        }
    }

    /**
     * Publishes only a fixed Success status under literal keys, with no invite details.
     */
    private fun setNewGuestInviteSentResult(navigator: Navigator) {
        Bundle().apply {
            val inviteResult = UserInvitesNavigation.NewInviteResult.Success
            putSerializable("GUEST_INVITE_SENT_RESULT_KEY", inviteResult)
            navigator.setResult("GUEST_INVITE_SENT_REQUEST_KEY", this)
        }
    }

    /**
     * Starts the photo editing child flow with a fixed gallery title key, directory, file name and
     * upload flag; the device UID may be null. selectionType reaches the first fragment through
     * the creator lambda. The outcome comes back via onChildRouterResult to setEditPhotoResult.
     */
    fun navigateToEditPhoto(
        navigator: Navigator,
        selectionType: EditPhotoSelectionType,
        deviceUID: String?,
        hardwareUID: String,
        screenName: String
    ) {
        with(
            EditPhotoRouter(
                deviceUID = deviceUID,
                galleryTitleKey = "kidswatch_dialog_button_gallery",
                dirName = "/thirty6/",
                fileName = "deviceName.jpg",
                uploadDevicePhoto = true,
                hardwareUID = hardwareUID,
                screenName = screenName
            )
        ) {
            this@DashboardRouter.startChildRouter(
                navigator = navigator,
                router = this,
                initialFragmentCreator = { router, _ -> router.createInitialFragment(selectionType) }
            )
        }
    }

    /**
     * Goes to the same vBikeNavigation call as onBluetoothSettings, with this as router.
     */
    override fun goToBluetoothSettings(
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        vBikeNavigation.onBluetoothSettings(this, navigator, deviceId, hardwareUid, deviceName)
    }

    /**
     * Each string key's value is identical to its constant name.
     */
    companion object {
        const val TRACKER_ANNOTATION_ACTION_KEY = "TRACKER_ANNOTATION_ACTION_KEY"
        const val TRACKER_ANNOTATION_ACTION_TYPE_KEY = "TRACKER_ANNOTATION_ACTION_TYPE_KEY"
        const val TRACKER_MODE_REALTIME = "TRACKER_MODE_REALTIME"
        const val TRACKER_MODE_KEY = "TRACKER_MODE_KEY"
        const val TRACKER_MODE_TYPE_KEY = "TRACKER_MODE_TYPE_KEY"

        /**
         * Names the tracker dialogs a screen can request to be shown.
         */
        enum class TrackerActionRequest {
            SHOW_OUT_OF_RANGE_DIALOG,
            SHOW_DEVICE_OFFLINE_DIALOG,
            SHOW_CANNOT_START_REALTIME_WALK_DIALOG,
            SHOW_BLE_NEARBY_DEVICES_PERMISSION_DIALOG
        }
    }
}
