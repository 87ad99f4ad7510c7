/*
 * Declares the navigation actions of the bike feature as a single interface. Each on-prefixed
 * method takes a Navigator, and many also take a nullable Router. Devices and rides are identified
 * by plain strings such as deviceId, hardwareId and insightId. Two getters return fragment classes
 * instead of taking a Navigator.
 */
package com.ixvoza.smartlife.vbikenavigation

import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import org.threeten.bp.LocalDateTime

interface VBikeNavigation {
    fun onVbikeEditDeviceNameClicked(navigator: Navigator, deviceId: String, hardwareId: String, deviceName: String)
    fun onDeviceDetails(navigator: Navigator, deviceId: String, hardwareId: String, deviceName: String)
    /**
     * Router is nullable here and in every other method that takes it, so implementations must
     * handle a call without one.
     */
    fun onBikePassport(router: Router?, navigator: Navigator, deviceId: String)
    fun onBatterySettings(router: Router?, navigator: Navigator, deviceId: String)
    fun onEmergencyContact(router: Router?, navigator: Navigator, deviceId: String)
    fun onHomeModeSettings(navigator: Navigator, deviceId: String)
    fun onBluetoothSettings(router: Router?, navigator: Navigator, deviceId: String, hardwareId: String,
                            deviceName: String)
    fun onRideNameUpdated(navigator: Navigator, rideName: String)
    fun onManageGuestsListEvent(navigator: Navigator, deviceId: String)
    /**
     * All parameters are non-null, so callers must supply a value for every name, status and image
     * field.
     */
    fun onZoneSettings(
        navigator: Navigator,
        deviceId: String,
        name: String,
        owned: Boolean,
        customName: String,
        deviceImageHref: String,
        deviceImageAccept: String,
        status: String,
        hardwareID: String,
        deviceDefaultImageHref: String,
        deviceDefaultImageAccept: String
    )
    /**
     * detectedEvent defaults to null. Kotlin allows only this interface to declare that default,
     * so implementations inherit it and cannot change it. walkName and rideName are nullable but
     * have no default.
     */
    fun onInsightDetailsClicked(
        router: Router?,
        navigator: Navigator,
        insightId: String,
        route: List<LatLng>,
        timeRange: String,
        date: LocalDateTime,
        distance: String,
        duration: String,
        speedInKmp: String,
        speedInMph: String,
        durationCondensed: String,
        walkName: String?,
        rideName: String?,
        detectedEvent: String? = null
    )
    fun onRideNameEditClicked(navigator: Navigator, insight: String)
    fun onTheftDetectionNotifications(router: Router?, navigator: Navigator, deviceId: String)
    fun onAccidentDetectionNotifications(router: Router?, navigator: Navigator, deviceId: String)
    fun onLegalAgreementItemClicked(navigator: Navigator, url: String, title: String, pdfName: String)
    /**
     * Unlike onTutorialRestart, this variant also takes a nullable Router. The country code may be
     * null in both.
     */
    fun onTutorialStart(router: Router?, navigator: Navigator, deviceId: String, deviceCountryCode: String?)
    fun onTutorialRestart(navigator: Navigator, deviceId: String, deviceCountryCode: String?)
    /**
     * Both getters return a class constrained to subtypes of BaseFragment, not an instance.
     */
    fun getVBikeSettingsFragment(): Class<out BaseFragment>
    fun getInsightsFragment(): Class<out BaseFragment>
}
