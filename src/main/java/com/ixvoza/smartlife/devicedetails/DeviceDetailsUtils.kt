/*
 * Decides whether a device's metadata may go on to a network refresh, and emits the answer as a
 * single-item Flowable of Either.
 */
package com.ixvoza.smartlife.devicedetails

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.NotModifiedError
import com.ixvoza.smartlife.common.isNoneOfThese
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata

import io.reactivex.Flowable

object DeviceDetailsUtils {

    /**
     * Statuses for which a refresh is allowed; they are compared ignoring case.
     */
    val allowedStates = arrayOf("ACTIVE", "ACTIVATION_SETUP_FAILED", "CANCELLED", "CANCELLING", "CANCELLATION_FAILED",
        "ACTIVE_SUSPENDED", "ACTIVE_LOCK")

    fun shouldAllowNetworkRequest(device: DeviceDetailsMetadata, shouldForceNetworkRequest: Boolean = false)
            : Flowable<Either<GenericErrorType, DeviceDetailsMetadata>> {
        // Forcing skips the status check entirely.
        val observable = if (shouldForceNetworkRequest) value(device)
        else {
            // For example, "active" passes, while "SUSPENDED" matches none of these and yields
            // NotModifiedError.
            val statusIsNoneOfThese = device.status.isNoneOfThese(*allowedStates, ignoreCase = true)
            if (statusIsNoneOfThese) left(NotModifiedError as GenericErrorType) else value(device)
        }
        return Flowable.just(observable)
    }
}
