/*
 * Fetches a device's SMS list from the remote service as a Flowable of Either, turning a missing
 * body or an unmappable response into an EmptyResult failure on the left side and a mapped
 * SMSListResponse on the right.
 */
package com.ixvoza.smartlife.devicedetails.usecase.repository

import com.ixvoza.smartlife.cache.parsers.toSimListResponse
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListResponse
import com.ixvoza.smartlife.network.devices.DeviceV1Service
import com.ixvoza.smartlife.network.devices.dtos.SMSListResponseDTO
import io.reactivex.Flowable
import javax.inject.Inject

class SMSRepository @Inject constructor(
    private val deviceV1Service: DeviceV1Service
) {
    fun fetchSMSList(deviceUID: String): Flowable<Either<GenericErrorType, SMSListResponse>> {

        // The service result is converted to a Flowable and wrapped into Either with
        // convertToGenericErrorType supplying the error side before the mapping block runs.
        return deviceV1Service.getSMSList(deviceUID).toFlowable().transformToEither(::convertToGenericErrorType)
            .provideUseCaseTransforming {
                if (it == null) {
                    return@provideUseCaseTransforming left(EmptyResult)
                }

                val smsListResponseDTO: SMSListResponseDTO =
                    it

                // The DTO mapper may return null, which is reported as EmptyResult rather than
                // passed on.
                val smsListResponse = smsListResponseDTO.toSimListResponse()

                if (smsListResponse != null) {
                    right(smsListResponse)
                } else {
                    left(EmptyResult)
                }
            }
    }
}
