/*
 * Carries an optional Throwable as a serializable GenericErrorType and appends its stack trace
 * when printed.
 */
package com.ixvoza.smartlife.common.errors

import android.util.Log
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class UnknownError(
    @Contextual val throwable: Throwable?
) : GenericErrorType() {

    override fun toString(): String {
        return super.toString() +
            "; throwable\n" + Log.getStackTraceString(throwable)
    }
}
