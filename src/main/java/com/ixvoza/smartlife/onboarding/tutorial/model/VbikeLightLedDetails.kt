/*
 * Pairs each bike light LED state with a title key and a description key. Several keys are the
 * same strings used in VbikeTrackerLedDetails, so those entries show identical text in both lists.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

enum class VbikeLightLedDetails(val titleKey: String, val descriptionKey: String) {
    VBIKE_LIGHT_LED_SWITCHING_ON(
        "vbike_light_led_switching_on_title",
        "vbike_led_switching_on_description",
    ),
    /**
     * Same title key as VBIKE_TRACKER_LED_SWITCHING_OFF.
     */
    VBIKE_LIGHT_LED_SWITCHING_OFF(
        "vbike_led_orange_title",
        "vbike_light_led_switching_off_description",
    ),
    VBIKE_LIGHT_LED_BATTERY_CHARGED(
        "vbike_light_led_battery_charged_title",
        "vbike_led_battery_charged_description",
    ),
    VBIKE_LIGHT_LED_BATTERY_CHARGING(
        "vbike_light_led_low_battery_title",
        "vbike_led_low_battery_description",
    ),
}
