/*
 * Builds the rows of a bike device's settings screen and publishes them through viewState.
 * getSettings loads the device and its sharable assets, then turns them into a
 * VBikeSettingsVisibilityState. That state decides which rows the app category and the device
 * category contain, and the two lists are joined into one ViewState. Each row pairs a title key
 * and a description key with the ViewEvent it stands for. viewState holds no value until a
 * getSettings coroutine has finished.
 */
package com.ixvoza.smartlife.vbike.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import com.ixvoza.smartlife.vbike.featureflags.EmergencyContactsFeature
import kotlinx.coroutines.launch

/**
 * deviceUid is the one key passed to both repositories, so the device and its sharable assets
 * always describe the same bike.
 */
class VBikeSettingsViewModel(
    private val deviceUid: String,
    private val deviceRepository: DeviceRepository,
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val emergencyContactsFeature: EmergencyContactsFeature,
) : BaseSettingsViewModel<VBikeSettingsViewModel.ViewEvent>() {

    /**
     * All flags are computed once, when the object is built. An owner gets every flag true. A
     * non-owner gets only the zones and settings flags, and only when the shared asset grants
     * GEOFENCE or VBIKE_SETTINGS.
     */
    data class VBikeSettingsVisibilityState(
        val shareableAsset: DeviceShareableAsset,
        val device: Device
    ) {
        /**
         * Because of the short-circuit, hasFeature runs only when device.owned is false, so it
         * always receives false as its first argument here.
         */
        val areZonesVisible: Boolean = device.owned || shareableAsset.hasFeature(device.owned, ShareableAsset.GEOFENCE)
        val areSettingsVisible: Boolean = device.owned || shareableAsset.hasFeature(
            device.owned,
            ShareableAsset.VBIKE_SETTINGS
        )
        /**
         * These three flags depend on ownership alone, so no shared feature can turn them on for a
         * non-owner.
         */
        val areManageUsersVisible: Boolean = device.owned
        val isBLESettingEnabled: Boolean = device.owned
        val areOwnedDeviceSettingsVisible: Boolean = device.owned
    }

    sealed class ViewEvent : BaseViewEvent() {
        object NavigateToZones : ViewEvent()
        object NavigateToMyBikePassport : ViewEvent()
        object NavigateToTheftDetection : ViewEvent()
        object NavigateToAccidentDetection : ViewEvent()
        object NavigateToEmergencyContact : ViewEvent()
        object NavigateToManageUsers : ViewEvent()
        object NavigateToBattery : ViewEvent()
        object NavigateToBluetooth : ViewEvent()
        object NavigateToHomeMode : ViewEvent()
        object NavigateToDeviceDetails : ViewEvent()
        /**
         * This is a data class rather than an object because it carries a country code, so two
         * tutorial events are equal only when their codes match.
         */
        data class NavigateToTutorial(val deviceCountryCode: String? = null) : ViewEvent()
    }

    /**
     * Only getSettings writes this field, and observers see it through the read-only viewState.
     */
    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState> = _viewState

    interface VBikeSettingsCategory {
        val settingItems: List<SettingItem>
    }

    data class ViewState(
        val settings: List<SettingItem>
    ) {
        /**
         * The app header is always first, even when no row follows it. A non-owner granted only
         * GEOFENCE gets Header and Zones. With the flag on and settings visible, EmergencyContact
         * sits between AccidentDetection and TheftDetection.
         */
        data class AppSettingsCategory(
            private val vBikeSettingsOptions: VBikeSettingsVisibilityState,
            val emergencyContactsEnabled: Boolean
        ) : VBikeSettingsCategory {
            override val settingItems: List<SettingItem> = mutableListOf<SettingItem>(
                Header(title = "vbike_settings_app_title")
            ).also { settings ->
               if(vBikeSettingsOptions.areSettingsVisible && emergencyContactsEnabled){
                   settings.addAll(
                       listOf(
                           BikePassport(),
                           AccidentDetection(),
                           EmergencyContact(),
                           TheftDetection(),
                       )
                   )
               } else if (vBikeSettingsOptions.areSettingsVisible) {
                   settings.addAll(
                       listOf(
                           BikePassport(),
                           AccidentDetection(),
                           TheftDetection(),
                       )
                   )
               }
                // Zones also appears for a VBIKE_SETTINGS share that lacks GEOFENCE, because
                // either flag is enough.
                if (vBikeSettingsOptions.areSettingsVisible || vBikeSettingsOptions.areZonesVisible) {
                    settings.add(Zones())
                }
                if (vBikeSettingsOptions.areManageUsersVisible) {
                    settings.add(ManageUsers(destination = ViewEvent.NavigateToManageUsers))
                }
            }
        }

        /**
         * The rows are built in a default argument. Passing settingItems explicitly skips these
         * rules. Unlike the app category, this category drops its header too when settings are
         * hidden, so the result is then an empty list.
         */
        data class DeviceSettingsCategory(
            private val vBikeSettingsVisibilityState: VBikeSettingsVisibilityState,
            private val device: Device,
            override val settingItems: List<SettingItem> = if (!vBikeSettingsVisibilityState.areSettingsVisible) {
                emptyList()
            } else {
                mutableListOf<SettingItem>(
                    Header(title = "vbike_settings_device_title"),
                    Battery()
                ).also { settings ->
                    if (vBikeSettingsVisibilityState.isBLESettingEnabled) {
                        settings.add(Bluetooth())
                    }
                    if (vBikeSettingsVisibilityState.areOwnedDeviceSettingsVisible) {
                        settings
                            .addAll(
                                listOf(
                                    DeviceDetails(),
                                    Tutorial(destination = ViewEvent.NavigateToTutorial(device.countryCode))
                                )
                            )
                    }
                }
            }
        ) : VBikeSettingsCategory

        /**
         * Each row's defaults fix its keys and destination, so a bare constructor call gives the
         * standard row. Data class equality makes two rows with equal values compare equal.
         */
        data class BikePassport(
            override val title: String = "vbike_settings_bike_passport_title",
            override val description: String = "vbike_settings_bike_passport_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToMyBikePassport
        ) : SettingItem

        data class Zones(
            override val title: String = "vbike_settings_zones_title",
            override val description: String = "vbike_settings_zone_description",
            override val destination: ViewEvent = ViewEvent.NavigateToZones
        ) : SettingItem

        data class TheftDetection(
            override val title: String = "vbike_settings_theft_detection_title",
            override val description: String = "vbike_settings_theft_detection_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToTheftDetection
        ) : SettingItem

        data class AccidentDetection(

            override val title: String = "vbike_settings_accident_detection_title",
            override val description: String = "vbike_settings_accident_detection_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToAccidentDetection
        ) : SettingItem

        data class ManageUsers(
            override val title: String = "vbike_settings_manage_users_title",
            override val description: String = "vbike_settings_manage_users_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToManageUsers
        ) : SettingItem

        data class Battery(
            override val title: String = "vbike_settings_battery_title",
            override val description: String = "vbike_settings_battery_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToBattery
        ) : SettingItem

        data class Bluetooth(
            override val title: String = "vbike_settings_bluetooth_title",
            override val description: String = "vbike_settings_bluetooth_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToBluetooth
        ) : SettingItem

        data class DeviceDetails(
            override val title: String = "device_details_edit_page_title",
            override val description: String = "vbike_settings_firmware_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToDeviceDetails
        ) : SettingItem

        /**
         * Tutorial has no default destination, so the caller must build the event with the
         * device's country code.
         */
        data class Tutorial(
            override val title: String = "vbike_settings_tutorial_title",
            override val description: String = "vbike_settings_tutorial_subtitle",
            override val destination: ViewEvent,
        ) : SettingItem

        data class HomeMode(
            override val title: String = "vbike_settings_home_mode_title",
            override val description: String = "vbike_settings_home_mode_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToHomeMode
        ) : SettingItem

        data class EmergencyContact(
            override val title: String = "vbike_settings_emergency_contact_title",
            override val description: String = "vbike_settings_emergency_contact_subtitle",
            override val destination: ViewEvent = ViewEvent.NavigateToEmergencyContact
        ) : SettingItem
    }

    /**
     * Each call starts a new coroutine in viewModelScope. Overlapping calls each emit a state, and
     * the coroutine that finishes last sets the final value.
     */
    fun getSettings() {
        viewModelScope.launch {
            // The device is fetched first because its ownership and country code feed the
            // visibility state and the Tutorial row.
            val device = deviceRepository.getDeviceSuspend(deviceUid)
            val sharableAssets = sharedDevicesRepository
                .getSharableAssetsSuspend(deviceUid)
            val settingsState = sharableAssets.toSettingsVisibilityState(device)
            // The app rows come before the device rows. For example, an owner with the
            // emergency-contacts flag off gets 11 rows: the app header, BikePassport,
            // AccidentDetection, TheftDetection, Zones and ManageUsers, then the device header,
            // Battery, Bluetooth, DeviceDetails and Tutorial.
            val settings = ViewState.AppSettingsCategory(
                settingsState,
                emergencyContactsFeature.isEnabled()
            ).settingItems + ViewState.DeviceSettingsCategory(
                settingsState,
                device
            ).settingItems

            _viewState.emit {
                ViewState(
                    settings
                )
            }
        }
    }
}
