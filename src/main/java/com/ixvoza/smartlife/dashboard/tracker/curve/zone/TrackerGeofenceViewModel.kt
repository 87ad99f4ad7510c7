package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.fragments.map.GeocoderUseCase
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Geofence View Model
 * @param dispatcherProvider The coroutine dispatchers wrapper
 * @param geocoderUseCase The geocoder use case
 * @param deviceRepository The device repository
 * @param loadSharesUseCase The load shares use case
 * @param deviceUid The devices's unique id
 */
@FlowPreview
class TrackerGeofenceViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val geocoderUseCase: GeocoderUseCase,
    private val deviceRepository: DeviceRepository,
    private val loadSharesUseCase: LoadSharesUseCase,
    private val deviceUid: String
) : BaseViewModel() {

    internal val viewStateEmitter = MutableLiveData<ViewState>()
    /**
     * The initial empty string means edit mode reports QueryEmpty once the first debounce window
     * passes.
     */
    private val searchFlow = MutableStateFlow("")

    /** The view state */
    val viewState: LiveData<ViewState> = viewStateEmitter

    /** View states */
    sealed class ViewState {
        /** Loading state */
        object Loading : ViewState()
        /** Empty string query */
        object QueryEmpty : ViewState()
        /** Error state */
        object Error : ViewState()

        /**
         * Init state
         * @property editable Whether or not the fences are editable
         */
        data class Init(val editable: Boolean) : ViewState()

        /**
         * Success state
         * @property addresses A list of addresses
         */
        data class Success(val addresses: List<TrackerGeofenceSearchLocation> = emptyList()) : ViewState()
    }

    init {

        viewModelScope.launch {
            val device = deviceRepository.getDeviceSuspend(deviceUid) ?: return@launch
            val shares = loadSharesUseCase.getSharesSuspend(
                device.owned,
                device.deviceUID,
                device.hardwareType.hardwareUid
            )
            // Fences are editable only when the shares grant the GEOFENCE feature for this
            // ownership.
            if (shares.hasFeature(device.owned, ShareableAsset.GEOFENCE)) {
                setupEditMode()
            } else {
                setupViewOnlyMode()
            }
        }
    }

    /**
     * Search for a query
     * @param query The search query
     */
    fun search(query: String) {
        // In view-only mode nothing collects searchFlow, so queries set here are never geocoded.
        searchFlow.value = query
    }

    /**
     * Call geocode in background thread
     * @param query The address to geocode
     */
    internal suspend fun geoCode(query: String): List<GeocoderUseCase.GeocoderData> {

        // The geocoder call runs on the IO dispatcher so it does not block the default dispatcher.
        return withContext(dispatcherProvider.io()) {
            geocoderUseCase.geocode(query)
        }
    }

    /**
     * Process error
     * @param throwable The process error
     */
    internal fun onError(throwable: Throwable) {
        Logger.e(throwable, "Trackergeofence search geocoder error")
        viewStateEmitter.postValue(ViewState.Error)
    }

    /** Process loading state */
    internal fun onLoading() {
        viewStateEmitter.postValue(ViewState.Loading)
    }

    /**
     * Process success
     * @param addresses The found locations
     */
    internal fun onSuccess(addresses: List<TrackerGeofenceSearchLocation>) {
        viewStateEmitter.postValue(ViewState.Success(addresses))
    }

    /** Setup edit mode */
    private fun setupEditMode() {
        // Init is posted before collection starts, so the view learns it is editable before any
        // search state arrives.
        viewStateEmitter.postValue(ViewState.Init(true))
        viewModelScope.launch {
            // The upstream steps (debounce, filter, geocode, mapping) run on the default
            // dispatcher because of flowOn, so states are sent with postValue. Only onSuccess runs
            // in viewModelScope.
            searchFlow
                .debounce(GEOCODE_DEBOUNCE_MS)
                .distinctUntilChanged()
                .filter { query ->
                    if (query.isEmpty()) {
                        viewStateEmitter.postValue(ViewState.QueryEmpty)
                        false
                    } else {
                        onLoading()
                        true
                    }
                }
                .mapNotNull {
                    try {
                        geoCode(it)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        onError(e)
                        null
                    }
                }
                .map {
                    it.map { data -> TrackerGeofenceSearchLocation(data.formattedAddress, data.latitude, data.longitude) }
                }
                .catch { cause -> onError(cause) }
                .flowOn(dispatcherProvider.default())
                .onEach { onSuccess(it) }
                .launchIn(this)
        }
    }

    /** Setup view only mode */
    private fun setupViewOnlyMode() {
        viewStateEmitter.postValue(ViewState.Init(false))
    }

    companion object {
        /** Delay before a search query is geocoded */
        private const val GEOCODE_DEBOUNCE_MS = 500L
    }
}
