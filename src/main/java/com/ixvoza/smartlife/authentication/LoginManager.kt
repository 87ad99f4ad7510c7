/*
 * Starts authentication per transaction id, handles it with an ID-gateway flag and an optional
 * invalid token, and offers cleanup.
 */
package com.ixvoza.smartlife.authentication

import com.ixvoza.smartlife.authentication.analytics.TransactionId

interface LoginManager {
    fun authenticate(transactionId: TransactionId)

    fun handleAuthenticate(
        showIdGateway: Boolean,
        invalidToken: String? = null,
        transactionId: TransactionId
    )

    fun authenticateCleanup()
}
