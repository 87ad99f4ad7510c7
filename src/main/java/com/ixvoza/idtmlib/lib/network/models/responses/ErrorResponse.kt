/*
 * Error payload: nullable error code, description and transaction id.
 */
package com.ixvoza.idtmlib.lib.network.models.responses

import android.text.TextUtils
import com.ixvoza.idtmlib.lib.network.Responsekt

internal class ErrorResponse : Responsekt() {
    var error: String? = null
        private set
    var description: String? = null
        private set
    var transactionId: String? = null
        private set

    /**
     * True only for the exact, case-sensitive code SDK_NOT_FOUND; a null error gives false.
     */
    fun isSdkNotFound(): Boolean {
        return TextUtils.equals(error, "SDK_NOT_FOUND")
    }
}
