/*
 * Lists eight tracker LED states, each as a title key and a description key; values() returns them
 * in declaration order. Four entries reuse a vbike_led_ key that VbikeLightLedDetails also uses,
 * so changing that text changes both lists.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

enum class VbikeTrackerLedDetails(val titleKey: String, val descriptionKey: String) {
    VBIKE_TRACKER_LED_SWITCHING_ON(
        "vbike_tracker_led_switching_on_title",
        "vbike_led_switching_on_description",
    ),
    VBIKE_TRACKER_LED_SWITCHING_OFF(
        "vbike_led_orange_title",
        "vbike_tracker_led_switching_off_description",
    ),
    VBIKE_TRACKER_LED_BATTERY_CHARGED(
        "vbike_tracker_led_battery_charged_title",
        "vbike_led_battery_charged_description",
    ),
    VBIKE_TRACKER_LED_BATTERY_CHARGING(
        "vbike_tracker_led_battery_charging_title",
        "vbike_tracker_led_battery_charging_description",
    ),
    VBIKE_TRACKER_LED_LOW_BATTERY(
        "vbike_tracker_led_low_battery_title",
        "vbike_led_low_battery_description",
    ),
    /**
     * This entry and the two after it have no counterpart in VbikeLightLedDetails, and all their
     * keys are tracker-only.
     */
    VBIKE_TRACKER_LED_BLUETOOTH(
        "vbike_tracker_led_bluetooth_title",
        "vbike_tracker_led_bluetooth_description",
    ),
    VBIKE_TRACKER_LED_NETWORK(
        "vbike_tracker_led_network_title",
        "vbike_tracker_led_network_description",
    ),
    VBIKE_TRACKER_LED_SECURITY_MODE(
        "vbike_tracker_led_security_mode_title",
        "vbike_tracker_led_security_mode_description",
    ),
}
