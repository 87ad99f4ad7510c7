/*
 * Drives the tracker map screen by turning the outputs of many tracker use cases into one
 * ViewState stream and a series of one-off ViewEvents. On start it saves the device, starts each
 * use case once, and combines their state streams. On each emission the two factories build a new
 * ViewState and a list of events, which are published on the main thread. Location comes from
 * interval polling or, when MQTT is enabled for the hardware type, from a coroutine job.
 * pause/resume and start/stop control the polling, the ticker and the request subscriptions, while
 * destroy alone releases the state listeners.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.Ticker
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.carousel.CarouselUseCase
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.FeatureIntroNotifierUseCase
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.FeatureState
import com.ixvoza.smartlife.dashboard.tracker.refresh.TrackerRefreshState
import com.ixvoza.smartlife.dashboard.tracker.refresh.TrackerRefreshUseCase
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LiveTrackingState.LiveTrackingType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import com.ixvoza.smartlife.localstorage.MapPreferences
import com.ixvoza.smartlife.mqtt.MQTTFeature
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every public method except the map-type, carousel and low-accuracy ones reads the lateinit
 * deviceDetails, so start must run before them or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class TrackerMapViewModel @Inject internal constructor(
    private val carouselUseCase: CarouselUseCase,
    private val smartAppAnalytics: SmartAppAnalytics,
    val preferences: MapPreferences,
    private val featureIntroNotifierUseCase: FeatureIntroNotifierUseCase,
    private val trackerLocationUseCase: TrackerLocationUseCase,
    private val trackerRefreshUseCase: TrackerRefreshUseCase,
    private val trackerStateUseCase: TrackerStateUseCase,
    private val trackerMapTypeUseCase: TrackerMapTypeUseCase,
    private val trackerLocationAccuracyUseCase: TrackerLocationAccuracyUseCase,
    private val trackerModeUseCase: TrackerModeUseCase,
    private val trackerRealtimeUseCase: TrackerRealtimeUseCase,
    private val trackerPetWalkUseCase: TrackerPetWalkUseCase,
    private val trackerIndicatorUseCase: TrackerIndicatorUseCase,
    private val viewStateFactory: TrackerMapViewStateFactory,
    private val viewEventFactory: TrackerMapViewEventFactory,
    private val viewForceRefreshTicker: Ticker
) : BaseViewModel() {

    /**
     * Interval and delay are passed straight to requestLocation, so their unit is whatever
     * TrackerLocationUseCase expects; the constant names give them in seconds, with 5 and 0 as
     * defaults.
     */
    data class PollingViewState(
        val interval: Long = POLLING_INTERVAL_5_SECONDS,
        val delay: Long = POLLING_DELAY_0_SECONDS,
        val shouldUpdatePolling: Boolean = false
    )

    /**
     * initialState is true only in the view model's first state, which marks the values as not yet
     * coming from the device.
     */
    data class DeviceActiveState(
        val isActiveAndHasLocation: Boolean = false,
        val isDeviceActive: Boolean = false,
        val initialState: Boolean = true
    )

    data class RefreshLocationViewState(
        val isLoading: Boolean = false
    )

    data class TrackingModeViewState(
        val isLoading: Boolean = false,
        val trackingMode: TrackerMode = TrackerMode.default()
    )


    /**
     * Off has only a loading flag, while each On subtype adds isActive and a mode-specific field,
     * so a `when` over this sealed type must handle Realtime, PetWalk and Off.
     */
    sealed class LiveTrackingModeViewState(open val isLoading: Boolean) {

        sealed class On(override val isLoading: Boolean, open val isActive: Boolean) :
            LiveTrackingModeViewState(isLoading) {
            /**
             * secondsLeft is a countdown value for the realtime session.
             */
            data class Realtime(
                override val isLoading: Boolean,
                override val isActive: Boolean,
                val secondsLeft: Long
            ) : On(isLoading, isActive)

            /**
             * startedAt is null by default, so consumers must allow a pet walk without a known
             * start time.
             */
            data class PetWalk(
                override val isLoading: Boolean,
                override val isActive: Boolean,
                val startedAt: Long? = null
            ) : On(isLoading, isActive)
        }

        data class Off(override val isLoading: Boolean) : LiveTrackingModeViewState(isLoading)
    }

    /**
     * mapViewState has no default, so each ViewState must be given a map type, taken from
     * preferences at startup and later from the factory.
     */
    data class ViewState(
        val deviceEvent: DeviceEvent? = null,
        val refreshLocationViewState: RefreshLocationViewState = RefreshLocationViewState(),
        val trackingModeViewState: TrackingModeViewState = TrackingModeViewState(),
        val liveTrackingModeViewState: LiveTrackingModeViewState = LiveTrackingModeViewState.Off(false),
        val pollingViewState: PollingViewState = PollingViewState(),
        val deviceActiveState: DeviceActiveState = DeviceActiveState(),
        val locationAccuracyInfoState: LocationAccuracyInfoBarState = LocationAccuracyInfoBarState(),
        val shouldUpdateMap: Boolean = false,
        val mapViewState: MapViewState,
        val shouldShowNotificationIndicator: Boolean = false
    )

    data class LocationAccuracyInfoBarState(val isLowAccuracyBarShown: Boolean = false)

    data class MapViewState(
        val mapType: Enums.MAP_TYPE,
        val shouldUpdateType: Boolean = false
    )

    /**
     * One-off notifications for the screen, emitted next to ViewState and not kept as part of it.
     */
    sealed class ViewEvent {
        object DeviceSwitchedToOffline : ViewEvent()
        data class RequestLocationFailure(val errorType: GenericErrorType? = null) : ViewEvent()
        data class LocationUpdateFailure(val errorType: GenericErrorType? = null) : ViewEvent()
        data class TrackingModeUpdateFailure(val errorType: GenericErrorType? = null) : ViewEvent()
        data class ShowActivatingInfoPanel(val isDeviceActive: Boolean) : ViewEvent()
        object DismissLowAccuracyPopup : ViewEvent()
        object ShowLowAccuracyPopup : ViewEvent()
        object ShowLowAccuracySnackbar : ViewEvent()
        object ShowHighAccuracySnackbar : ViewEvent()
        object ShowGenericError : ViewEvent()
        data class ShowTrackerAnnotationBottomSheet(
            val deviceId: String,
            val deviceName: String,
            val hardwareUid: String
        ) : ViewEvent()

        data class ShowEndOfPetWalkDialog(val duration: String) : ViewEvent()
        object ShowFeatureIntroDialog : ViewEvent()

        object Success : ViewEvent()
        object CoordinateWarning : ViewEvent()
        object CoordinateHideSnackBar : ViewEvent()
    }

    /**
     * Holds the private writable event source, while the view sees only the read-only viewEvents.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * The seed state comes from saved preferences, so the map type and the notification dot are
     * correct before any use case emits. For example, if the user has already clicked the
     * indicator, shouldShowNotificationIndicator starts as false.
     */
    private val viewStateEmitter: MutableLiveData<ViewState> =
        MutableLiveData(
            ViewState(
                deviceActiveState = DeviceActiveState(initialState = true),
                mapViewState = MapViewState(mapType = preferences.mapType),
                shouldShowNotificationIndicator = !preferences.hasClickedTrackerNotificationIndicator
            )
        )
    val viewState: LiveData<ViewState> = viewStateEmitter

    private lateinit var deviceDetails: TrackerDevice
    /**
     * Starts as a no-op disposable, so requestLocation and pause can dispose it before any polling
     * exists.
     */
    private var polling: Disposable = EmptyDisposable.NEVER
    private var refreshing: Disposable = EmptyDisposable.NEVER
    /**
     * Holds the use-case init calls and the combined state stream, and is not cleared by start or
     * stop. Its size tells start whether it has already subscribed.
     */
    private var listeningStates = CompositeDisposable()
    /**
     * Set only in MQTT mode, and cancelled by stop.
     */
    private var mqttJob: Job? = null

    private var onPauseCalled = false

    /**
     * Decides per hardware type whether location comes from MQTT or from polling.
     */
    private fun isMQTTEnabled(): Boolean =
        MQTTFeature.isMQTTEnabled(DeviceTypes.from(deviceDetails.hardwareUID))

    private fun observeStates(deviceDetails: TrackerDevice) {
        // Each init Completable runs on io. Errors are only logged, and success does nothing,
        // since the results reach the view through the state streams.
        listOf(
            trackerStateUseCase.init(deviceDetails),
            trackerModeUseCase.init(deviceDetails.deviceUID),
            trackerRealtimeUseCase.init(deviceDetails.deviceUID),
            trackerPetWalkUseCase.init(deviceDetails.deviceUID),
            featureIntroNotifierUseCase.init(deviceDetails.deviceUID),
            trackerLocationAccuracyUseCase.init(deviceDetails.deviceUID),
            trackerIndicatorUseCase.init(deviceDetails)
        )
            .forEach { completable ->
                listeningStates.add(
                    completable
                        .subscribeOn(Schedulers.io())
                        .observeOn(mainThread())
                        .subscribe({}, {
                            Logger.d(it.toString())
                        })
                )
            }

        // combineLatest waits until every source has emitted once, then recomputes on any later
        // emission. The ticker's value is never read, and it serves only to force a regular
        // rebuild.
        listeningStates.add(
            Observable.combineLatest(
                listOf(
                    trackerLocationUseCase.state(),
                    trackerRefreshUseCase.state(),
                    trackerStateUseCase.state(),
                    featureIntroNotifierUseCase.state(),
                    trackerMapTypeUseCase.state(),
                    trackerLocationAccuracyUseCase.state(),
                    trackerModeUseCase.state(),
                    trackerRealtimeUseCase.state(),
                    trackerPetWalkUseCase.state(),
                    trackerIndicatorUseCase.state(),
                    viewForceRefreshTicker.initOrGet(FORCED_VIEW_REFRESH_DELAY_SECONDS)
                )
            ) {
                // The casts rely on the list order above; reordering or inserting a source without
                // updating these indices causes a ClassCastException inside the stream.
                val locationState = it[0] as TrackerLocationState
                val refreshState = it[1] as TrackerRefreshState
                val trackerState = it[2] as TrackerState
                val intro = it[3] as FeatureState
                val mapState = it[4] as MapTypeState
                val locationAccuracyState = it[5] as LocationAccuracyState
                val trackerModeState = it[6] as TrackerModeState
                val trackerRealtimeState = it[7] as TrackerRealtimeState
                val trackerPetWalkState = it[8] as TrackerPetWalkState
                val trackerIndicatorState = it[9] as TrackerIndicatorState

                // intro is passed only to the event factory and mapState only to the state
                // factory, so each factory gets just the states it needs.
                viewStateFactory.createFrom(
                    refreshState,
                    locationState,
                    trackerState,
                    mapState,
                    locationAccuracyState,
                    trackerModeState,
                    trackerRealtimeState,
                    trackerPetWalkState,
                    trackerIndicatorState
                ) to viewEventFactory.createFrom(
                    trackerState,
                    intro,
                    refreshState,
                    locationState,
                    locationAccuracyState,
                    trackerModeState,
                    trackerRealtimeState,
                    trackerPetWalkState
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe({ viewStateAndEventsPair ->
                    viewStateEmitter.value = viewStateAndEventsPair.first
                    // Events are set one at a time in list order after the new state, so observers
                    // see the state before the events built with it.
                    viewStateAndEventsPair.second.forEach {
                        viewEventsEmitter.value = it
                    }
                }, {
                    // An error ends this combined stream, and its disposable stays in
                    // listeningStates, so start will not subscribe again until destroy clears the
                    // set.
                    Logger.d(it.toString())
                })
        )
    }

    /**
     * Runs polling only when MQTT is off. The delay defaults to 0, so a caller that passes only an
     * interval starts at once.
     */
    private fun requestLocation(
        locationUseCase: TrackerLocationUseCase,
        interval: Long,
        delay: Long = 0
    ) {
        if (isMQTTEnabled()) return
        // Disposing the previous subscription first leaves at most one polling request active, so
        // changing the interval replaces the old one.
        polling.dispose()
        polling = locationUseCase.requestLocationUpdate(deviceDetails.deviceUID, interval, delay)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { Logger.d("Tracker location polling was successful") },
                { Logger.d(it.toString()) }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * Restarts polling with the last interval and delay held in the view state, but only after a
     * pause. This stops a resume without a pause from restarting the request.
     */
    private fun resumeLocationPollingObservation() {
        viewState.value?.let { viewState ->
            if (onPauseCalled) {
                onPauseCalled = false
                requestLocation(
                    trackerLocationUseCase,
                    viewState.pollingViewState.interval,
                    viewState.pollingViewState.delay
                )
            }
        }
    }

    /**
     * Stops performing the operation that requires foreground execution.
     */
    fun pause() {
        viewForceRefreshTicker.pause()
        polling.dispose()
        // The flag tells resume to restart polling, because the disposal above stopped it.
        onPauseCalled = true
    }

    /**
     * Starts performing the operation that requires foreground execution.
     */
    fun resume() {
        viewForceRefreshTicker.resume()
        resumeLocationPollingObservation()
    }

    fun start(deviceDetails: TrackerDevice) {
        // Must be set before isMQTTEnabled and the other reads below, all of which use this
        // lateinit field.
        this.deviceDetails = deviceDetails
        // Drops request subscriptions left from an earlier start, which leaves the state listeners
        // untouched.
        compositeDisposable.clear()
        // After destroy, clear() empties the set back to size 0, so the next start subscribes
        // again.
        if (listeningStates.size() <= 0) observeStates(deviceDetails) // subscribes to the states only once
        if (isMQTTEnabled()) {
            // In MQTT mode, the location init runs in viewModelScope and is kept so that stop can
            // cancel it.
            mqttJob = viewModelScope.launch {
                trackerLocationUseCase.init(deviceDetails.deviceUID)
            }
        } else {
            // Reuses the current polling interval if the view state has one, and otherwise falls
            // back to 5.
            val interval = viewStateEmitter.value?.pollingViewState?.interval ?: POLLING_INTERVAL_5_SECONDS
            requestLocation(trackerLocationUseCase, interval)
        }
    }

    /**
     * Ends requests and the MQTT job but leaves the combined state stream subscribed until
     * destroy.
     */
    fun stop() {
        compositeDisposable.clear()
        mqttJob?.cancel()
    }

    /**
     * Clears all listening to any states
     */
    fun destroy() = listeningStates.clear()

    /**
     * Has no effect in MQTT mode, because requestLocation returns early there.
     */
    fun changePollingInterval(pollingInterval: Long, delay: Long) {
        requestLocation(trackerLocationUseCase, pollingInterval, delay)
    }

    fun createLocationRequestAction() {
        // Disposing the previous refresh first means rapid taps leave only the latest refresh
        // request running.
        refreshing.dispose()
        refreshing = trackerRefreshUseCase.refreshLocation(deviceDetails.deviceUID)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { Logger.d("Successfully refreshes tracker location") },
                { Logger.d(it.toString()) }
            )
            .addToViewModelCompositeDisposable()
    }

    fun startRealtime() {
        // Cancels any pending refresh request before realtime starts. This subscription is not
        // stored in refreshing, so a later refresh does not dispose it.
        refreshing.dispose()

        trackerRealtimeUseCase.start(deviceDetails.deviceUID)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { Logger.d("Successfully starts tracker real time monitoring") },
                { Logger.d(it.toString()) }
            )
            .addToViewModelCompositeDisposable()
    }

    fun stopLiveTracking(type: LiveTrackingType) {
        // Any type other than REALTIME or PETWALK maps to an already completed Completable, which
        // only logs the success message.
        when (type) {
            LiveTrackingType.REALTIME -> trackerRealtimeUseCase.stop(deviceDetails.deviceUID)
            LiveTrackingType.PETWALK -> trackerPetWalkUseCase.stop(deviceDetails.deviceUID)
            else -> Completable.complete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { Logger.d("Successfully stops tracker's real time or pet walk") },
                { Logger.d(it.toString()) }
            )
            .addToViewModelCompositeDisposable()
    }

    fun updateTrackingMode(newMode: TrackerMode) {
        // Cancels a pending refresh before asking for the new mode. The result reaches the screen
        // through trackerModeUseCase's state stream.
        refreshing.dispose()
        trackerModeUseCase.requestTrackingMode(deviceDetails.deviceUID, newMode)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { Logger.d("Successfully requests for tracker mode") },
                { Logger.d(it.toString()) }
            )
            .addToViewModelCompositeDisposable()
    }

    fun toggleExpandCollapse() {
        carouselUseCase.toggleExpandCollapse()
    }

    fun updateMapType(mapType: Enums.MAP_TYPE) {
        // The change reaches the screen through trackerMapTypeUseCase's state stream, which is
        // mapState in the combiner.
        trackerMapTypeUseCase.update(mapType)
    }

    fun requestLowAccuracyDetails() {
        // postValue delivers on the main thread later, and if several posts happen before it runs,
        // only the last value is delivered.
        viewEventsEmitter.postValue(ViewEvent.ShowLowAccuracyPopup)
    }

    fun dismissLowAccuracyDetails() {
        viewEventsEmitter.postValue(ViewEvent.DismissLowAccuracyPopup)
    }

    fun onTrackerAnnotationClicked() {
        // Sends the device ID, the name and the hardware type's UID from the stored deviceDetails.
        viewEventsEmitter.postValue(
            ViewEvent.ShowTrackerAnnotationBottomSheet(
                deviceDetails.deviceUID,
                deviceDetails.name,
                deviceDetails.hardwareType.hardwareUid
            )
        )
        // Mark tracker's indicator as clicked
        trackerIndicatorUseCase.dismiss()
    }

    fun sendTrackingModeChangedMapEvent() {
        // Tags the event with the device's hardwareUID. SCREEN_NAME is the simple name of
        // TrackerMapViewFragment.
        smartAppAnalytics.send(
            AnalyticsEvent(TRACKING_MODE_CHANGED_MAP_EVENT, SCREEN_NAME!!).apply {
                addParameter("hardwareUID", deviceDetails.hardwareUID)
            }
        )
    }

    companion object {
        const val POLLING_INTERVAL_5_SECONDS = 5L
        const val POLLING_DELAY_0_SECONDS = 0L
        const val POLLING_DELAY_10_SECONDS = 10L
        const val POLLING_INTERVAL_60_SECONDS = 60L
        const val POLLING_DELAY_60_SECONDS = 60L
        /**
         * 15 × 60 gives 900 seconds.
         */
        const val COUNTDOWN_15_MINUTES_IN_SECONDS = 15 * 60L

        /**
         * Passed to the ticker's initOrGet, which sets the interval of the forced view rebuild.
         */
        const val FORCED_VIEW_REFRESH_DELAY_SECONDS = 1L
        internal val SCREEN_NAME: String? = TrackerMapViewFragment::class.java.simpleName
        const val TRACKING_MODE_CHANGED_MAP_EVENT = "tracking_mode_changed_map"
    }
}
