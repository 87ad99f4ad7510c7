/*
 * Drives the zone-naming screen's save step. createGeofence and updateGeofence stamp a visibility
 * list onto the given Geofence, send it through GeofenceRepository and report back through two
 * LiveData streams. Each request posts a loading ViewState when it is subscribed. Every outcome
 * goes through postViewEvent, which clears loading and then posts the matching ViewEvent. Only
 * creation records an analytics event, and subscriptions are added to the base class's
 * compositeDisposable.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.data.devicedetails.geofence.Visibility
import com.ixvoza.smartlife.devicedetails.geofence.GeofenceRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TrackerGeofenceNameViewModel @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    private val _viewEvent: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvent: LiveData<ViewEvent> = _viewEvent

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState> = _viewState

    sealed class ViewEvent {
        object OnCreateSuccess : ViewEvent()
        object OnUpdateSuccess : ViewEvent()
        data class Failure(
            val errorType: GenericErrorType? = null
        ) : ViewEvent()
    }

    /**
     * Holds only the loading flag. The default of false matches the state posted after every
     * outcome.
     */
    data class ViewState(
        val isLoading: Boolean = false,
    )

    internal fun onCreateZoneSuccess(geofenceId: String) {
        Logger.d("$geofenceId received in response")
        postViewEvent(ViewEvent.OnCreateSuccess)
    }

    /**
     * Serves as the left-hand branch of fold in createGeofence and as the error handler of both
     * requests. Repository-reported errors and thrown errors therefore both end here, and a null
     * errorType still produces a Failure event.
     */
    internal fun onFailure(genericErrorType: GenericErrorType? = null) {
        postViewEvent(ViewEvent.Failure(genericErrorType))
    }

    private fun onUpdateZoneSuccess(geofenceId: String) {
        Logger.d("$geofenceId received in response")
        postViewEvent(ViewEvent.OnUpdateSuccess)
    }

    /**
     * Every outcome path goes through here, so loading is reset to false whichever event is
     * posted. postValue allows calls from off the main thread.
     */
    private fun postViewEvent(viewEvent: ViewEvent) {
        _viewState.postValue(ViewState(isLoading = false))
        _viewEvent.postValue(viewEvent)
    }

    /**
     * Records the zone_created event under SCREEN_NAME, with the hardware UID as its only
     * parameter.
     */
    private fun sendZoneCreatedEvent(hardwareUID: String) {
        val analyticsEvent = AnalyticsEvent(ZONE_CREATED_EVENT, SCREEN_NAME)
        analyticsEvent.addParameter("hardwareUID", hardwareUID)
        smartAppAnalytics.send(analyticsEvent)
    }

    // Geofence visibility flags depend on the device type
    private fun visibility(thisVisibility: String): List<String> {
        // Uses an exact string match against DeviceTypes entry names. The four listed types get
        // all three public flags (read, update, delete), vodafone_trackimomini gets only PRIVATE,
        // and any other string gets an empty list.
        return if (
            thisVisibility == DeviceTypes.trackimo_tracker_1_5.name ||
            thisVisibility == DeviceTypes.vodafone_tracker_2.name ||
            thisVisibility == DeviceTypes.cakeDummyCurveHardware.name ||
            thisVisibility == DeviceTypes.vodafone_vbike_2.name
        ) {
            listOf(
                Visibility.PUBLIC_READ.value,
                Visibility.PUBLIC_UPDATE.value,
                Visibility.PUBLIC_DELETE.value
            )
        } else if (
            thisVisibility == DeviceTypes.vodafone_trackimomini.name
        ) {
            listOf(Visibility.PRIVATE.value)
        } else {
            emptyList()
        }
    }

    fun createGeofence(geofence: Geofence, hardwareUID: String) {
        // Overwrites any visibility already set on the geofence before it is sent.
        geofence.visibility = visibility(hardwareUID)
        // Sent before the request starts, so the event is recorded even if creation then fails.
        sendZoneCreatedEvent(hardwareUID = hardwareUID)
        val disposable = geofenceRepository.createGeofence(geofence = geofence)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _viewState.postValue(ViewState(isLoading = true))
            }.subscribe(
                {
                    // A null result is skipped. A left value goes to onFailure with its error
                    // type, and a right value reports the new geofenceUid from the response.
                    it?.fold(
                        ::onFailure
                    ) { resp ->
                        onCreateZoneSuccess(resp.geofenceUid)
                    }
                }, { e ->
                    Logger.e(e, "Failed to create Geofence")
                    // Thrown errors are logged and mapped to NetworkError, so the screen sees a
                    // single failure shape for transport problems.
                    onFailure(NetworkError())
                }
            )
        compositeDisposable.add(disposable)
    }

    fun updateGeofence(geofence: Geofence, hardwareUID: String) {
        geofence.visibility = visibility(hardwareUID)
        val disposable = geofenceRepository.updateGeofence(geofence)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _viewState.postValue(ViewState(isLoading = true))
            }.subscribe(
                {
                    // The update response is not read. The id logged is the one already on the
                    // passed geofence.
                    onUpdateZoneSuccess(geofence.geofenceUid)
                }, { onFailure(NetworkError()) }
            )
        compositeDisposable.add(disposable)
    }

    companion object {
        const val ZONE_CREATED_EVENT = "zone_created"
        /**
         * Screen name attached to analytics events, taken from the fragment class's simple name.
         */
        internal val SCREEN_NAME = TrackerGeofenceNameFragment::class.java.simpleName
    }
}
