/*
 * Holds analytics parameter keys and builds the customer and SDK id parameters from identifiers
 * read out of SMAPI storage.
 */
package com.ixvoza.smartlife.analytics

import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage
import javax.inject.Inject

/**
 * Configuration provider allowing
 * configuration of Mandatory parameters in each parameter, independent of implementation
 */
class AnalyticsTrackerConfig @Inject constructor(
    private val smapiStorage: ISMAPIStorage
) {

    /**
     * Provides mandatory params, independent of events
     */
    val mandatoryParameters: Map<String, Any> get() {
        // The map is rebuilt on each access, so changes in storage show up in it; an empty stored
        // id is reported as "NA", for example a customerId of "" yields customerId -> "NA".
        return mapOf(
                CUSTOMER_ID to (if (smapiStorage.customerId.isNotEmpty()) smapiStorage.customerId else DEFAULT_EVENT_PARAM_VALUE),
                IDTM_SDK_ID to (if (smapiStorage.idtmSdkId.isNotEmpty()) smapiStorage.idtmSdkId else DEFAULT_EVENT_PARAM_VALUE)
        )
    }

    companion object {

        /**
         * AnalyticsEvent also falls back to this value when its screen name is blank.
         */
        const val DEFAULT_EVENT_PARAM_VALUE = "NA"

        private const val CUSTOMER_ID = "customerId"
        const val REASON_MESSAGE_KEY = "message"
        const val ERROR_MESSAGE = "errormessage"
        private const val IDTM_SDK_ID = "idtmSdkId"
        const val SCREEN_NAME = "screenName"
        const val ADMIN_GUEST_USER = "adminGuestUser"
        const val HARDWARE_UID = "hardwareUID"
        const val DEVICE_UID = "deviceUID"
        const val EXCEPTION_THROWN = "exceptionthrown"
    }

}
