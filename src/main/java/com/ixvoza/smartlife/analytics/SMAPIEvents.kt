/*
 * Maps each SMAPI event kind to the string name it is reported under; the names are kept as
 * private file constants.
 */
package com.ixvoza.smartlife.analytics

private const val USER_STRING = "user"
private const val CUSTOMER_FEEDBACK_IDENTIFIER = "customer-feedback"
private const val DEVICE_IDENTIFIED_IDENTIFIER = "device-onboarding-identifiedDevice"

private const val WEBVIEW_PAGE_LOAD = "webview-page-load"
private const val WEBVIEW_PAGE_FINISHED = "webview-page-finished"
private const val WEBVIEW_PAGE_ERROR = "webview-page-error"

/**
 * smapiName, not the enum constant's name, is the value to report; for example, DEVICE_IDENTIFIED
 * maps to device-onboarding-identifiedDevice.
 */
enum class SMAPIEvents(val smapiName: String) {
    USER(USER_STRING),
    WEBVIEW_LOAD(WEBVIEW_PAGE_LOAD),
    WEBVIEW_FINISHED(WEBVIEW_PAGE_FINISHED),
    WEBVIEW_ERROR(WEBVIEW_PAGE_ERROR),
    CUSTOMER_FEEDBACK(CUSTOMER_FEEDBACK_IDENTIFIER),
    DEVICE_IDENTIFIED(DEVICE_IDENTIFIED_IDENTIFIER)
}
