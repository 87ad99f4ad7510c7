/*
 * Defines a closed set of capability singletons, each carrying a versioned id string, and a table
 * of which capabilities each hardware device type supports. The companion lookup turns a hardware
 * uid into a DeviceTypes value with DeviceTypes.from, reads that value from the private mapping,
 * and returns an empty list when the mapping has no entry for it.
 */
package com.ixvoza.smartlife.data.devicedetails

/**
 * Each id has the form family/version followed by "#", for example "battery/v2#".
 */
sealed class Capability(val id: String) {

    object ConnectivityV1 : Capability("connectivity/v1#")
    object ConnectivityV2 : Capability("connectivity/v2#")
    object LocationV3 : Capability("location/v3#")
    object LocationV1 : Capability("location/v1#")
    object LocationV2 : Capability("location/v2#")
    object StateReportingV1 : Capability("stateReporting/v1#")
    object BatteryV1 : Capability("battery/v1#")
    object BatteryV2 : Capability("battery/v2#")
    object BleV1 : Capability("ble/v1#")
    object FindMyV1 : Capability("findMy/v1#")
    object LightV1 : Capability("light/v1#")
    object SosV1 : Capability("sos/v1#")
    object SosV2 : Capability("sos/v2#")
    object PowerV1 : Capability("power/v1#")
    object PowerV2 : Capability("power/v2#")
    object FirmwareV1 : Capability("firmware/v1#")
    object FirmwareV2 : Capability("firmware/v2#")
    object GeofencingV1 : Capability("geofencing/v1#")
    object AlarmV1 : Capability("alarm/v1#")

    companion object {
        /**
         * The list keeps the mapping's order, so a uid resolving to vodafone_tracker_2 yields
         * LocationV3, BatteryV2, StateReportingV1, ConnectivityV2.
         */
        fun availableCapabilities(hardwareUid: String? = null): List<Capability> =
            hardwareMapping[DeviceTypes.from(hardwareUid)].orEmpty()
    }
}

/**
 * Only three device types have entries, so capabilities listed nowhere here, such as FindMyV1 or
 * AlarmV1, are never returned by availableCapabilities. Each list holds at most one version per
 * capability family.
 */
private val hardwareMapping: Map<DeviceTypes, List<Capability>> = mapOf(
    DeviceTypes.trackimo_tracker_1_5 to listOf(
        Capability.LocationV2,
        Capability.BatteryV1,
        Capability.StateReportingV1,
        Capability.BleV1,
    ),
    DeviceTypes.vodafone_vbike_2 to listOf(
        Capability.LocationV2,
        Capability.BatteryV1,
        Capability.StateReportingV1,
        Capability.ConnectivityV1
    ),
    DeviceTypes.vodafone_tracker_2 to listOf(
        Capability.LocationV3,
        Capability.BatteryV2,
        Capability.StateReportingV1,
        Capability.ConnectivityV2,
    )
)
