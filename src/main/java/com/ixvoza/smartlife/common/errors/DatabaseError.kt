/*
 * Serializable GenericErrorType for database failures that can carry the causing throwable, which
 * defaults to null.
 */
package com.ixvoza.smartlife.common.errors

import android.util.Log
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DatabaseError(
    @Contextual val throwable: Throwable? = null,
) : GenericErrorType() {
    /**
     * Adds the throwable's stack trace after the parent's string.
     */
    override fun toString(): String {
        return super.toString() + "; throwable\n${Log.getStackTraceString(throwable)}"
    }
}
