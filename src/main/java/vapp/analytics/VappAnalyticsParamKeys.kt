/*
 * Shared key strings for analytics event parameters, plus the "NA" placeholder substituted when a
 * value is absent.
 */
package vapp.analytics

object VappAnalyticsParamKeys {

    const val CUSTOMER_ID = "customerId"
    const val IDTM_SDK_ID = "idtmSdkId"
    const val DEVICE_UID = "deviceUID"
    const val HARDWARE_UID = "hardwareUID"
    const val SCREEN_NAME = "screenName"
    const val ADMIN_GUEST_USER = "adminGuestUser"
    const val DEFAULT_EVENT_PARAM_VALUE = "NA"
}
