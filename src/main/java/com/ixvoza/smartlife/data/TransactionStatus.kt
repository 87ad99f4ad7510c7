package com.ixvoza.smartlife.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of a backend transaction (for example an add-on activation) as returned by the
 * transactions service. Parcelable because routers keep it in their saved state.
 *
 * @param id transaction id
 * @param action the action the transaction performs
 * @param status parsed status; a status string the app does not know becomes
 * [TransactionStatusCodes.UNKNOWN]
 * @param failureReason parsed failure reason, or null when there is none or it is not known
 * @param failureDetails key/value details of a failure, for example the user info fields that
 * were rejected
 */
@Parcelize
data class TransactionStatus(
    val id: String,
    val action: String,
    val status: TransactionStatusCodes,
    val failureReason: TransactionStatusFailureReasons? = null,
    val failureDetails: List<FailureDetail>? = null
) : Parcelable {

    /**
     * Transaction status codes. [value] is the backend string; it is matched ignoring case.
     * A transaction still in progress is [PENDING]; the SUCCESS* codes end it successfully and
     * [FAIL]/[FAILED] end it with an error.
     */
    enum class TransactionStatusCodes(val value: String) {
        PENDING("PENDING"),
        SUCCESS("SUCCESS"),
        SUCCESS_PENDING_COMPLETION("SUCCESS_PENDING_COMPLETION"),
        SUCCESS_PENDING_USER_INFO("SUCCESS_PENDING_USERINFO"),
        FAIL("FAIL"),
        FAILED("FAILED"),

        /**
         * Any status string not listed above.
         */
        UNKNOWN("UNKNOWN")
    }

    /**
     * Why a transaction failed, which decides what the user is offered: retry
     * ([TRY_AGAIN]), contact support ([CALL_SUPPORT]) or correct the submitted user info
     * ([USERINFO_NOT_VALID]). [value] is the backend string, matched ignoring case.
     */
    enum class TransactionStatusFailureReasons(val value: String) {
        TRY_AGAIN("TRY_AGAIN"),
        CALL_SUPPORT("CALL_SUPPORT"),
        USERINFO_NOT_VALID("USERINFO_NOT_VALID")
    }
}
