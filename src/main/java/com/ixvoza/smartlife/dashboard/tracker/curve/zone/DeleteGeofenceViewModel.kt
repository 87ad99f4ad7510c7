/*
 * Deletes one geofence through the repository and reports the outcome to the screen.
 * deleteGeofence posts a loading state on subscribe, then a final non-loading state plus a
 * one-shot outcome event; its subscription goes into compositeDisposable.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.devicedetails.geofence.GeofenceRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

class DeleteGeofenceViewModel @Inject constructor(private val geofenceRepository: GeofenceRepository)
    : BaseViewModel() {

    sealed class ViewEvent {
        object DeleteSucceeded : ViewEvent()
        object DeleteFailed : ViewEvent()
    }

    /**
     * The outcome goes out as an event, apart from the persisted state.
     */
    private val _viewEvent = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = _viewEvent

    data class ViewState(val isLoading: Boolean,
                         val geofence: Geofence? = null)

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private fun sendDeleteSuccceeded(geofence: Geofence) {
        // Success keeps the deleted geofence in the state.
        _viewState.postValue(ViewState(false, geofence))
        _viewEvent.postValue(ViewEvent.DeleteSucceeded)
    }

    private fun sendDeleteFailed() {
        // Failure leaves geofence at its null default.
        _viewState.postValue(ViewState(false))
        _viewEvent.postValue(ViewEvent.DeleteFailed)
    }

    /**
     * Each call starts its own independent request.
     */
    fun deleteGeofence(geofence: Geofence) {
        compositeDisposable.add(geofenceRepository.deleteGeofence(geofence.geofenceUid, geofence.deviceUid)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _viewState.postValue(ViewState(true)) }
                .subscribe(Action {
                    // Success gets no value from the repository, so the geofence passed in is the
                    // one reported.
                    sendDeleteSuccceeded(geofence)
                }, Consumer {
                    sendDeleteFailed()
                })
        )
    }
}
