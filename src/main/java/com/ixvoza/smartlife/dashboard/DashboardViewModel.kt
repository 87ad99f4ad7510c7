/*
 * Builds the dashboard screen's state from reactive streams and sends one-off UI events. `start`
 * merges the use case's dashboard state with carousel toggle events into `ViewState`s. `refresh`
 * and `onDeviceSelected` push loading, device-loading and error states into the same
 * `viewStateEmitter`. Navigation, logout progress and pending invites go through the `viewEvents`
 * single-event channel. All RxJava subscriptions go into the base class's composite disposable,
 * which `stop` clears so that a later `start` can resubscribe. A reload flag from
 * `DashboardDeviceReloadStateHolder` is kept in `skipDashboardReload` and read exactly once
 * through `shouldSkipDeviceDetailReload`.
 */
package com.ixvoza.smartlife.dashboard

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.analytics.firebase.FirebaseTracker
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.common.errors.exceptions.ApixCustomerNotEligibleException
import com.ixvoza.smartlife.common.errors.exceptions.MissingKYCException
import com.ixvoza.smartlife.common.errors.exceptions.NoInternetException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.InfoWithDoubleAction
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.InfoWithSingleAction
import com.ixvoza.smartlife.dashboard.DashboardViewModel.DashboardType.Normal
import com.ixvoza.smartlife.dashboard.analytics.Events
import com.ixvoza.smartlife.dashboard.carousel.CarouselUseCase
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATING
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLED
import com.ixvoza.smartlife.dashboard.tracker.usecases.PollDeviceActivatingStateUseCase
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.feature.AlternativePaymentsFeature
import com.ixvoza.smartlife.data.shareddevices.RecipientInvite
import com.ixvoza.smartlife.dataaccess.SubscriptionPermissionsUseCase
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.kidswatch.chat.ChatWebRtcConnectionLifecycleManager
import com.ixvoza.smartlife.kidswatch.chat.NeoChatPerformanceTrace
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.voip.registration.VoIPDeRegisterUseCase
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager
import com.ixvoza.smartlife.wrg.registration.chat.ChatDeRegisterUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DashboardViewModel @Inject internal constructor(
    private val carouselUseCase: CarouselUseCase,
    private val authenticationManager: AuthenticationManager,
    private val defaultPreferences: DefaultPreferences,
    private val pollingDeviceActivatingStateUseCase: PollDeviceActivatingStateUseCase,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val dashboardUseCase: DashboardUseCase,
    private val chatWebRtcConnectionLifecycleManager: ChatWebRtcConnectionLifecycleManager,
    private val voIPWebRtcConnectionManager: VoIPWebRtcConnectionManager,
    private val getLocalisedString: LocalisedStringV2,
    private val chatDeRegisterUseCase: ChatDeRegisterUseCase,
    private val voIPDeRegisterUseCase: VoIPDeRegisterUseCase,
    private val deepLinkRepository: DeepLinkRepository,
    private val alternativePaymentsFeature: AlternativePaymentsFeature,
    private val subscriptionPermissionsUseCase: SubscriptionPermissionsUseCase,
    private val neoChatPerformanceTrace: NeoChatPerformanceTrace,
    private val somethingWentWrongAnalyticsSender: SomethingWentWrongAnalyticsSender,
    private val dashboardDeviceReloadStateHolder: DashboardDeviceReloadStateHolder,
) : BaseViewModel() {

    /**
     * Holds the current device-selection stream so that a newer selection can cancel an older one
     * still running.
     */
    private var selectedDeviceDisposable: Disposable? = null
    /**
     * One-shot flag: set by a SkipReloadForTab signal, cleared by ForceReload or by the first read
     * in shouldSkipDeviceDetailReload.
     */
    private var skipDashboardReload: Boolean = false

    init {
        // Collected in viewModelScope, so the flag follows the holder's signals for as long as the
        // view model lives.
        dashboardDeviceReloadStateHolder.reloadFlow.onEach { reloadState ->
            when (reloadState) {
                is DeviceDashboardReloadState.SkipReloadForTab -> {
                    skipDashboardReload = true
                }
                is DeviceDashboardReloadState.ForceReload -> {
                    skipDashboardReload = false
                }
            }
        }.launchIn(viewModelScope)
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    /**
     * Equal ViewState values are not delivered twice, so a refresh that rebuilds an identical
     * state does not redraw the screen.
     */
    val viewState: LiveData<ViewState> = viewStateEmitter.distinctUntilChanged()

    /**
     * Events are delivered once, so navigation or logout results are not replayed to an observer
     * that re-attaches.
     */
    private val viewEventsEmitter: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /* Start of View State Management */
    sealed class DashboardType {

        object UpdateRequired : DashboardType()

        object Loading : DashboardType()

        /**
         * Shown while a different device from the one currently selected is being loaded; it keeps
         * the rest of the previous ViewState through copy.
         */
        data class DeviceLoading(val selectedDevice: DashboardDevice) : DashboardType()

        /**
         * loadDeviceDetail tells the screen whether the selected device's detail must be reloaded;
         * updateLoadDeviceDetailProperty sets it to false when the same device keeps the same
         * status.
         */
        data class Normal(
            val carouselDevices: List<DashboardDevice>,
            val selectedDevice: DashboardDevice?,
            val loadDeviceDetail: Boolean,
            val carouselState: CarouselState = CarouselState.EXPANDED
        ) : DashboardType() {

            enum class CarouselState {
                EXPANDED, COLLAPSED
            }
        }

        /**
         * Full-screen info states with one button; the button's ViewEvent is fixed for each
         * object, and every object here leaves showLoading at false.
         */
        sealed class InfoWithSingleAction(
            @DrawableRes val icon: Int,
            val titleStringKey: String,
            val subtitleStringKey: String?,
            val buttonStringKey: String,
            val onClickEvent: ViewEvent,
            val showLoading: Boolean = false
        ) : DashboardType() {

            object NoInternet : InfoWithSingleAction(
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_wifi_signal_none_48dp,
                titleStringKey = "no_internet_connection",
                subtitleStringKey = null,
                buttonStringKey = "common_translations_try_again",
                onClickEvent = ViewEvent.OnTryAgain
            )

            object Error : InfoWithSingleAction(
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp,
                titleStringKey = "generic_error_view_title",
                subtitleStringKey = null,
                buttonStringKey = "common_translations_try_again",
                onClickEvent = ViewEvent.OnTryAgain
            )

            object Empty : InfoWithSingleAction(
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_unlock_reward_48dp,
                titleStringKey = "dashboard_empty_state_title",
                subtitleStringKey = "dashboard_empty_state_subtitle",
                buttonStringKey = "dashboard_empty_state_cta",
                onClickEvent = ViewEvent.StartOnboarding
            )
        }

        /**
         * Chosen by convertToViewState when there are no carousel devices but legacy devices
         * exist, so the user can either onboard or open subscriptions.
         */
        sealed class InfoWithDoubleAction(
            @DrawableRes val icon: Int,
            val titleStringKey: String,
            val subtitleStringKey: String,
            val primaryButtonStringKey: String,
            val primaryOnClickEvent: ViewEvent,
            val secondaryButtonStringKey: String,
            val secondaryOnClickEvent: ViewEvent,
        ) : DashboardType() {

            object EmptyWithLegacyDevices : InfoWithDoubleAction(
                icon = com.ixvoza.smartlife.commonui.R.drawable.ic_unlock_reward_64dp,
                titleStringKey = "dashboard_empty_state_title",
                subtitleStringKey = "dashboard_empty_state_subtitle",
                primaryButtonStringKey = "dashboard_empty_state_cta",
                primaryOnClickEvent = ViewEvent.StartOnboarding,
                secondaryButtonStringKey = "dashboard_empty_state_secondary_cta",
                secondaryOnClickEvent = ViewEvent.OnGoToSubscriptions
            )
        }
    }

    data class ViewState(
        val dashboardType: DashboardType,
        val menuItemStates: List<MenuItemState>,
        val name: String = "",
        val phoneNumber: String = "",
    ) {
        /**
         * Derived from menuItemStates; in practice only the invitations item can set a badge,
         * through hasUnseenInvites.
         */
        val isBadgeVisible = menuItemStates.any { it.isBadgeVisible }
        /**
         * False while any loading or update-required state is shown, so in-app messages are only
         * allowed over settled content.
         */
        val isValidStateForInAppMessaging: Boolean =
            !(dashboardType is DashboardType.Loading || dashboardType is DashboardType.DeviceLoading || dashboardType is DashboardType.UpdateRequired)
    }
    /* End of View State Management */

    sealed class ViewEvent {

        data class OnGoToSubscription(val device: DashboardDevice) : ViewEvent()
        object OnGoToSubscriptions : ViewEvent()
        object OnGoToMyVodafone : ViewEvent()
        object OnTryAgain : ViewEvent()
        object CloseNavDrawer : ViewEvent()
        object StartOnboarding : ViewEvent()
        object OnContactSupport : ViewEvent()
        data class OnProductDisabled(val info: ProductDisabledInfo) : ViewEvent()

        sealed class OnLogout : ViewEvent() {
            object InProgress : OnLogout()
            object Completed : OnLogout()
            object Error : OnLogout()
        }
        data class ShowPendingInvite(val invite: RecipientInvite) : ViewEvent()
        data class OnGoToRetry(val device: DashboardDevice) : ViewEvent()
    }

    data class MenuItemState(
        @IdRes val menuItemId: Int,
        val title: String,
        val isItemVisible: Boolean = true,
        val isBadgeVisible: Boolean = false,
    )

    fun toggleExpandCollapse() {
        carouselUseCase.toggleExpandCollapse()
    }

    /**
     * Must be called to get Normal or empty states; refresh itself only emits loading and error
     * states, so it does not replace this subscription.
     */
    fun start() {
        // Keeps the user's carousel choice when start runs again, for example after
        // pickDeviceAndStart; it falls back to EXPANDED when no Normal state exists yet.
        val previousCarouselState =
            (viewStateEmitter.value?.dashboardType as? Normal)?.carouselState
                ?: Normal.CarouselState.EXPANDED

        // Each toggle event flips the carousel between expanded and collapsed
        val carouseStateObservable = carouselUseCase.observeToggleEvents()
            .scan(previousCarouselState) { carouselState, _ ->
                when (carouselState) {
                    // scan emits its seed first, so combineLatest has a carousel value at once and
                    // does not wait for the first toggle.
                    Normal.CarouselState.EXPANDED -> Normal.CarouselState.COLLAPSED
                    Normal.CarouselState.COLLAPSED -> Normal.CarouselState.EXPANDED
                }
            }

        // Every dashboard emission also prunes the stored cancelled-warning list before it is
        // turned into a ViewState.
        val dashboardStateObservable: Observable<DashboardState> = dashboardUseCase
            .observeDashboardState()
            .doOnNext { dashboardState ->
                updateHasSeenCancelledWarningDeviceList(dashboardState.carouselDevices)
            }

        // combineLatest emits again whenever either source emits, so a carousel toggle rebuilds
        // the ViewState from the last dashboard state.
        val disposable =
            Observable.combineLatest(
                dashboardStateObservable,
                carouseStateObservable,
                BiFunction(::convertToViewState)
            )
                .scan { previous: ViewState, first: ViewState ->
                    updateLoadDeviceDetailProperty(previous, first)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewState ->
                        viewStateEmitter.value = viewState
                    },
                    { error ->
                        Logger.e(error, "Failed to observe dashboard state")
                    }
                )

        // Tied to the composite disposable, so stop ends this stream and a later start builds a
        // new one.
        disposable.addToViewModelCompositeDisposable()
    }

    /**
     * Order decides the type: any carousel devices give Normal, else any legacy devices give
     * EmptyWithLegacyDevices, else Empty; loadDeviceDetail always starts as true here.
     */
    private fun convertToViewState(
        dashboardState: DashboardState,
        carouseState: DashboardType.Normal.CarouselState
    ) = ViewState(
        dashboardType = when {
            dashboardState.carouselDevices.isNotEmpty() -> {
                Normal(
                    carouselDevices = dashboardState.carouselDevices,
                    selectedDevice = dashboardState.selectedDevice,
                    loadDeviceDetail = true,
                    carouselState = carouseState
                )
            }

            dashboardState.legacyDevices.isNotEmpty() -> InfoWithDoubleAction.EmptyWithLegacyDevices

            else -> InfoWithSingleAction.Empty
        },
        menuItemStates = menuItemStates(),
        name = dashboardState.name,
        phoneNumber = dashboardState.phoneNumber
    )

    /**
     * start runs only after selectDevice completes, so the new stream sees the chosen device; if
     * selection fails, it is only logged and start is not called.
     */
    fun pickDeviceAndStart(deviceUID: String) {
        dashboardUseCase.selectDevice(deviceUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { start() },
                { error -> Logger.e(error, "Failed to select device $deviceUID") }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * Emits at most a loading state first and an error state on failure; a successful refresh
     * emits no ViewState of its own.
     */
    fun refresh(
        lastOnboardedDeviceUid: String? = null,
        forceLoading: Boolean = false
    ) {
        val disposable = refreshWithErrorHandling()
            .doOnComplete {
                // Runs after a success or after a failure was turned into an error state, because
                // onErrorReturn completes after emitting; it signals a forced reload and posts any
                // pending invite.
                viewModelScope.launch {
                    dashboardDeviceReloadStateHolder.setForceDashboardReload()
                    dashboardUseCase.getPendingInvite()?.let { viewEventsEmitter.postValue(ViewEvent.ShowPendingInvite(it)) }
                }
            }
            .concatWith(
                Completable.complete()
                    .let {
                        // With a uid, the freshly onboarded device is selected after the refresh;
                        // without one, the stream just completes.
                        lastOnboardedDeviceUid?.let(dashboardUseCase::selectDevice) ?: it
                    }
            )
            .startWith(showLoadingIfNecessary(forceLoading, lastOnboardedDeviceUid))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState -> viewStateEmitter.value = viewState },
                { error -> Logger.e(error, "Dashboard refresh stream failed") }
            )

        disposable.addToViewModelCompositeDisposable()
    }

    /**
     * Keeps only UIDs that are still present with CANCELLED status. For example, stored [A, B],
     * with A still CANCELLED and B now active, leaves [A], so B's warning can show again if it is
     * cancelled later.
     */
    private fun updateHasSeenCancelledWarningDeviceList(devices: List<DashboardDevice>) {
        val stillExistingDeviceUIDs =
            defaultPreferences.hasSeenWarningForCancelledStatusDeviceUIDList.filter { uid ->
                devices.any {
                    it.deviceUID == uid && it.status == CANCELLED
                }
            }
        defaultPreferences.hasSeenWarningForCancelledStatusDeviceUIDList =
            stillExistingDeviceUIDs
    }

    /**
     * Example: forceLoading false, no uid and a Normal state on screen give no emission, so the
     * current devices stay visible during the refresh; a null or non-Normal state gives Loading.
     */
    private fun showLoadingIfNecessary(
        forceLoading: Boolean,
        lastOnboardedDeviceUid: String?
    ): Observable<ViewState> {
        // defer reads the current state at subscription time, not when refresh is called.
        return Observable
            .defer {
                when {
                    forceLoading ||
                            lastOnboardedDeviceUid != null -> Observable.just(emptyLoadingState())
                    viewStateEmitter.value?.dashboardType !is Normal -> Observable.just(
                        emptyLoadingState()
                    )
                    else -> Observable.empty()
                }
            }
    }

    fun sendUserLogoutEvent() {
        // Sent only to the two named trackers, unlike the add-device events, which pass no tracker
        // list.
        smartAppAnalytics.send(
            event = AnalyticsEvent(USER_LOGOUT_EVENT, SCREEN_NAME),
            trackerNames = *arrayOf(SMAPICustomEventTracker::class.java, FirebaseTracker::class.java)
        )
    }

    fun closeNavDrawer() {
        viewEventsEmitter.postValue(ViewEvent.CloseNavDrawer)
    }

    fun sendAddDeviceSideMenuEvent() {
        smartAppAnalytics.send(AnalyticsEvent(ADD_DEVICE_SIDE_MENU, SCREEN_NAME))
    }

    fun sendAddDeviceHomeEvent() {
        smartAppAnalytics.send(AnalyticsEvent(ADD_DEVICE_HOME, SCREEN_NAME))
    }

    fun sendAddDeviceCarouselEvent() {
        smartAppAnalytics.send(AnalyticsEvent(ADD_DEVICE_CAROUSEL, SCREEN_NAME))
    }

    fun sendActivationSetupFailedEvent(device: DashboardDevice) {
        smartAppAnalytics.send(Events.createActivationSetupFailed(device.hardwareUID))
    }

    /**
     * Chat is deregistered before VoIP; if either fails, the doOnComplete block is skipped, so the
     * user stays logged in and OnLogout.Error is posted.
     */
    fun logout() {
        chatDeRegisterUseCase.deregister()
            .andThen(voIPDeRegisterUseCase.deregister())
            .doOnComplete {
                sendUserLogoutEvent()
                // The analytics event is sent before authentication is cleared, and Completed is
                // posted only after both steps.
                authenticationManager.logout()
            }.doOnSubscribe {
                Logger.d("Attempting to Delete registrations for Chat and VoIP")
                // postValue is used because this stream has no observeOn and its callbacks run on
                // the io scheduler.
                viewEventsEmitter.postValue(ViewEvent.OnLogout.InProgress)
            }.subscribeOn(Schedulers.io())
            .subscribe({
                Logger.d("Chat and VoIP registration deleted")
                viewEventsEmitter.postValue(ViewEvent.OnLogout.Completed)
            }, {
                Logger.e(it, "Error while deleting Chat or VoIP Registration")
                viewEventsEmitter.postValue(ViewEvent.OnLogout.Error)
            })
            .addToViewModelCompositeDisposable()
    }

    /**
     * Stream order: optional DeviceLoading state, then selectDevice, then activation polling if
     * needed, then a battery level update.
     */
    fun onDeviceSelected(device: DashboardDevice) {
        viewModelScope.launch {
            dashboardDeviceReloadStateHolder.setForceDashboardReload()
        }

        // Neo tracing calls run only when runNeoPerformanceTracing accepts the hardware UID;
        // startChatLoading is called here and again when selectDevice completes.
        neoChatPerformanceTrace.run {
            runNeoPerformanceTracing(device.hardwareUID) {
                startChatLoading()
            }
        }
        sendDeviceSelectedEvent(device)
        // Disposing first stops a slower earlier selection from overwriting the state of the
        // latest tap.
        selectedDeviceDisposable?.dispose()
        selectedDeviceDisposable = dashboardUseCase
            .selectDevice(device.deviceUID)
            .doOnComplete {
                neoChatPerformanceTrace.run {
                    runNeoPerformanceTracing(device.hardwareUID) {
                        startChatLoading()
                    }
                }
            }
            .startWith(
                deviceLoading(device)
            )
            .concatWith(
                pollDeviceActivatingState(device)
                    .andThen(
                        dashboardUseCase.updateBatteryLevel(device)
                    )
            )
            .doOnSubscribe {
                neoChatPerformanceTrace.run {
                    runNeoPerformanceTracing(device.hardwareUID) {
                        startNeoCarouselSelectionDataLoading()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState ->
                    viewStateEmitter.value = viewState
                },
                { error ->
                    neoChatPerformanceTrace.run {
                        runNeoPerformanceTracing(device.hardwareUID) {
                            stopNeoCarouselSelectionDataLoadingError()
                        }
                    }

                    Logger.e(error, "Failed to select device on dashboard")
                }
            ).addToViewModelCompositeDisposable()
    }

    /**
     * The permission check runs in viewModelScope; disabled management posts the device's
     * productDisabledInfo in place of navigation.
     */
    fun onSubscriptionClicked(device: DashboardDevice) {
        viewModelScope.launch {
            val isSubscriptionManagementEnabled =
                subscriptionPermissionsUseCase.isSubscriptionManagementEnabled(device.hardwareUID)

            if (isSubscriptionManagementEnabled) {
                viewEventsEmitter.postValue(ViewEvent.OnGoToSubscription(device))
            } else {
                viewEventsEmitter.postValue(ViewEvent.OnProductDisabled(device.productDisabledInfo))
            }
        }
    }

    /**
     * Maps refresh failures to screens: no internet and update-required get their own states,
     * MissingKYCException shows Empty, and anything else shows Error.
     */
    private fun handleRefreshError(error: Throwable): ViewState {
        val type: DashboardType = when (error) {
            is NoInternetException ->
                InfoWithSingleAction.NoInternet
            is DashboardUseCase.UpdateRequired ->
                DashboardType.UpdateRequired
            is MissingKYCException ->
                InfoWithSingleAction.Empty
            else -> {
                // Only unrecognised errors are reported as something-went-wrong analytics.
                sendSomethingWentWrongEvent(error)
                InfoWithSingleAction.Error
            }
        }

        Logger.e(error, "Dashboard refresh failed")

        // Copying the previous state keeps name, phone number and menu items, and changes only the
        // dashboard type.
        return when (val previous = viewStateEmitter.value) {
            null -> ViewState(
                dashboardType = type,
                menuItemStates = menuItemStates()
            )
            else -> previous.copy(
                dashboardType = type
            )
        }
    }

    private fun refreshWithErrorHandling(): Observable<ViewState> {
        return dashboardUseCase.refresh()
            .toObservable<ViewState>()
            .onErrorReturn(::handleRefreshError)
            .doOnComplete {
                // WebRTC managers are told about device changes after a success and after a
                // handled error alike.
                setupWebRTC()
            }
    }

    fun getCurrentDeepLink(): DeepLink? {
        return deepLinkRepository.deepLink
    }

    /**
     * ApixCustomerNotEligibleException is reported as a login failure with reason
     * customer_not_eligible; all other errors go to the dashboard variant.
     */
    private fun sendSomethingWentWrongEvent(error: Throwable) {
        when (error) {
            is ApixCustomerNotEligibleException -> sendSomethingWentWrongLoginEvent(error)
            else -> sendSomethingWentWrongDashboardEvent(error)
        }
    }

    private fun sendSomethingWentWrongDashboardEvent(error: Throwable) {
        somethingWentWrongAnalyticsSender.sendEventForSww(
            screenName = SCREEN_NAME,
            error = error
        )
    }

    private fun sendSomethingWentWrongLoginEvent(error: Throwable) {
        somethingWentWrongAnalyticsSender.sendEventForSwwLogin(
            screenName = SCREEN_NAME,
            swwReason = "customer_not_eligible",
            error = error
        )
    }

    private fun setupWebRTC() {
        chatWebRtcConnectionLifecycleManager.onDevicesUpdated()
        voIPWebRtcConnectionManager.onDevicesUpdated()
    }

    /**
     * Rebuilt for each ViewState, so preference changes such as hasUnseenInvites show up on the
     * next emission.
     */
    private fun menuItemStates(): List<MenuItemState> {
        // Defaults to false when the preference is missing.
        val isUserVf = defaultPreferences.getVodafoneUser(false)
        // Personal details are hidden when isUserVf is true; invoices stay visible unless isUserVf
        // is true and alternative payments are disabled.
        return listOf(
            MenuItemState(
                R.id.personalDetails,
                getLocalisedString("settings_personal_details"),
                !isUserVf
            ),
            MenuItemState(
                R.id.subscription,
                getLocalisedString("settings_subscription")
            ),
            MenuItemState(
                R.id.invitations,
                getLocalisedString("settings_invitation_center"),
                isBadgeVisible = defaultPreferences.hasUnseenInvites
            ),
            MenuItemState(
                R.id.payment,
                getLocalisedString("settings_payment")
            ),
            MenuItemState(
                R.id.invoices,
                getLocalisedString("settings_invoices"),
                !isUserVf || alternativePaymentsFeature.isEnabled()
            ),
            MenuItemState(
                R.id.addNewDevice,
                getLocalisedString("settings_add_new_device")
            ),
            MenuItemState(
                R.id.help,
                getLocalisedString("settings_help_and_support")
            ),
            MenuItemState(
                R.id.about,
                getLocalisedString("generic_about")
            ),
            MenuItemState(
                R.id.logout,
                getLocalisedString("settings_logout")
            )
        )
    }

    /**
     * The warning shows until the UID is recorded; pruning in
     * updateHasSeenCancelledWarningDeviceList can make it show again.
     */
    fun shouldShowWarningForCancelled(deviceUID: String): Boolean {
        return !defaultPreferences.hasSeenWarningForCancelledStatusDeviceUIDList.contains(deviceUID)
    }

    fun onUserHasSeenWarningForCancelled(deviceUID: String) {
        // Reassigning the whole list is needed because the preference stores a list value, not a
        // live mutable collection.
        defaultPreferences.hasSeenWarningForCancelledStatusDeviceUIDList =
            defaultPreferences.hasSeenWarningForCancelledStatusDeviceUIDList.toMutableList().also {
                it.add(deviceUID)
            }
    }

    private fun sendDeviceSelectedEvent(device: DashboardDevice) {
        // Sent only to the SMAPI tracker, with both UIDs as parameters.
        val eventObject = DEVICE_SELECTION_CAROUSEL

        val additionalProperties: MutableMap<String, Any> = mutableMapOf(
            "hardwareUID" to device.hardwareUID,
            "deviceUID" to device.deviceUID,
        )
        smartAppAnalytics.send(
            event = AnalyticsEvent(eventObject, SCREEN_NAME).addParameters(additionalProperties),
            trackerNames = *arrayOf(SMAPICustomEventTracker::class.java)
        )
    }

    /**
     * clear, unlike dispose, leaves the composite usable, so start or refresh can subscribe again;
     * the current selection stream is also held there and ends too.
     */
    fun stop() {
        compositeDisposable.clear()
    }

    /**
     * Non-activating devices skip polling with an already-completed Completable.
     */
    private fun pollDeviceActivatingState(device: DashboardDevice) =
        if (device.status == ACTIVATING) {
            pollingDeviceActivatingStateUseCase.refreshUntilActive(device.deviceUID)
        } else {
            Completable.complete()
        }

    /**
     * Has no name or phone number, so those fields fall back to empty strings while loading.
     */
    private fun emptyLoadingState() = ViewState(
        dashboardType = DashboardType.Loading,
        menuItemStates = menuItemStates(),
    )

    /**
     * Maybe.fromCallable treats a null result as empty, so no DeviceLoading is emitted when there
     * is no state or the device is unchanged.
     */
    private fun deviceLoading(device: DashboardDevice): Observable<ViewState> =
        Maybe.fromCallable<ViewState> {
            viewStateEmitter.value
                ?.takeIf { (it.dashboardType as? Normal)?.selectedDevice?.deviceUID != device.deviceUID }
                ?.copy(
                    dashboardType = DashboardType.DeviceLoading(device)
                )
        }.toObservable()

    private fun runNeoPerformanceTracing(
        hardwareUid: String,
        action: () -> Unit
    ) {
        if (DeviceTypes.isNeo(hardwareUid)) {
            action.invoke()
        }
    }

    /**
     * Example: previous Normal with device A ACTIVE and current Normal with device A ACTIVE gives
     * loadDeviceDetail false; a different UID or status gives true; if either state is not Normal,
     * current is returned as built.
     */
    private fun updateLoadDeviceDetailProperty(previous: ViewState, current: ViewState): ViewState {
        val previousDashboard = previous.dashboardType as? Normal ?: return current
        val currentDashboard = current.dashboardType as? Normal ?: return current
        val isSameDevice =
            currentDashboard.selectedDevice?.deviceUID == previousDashboard.selectedDevice?.deviceUID &&
                currentDashboard.selectedDevice?.status == previousDashboard.selectedDevice?.status
        return current.copy(
            dashboardType = currentDashboard.copy(loadDeviceDetail = !isSameDevice)
        )
    }

    /**
     * Returns the flag and resets it, so a skip request holds for one check only.
     */
    fun shouldSkipDeviceDetailReload(): Boolean {
        return skipDashboardReload.also {
            skipDashboardReload = false
        }
    }

    companion object {
        // events
        private const val DEVICE_SELECTION_CAROUSEL = "device_selection_carousel"
        private const val USER_LOGOUT_EVENT = "user_logout"
        private const val ADD_DEVICE_SIDE_MENU = "add_device_side_menu"
        private const val ADD_DEVICE_HOME = "add_device_home"
        private const val ADD_DEVICE_CAROUSEL = "add_device_carousel"
        /**
         * Every analytics event from this view model uses the fragment's simple class name as the
         * screen name.
         */
        private val SCREEN_NAME = DashboardFragment::class.java.simpleName
    }
}
