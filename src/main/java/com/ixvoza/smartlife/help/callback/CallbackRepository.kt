/*
 * Requests a chat callback from the ChatLingual service, saves a record of it through the data
 * layer, and turns the reply into a CallbackResponse. The service's single reply becomes a
 * Flowable of Either, and a failure is wrapped as UnknownError. The step passed to
 * provideMajorUseCase stores a CallbackRequest keyed by interaction id and timestamp, then emits
 * the original DTO once that insert completes. The last step maps an empty DTO to EmptyResult and
 * any other DTO to a response.
 */
package com.ixvoza.smartlife.help.callback

import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.common.constants.GenericConstants
import com.ixvoza.smartlife.common.provideMajorUseCase
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.UnknownError
import com.ixvoza.smartlife.data.uimodels.CallbackRequest
import com.ixvoza.smartlife.network.chatlingual.ChatLingualService
import com.ixvoza.smartlife.network.chatlingual.dtos.CallbackChatLingualRequestResponseDTO
import com.ixvoza.smartlife.network.genesys.dto.CallbackChatInfo
import io.reactivex.Flowable
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class CallbackRepository @Inject constructor(
    private val chatLingualService: ChatLingualService,
    private val dataLayer: DataLayer
) {
    /**
     * callbackType is not sent to the service; it is passed only to the data layer together with
     * the stored request.
     */
    fun requestChatCallback(
        callbackInfo: CallbackChatInfo,
        callbackType: String
    ): Flowable<Either<GenericErrorType, CallbackResponse>> =
        chatLingualService.requestCallback(callbackInfo)
            .toFlowable()
            .transformToEither<GenericErrorType, _> { UnknownError(it) }
            .provideMajorUseCase { responseDto ->
                val timeStamp = Instant.now()
                    .atZone(ZoneId.of(DESIRED_TIME_ZONE))
                    .toInstant()
                    .toEpochMilli()
                // Fall back to a locally generated id when the service returns none
                val interactionId = responseDto.interactionId ?: "${GenericConstants.CALLBACK_CHAT_LINGUAL_PREFIX_NO_ID}$timeStamp"

                // toSingleDefault emits value(responseDto) only after the insert Completable
                // completes, so the mapping step below runs after the record is saved.
                dataLayer.insertOrUpdateCallbackRequest(
                    CallbackRequest(
                        callbackId = interactionId,
                        dateInMillis = timeStamp
                    ),
                    callbackType
                )
                    .toSingleDefault<Either<GenericErrorType, CallbackChatLingualRequestResponseDTO>>(value(responseDto))
                    .toFlowable()
            }
            .provideUseCaseTransforming {
                // An empty DTO becomes a Left with EmptyResult instead of a response with null or
                // blank fields.
                if (!it.isEmpty()) {
                    value(
                        CallbackResponse().apply {
                            // INVALID_STATUS_CODE is null, so a missing status leaves statusCode
                            // null.
                            statusCode = it.status ?: INVALID_STATUS_CODE
                            // This reads the DTO's own id, not the locally generated fallback, so
                            // the response gets an empty string when the service returned no id.
                            interactionId = it.interactionId.orEmpty()
                        }
                    )
                } else {
                    left(EmptyResult)
                }
            }

    companion object {
        /**
         * Because atZone(UTC).toInstant() returns the same instant, the stored timestamp equals
         * the current epoch milliseconds.
         */
        private const val DESIRED_TIME_ZONE = "UTC"
        val INVALID_STATUS_CODE: Int? = null
    }
}
