/*
 * Turns a raw hardware type string into one of a fixed set of constants, and offers predicates
 * that compare such a string against constant names. The comparisons are exact and case-sensitive.
 * Several predicates accept more than one model.
 */
package com.ixvoza.smartlife.data.devicedetails

enum class DeviceTypes {
    vodafone_sim_only,
    vodafone_smarthome,
    vodafone_trackimomini,
    trackimo_tracker_1_5,
    tcl_kids_watch_2,
    vodafone_vbike_2,
    kippy_2,
    kippy_vita,
    unknown_device_type,
    vodafone_elderly,
    connected_car,
    smartthings_link_hub_mini,
    cakeDummyCurveHardware,
    trackimo_baby,
    vodafone_trackimo,
    vodafone_vinternet,
    vodafone_vbike,
    vodafone_tracker_2,
    tcl_kids_watch_2_esim;

    companion object {
        /**
         * valueOf throws for any string that is not an exact constant name, and null is first
         * turned into a non-matching string, so runCatching sends both cases to
         * unknown_device_type; for example, "Kippy_2" yields unknown_device_type.
         */
        fun from(value: String?): DeviceTypes = runCatching {
            DeviceTypes.valueOf(value.orEmpty())
        }.getOrNull() ?: unknown_device_type

        fun isVBaby(hardwareUUID: String) = hardwareUUID == trackimo_baby.name
        /**
         * Both watch variants count here, so an esim UUID satisfies both isNeo and isNeoEsim.
         */
        fun isNeo(hardwareUUID: String) = (hardwareUUID == tcl_kids_watch_2_esim.name ||
                hardwareUUID == tcl_kids_watch_2.name)
        fun isNeoEsim(hardwareUUID: String) = hardwareUUID == tcl_kids_watch_2_esim.name
        fun isVBike(hardwareUUID: String) =
            hardwareUUID == vodafone_vbike.name || hardwareUUID == vodafone_vbike_2.name

        fun isLuggage(hardwareUUID: String) = hardwareUUID == vodafone_trackimo.name
        fun isCurve(hardwareUUID: String) = (hardwareUUID == trackimo_tracker_1_5.name ||
                hardwareUUID == vodafone_tracker_2.name)
        fun isVMulti(hardwareUUID: String) = hardwareUUID == vodafone_trackimomini.name
    }
}
