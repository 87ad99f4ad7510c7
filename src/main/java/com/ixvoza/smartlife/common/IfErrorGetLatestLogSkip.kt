/*
 * Handles an error value by writing one fixed debug log line; the error itself is otherwise
 * ignored and nothing is returned.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger

object IfErrorGetLatestLogSkip : (GenericErrorType) -> Unit {
    override fun invoke(p1: GenericErrorType) {
        Logger.d("Left received in inCaseOfNetworkError, skipping...")
    }
}
