/*
 * Backs the tracker settings screen by merging tracker mode state, device details and a stored
 * preference into one ViewState, while one-shot ViewEvents carry navigation, the learn-more flag
 * and mode-change failures. The screen must call start with the device UID before any state beyond
 * the initial one appears. A mode change goes through saveTrackingMode, and its result comes back
 * to the screen only through the state stream that start subscribed to. Preference flags are read
 * and written directly through DefaultPreferences.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeUseCase
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.localstorage.DefaultPreferences

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.text.equals

class TrackerSettingsViewModel @Inject constructor(
    private val trackerModeUseCase: TrackerModeUseCase,
    private val defaultPreferences: DefaultPreferences,
    private val trackerSettingsUseCase: TrackerSettingsUseCase,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    /**
     * The initial state is built before any device is known, so both helpers get a null device and
     * yield false.
     */
    private val viewStateEmitter = MutableLiveData(
        ViewState(
            isAdminUser = isAdminUser(),
            supportsBluetoothPairing = supportsBluetoothPairing()
        )
    )

    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()

    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Starts as an already-disposed placeholder so the first dispose call in saveTrackingMode does
     * nothing.
     */
    private var changingMode: Disposable = EmptyDisposable.NEVER

    fun sendTutorialViewedEvent(hardwareUid: String) {
        val tutorialViewedEvent = AnalyticsEvent(TUTORIAL_VIEWED_EVENT, SCREEN_NAME).apply {
            addParameter("hardwareUID", hardwareUid)
        }
        smartAppAnalytics.send(tutorialViewedEvent)
    }

    fun checkHasClickedLearnMoreItemInSettings() {
        // Reports the stored flag as an event rather than as state, so the screen reacts to it
        // once per check.
        viewEventsEmitter.postValue(ViewEvent.HasLearnMoreClicked(isClicked = defaultPreferences.hasClickedLearnMoreItemInSettings))
    }

    fun setLearnMoreItemInSettingsAsClicked() {
        defaultPreferences.hasClickedLearnMoreItemInSettings = true
    }

    private fun sendTrackingModeChangedSettingsEvent(hardwareId: String) {
        val changedModeEvent =
            AnalyticsEvent(TRACKING_MODE_CHANGED_SETTINGS_EVENT, SCREEN_NAME).apply {
                addParameter("hardwareUID", hardwareId)
            }
        smartAppAnalytics.send(changedModeEvent)
    }

    fun onEditPetProfileClicked() {
        // The flag is stored before navigating, and start reads it once when it subscribes.
        defaultPreferences.hasSeenPetProfile = true
        viewEventsEmitter.postValue(ViewEvent.NavigateToPetProfile)
    }

    fun saveTrackingMode(device: Device, newMode: TrackerMode) {
        // The analytics event is sent before the request, so it is recorded even if the mode
        // change fails.
        sendTrackingModeChangedSettingsEvent(device.hardwareType.hardwareUid)

        // Dropping the earlier request means that with repeated taps only the newest mode request
        // stays subscribed.
        changingMode.dispose()
        changingMode = trackerModeUseCase.requestTrackingMode(device.deviceUID, newMode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                Logger.d("Successfully changes tracker mode")
            }, {
                Logger.e(it, "Failed to change tracker mode")
            })
    }

    /**
     * Two subscriptions are added: one triggers tracker mode initialisation for the device, and
     * the other combines the mode state, settings and preference into view state.
     */
    fun start(deviceUID: String) {
        compositeDisposable.add(
            trackerModeUseCase.init(deviceUID)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Logger.d("Successfully starts tracker mode")
                }, {
                    Logger.e(it, "Failed to start tracker mode")
                })
        )

        // combineLatest emits only after all three sources have emitted, then again whenever the
        // mode state or the settings emit.
        compositeDisposable.add(
            Observable.combineLatest(
                trackerModeUseCase.state(),
                trackerSettingsUseCase.run(deviceUID).toObservable()
                    .onErrorReturnItem(TrackerSettingsUseCase.DeviceWithCommercialName()),
                Observable.fromCallable { defaultPreferences.hasSeenPetProfile },
                { modeState, deviceWithName, hasSeenPetProfile ->
                    ViewState(
                        isLoading = modeState !is TrackerModeState.Idle,
                        mode = modeState.mode,
                        deviceDetailState = deviceWithName.device?.let {
                            DeviceDetailState(
                                it,
                                deviceWithName.deviceCommercialName
                            )
                        },
                        isAdminUser = isAdminUser(deviceWithName.device),
                        hasSeenPetProfile = hasSeenPetProfile,
                        deviceUseCaseName = extractDeviceUseCase(deviceWithName),
                        supportsBluetoothPairing = supportsBluetoothPairing(deviceWithName.device)
                    ) to (
                            if (modeState is TrackerModeState.Failure)
                                ViewEvent.UpdateTrackerModeRequestFailed
                            else
                                null
                            )
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ (viewState, viewEvent) ->
                    viewStateEmitter.postValue(viewState)
                    // The state is always posted, but the event is posted only when a failure was
                    // paired with it.
                    viewEvent?.let {
                        viewEventsEmitter.postValue(it)
                    }
                }, {
                    Logger.e(it, "Failed to get tracker settings")
                })
        )
    }

    /**
     * Matches the device's stored use-case text against each enum's raw value, ignoring case, for
     * example "PET" matching "pet". It returns null if the device, the text or a match is missing.
     */
    private fun extractDeviceUseCase(deviceWithName: TrackerSettingsUseCase.DeviceWithCommercialName): DeviceUseCase.Name? {
        val useCaseName =
            deviceWithName.device?.customInfo?.usageData?.useCaseName
        return DeviceUseCase.Name.values().firstOrNull { name ->
            name.raw.equals(useCaseName, ignoreCase = true)
        }
    }

    /**
     * Ownership of the device decides admin rights, and a null device means not admin.
     */
    private fun isAdminUser(device: Device? = null) = device?.owned ?: false

    /**
     * Only the hardware UID equal to the vodafone_tracker_2 name supports Bluetooth pairing, and a
     * null device yields false.
     */
    private fun supportsBluetoothPairing(device: Device? = null) =
        device?.hardwareType?.hardwareUid == DeviceTypes.vodafone_tracker_2.name

    data class ViewState(
        val isLoading: Boolean = false,
        val mode: TrackerMode? = null,
        val deviceDetailState: DeviceDetailState? = null,
        val isAdminUser: Boolean = false,
        val hasSeenPetProfile: Boolean = false,
        val deviceUseCaseName: DeviceUseCase.Name? = null,
        val supportsBluetoothPairing: Boolean = false
    )

    data class DeviceDetailState(
        val device: Device,
        val deviceCommercialName: String? = ""
    )

    sealed class ViewEvent {
        data class HasLearnMoreClicked(val isClicked: Boolean) : ViewEvent()
        object NavigateToPetProfile : ViewEvent()
        object UpdateTrackerModeRequestFailed : ViewEvent()
    }

    companion object {
        /**
         * Used as the screen name on every analytics event this view model sends.
         */
        internal val SCREEN_NAME = TrackerSettingsFragment::class.java.simpleName

        const val TRACKING_MODE_CHANGED_SETTINGS_EVENT = "tracking_mode_changed_settings"

        const val TUTORIAL_VIEWED_EVENT = "tutorial_viewed_settings"
    }
}
