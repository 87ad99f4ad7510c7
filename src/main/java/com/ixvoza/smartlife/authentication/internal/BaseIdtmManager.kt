/*
 * Base class for managers that work with the idtmlib library. It holds a login retry limit and a
 * test that tells which of that library's exceptions may be retried.
 */
package com.ixvoza.smartlife.authentication.internal

import com.ixvoza.idtmlib.exceptions.IdtmInProgressException
import com.ixvoza.idtmlib.exceptions.IdtmRetryException
import com.ixvoza.idtmlib.exceptions.IdtmSSLPeerUnverifiedException
import com.ixvoza.idtmlib.exceptions.IdtmServerException
import com.ixvoza.idtmlib.exceptions.IdtmTemporaryIssueException
import com.ixvoza.idtmlib.exceptions.NoNetworkConnectionException
import com.ixvoza.idtmlib.exceptions.TimeOutRetriableException

internal abstract class BaseIdtmManager {

    companion object {
        /**
         * Retry limit for login, shared by subclasses through the companion object.
         */
        const val MAX_RETRIES_LOGIN = 3 // 3 times

        @Suppress("unused")
        const val RETRY_DELAY: Long = 2
    }

    /**
     * Checks if the exception related to IDTM can be retried.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    protected fun isRetriableException(error: Throwable): Boolean {
        // Returns true for exactly seven exception types, matched with is, so their subclasses
        // also count; any other Throwable, including other idtmlib exceptions, gives false.
        return error is IdtmRetryException ||
                error is IdtmInProgressException ||
                error is NoNetworkConnectionException ||
                error is IdtmTemporaryIssueException ||
                error is TimeOutRetriableException ||
                error is IdtmServerException ||
                error is IdtmSSLPeerUnverifiedException
    }
}
