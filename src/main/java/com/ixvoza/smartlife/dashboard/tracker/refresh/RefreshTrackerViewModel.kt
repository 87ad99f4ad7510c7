/*
 * Turns tracker data into screen state. It combines an initial device event, live device-state
 * updates, the refresh use case's state and a periodic ticker into one ViewState plus optional
 * one-shot ViewEvents. observeDeviceEvents starts those streams, and refresh starts a location
 * refresh whose progress comes back only through the refresh state stream. As a lifecycle observer
 * it cancels the device-state subscription job and pauses the ticker on stop, and resumes the
 * ticker on resume. Rx subscriptions are added to compositeDisposable, while coroutine work runs
 * in viewModelScope.
 */
package com.ixvoza.smartlife.dashboard.tracker.refresh

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.Ticker
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.tracker.curve.map.LocationAccuracyState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerLocationAccuracyUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetDeviceLocationUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.LocationEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class RefreshTrackerViewModel @Inject constructor(
    private val getDeviceLocationUseCase: GetDeviceLocationUseCase,
    private val trackerLocationAccuracyUseCase: TrackerLocationAccuracyUseCase,
    private val trackerRefreshUseCase: TrackerRefreshUseCase,
    private val viewForceRefreshTicker: Ticker,
) : BaseViewModel(), LifecycleEventObserver {

    /**
     * Holds the coroutine from subscribeDeviceStateTopic so onAppBackground can cancel it.
     */
    private var mqttJob: Job? = null

    private val viewStateEmitter = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Carries one-shot actions such as errors and accuracy bar toggles, kept apart from the
     * persistent view state.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun observeDeviceEvents(
        deviceUid: String,
    ) {
        subscribeDeviceStateTopic(deviceUid)
        loadDeviceEvent(deviceUid)
        initLocationAccuracyUseCase(deviceUid)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            ON_STOP -> onAppBackground()
            ON_RESUME -> onAppForeground()
            else -> Unit
        }
    }

    fun refresh(
        deviceUid: String,
    ) {
        // Nothing is written to view state here; the screen sees the refresh only through
        // trackerRefreshUseCase.state(), which loadDeviceEvent combines. Failures in this call are
        // only logged.
        viewModelScope.launch {
            try {
                trackerRefreshUseCase
                    .refreshLocation(deviceUid)
                    .await()
                Logger.d("Tracker location is refreshed successfully")
            } catch (e: Exception) {
                Logger.e("Failed to refresh tracker location with exception: ${e.message}")
            }
        }
    }

    fun showLowAccuracyPopup() {
        viewEventEmitter.postValue(ViewEvent.ShowLowAccuracyPopup)
    }

    fun updateLocationAccuracyState() {
        // Each call adds another subscription. Every emitted state maps to either
        // ShowLowAccuracyBar or HideLowAccuracyBar, and a stream error goes through handleError,
        // which also clears isRefreshing and posts Error.
        val disposable = trackerLocationAccuracyUseCase.state()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleLocationAccuracy(it)
                },
                {
                    handleError(it)
                },
            )
        compositeDisposable.add(disposable)
    }

    private fun loadDeviceEvent(deviceUid: String) {
        viewModelScope.launch {
            // combine emits only after all four sources have produced a value, then again whenever
            // any one emits. The ticker value is ignored, so each tick just re-runs the transform
            // with the latest values. Example: live state still EmptyState, initial event X and
            // refresh state Started give ViewState(isRefreshing = true, deviceEvent from X) and no
            // event.
            combine(
                flowOf(getDeviceLocationUseCase.getInitialDeviceEvent(deviceUid)),
                getDeviceLocationUseCase.deviceState(deviceUid),
                trackerRefreshUseCase.state().asFlow(),
                viewForceRefreshTicker.initOrGet(30L).asFlow(),
                transform = { initial, mqttRefresh, refreshState, _ ->
                    // Prefer the live device state unless it has not delivered anything yet
                    val locationEvent = mqttRefresh.takeIf { it != LocationEvent.EmptyState }
                        ?: initial
                    val viewState = handleViewState(locationEvent, refreshState)
                    val viewEvent = handleViewEvent(locationEvent, refreshState)
                    viewState to viewEvent
                },
            )
                .catch { handleError(it) }
                .collectLatest { (newViewState, newViewEvent) ->
                    viewStateEmitter.postValue(newViewState)
                    // A null event means a normal update, so nothing is posted.
                    newViewEvent?.let { viewEventEmitter.postValue(it) }
                }
        }
    }

    private fun onAppBackground() {
        mqttJob?.cancel()
        viewForceRefreshTicker.pause()
    }

    private fun onAppForeground() {
        viewForceRefreshTicker.resume()
    }

    private fun showError() {
        // Keeps the other fields and clears only isRefreshing, so canRefresh turns true again.
        viewStateEmitter.update { it?.copy(isRefreshing = false) }
        viewEventEmitter.postValue(ViewEvent.Error)
    }

    private fun handleError(throwable: Throwable) {
        Logger.e(throwable, "Refresh exception")
        showError()
    }

    private fun handleViewState(
        locationEvent: LocationEvent,
        refreshState: TrackerRefreshState,
    ) = ViewState(
        isRefreshing = isRefreshInProgress(refreshState),
        deviceEvent = locationEvent.deviceEventIfPresent,
        isCoordinateWarning = locationEvent is LocationEvent.MissingCoordinates,
    )

    /**
     * Because combine re-runs on every source emission, including ticker ticks, Error is posted
     * again on each emission while either condition holds.
     */
    private fun handleViewEvent(
        locationEvent: LocationEvent,
        refreshState: TrackerRefreshState,
    ): ViewEvent? = when {
        refreshState is TrackerRefreshState.Failure ||
                locationEvent is LocationEvent.Error -> ViewEvent.Error

        else -> null
    }

    private fun handleLocationAccuracy(locationAccuracy: LocationAccuracyState) {
        when {
            shouldShowLowAccuracyBar(locationAccuracy) -> {
                viewEventEmitter.postValue(ViewEvent.ShowLowAccuracyBar)
            }

            else -> {
                viewEventEmitter.postValue(ViewEvent.HideLowAccuracyBar)
            }
        }
    }

    private fun subscribeDeviceStateTopic(deviceUid: String) {
        // subscribeDeviceStateTopic returns a Result. A failure is only logged, and the combined
        // flow keeps using the initial event while live state stays EmptyState.
        mqttJob = viewModelScope.launch {
            getDeviceLocationUseCase
                .subscribeDeviceStateTopic(deviceUid)
                .onFailure { Logger.e(it, "Failed to subscribe to device state MQTT") }
        }
    }

    private fun initLocationAccuracyUseCase(deviceUid: String) {
        // Completion or failure is only logged; accuracy states themselves are read by
        // updateLocationAccuracyState.
        val disposable = trackerLocationAccuracyUseCase
            .init(deviceUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.d("Successfully initializes tracker location accuracy")
                },
                {
                    Logger.e(it, "Fails to initialize tracker location accuracy")
                },
            )
        compositeDisposable.add(disposable)
    }

    private fun shouldShowLowAccuracyBar(locationAccuracyState: LocationAccuracyState): Boolean {
        return locationAccuracyState is LocationAccuracyState.Low
    }

    /**
     * Started and Posted count as in progress. Any other state, such as Failure, leaves
     * isRefreshing false.
     */
    private fun isRefreshInProgress(trackerRefreshState: TrackerRefreshState): Boolean =
        trackerRefreshState is TrackerRefreshState.Started ||
                trackerRefreshState is TrackerRefreshState.Posted

    /**
     * The defaults (not refreshing, no device event, no warning) are the state the screen shows
     * before the combined flow first emits.
     */
    data class ViewState(
        val isRefreshing: Boolean = false,
        val deviceEvent: DeviceEvent? = null,
        val isCoordinateWarning: Boolean = false,
    ) {
        /**
         * Computed once in the constructor; copy builds a new instance, so it stays in sync with
         * isRefreshing.
         */
        val canRefresh: Boolean = isRefreshing.not()
    }

    sealed class ViewEvent {
        data object Error : ViewEvent()
        data object ShowLowAccuracyBar : ViewEvent()
        data object HideLowAccuracyBar : ViewEvent()
        data object ShowLowAccuracyPopup : ViewEvent()
    }
}
