/*
 * Models the authentication states as a sealed hierarchy, so a `when` over them can be exhaustive.
 * Error-bearing states extend AuthenticationStatusWithError, which exposes the throwable and
 * reports whether it was a timeout. Their equality ignores the throwable, so two states that
 * differ only in error count as the same.
 */
package com.ixvoza.smartlife.authentication

import com.ixvoza.idtmlib.exceptions.TimeOutRetriableException
import com.ixvoza.smartlife.authentication.analytics.TransactionId

import java.util.concurrent.TimeoutException

sealed class AuthenticationStatus {
    object Authenticated: AuthenticationStatus()

    object Authenticating: AuthenticationStatus()

    data class IdGateway(val isVisible: Boolean): AuthenticationStatus()

    object Initialised: AuthenticationStatus()

    object LoggedOut: AuthenticationStatus()

    class LoginFailed internal constructor(override val error: Throwable?): AuthenticationStatusWithError() {
        /**
         * Any two LoginFailed values are equal whatever their error. The constant hash of 0 keeps
         * hashCode consistent with that, and NotInitialised follows the same rule.
         */
        override fun equals(other: Any?) = other != null && other is LoginFailed

        override fun hashCode() = 0
    }

    class NotInitialised internal constructor(override val error: Throwable?): AuthenticationStatusWithError() {
        override fun equals(other: Any?) = other != null && other is NotInitialised

        override fun hashCode() = 0
    }

    data class SessionExpired internal constructor(
        val transactionId: TransactionId? = null,
        val shouldCauseIdtmLogout: Boolean = false
    ): AuthenticationStatusWithError() {
        /**
         * Only set through [createWithError]
         */
        override var error: Throwable? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SessionExpired) return false

            // A null transactionId matches only another null one. Otherwise TransactionId.equals
            // decides.
            if (!(this.transactionId?.equals(other.transactionId) ?: (other.transactionId == null))) return false
            if (shouldCauseIdtmLogout != other.shouldCauseIdtmLogout) return false

            return true
        }

        override fun hashCode(): Int {
            var result = this.transactionId?.hashCode() ?: 0
            result = 31 * result + (if (shouldCauseIdtmLogout) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "SessionExpired(transactionId=${this.transactionId?.toString() ?: "null"}, shouldCauseIdtmLogout=$shouldCauseIdtmLogout)"
        }

        companion object {
            /**
             * The plain constructor leaves error null. This builder is the only path that assigns
             * it, through the private setter, after construction.
             */
            fun createWithError(
                error: Throwable,
                transactionId: TransactionId? = null,
                shouldCauseIdtmLogout: Boolean = false
            ) = SessionExpired(transactionId, shouldCauseIdtmLogout).also { it.error = error }
        }
    }

    object UserCanceled: AuthenticationStatus()

    sealed class AuthenticationStatusWithError : AuthenticationStatus() {
        /**
         * isErrorTimeout is true only for TimeOutRetriableException or
         * java.util.concurrent.TimeoutException; a null error gives false.
         */
        abstract val error: Throwable?

        val isErrorTimeout: Boolean
            get() = error is TimeOutRetriableException || error is TimeoutException
    }
}
