/*
 * Holds one ride insight and publishes the screen state for it, plus one-off navigation events.
 * getBasicRouteDetails emits the insight at once, swapping in a ride name if updateEditedRideName
 * stored one. getRouteDetails emits a loading state, asks the repository for the route, and then
 * emits the points or a failure flag. Each state is rebuilt from the constructor insight, so
 * points from one call are not carried into the next.
 */
package com.ixvoza.smartlife.vbike.insights.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventCustomInfo
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository
import com.ixvoza.smartlife.vbike.insights.Insight
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InsightsDetailsViewModel (
        private val repository: InsightDetailsRepository,
        private val insight: Insight
    ):BaseViewModel() {

    private val viewStateEmitter: MutableLiveData<ViewState> = SingleLiveEvent()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventsEmitter: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    private fun emitUpdate(state: ViewState) {
        viewStateEmitter.update { state }
    }


    /**
     * Stays null until updateEditedRideName runs; after that, every getBasicRouteDetails call
     * shows this name.
     */
    private var editedRideName: String? = null
    fun getBasicRouteDetails(){
        editedRideName?.let {
            emitUpdate(
                ViewState(
                    insight = insight.run {
                        // The copy keeps the insight's other fields and puts the edited name
                        // second in EventCustomInfo, with an empty first value.
                        copy(
                            customInfo = EventCustomInfo(
                                "",
                                it
                            )
                        )
                    })
            )
        }?:emitUpdate(ViewState(insight = insight))
    }
    fun getRouteDetails(): Job = viewModelScope.launch {
        // Emitted before the suspending call so the screen can show progress; points are still
        // null here.
        emitUpdate(ViewState(insight = insight, isLoading = true))

        // The result is either Success, which carries the route points, or Error.
        when (val routeData = repository.getDetails(insight.id)) {
            is Success -> emitUpdate(
                ViewState(
                    insight = insight,
                    points = routeData.data.route
                )
            )
            is Error -> with(routeData.throwable) {
                // The throwable is not inspected; only hasFailure is set, and points stay null.
                emitUpdate(ViewState(insight = insight, hasFailure = true))
            }
        }
    }

    fun onRideNameEditClicked() {
        // postValue lets this be called from any thread.
        viewEventsEmitter.postValue(ViewEvent.NavigateToRideNameEdit(insight.id))
    }

    /**
     * Emits nothing by itself; getBasicRouteDetails must be called afterwards to show the name.
     */
    fun updateEditedRideName(rideName: String) {
        editedRideName = rideName
    }

    data class ViewState(
        val insight: Insight,
        val points: List<LatLng>? = null,
        val isLoading: Boolean = false,
        val hasFailure: Boolean = false
    )
    sealed class ViewEvent {
        data class NavigateToRideNameEdit(val insightId: String) : ViewEvent()
    }
}
