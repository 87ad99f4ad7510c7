/*
 * Defines the authentication jobs that can be queued: initialise with auth, authenticate, or log
 * out.
 */
package com.ixvoza.smartlife.authentication

import com.ixvoza.smartlife.authentication.analytics.TransactionId

sealed class Task {
    /**
     * Each task carries its own TransactionId; tokenToInvalidate defaults to null.
     */
    data class InitialiseWithAuth(val allowIdGateway: Boolean, val tokenToInvalidate: String? = null, val transactionId: TransactionId) : Task()
    data class Authenticate(val allowIdGateway: Boolean, val tokenToInvalidate: String? = null, val transactionId: TransactionId) : Task()
    object Logout : Task()
}
