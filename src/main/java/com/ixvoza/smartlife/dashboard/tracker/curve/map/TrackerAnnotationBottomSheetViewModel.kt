/*
 * Drives a bottom sheet for one tracker device on a map. init loads the device and merges six
 * use-case streams into a single view state plus a list of one-off events, which are published on
 * the main thread through two read-only LiveData. The other public methods either post an event
 * straight away (directions, share, Bluetooth) or start fire-and-forget Rx work (play sound, pet
 * walk). Every subscription is added to the base class's composite, and init also keeps its own
 * handle so that a later init replaces the earlier stream. The nested types define the state and
 * event shapes the sheet renders.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.net.Uri
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckCurveBeepToFindAvailableUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundState
import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundUseCase
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Suppress("SimpleRedundantLet")
class TrackerAnnotationBottomSheetViewModel @Inject internal constructor(
    private val shareLocationUseCase: ShareLocationUseCase,
    private val bluetoothProximityUseCase: BluetoothProximityUseCase,
    private val bluetoothIsPairedUseCase: BluetoothIsPairedUseCase,
    private val repository: DeviceRepository,
    internal val viewStateFactory: TrackerAnnotationBottomSheetViewStateFactory,
    internal val viewEventFactory: TrackerAnnotationBottomSheetViewEventFactory,
    private val checkCurveBeepToFindAvailableUseCase: CheckCurveBeepToFindAvailableUseCase,
    private val playSoundUseCase: PlaySoundUseCase,
    private val petWalkUseCase: TrackerPetWalkUseCase,
    private val powerStatusUseCase: TrackerPowerStatusUseCase,
    private val realtimeUseCase: TrackerRealtimeUseCase
) : BaseViewModel() {

    /**
     * Holds only the latest init subscription, so the next init call can dispose it before
     * building a new one.
     */
    private var stateUpdateDisposable: Disposable? = null

    /**
     * The mutable emitters stay private and callers see only the LiveData views below, so state
     * and events can only change from inside this class.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * A null directions item means no location is available; the view then gets Error.Ignored
     * instead of a navigation event. postValue lets this run on any thread.
     */
    fun getDirections() {
        val directionsItem = shareLocationUseCase.getDirectionsItem()
        if (directionsItem != null) {
            val directionUri: Uri = Uri.parse(directionsItem)
            viewEventsEmitter.postValue(ViewEvent.Navigate.ToGetDirections(directionUri))
        } else {
            viewEventsEmitter.postValue(ViewEvent.Error.Ignored)
            Logger.e(
                TrackerAnnotationBottomSheetViewModel::class.java,
                "Error retrieving getLatestLocation() from deviceEvent for getDirections()"
            )
        }
    }

    /**
     * Call again with a new id to switch devices: the old combined stream is disposed first, so
     * two devices never write into the same view state.
     */
    fun init(deviceId: String) {
        stateUpdateDisposable?.dispose()

        // Each device emission builds a fresh set of six sources and combines them. The device
        // supplies the hardware type for the beep check and the optional IMEI for the proximity
        // scan.
        val complete = repository.getDevice(deviceUID = deviceId)
            .flatMap { device ->

                val observables = arrayOf(
                    checkCurveBeepToFindAvailableUseCase.checkAvailability(
                        deviceUid = deviceId,
                        deviceType = DeviceTypes.from(device.hardwareType.hardwareUid)
                    ),
                    bluetoothProximityUseCase.scan(imei = device.customInfo?.imei),
                    bluetoothIsPairedUseCase.isPaired(deviceId = deviceId),
                    playSoundUseCase.playState(),
                    petWalkUseCase.state(),
                    powerStatusUseCase.state(deviceId = deviceId),
                )

                // combineLatest emits nothing until every source has emitted at least once. After
                // that, any single source emitting rebuilds the whole state from the latest values
                // of all six.
                Observable.combineLatest(
                    observables.toList(),
                    {
                        // These casts are positional and must match the order of the array above:
                        // index 0 is the beep check and index 5 is the power status. If the array
                        // is reordered without updating them, a ClassCastException reaches the
                        // error handler and ends the stream.
                        val checkResult = it[0] as CheckCurveBeepToFindAvailableUseCase.BeepToFindCheckResult
                        val proximityResult = it[1] as BluetoothProximityUseCase.BluetoothProximity
                        val isPaired = it[2] as BluetoothIsPairedUseCase.PairingState
                        val playSoundState = it[3] as PlaySoundState
                        val petWalk = it[4] as TrackerPetWalkState
                        val powerStatus = it[5] as TrackerPowerStatusUseCase.PowerStatus

                        // The state depends on all six inputs. The events below depend only on
                        // play state and pet walk, so the other inputs never add events.
                        val viewState = viewStateFactory.create(
                            device = device,
                            beepToFindAvailability = checkResult,
                            proximity = proximityResult,
                            pairingState = isPaired,
                            playState = playSoundState,
                            petWalk = petWalk,
                            powerStatus = powerStatus,
                        )

                        val viewEvents = viewEventFactory.create(
                            playState = playSoundState,
                            petWalk = petWalk,
                        )

                        // The state and its events travel as one Pair, so both are applied
                        // together on the main thread.
                        return@combineLatest viewState to viewEvents
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The subscriber runs on the main thread because of observeOn, so setValue is
                    // used here rather than postValue. Events are set one at a time, in list
                    // order, after the state.
                    viewStateEmitter.value = it.first
                    it.second.forEach { event -> viewEventsEmitter.value = event }
                },
                {
                    // In Rx, an error ends the subscription. After this, no further state updates
                    // arrive until init is called again.
                    viewEventsEmitter.postValue(ViewEvent.Error.Ignored)
                    Logger.e(
                        javaClass,
                        it,
                        "Error retrieving device from local cache"
                    )
                }
            )
            .addToViewModelCompositeDisposable()

        stateUpdateDisposable = complete
    }

    /**
     * ignoreElements drops the polling emissions, so only completion or failure is observed and
     * logged. There is no observeOn because nothing here touches the UI.
     */
    fun playSound(deviceUID: String) {
        playSoundUseCase
            .playSound(deviceUID, PlaySoundUseCase.PollingConfiguration.PlaySoundPolling)
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Logger.d("Playsound was successful") },
                { Logger.e(it, "Playsound failed") })
            .addToViewModelCompositeDisposable()
    }

    /**
     * Same null rule as getDirections: a missing share item turns into Error.Ignored plus a log
     * line.
     */
    fun shareLocation() {
        val shareItem = shareLocationUseCase.getShareItem()
        if (shareItem != null) {
            viewEventsEmitter.postValue(ViewEvent.Navigate.ToShareLocation(shareItem))
        } else {
            viewEventsEmitter.postValue(ViewEvent.Error.Ignored)
            Logger.e(
                TrackerAnnotationBottomSheetViewModel::class.java,
                "Error retrieving getLatestLocation() from deviceEvent for shareLocation()"
            )
        }
    }

    /**
     * Starting a walk while realtime mode is On is refused with a StartWhileRealtimeError event.
     * postValue is needed here because this branch runs on the io scheduler.
     */
    fun startPetWalk(deviceId: String) {
        realtimeUseCase
            .state()
            .take(1)
            .flatMapCompletable { state ->
                if (state.mode is TrackerRealtimeState.Mode.On) {
                    viewEventsEmitter.postValue(ViewEvent.PetWalk.StartWhileRealtimeError)
                    // Completable.complete() ends this branch without starting a walk, so it does
                    // not stay subscribed.
                    Completable.complete()
                } else {
                    // Only the first realtime state is read, so start runs at most once per call.
                    petWalkUseCase.start(deviceId)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Logger.d("Successfully monitoring pet walk real time") },
                { Logger.e(it, "Failed to monitor pet walk real time") }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * When Bluetooth is enabled, the title is reused from the last emitted state. If init has not
     * produced a state yet, or that state has no Bluetooth section, the fallback key is used
     * instead. For example, a null viewState value gives "tracker_out_of_bluetooth_range". When
     * Bluetooth is disabled, the enable-Bluetooth key is always sent.
     */
    fun updateBluetoothState(isEnabled: Boolean) {
        if (isEnabled) {
            val currentState = viewStateEmitter.value
            val title =
                currentState?.bluetooth?.bluetoothStatusTitle ?: "tracker_out_of_bluetooth_range"
            viewEventsEmitter.postValue(ViewEvent.BluetoothStateChanged(title))
        } else {
            viewEventsEmitter.postValue(ViewEvent.BluetoothStateChanged("tracker_bluetooth_pair_enable_bluetooth"))
        }
    }

    /**
     * The defaults describe a sheet with no Bluetooth section and pet walk unavailable.
     */
    data class ViewState(
        val bluetooth: BluetoothViewState? = null,
        val petWalk: PetWalkViewState = PetWalkViewState.NotAvailable
    )

    sealed class PetWalkViewState {

        object NotAvailable : PetWalkViewState()

        /**
         * Subclasses override these properties with their own drawable defaults. Offline uses the
         * disabled play icon. Loading and Off use the plain button background. Activating and
         * Active share the grey background and the activating icon.
         */
        sealed class Available(
            open val walkStatusTitle: String,
            @DrawableRes open val background: Int,
            @DrawableRes open val playButtonIcon: Int
        ) : PetWalkViewState() {

            data class Offline(
                override val walkStatusTitle: String,
                override val background: Int = R.drawable.tracker_annotation_button_background,
                override val playButtonIcon: Int = R.drawable.ic_play_pet_walk_disabled
            ) : Available(walkStatusTitle, background, playButtonIcon)

            /**
             * Splits the online case into four walk phases. Each phase carries its own title and
             * can override the default drawables.
             */
            sealed class Online(
                override val walkStatusTitle: String,
                override val background: Int,
                override val playButtonIcon: Int
            ) : Available(walkStatusTitle, background, playButtonIcon) {

                data class Loading(
                    override val walkStatusTitle: String,
                    override val background: Int = R.drawable.tracker_annotation_button_background,
                    override val playButtonIcon: Int = R.drawable.ic_play_pet_walk
                ) : Online(walkStatusTitle, background, playButtonIcon)

                data class Off(
                    override val walkStatusTitle: String,
                    override val background: Int = R.drawable.tracker_annotation_button_background,
                    override val playButtonIcon: Int = R.drawable.ic_play_pet_walk
                ) : Online(walkStatusTitle, background, playButtonIcon)

                data class Activating(
                    override val walkStatusTitle: String,
                    override val background: Int = R.drawable.bg_grey1_rect_12dp_radius,
                    override val playButtonIcon: Int = R.drawable.ic_activating_pet_walk
                ) : Online(walkStatusTitle, background, playButtonIcon)

                data class Active(
                    override val walkStatusTitle: String,
                    override val background: Int = R.drawable.bg_grey1_rect_12dp_radius,
                    override val playButtonIcon: Int = R.drawable.ic_activating_pet_walk
                ) : Online(walkStatusTitle, background, playButtonIcon)
            }
        }
    }

    /**
     * bluetoothStatusTitle holds a string resource key, not display text, and the same kind of key
     * is forwarded in BluetoothStateChanged.
     */
    data class BluetoothViewState(
        val deviceName: String,
        val bluetoothStatusTitle: String, // string key
        val deviceInRange: Boolean,
        val needsDevicePairing: Boolean,
        val playing: Boolean,
        @AttrRes val deviceNameTextColorAttr: Int,
        @DrawableRes val playButtonIcon: Int
    ) {
        /**
         * Computed once at construction from the constructor values; as a body property it is not
         * part of equals or toString. For example, playing=false with deviceInRange=true gives
         * true, while playing=true gives false whatever the range.
         */
        val beepToFindEnabled: Boolean = !playing && deviceInRange
    }

    /**
     * One-off signals for the sheet: navigation targets, errors, Bluetooth title changes and pet
     * walk outcomes.
     */
    sealed class ViewEvent {
        sealed class Navigate : ViewEvent() {

            data class ToShareLocation(val shareLocationKey: String) : Navigate()

            data class ToGetDirections(val directionUri: Uri) : Navigate()
        }

        sealed class Error : ViewEvent() {
            object Generic : Error()
            object Ignored : Error()
        }

        /**
         * The title is a string key, either taken from the current state or one of the two fixed
         * keys in updateBluetoothState.
         */
        data class BluetoothStateChanged(val title: String) : ViewEvent()

        /**
         * StartWhileRealtimeError is posted by startPetWalk when realtime mode is already on.
         */
        sealed class PetWalk : ViewEvent() {
            object Start : PetWalk()
            object StartWhileRealtimeError : PetWalk()
        }
    }
}
