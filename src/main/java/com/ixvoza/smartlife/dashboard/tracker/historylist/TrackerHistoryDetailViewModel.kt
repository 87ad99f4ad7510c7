/*
 * Shows the detail screen for one tracker history entry. The given view data either goes straight
 * to a success state or starts a route fetch from the repository, whose polyline becomes a
 * pet-walk or realtime state. Every state is written to an internal StateFlow and combined with a
 * map-ready flag, so the public LiveData stays Loading until onMapReady(true) is called. A
 * one-shot event opens pet-walk renaming, and updateWalkName writes the returned name back into
 * the pet-walk state.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.DashboardDeviceReloadStateHolder
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.LiveTrackingType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TrackerHistoryDetailViewModel(
    private val repository: InsightDetailsRepository,
    private val data: HistoryDetailViewData,
    private val dashboardDeviceReloadStateHolder: DashboardDeviceReloadStateHolder,
) : BaseViewModel() {

    /**
     * While false, the combine in init posts Loading whatever viewStateFlow holds.
     */
    private val isMapReadyStateFlow = MutableStateFlow(false)
    private val viewStateFlow = MutableStateFlow<ViewState>(ViewState.Loading)
    /**
     * Holds the gated state the UI observes. The rename methods read and cast this value, not
     * viewStateFlow.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    sealed class ViewState {
        sealed class Success(
            open val data: HistoryDetailViewData,
        ) : ViewState() {
            data class Realtime(
                override val data: HistoryDetailViewData,
            ) : Success(
                data = data,
            )

            data class PetWalk(
                override val data: HistoryDetailViewData,
            ) : Success(
                data = data,
            )

            data class Normal(
                override val data: HistoryDetailViewData,
            ) : Success(
                data = data,
            )
        }

        object Loading : ViewState()
        data class Error(val data: HistoryDetailViewData) : ViewState()
    }

    sealed class ViewEvent {
        data class NavigateToPetWalkEditName(val insightId: String, val walkName: String) : ViewEvent()
    }

    init {
        // Runs before collection starts, but viewStateFlow keeps its latest value, so the state
        // set here still reaches the combine.
        isRealTimeEvent(data.deviceEventType)

        // Keep showing loading until the map is ready.
        viewModelScope.launch {
            // For example, with the map not ready and viewStateFlow at Normal, Loading is posted.
            // After onMapReady(true), Normal is posted.
            combine(
                isMapReadyStateFlow,
                viewStateFlow
            ) { isMapReady, viewState ->
                when (isMapReady) {
                    false -> ViewState.Loading
                    true -> viewState
                }
            }.collect {
                viewStateEmitter.postValue(it)
            }
        }
    }

    internal fun isRealTimeEvent(
        deviceEventType: DeviceEventType,
    ) {
        // Only finalized realtime location insights fetch a route. Every other type shows the
        // supplied data unchanged.
        when (deviceEventType) {
            DeviceEventType.realtimeLocationInsightFinalized -> {
                getRouteDetails()
            }
            else -> {
                viewStateFlow.value = ViewState.Success.Normal(data = data)
            }
        }
    }

    fun getRouteDetails() {
        // With a null insightId nothing is launched, and viewStateFlow stays at its initial
        // Loading.
        data.insightId?.let {
            viewModelScope.launch {
                viewStateFlow.value = ViewState.Loading
                val result = repository.getDetails(it)
                // Any result that is neither Success nor Error leaves the state at Loading.
                if (result is Success) {
                    onRouteDetailsSuccess(result.data.route)
                }

                if (result is Error) {
                    Logger.e(result.throwable, "Error occurred while fetching tracker history detail")
                    viewStateFlow.value = ViewState.Error(data = data)
                }
            }
        }
    }

    /**
     * The end point is the polyline's last coordinate, with the remaining four fields null. The
     * polyline must be non-empty, because last() throws on an empty list.
     */
    private fun getEndPointFromPolyline(polyline: List<LatLng>): Location {
        return Location(
            polyline.last().latitude,
            polyline.last().longitude,
            null,
            null,
            null,
            null
        )
    }

    private fun onRouteDetailsSuccess(polyline: List<LatLng>) {
        // Only PETWALK produces the PetWalk state, which the rename flow depends on. Any other
        // tracking type gets Realtime with the same copied data.
        when (data.trackingType) {
            LiveTrackingType.PETWALK ->
                viewStateFlow.value =
                    ViewState.Success.PetWalk(
                        data.copy(
                            location = getEndPointFromPolyline(polyline),
                            points = polyline
                        )
                    )
            else ->
                viewStateFlow.value =
                    ViewState.Success.Realtime(
                        data.copy(
                            location = getEndPointFromPolyline(polyline),
                            points = polyline
                        )
                    )
        }
    }

    fun onMapReady(
        isReady: Boolean
    ) {
        isMapReadyStateFlow.value = isReady
    }

    fun onPetWalkEditNameClicked() {
        // Callers must invoke this only while the visible state is PetWalk, or the cast fails. A
        // null insightId or footerTitle is sent as an empty string.
        val currentState = viewStateEmitter.value as ViewState.Success.PetWalk
        viewEventsEmitter.postValue(
            ViewEvent.NavigateToPetWalkEditName(
                currentState.data.insightId.orEmpty(),
                currentState.data.footerTitle.orEmpty()
            )
        )
    }

    fun updateWalkName(walkName: String?) {
        // A null name, for example when renaming was cancelled, changes nothing.
        walkName?.let {
            viewModelScope.launch {
                // The reload holder is reset before the state is rebuilt.
                dashboardDeviceReloadStateHolder.resetSkipTabReload()

                // The copy keeps the visible route and location and replaces only the footer
                // title.
                val currentViewState = viewStateEmitter.value as ViewState.Success.PetWalk
                viewStateFlow.value = ViewState.Success.PetWalk(
                    data = currentViewState.data.copy(footerTitle = walkName)
                )
            }
        }
    }
}
