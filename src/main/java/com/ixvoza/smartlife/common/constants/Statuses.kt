/*
 * Holds device status strings as constants and groups them into UI predicates; each check uses
 * exact, case-sensitive string equality, so any unlisted or differently cased status yields false.
 */
package com.ixvoza.smartlife.common.constants

object Statuses {

  const val ACTIVATING = "ACTIVATING"
  const val ACTIVATION_FAILED = "ACTIVATION_FAILED"
  const val ACTIVATION_CRITICAL_FAIL = "ACTIVATION_CRITICAL_FAIL"
  const val ACTIVATION_SETUP_FAILED = "ACTIVATION_SETUP_FAILED"
  const val ACTIVE = "ACTIVE"
  const val ACTIVE_LOCK = "ACTIVE_LOCK"
  const val ACTIVE_SUSPENDED = "ACTIVE_SUSPENDED"
  const val AVAILABLE = "AVAILABLE"
  const val CANCELLATION_FAILED = "CANCELLATION_FAILED"
  const val CANCELLED = "CANCELLED"
  const val CANCELLING = "CANCELLING"
  const val CRITICAL = "CRITICAL"
  const val DEACTIVATED = "DEACTIVATED"
  const val DEACTIVATING = "DEACTIVATING"
  const val DEACTIVATION_FAILED = "DEACTIVATION_FAILED"
  const val FAIL = "FAIL"
  const val REVOKING = "REVOKING"
  const val REACTIVATION_FAILED = "REACTIVATION_FAILED"
  const val SUCCESS = "SUCCESS"
  const val SUSPENDED = "SUSPENDED"
  const val UNKNOWN = "UNKNOWN"
  const val UNREGISTERED = "UNREGISTERED"

  /**
   * @return true if device is Active or Cancelled, which sets the flag to show specific items in
   * the UI that are only applicable to such categories of statuses; it returns false otherwise
   */
  fun isActive(deviceStatus: String): Boolean = when {
    ACTIVE == deviceStatus -> true
    ACTIVE_LOCK == deviceStatus -> true
    ACTIVE_SUSPENDED == deviceStatus -> true
    CANCELLED == deviceStatus -> true
    CANCELLATION_FAILED == deviceStatus -> true
    CANCELLING == deviceStatus -> true
    else -> false
  }

  /**
   * True only for ACTIVE, ACTIVE_LOCK, ACTIVE_SUSPENDED and CANCELLATION_FAILED; unlike isActive
   * it leaves out CANCELLED and CANCELLING, so a CANCELLED device is true there but false here.
   */
  fun showActivePricePlanDetails(deviceStatus: String): Boolean {
    return when (deviceStatus) {
      ACTIVE -> true
      ACTIVE_LOCK -> true
      ACTIVE_SUSPENDED -> true
      CANCELLATION_FAILED -> true
      else -> false
    }
  }

  /**
   * SUSPENDED counts here though isActive rejects it, and no status is true both here and in
   * showActivePricePlanDetails.
   */
  fun showCancelledPricePlanDetails(deviceStatus: String): Boolean {
    return when (deviceStatus) {
      CANCELLING -> true
      CANCELLED -> true
      SUSPENDED -> true
      else -> false
    }
  }
}
