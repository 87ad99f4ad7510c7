/*
 * Wraps an optional tracker use case picked from a fixed set of named entries.
 */
package com.ixvoza.smartlife.data.deviceusecase

data class DeviceUseCase(
    val name: Name?
) {
    /**
     * Each entry pairs a raw text value with a title lookup key.
     */
    enum class Name(
        val raw: String,
        val titleKey: String,
    ) {
        PET("Pet", "tracker_use_case_pet"),
        CAR("Car", "tracker_use_case_car"),
        BAG("Bag", "tracker_use_case_bag"),
        LUGGAGE("Luggage", "tracker_use_case_luggage"),
        KEYS("Keys", "tracker_use_case_keys"),
        OTHER("Other", "tracker_use_case_other");
    }
}
