package com.ixvoza.smartlife.onboarding

/**
 * Collection of analytics event identifiers of Onboarding Fragments.
 */
object OnboardingAnalyticEventConstant {

    /**
     * Event triggered when adding a price plan failed.
     */
    const val PRICE_PLAN_ADDED_FAIL: String = "price_plan_added_fail"

    /**
     * Event triggered when a device was recognised.
     */
    const val DEVICE_RECOGNISED_EVENT: String = "device_recognised"
}
