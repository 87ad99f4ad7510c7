/*
 * Maps settings and authentication failures to the reason strings used by something-went-wrong
 * events. The JvmName fixes the JVM class name through which Java callers reach these functions.
 */
@file:JvmName("SomethingWentWrongAnalyticsSenderKt")

package com.ixvoza.smartlife.appfoundation.analytics

import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender.Companion.SWW_REASON_CUSTOMER_NOT_ELIGIBLE
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender.Companion.SWW_REASON_FETCH_SETTINGS_FAILED
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender.Companion.SWW_REASON_IDTM
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender.Companion.SWW_REASON_TIMEOUT
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.common.errors.exceptions.ApixCustomerNotEligibleException

/**
 * ApixCustomerNotEligibleException gives customer_not_eligible; anything else, null included,
 * gives settings_fetch_failed.
 */
fun getSwwReasonFromSettingsError(settingsError: Throwable?) =
    when (settingsError) {
        is ApixCustomerNotEligibleException -> SWW_REASON_CUSTOMER_NOT_ELIGIBLE
        else -> SWW_REASON_FETCH_SETTINGS_FAILED
    }

/**
 * The timeout flag on the status wins; every other error is reported as idtm_errors.
 */
fun getSwwReasonFromAuthenticationError(status: AuthenticationStatus.AuthenticationStatusWithError): String = when {
    status.isErrorTimeout -> SWW_REASON_TIMEOUT
    else -> SWW_REASON_IDTM
}
