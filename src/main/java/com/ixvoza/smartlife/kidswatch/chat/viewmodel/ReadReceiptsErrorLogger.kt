/*
 * Logs a failed read-receipt send as an error with a fixed message and does not rethrow it.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.logging.Logger

internal object ReadReceiptsErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e(error, "Error sending read receipts")
    }
}
