/*
 * Drives the onboarding Bluetooth scan screen. Broadcast intents passed to onBroadcastEvent fill a
 * set of devices whose names match the catalog's key prefixes, and each change is posted as a
 * Content view state holding that set and the current selection. One-off outcomes such as scan
 * start and finish, alerts and identification results go out on a single-shot event stream. After
 * a selection, onStartDeviceLink reads it back from the current view state, runs the identify use
 * case on an IO thread and reports the result as an event, registering the subscription with the
 * view model for disposal.
 */
package com.ixvoza.smartlife.onboarding.discovery

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.device.VideoVerificationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject
import android.bluetooth.BluetoothDevice as AndroidBluetoothDevice

class BluetoothDevicesViewModel @Inject constructor(
        private val identifyUseCase: IdentifyIMEIUseCase,
        private val deviceCatalog: DeviceCatalog,
        private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    private val name: String = deviceCatalog.name
    private val foundDevices = mutableSetOf<BluetoothDevice>()
    /**
     * Empty when the catalog has no Bluetooth input or that input has no key prefixes;
     * isDeviceSupported then rejects every name.
     */
    private val filters = getFilterList(deviceCatalog.input)

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventsEmitter
    /**
     * Starts as Loading, for which getSelection returns null, so onStartDeviceLink does nothing
     * until a device has been selected.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = viewStateEmitter

    private fun getFilterList(inputTypes: List<DeviceCatalog.DeviceInputType>): List<String> {
        return inputTypes.find { it is DeviceCatalog.DeviceInputType.Bluetooth }
                ?.let {
                    // The cast is needed because find returns the base input type even though the
                    // predicate checked for Bluetooth.
                    val bluetoothInput = it as DeviceCatalog.DeviceInputType.Bluetooth
                    bluetoothInput.additionalInfo?.keyPrefixes
                }
                ?: listOf()
    }

    /**
     * The selection lives only inside a Content state; Loading, Error or a null value give null.
     */
    private fun getSelection(state: ViewState?): BluetoothDevice? {
        return when (state) {
            is ViewState.Content -> state.selection
            else -> null
        }
    }

    // A device is supported when its name starts with one of the catalog's key prefixes
    private fun isDeviceSupported(deviceName: String?): BluetoothDevice? {
        // A device that reported no name is never supported.
        return if (deviceName != null) {
            // For example, with prefixes ["AB"], the name "AB-123" matches and yields a device,
            // while "XY-1" yields null.
            if (filters.firstOrNull { deviceName.startsWith(it) } != null) {
                BluetoothDevice(name, deviceName)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * VideoVerificationException gets its own event; every other failure maps to
     * IdentificationError.
     */
    private fun onIdentificationError(error: Throwable) {
        Logger.e(error, "onStartDeviceLink error")
        this@BluetoothDevicesViewModel.viewEventsEmitter.postValue(
            if (error is VideoVerificationException) ViewEvent.VideoVerificationError else ViewEvent.IdentificationError
        )
    }

    private fun onIdentificationSuccess(device: LegacyDevice) {
        // The analytics event is tagged with the fragment's simple class name as its screen name.
        val screenName = BluetoothDevicesFragment::class.java.simpleName
        smartAppAnalytics.sendEvent(
                eventName = "device_recognised",
                screenName = screenName,
                fieldName = "hardwareUID",
                fieldValue = device.hardwareType.hardwareUid
        )
        this@BluetoothDevicesViewModel.viewEventsEmitter.postValue(ViewEvent.IdentificationSuccess(device))
    }

    /**
     * A null intent or missing action becomes "", which reaches the else branch and throws, so
     * callers must pass one of the four handled actions.
     */
    internal fun onBroadcastEvent(intent: Intent? = null) {
        when (intent?.action ?: "") {
            AndroidBluetoothDevice.ACTION_FOUND -> {
                val blDevice = intent?.getParcelableExtra<AndroidBluetoothDevice>(AndroidBluetoothDevice.EXTRA_DEVICE)
                val device: BluetoothDevice? = isDeviceSupported(blDevice?.name)
                if (device != null) {
                    // Being a set, it does not add an element equal to one already present.
                    foundDevices.add(device)
                    // The existing selection is carried over so finding another device does not
                    // clear the user's choice.
                    viewStateEmitter.postValue(ViewState.Content(foundDevices, getSelection(viewStateEmitter.value)))
                }
            }
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                val bluetoothState = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                // A missing extra yields BluetoothAdapter.ERROR, which matches neither state, so
                // no alert is shown.
                if (listOf(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF).contains(bluetoothState)) {
                    showAlert(BluetoothAlertAction.BluetoothOffAlert)
                }
            }
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                // Clearing before posting makes a new scan start from an empty list with no
                // selection.
                foundDevices.clear()
                viewStateEmitter.postValue(ViewState.Content(foundDevices))
                viewEventsEmitter.postValue(ViewEvent.ScanStarts)
            }
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                // An empty result shows NoDeviceAlert instead of ScanCompleted and leaves the view
                // state as it was.
                if (foundDevices.size == 0) {
                    viewEventsEmitter.postValue(ViewEvent.BluetoothAlertViewEvent(BluetoothAlertAction.NoDeviceAlert))
                } else {
                    viewEventsEmitter.postValue(ViewEvent.ScanCompleted)
                    viewStateEmitter.postValue(ViewState.Content(foundDevices, getSelection(viewStateEmitter.value)))
                }
            }
            else -> throw IllegalArgumentException("Broadcast event is not supported")
        }
    }

    fun onCantFindDevice() {
        viewEventsEmitter.postValue(ViewEvent.CantFindDevice)
    }

    fun onDeviceSelected(device: BluetoothDevice) {
        viewStateEmitter.postValue(ViewState.Content(foundDevices, device))
    }

    fun onStartDeviceLink() {
        // Does nothing without a selection. StopScan is set directly rather than posted, so it is
        // delivered before ConnectingToDevice, which is posted on subscribe; this assignment must
        // run on the main thread.
        getSelection(viewStateEmitter.value)?.let { device ->
            viewEventsEmitter.value = ViewEvent.StopScan
            identifyUseCase.identifyDevice(device.imei, deviceCatalog.hardwareUid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewEventsEmitter.postValue(ViewEvent.ConnectingToDevice) }
                    .subscribe(
                            { onIdentificationSuccess(it) },
                            { onIdentificationError(it) }
                    ).addToViewModelCompositeDisposable()
        }
    }

    /**
     * Internal so other code in the module can raise alerts this class never posts itself, such as
     * the location alerts.
     */
    internal fun showAlert(alert: BluetoothAlertAction) {
        viewEventsEmitter.postValue(ViewEvent.BluetoothAlertViewEvent(alert))
    }

    sealed class ViewState {
        object Loading : ViewState()
        /**
         * The default set is empty, so a Content state built without arguments shows no devices.
         */
        data class Content(
                val content: Set<BluetoothDevice> = mutableSetOf(),
                var selection: BluetoothDevice? = null
        ) : ViewState()

        data class Error(val error: Throwable) : ViewState()
    }

    sealed class ViewEvent {
        data class BluetoothAlertViewEvent(val alertAction: BluetoothAlertAction) : ViewEvent()
        object CantFindDevice : ViewEvent()
        object ScanCompleted : ViewEvent()
        object ScanStarts : ViewEvent()
        object StopScan : ViewEvent()
        object ConnectingToDevice : ViewEvent()
        object IdentificationError : ViewEvent()
        object VideoVerificationError : ViewEvent()
        data class IdentificationSuccess(val device: LegacyDevice) : ViewEvent()
    }

    /**
     * Serializable, so an alert value can be passed where a Serializable is required.
     */
    sealed class BluetoothAlertAction : Serializable {
        object NoDeviceAlert : BluetoothAlertAction()
        object LocationOffAlert : BluetoothAlertAction()
        object BluetoothOffAlert : BluetoothAlertAction()
        object LocationPermissionAlert : BluetoothAlertAction()
    }
}
