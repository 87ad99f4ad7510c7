/*
 * Loads a bike device's firmware details and name through the repository and exposes them as a
 * ViewState stream plus one-off navigation events. getFirmware chains the two repository calls off
 * the main thread and turns the merged DeviceDetails into list rows. It checks each row for
 * missing firmware data, then hands the list to onFirmwareSuccess or onFirmwareError on the main
 * thread. A failed name lookup falls back to NOT_AVAILABLE_TRANSLATION_KEY instead of failing the
 * fetch, and the same key marks empty firmware fields. navigateTo is independent and only posts a
 * ViewEvent.
 */
package com.ixvoza.smartlife.vbike.devicedetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.devicedetails.DeviceDetailsListItem
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.vbike.devicedetails.repository.VBikeDeviceDetailsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeviceDetailsViewModel @Inject constructor(
    private val deviceDetailsRepository: VBikeDeviceDetailsRepository
) : BaseViewModel() {

    // Fallback details used when the device name cannot be fetched
    private fun errorReturn(
        deviceUID: String,
        deviceDetails: VBikeDeviceDetailsRepository.DeviceDetails? = null
    ): VBikeDeviceDetailsRepository.DeviceDetails {
        // With existing details only the name is swapped for the key, keeping version, date and
        // legal URLs; getFirmware always passes them, so a failed name lookup never drops firmware
        // data.
        if (deviceDetails != null) {
            return deviceDetails.copy(deviceName = NOT_AVAILABLE_TRANSLATION_KEY)
        }
        // Without details, version and lastInstalled also become the key, so
        // firmwareToDeviceDetails would yield two FirmwareData rows that raise the
        // firmware-not-available error.
        return VBikeDeviceDetailsRepository.DeviceDetails(
            deviceName = NOT_AVAILABLE_TRANSLATION_KEY,
            version = NOT_AVAILABLE_TRANSLATION_KEY,
            lastInstalled = NOT_AVAILABLE_TRANSLATION_KEY,
            deviceUID = deviceUID
        )
    }

    /**
     * Starts as Loading; Content carries the rows from firmwareToDeviceDetails; the two Error
     * kinds differ only in the translation key shown.
     */
    sealed class ViewState {
        data object Loading : ViewState()
        data class Content(val deviceDetailsList: List<DeviceDetailsListItem> = ArrayList()) : ViewState()
        sealed class Error(open val errorKey: String) : ViewState() {
            data class FirmwareNotAvailable(override val errorKey: String) : Error(errorKey)
            data class DeviceDetailsNotAvailable(override val errorKey: String) : Error(errorKey)
        }
    }

    data class ViewEvent(
        val title: String,
        val url: String,
        val pdfName: String
    )

    companion object {
        private const val DEVICE_DETAILS_NOT_AVAILABLE_TRANSLATION_KEY = "device_details_not_available"
        private const val FIRMWARE_ERROR_TRANSLATION_KEY = "vbike_firmware_error"
        /**
         * Also acts as a marker: showErrorIfFirmwareInfoNotAvailable compares FirmwareData text
         * against it, so this value decides which rows raise the firmware error.
         */
        private const val NOT_AVAILABLE_TRANSLATION_KEY = "vbike_firmware_not_available"
        private const val DEVICE_NAME_TRANSLATION_KEY = "thirty6_onboarding_device_name"
        private const val FIRMWARE_VERSION_TRANSLATION_KEY =
            "tracker_settings_device_details_firmware_version"
        private const val LAST_INSTALLED_TRANSLATION_KEY = "tracker_settings_device_details_last_installed"
        private const val IMEI_NUMBER_TRANSLATION_KEY = "IMEI"
        private const val TERMS_AND_CONDITIONS_TRANSLATION_KEY =
            "tracker_settings_device_details_terms_and_conditions"
        private const val PRIVACY_POLICY_TRANSLATION_KEY =
            "tracker_settings_device_details_privacy_policy"
    }

    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun getFirmware(deviceUID: String) {
        // A failure here ends the chain in onFirmwareError, while a failing name lookup is
        // absorbed by onErrorReturn and only replaces the name.
        deviceDetailsRepository.getFirmware(deviceUID)
            .subscribeOn(Schedulers.io())
            .flatMap { deviceDetails ->
                deviceDetailsRepository.getDeviceName(deviceUID, deviceDetails)
                    .onErrorReturn { errorReturn(deviceUID, deviceDetails) }
            }
            .map {
                firmwareToDeviceDetails(it)
            }
            .toObservable()
            .flatMapIterable { it }
            .map {
                // Can raise the firmware error once per empty field, e.g. twice when both version
                // and lastInstalled are empty, and this happens before onFirmwareSuccess is
                // called.
                showErrorIfFirmwareInfoNotAvailable(it)
            }
            .toList()
            .doOnSubscribe {
                // Every new subscription resets the state to Loading, so calling getFirmware again
                // replaces a previous Content or Error.
                viewStateEmitter.postValue(ViewState.Loading)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onFirmwareSuccess(it) },
                { onFirmwareError(it) }
            )
            .apply {
                addToViewModelCompositeDisposable()
            }
    }

    /**
     * Returns six rows in fixed order: name, version, last installed, IMEI, terms, privacy; only
     * version and last installed are defaulted, while name and device UID pass through unchanged.
     */
    @VisibleForTesting
    internal fun firmwareToDeviceDetails(deviceDetails: VBikeDeviceDetailsRepository.DeviceDetails) =
        listOf(
            DeviceDetailsListItem.DeviceNameData(
                DEVICE_NAME_TRANSLATION_KEY,
                deviceDetails.deviceName
            ),
            DeviceDetailsListItem.FirmwareData(
                FIRMWARE_VERSION_TRANSLATION_KEY,
                getFirmwareInfoOrDefault(deviceDetails.version)
            ),
            DeviceDetailsListItem.FirmwareData(
                LAST_INSTALLED_TRANSLATION_KEY,
                getFirmwareInfoOrDefault(deviceDetails.lastInstalled)
            ),
            DeviceDetailsListItem.FirmwareData(
                IMEI_NUMBER_TRANSLATION_KEY,
                deviceDetails.deviceUID
            ),
            DeviceDetailsListItem.LegalAgreementData(
                TERMS_AND_CONDITIONS_TRANSLATION_KEY,
                deviceDetails.termsAndConditionUrl
            ),
            DeviceDetailsListItem.LegalAgreementData(
                PRIVACY_POLICY_TRANSLATION_KEY,
                deviceDetails.privacyPolicyUrl
            )
        )

    private fun getFirmwareInfoOrDefault(firmwareInfo: String?): String {
        // Null and empty both map to the key; e.g. version "" becomes the not-available key, while
        // " " is kept as is.
        return if (firmwareInfo.isNullOrEmpty()) {
            NOT_AVAILABLE_TRANSLATION_KEY
        } else {
            firmwareInfo
        }
    }

    @VisibleForTesting
    internal fun onFirmwareError(throwable: Throwable) {
        Logger.e(throwable, "Firmware fetch error")
        // Reached when the firmware fetch or any later step in getFirmware throws; it shows the
        // generic details error rather than the firmware one.
        viewStateEmitter.update {
            ViewState.Error.DeviceDetailsNotAvailable(errorKey = DEVICE_DETAILS_NOT_AVAILABLE_TRANSLATION_KEY)
        }
    }

    private fun onFirmwareNotAvailableError() {
        Logger.d("Firmware not available")
        viewStateEmitter.update {
            ViewState.Error.FirmwareNotAvailable(errorKey = FIRMWARE_ERROR_TRANSLATION_KEY)
        }
    }

    @VisibleForTesting
    internal fun onFirmwareSuccess(deviceDetails: List<DeviceDetailsListItem>) {
        viewStateEmitter.update {
            ViewState.Content(deviceDetailsList = deviceDetails)
        }
    }

    @VisibleForTesting
    internal fun showErrorIfFirmwareInfoNotAvailable(item: DeviceDetailsListItem): DeviceDetailsListItem = item.apply {
        // Only FirmwareData rows are checked, so a DeviceNameData row holding the key after a
        // failed name lookup does not raise this error; the item is returned unchanged either way.
        if (this is DeviceDetailsListItem.FirmwareData && this.text == NOT_AVAILABLE_TRANSLATION_KEY) {
            onFirmwareNotAvailableError()
        }
    }

    fun navigateTo(title: String, url: String, deviceName: String) {
        // pdfName joins device name and title with one space, e.g. "A" and "Terms" give "A Terms".
        viewEventEmitter.postValue(ViewEvent(title, url, deviceName + " " + title))
    }
}
