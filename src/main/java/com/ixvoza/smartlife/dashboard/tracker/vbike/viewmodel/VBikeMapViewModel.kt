/*
 * Drives the bike tracker map screen by turning device, map and Bluetooth data into a persistent
 * ViewState and one-off ViewEvents, both exposed as LiveData. start() is the main entry: it merges
 * tracker state, map type and control button state into ViewState, checks whether a feature
 * introduction is available, and separately pairs the stored pairing restore result with the BLE
 * state to decide between permission requests and a reconnect. The other public methods each start
 * one independent job in viewModelScope or an Rx chain and report back only through the emitters
 * or the log. featuresCheck and the homepage flag are per-instance state, and onCleared cancels
 * the feature check.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState
import com.ixvoza.smartlife.bluetooth.pairing.usecase.GetBleStateUseCase
import com.ixvoza.smartlife.bluetooth.pairing.usecase.RestoreExistingPairingUseCase
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.FeatureState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerStateUseCase
import com.ixvoza.smartlife.dashboard.tracker.vbike.analytics.Events
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.ControlButtonStateUseCase
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.MapTypeUseCase
import com.ixvoza.smartlife.dashboard.tracker.vbike.savebatteryintroduction.VBikeFeatureIntroUseCase
import com.ixvoza.smartlife.dashboard.tracker.vbike.savebatteryintroduction.VBikeFeatures
import com.ixvoza.smartlife.dashboard.tracker.vbike.view.VBikeMapViewFragment
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.firmware.FirmwareRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VBikeMapViewModel @Inject internal constructor(
    private val deviceRepository: DeviceRepository,
    private val firmwareRepository: FirmwareRepository,
    private val trackerStateUseCase: TrackerStateUseCase,
    private val mapTypeUseCase: MapTypeUseCase,
    private val controlButtonStateUseCase: ControlButtonStateUseCase,
    private val restoreExistingPairingUseCase: RestoreExistingPairingUseCase,
    private val getBleStateUseCase: GetBleStateUseCase,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val dispatcherProvider: DispatcherProvider,
    private val vBikeFeatureIntroUseCase: VBikeFeatureIntroUseCase
) : BaseViewModel(), LifecycleObserver {

    /**
     * Holds the feature availability check started in start(); it stays null until start() runs,
     * so onCleared only cancels it if it exists.
     */
    private var featuresCheck: Deferred<Unit>? = null
    /**
     * Makes the homepage analytics event go out at most once for the lifetime of this ViewModel.
     */
    private var isDeviceHomepageLoadEventSent = false

    companion object {
        /**
         * The fragment's simple class name is used as the screen name reported in analytics
         * events.
         */
        private val SCREEN_NAME: String = VBikeMapViewFragment::class.java.simpleName
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * One-off requests such as tutorials and permission prompts go through this emitter, kept
     * apart from the persistent ViewState.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * The fetch runs on the IO scheduler and is observed on the main thread; success and failure
     * are only logged, and the subscription is added to the base class's compositeDisposable.
     */
    fun fetchDeviceFirmware(deviceId: String) {
        compositeDisposable.add(
            firmwareRepository.fetchFirmwareDetails(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.d("Firmware details have successfully been fetched") }, {
                        Logger.e("Error occurred fetching firmware details with deviceId: $deviceId", it)
                    })
        )
    }

    /**
     * Location checks come first. For example, a successful restore with permission still missing
     * only requests permission. A reconnect happens only when BLE is ready and the restore
     * succeeded; any other combination does nothing.
     */
    private fun handleRestoring(restoreResult: RestoreExistingPairingUseCase.RestoreResult, bleState: BleState) {
        when {
            bleState is BleState.LocationPermissionNotGranted -> {
                viewEventEmitter.update {
                    ViewEvent.RequestLocalizationPermission
                }
            }
            bleState is BleState.LocationServicesNotEnabled -> {

                viewEventEmitter.update {
                    ViewEvent.RequestLocationServicesEnable
                }
            }
            bleState is BleState.DeviceBleReady && restoreResult is RestoreExistingPairingUseCase.RestoreResult.Success -> {
                restoreExistingPairingUseCase.tryToReconnect()
            }
        }
    }

    override fun onCleared() {
        // Cancels the pending feature check before the base class clears its own resources.
        featuresCheck?.cancel()
        super.onCleared()
    }

    fun sendDeviceHomepageLoadEvent(deviceDetails: TrackerDevice) {
        // Repeat calls return early once the event has been sent.
        if (isDeviceHomepageLoadEventSent) return
        smartAppAnalytics.send(
            Events.createDeviceHomepageLoad(SCREEN_NAME, deviceDetails),
            SMAPICustomEventTracker::class.java
        )
        isDeviceHomepageLoadEventSent = true
    }

    fun setMapType(mapType: Enums.MAP_TYPE) {
        // Launched in viewModelScope, so the update is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            mapTypeUseCase.updateMapType(mapType)
        }
    }

    fun setSaveBatteryFeatureAsSeen() {
        viewModelScope.launch {
            vBikeFeatureIntroUseCase.setFeatureAsSeen(featureId = VBikeFeatures.SAVE_BATTERY.id)
        }
    }

    fun showRestartTutorial(deviceId: String?) {
        // A null deviceId does nothing; if the repository finds no device, the event carries a
        // null country code.
        deviceId?.let { id ->
            viewModelScope.launch {
                val device = deviceRepository.getDeviceSuspend(id)
                viewEventEmitter.update {
                    ViewEvent.ShowRestartTutorial(id, device?.countryCode)
                }
            }
        }
    }

    fun showTutorials(deviceId: String?) {
        // Same lookup as the restart tutorial, but emits the activating tutorial event.
        deviceId?.let { id ->
            viewModelScope.launch {
                val device = deviceRepository.getDeviceSuspend(id)
                viewEventEmitter.update {
                    ViewEvent.ShowActivatingTutorial(id, device?.countryCode)
                }
            }
        }
    }

    fun start(deviceDetails: TrackerDevice) {
        viewModelScope.launch {
            // combine emits only after all three flows have produced a value, and again whenever
            // any of them changes.
            combine(
                trackerStateUseCase.initFlow(deviceDetails),
                mapTypeUseCase.observeMapType(),
                controlButtonStateUseCase.observeDeviceEvents(deviceDetails.deviceUID, deviceDetails.owned)
            ) { trackerState, mapType, controlButtonsState ->
                ViewState(
                    trackerState,
                    mapType,
                    controlButtonsState.isEnabled,
                    controlButtonsState.isVisible
                )
            }.onEach {
                // postValue lets this be called from whichever thread the flows emit on.
                viewStateEmitter.postValue(it)
            }.launchIn(viewModelScope)

            // Started as a separate coroutine because the collect below suspends this coroutine
            // for as long as the state flow runs. The combine above was already launched
            // independently, so it is not blocked.
            featuresCheck = viewModelScope.async {
                vBikeFeatureIntroUseCase.checkAvailableFeatures(deviceId = deviceDetails.deviceUID)
            }
            vBikeFeatureIntroUseCase.state.collect { featureState ->
                if (featureState is FeatureState.Available) {
                    viewEventEmitter.update { ViewEvent.ShowSaveBatteryIntroduction }
                }
            }
        }

        // Runs outside the coroutine above. flowOn moves the restore flow, the BLE flow and the
        // handleRestoring calls onto the IO dispatcher.
        restoreExistingPairingUseCase.invoke(deviceDetails.deviceUID)
            .combine(getBleStateUseCase.invoke(), ::handleRestoring)
            .flowOn(dispatcherProvider.io())
            .launchIn(viewModelScope)
    }

    sealed class ViewEvent {
        data class ShowRestartTutorial(val deviceId: String, val deviceCountryCode: String?) : ViewEvent()
        data class ShowActivatingTutorial(val deviceId: String, val deviceCountryCode: String?) : ViewEvent()
        object ShowSaveBatteryIntroduction : ViewEvent()
        object RequestLocalizationPermission : ViewEvent()
        object RequestLocationServicesEnable : ViewEvent()
    }

    /**
     * Control enablement and visibility are copied out of the control button state into two flat
     * flags.
     */
    data class ViewState(
        val trackerState: TrackerState,
        val mapType: Enums.MAP_TYPE,
        val isControlEnabled: Boolean,
        val isControlVisible: Boolean
    )
}
