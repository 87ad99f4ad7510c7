/*
 * Sends a subscription action for one device to the device service and hands a matching local
 * status write to updateDeviceState, which stores that status in the data layer. run picks a
 * command string and a status from the requested action and wraps the patch call in
 * Flowable.defer, so the work starts only on subscription. The service result is converted to
 * Either before updateDeviceState is supplied as the follow-up step.
 */
package com.ixvoza.smartlife.planservices.priceplan

import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service
import io.reactivex.Flowable
import javax.inject.Inject

class TriggerSubscriptionActionUseCase @Inject constructor(
    private val database: DataLayer,
    private val deviceV3Service: DeviceV3Service
) : FlowableUseCase<String, TriggerSubscriptionActionUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, String>> = Flowable.defer {

        // Only CANCEL counts as a cancellation: any other ProductActionType takes the else branch,
        // so any non-CANCEL value sends REVOKE_CANCELLATION and stores ACTIVE.
        val (cancelSub, subStatus) = if (params.action == ProductActionType.CANCEL) {
            Pair("CANCEL_SUBSCRIPTION", "CANCELLED")
        } else {
            Pair("REVOKE_CANCELLATION", "ACTIVE")
        }

        deviceV3Service
            .patchDevicePayload(params.deviceUID, DevicePayload(cancelSub))
            .toFlowable()
            .transformToEither(::convertToGenericErrorType)
            .provideMajorUseCaseTransforming { updateDeviceState(params.deviceUID, subStatus) }
    }

    internal fun updateDeviceState(deviceUID: String, status: String): Flowable<Either<GenericErrorType, String>> {
        Logger.d("Will updated device $deviceUID status to $status")
        return database.updateDeviceStatus(deviceUID, status).transformToEither(status)
    }

    data class Params(val deviceUID: String, val action: ProductActionType)
}
