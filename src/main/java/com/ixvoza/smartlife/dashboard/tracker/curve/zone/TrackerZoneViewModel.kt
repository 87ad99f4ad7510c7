/*
 * Drives a tracker's saved-zones screen for the device described by deviceDetailsMetadata. It
 * loads that device's geofences, uses the device's shares to decide whether the user may edit
 * them, and publishes Loading, Successful, Empty or Error through viewState. Navigation and delete
 * outcomes go through viewEvent, so they fire once instead of being replayed like state. From
 * construction it keeps the newest location event for the device, which onAddEditZone passes to
 * the edit screen.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.geofence.GeofenceRepository
import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase
import com.ixvoza.smartlife.shareddevices.ShareableAsset

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

/**
 * Every call reads deviceUID, hardwareUID, owned and deviceType from the same
 * deviceDetailsMetadata, so all four dependencies work on one device.
 */
class TrackerZoneViewModel(
    private val geofenceRepository: GeofenceRepository,
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val loadSharesUseCase: LoadSharesUseCase,
    private val deviceDetailsMetadata: DeviceDetailsMetadata
) : BaseViewModel() {

    /**
     * A SingleLiveEvent backs one-shot events, so a delete result or navigation is not
     * re-delivered like a state value; callers only see the read-only viewEvent.
     */
    private val viewEventEmitter: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter
    private val viewStateEmitter: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState> = viewStateEmitter
    /**
     * Null until the first event for this device arrives. Each later matching event overwrites it,
     * so it holds the newest one seen.
     */
    private var latestDeviceEvent: DeviceEvent? = null

    /**
     * Starting collection at construction gives the event time to arrive before the user opens the
     * add/edit screen.
     */
    init {
        fetchLastKnownDeviceLocation()
    }

    @ExperimentalCoroutinesApi
    private fun fetchLastKnownDeviceLocation() {
        // The Rx event stream is bridged to a Flow and collected until viewModelScope is
        // cancelled. Events whose deviceUID differs from this device's are dropped.
        viewModelScope.launch {
            deviceControlSystemRepository.getDeviceEvents()
                .asFlow()
                .filter { deviceDetailsMetadata.deviceUID == it.deviceUID }
                .collect { event: DeviceEvent? -> latestDeviceEvent = event }
        }
    }

    /**
     * Routes the fetch outcome. On Success the list shown comes from geofenceList, the repository
     * flow's value, not from result, whose payload is Unit.
     */
    private fun handleLoading(
        result: Result<Unit>,
        isEditMode: Boolean,
        geofenceList: List<Geofence>?
    ) {
        Logger.d("loadGeofences handleLoading $result")
        // An Error result leads to the Error state with no specific error type.
        when (result) {
            is com.ixvoza.smartlife.data.Error -> onFailure()
            is Success -> onGeofencesLoaded(geofenceList, isEditMode)
        }
    }

    /**
     * Builds the data for the add/edit screen. A null geofence passes through unchanged.
     * latestDeviceEvent may still be null if no event has arrived.
     */
    fun onAddEditZone(
        geofence: Geofence? = null
    ) {
        // Falls back when the custom image is empty. For example, a deviceImage of "" means
        // deviceDefaultImage is used.
        val imageDetails =
            if (deviceDetailsMetadata.deviceImage.isEmpty()) deviceDetailsMetadata.deviceDefaultImage
            else deviceDetailsMetadata.deviceImage
        val zoneViewData = ZoneViewData(
            customImageDetails = imageDetails,
            deviceEvent = latestDeviceEvent,
            geofence = geofence,
            deviceUid = deviceDetailsMetadata.deviceUID,
            hardwareUid = deviceDetailsMetadata.hardwareUID
        )
        viewEventEmitter.postValue(ViewEvent.NavigateToEditGeofence(zoneViewData))
    }

    /**
     * genericErrorType defaults to null, and neither caller in this class passes one.
     */
    private fun onFailure(genericErrorType: GenericErrorType? = null) {
        viewStateEmitter.update {
            ViewState.Content.Error(
                genericErrorType,
                toolbarTitle = toolbarText(deviceDetailsMetadata.deviceType),
                zoneInfoSubText = zoneInfoSubText(deviceDetailsMetadata.deviceType),
                learnMoreText = zoneLearnMoreText(deviceDetailsMetadata.deviceType),
                subtitleText = subtitleText(deviceDetailsMetadata.deviceType)
            )
        }
    }

    private fun onGeofencesLoaded(
        geofenceList: List<Geofence>?,
        isEditMode: Boolean
    ) {
        // A null list and an empty list both lead to the Empty state. For example, emptyList()
        // goes to onEmptyGeofence.
        if (geofenceList.isNullOrEmpty()) {
            onEmptyGeofence()
        } else viewStateEmitter.update {
            ViewState.Content.Successful(
                geofenceList = geofenceList,
                toolbarTitle = toolbarText(deviceDetailsMetadata.deviceType),
                zoneInfoSubText = zoneInfoSubText(deviceDetailsMetadata.deviceType),
                showZoneSubtitle = shouldShowZoneSubtitle(deviceDetailsMetadata.deviceType),
                showTrackingModeInfo = shouldShowTrackingModeInfo(deviceDetailsMetadata.deviceType),
                learnMoreText = zoneLearnMoreText(deviceDetailsMetadata.deviceType),
                subtitleText = subtitleText(deviceDetailsMetadata.deviceType),
                isEditMode = isEditMode
            )
        }
    }

    private fun sendDeleteFailed() {
        viewEventEmitter.postValue(ViewEvent.DeleteFailed)
    }

    private fun sendDeleteSucceeded() {
        viewEventEmitter.postValue(ViewEvent.DeleteSucceeded)
    }

    /**
     * Only these four device types show the tracking-mode info. Every other type gets false.
     */
    internal fun shouldShowTrackingModeInfo(deviceType: DeviceTypes): Boolean {
        return deviceType == DeviceTypes.trackimo_tracker_1_5 ||
                deviceType == DeviceTypes.vodafone_tracker_2 ||
                deviceType == DeviceTypes.cakeDummyCurveHardware ||
                deviceType == DeviceTypes.vodafone_vbike_2
    }

    /**
     * Every device type except vodafone_trackimomini shows the zone subtitle.
     */
    internal fun shouldShowZoneSubtitle(deviceType: DeviceTypes): Boolean {
        return deviceType != DeviceTypes.vodafone_trackimomini
    }

    /**
     * vodafone_vbike_2 gets its own subtitle text; all other types share the default.
     */
    internal fun subtitleText(deviceType: DeviceTypes): String {
        return if (deviceType == DeviceTypes.vodafone_vbike_2) {
            "vbike_tracker_saved_zone_list_subtitle"
        } else "tracker_saved_zone_list_subtitle"
    }

    /**
     * Only vodafone_vbike_2 gets a toolbar title. For every other type the states carry null.
     */
    internal fun toolbarText(deviceType: DeviceTypes): String? {
        return if (deviceType == DeviceTypes.vodafone_vbike_2) {
            "vbike_settings_zones_title"
        } else null
    }

    internal fun zoneInfoSubText(deviceType: DeviceTypes): String {
        return if (deviceType == DeviceTypes.vodafone_vbike_2) {
            "tracker_subtitle_create_a_zone_to_get_notification"
        } else "zones_tab_add_new_zone_subtext"
    }

    internal fun zoneLearnMoreText(deviceType: DeviceTypes): String {
        return if (deviceType == DeviceTypes.vodafone_vbike_2) {
            "tracker_zone_learn_more"
        } else "tracker_learn_more_text"
    }

    /**
     * Outcomes are delivered on the main thread as DeleteSucceeded or DeleteFailed events, and the
     * view state is not changed here. The subscription is added to compositeDisposable.
     */
    fun deleteGeofence(geofence: Geofence) {
        compositeDisposable.add(
            geofenceRepository.deleteGeofence(
                geofence.geofenceUid,
                geofence.deviceUid
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sendDeleteSucceeded() },
                    { sendDeleteFailed() }
                ))
    }

    /**
     * Triggers a fetch and discards its Result. No state or event is emitted, so a failure here
     * does not reach the screen.
     */
    fun fetchGeofences() {
        viewModelScope.launch {
            geofenceRepository.fetchGeofencesSuspend(
                deviceUid = deviceDetailsMetadata.deviceUID,
            )
        }
    }

    /**
     * Loading is published before any network work, so the screen shows progress while the fetch
     * and the share lookup run.
     */
    fun loadGeofences() {
        viewModelScope.launch {
            viewStateEmitter.update {
                ViewState.Loading
            }
            // The fetch is awaited first so its Result is fixed before the flows are combined.
            val result = geofenceRepository.fetchGeofencesSuspend(
                deviceDetailsMetadata.deviceUID,
            )
            // The share lookup runs before combine is built, because its argument is evaluated
            // eagerly. hasFeature then turns it into the edit-mode flag. combine emits only once
            // all three flows have emitted. The two flowOf values never change, so each new list
            // from getGeofences re-runs handleLoading with the same result and edit flag.
            combine(
                flowOf(result),
                flowOf(
                    loadSharesUseCase.getSharesSuspend(
                        deviceDetailsMetadata.owned,
                        deviceDetailsMetadata.deviceUID,
                        deviceDetailsMetadata.hardwareUID
                    ).hasFeature(deviceDetailsMetadata.owned, ShareableAsset.GEOFENCE)
                ),
                geofenceRepository.getGeofences(deviceDetailsMetadata.deviceUID)
            ) { result, isEditMode, geofenceList ->
                handleLoading(result, isEditMode, geofenceList)
            }.catch { exception ->
                Logger.e("Exception Geo fences: $exception")
                // An exception from the combined flows or from handleLoading ends collection and
                // shows the Error state. Later list updates are then no longer observed.
                onFailure()
            }.collect()
        }
    }

    /**
     * Also reached from onGeofencesLoaded when the list is null or empty. It carries the same
     * per-type texts and flags as Successful, but no list.
     */
    fun onEmptyGeofence() {
        viewStateEmitter.update {
            ViewState.Content.Empty(
                toolbarTitle = toolbarText(deviceDetailsMetadata.deviceType),
                zoneInfoSubText = zoneInfoSubText(deviceDetailsMetadata.deviceType),
                showZoneSubtitle = shouldShowZoneSubtitle(deviceDetailsMetadata.deviceType),
                showTrackingModeInfo = shouldShowTrackingModeInfo(deviceDetailsMetadata.deviceType),
                learnMoreText = zoneLearnMoreText(deviceDetailsMetadata.deviceType),
                subtitleText = subtitleText(deviceDetailsMetadata.deviceType)
            )
        }
    }

    /**
     * One-shot events. NavigateToEditGeofence carries everything the add/edit screen needs.
     */
    sealed class ViewEvent {
        data class NavigateToEditGeofence(val zoneViewData: ZoneViewData) :
            ViewEvent()

        object DeleteSucceeded : ViewEvent()
        object DeleteFailed : ViewEvent()
    }

    /**
     * Content subtypes share toolbarTitle and zoneInfoSubText. Error also has no list or show
     * flags, so the screen cannot read those from it.
     */
    sealed class ViewState {
        sealed class Content : ViewState() {
            abstract val toolbarTitle: String?
            abstract val zoneInfoSubText: String

            data class Successful(
                val geofenceList: List<Geofence>? = null,
                override val toolbarTitle: String? = null,
                override val zoneInfoSubText: String,
                val showZoneSubtitle: Boolean,
                val showTrackingModeInfo: Boolean,
                val learnMoreText: String,
                val subtitleText: String,
                val isEditMode: Boolean
            ) : Content()

            data class Empty(
                override val toolbarTitle: String? = null,
                override val zoneInfoSubText: String,
                val showZoneSubtitle: Boolean,
                val showTrackingModeInfo: Boolean,
                val learnMoreText: String,
                val subtitleText: String
            ) : Content()

            data class Error(
                val genericErrorType: GenericErrorType? = null,
                override val toolbarTitle: String? = null,
                override val zoneInfoSubText: String,
                val learnMoreText: String,
                val subtitleText: String
            ) : Content()
        }

        /**
         * Set at the start of loadGeofences and replaced by a Content state once the first
         * combined emission or a failure arrives.
         */
        object Loading : ViewState()
    }
}
