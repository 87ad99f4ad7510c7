/*
 * Fetches the status of one transaction and turns the service response into a TransactionStatus
 * inside an Either. Errors from the call become a GenericErrorType through
 * convertToGenericErrorType. A response with a body is mapped field by field, and status and
 * failure-reason strings are matched to enum codes without regard to case.
 */
package com.ixvoza.smartlife.appfoundation.usecases.repository

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.transformEitherSuccess
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.data.FailureDetail
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.network.transactions.TransactionsService
import io.reactivex.Flowable
import javax.inject.Inject

class TransactionsRepository @Inject internal constructor(
    private val transactionsService: TransactionsService
) {
    fun getTransactionStatus(transactionId: String, feature: String): Flowable<Either<GenericErrorType, TransactionStatus>> =
        transactionsService.getTransactionStatus(transactionId, feature).toFlowable()
            .transformToEither(::convertToGenericErrorType)
            .transformEitherSuccess { response ->
                Logger.v("getTransactionStatus response=$response")
                // A missing body throws an IllegalStateException carrying EmptyResult's text
                // instead of giving a value. A status string that matches no code becomes UNKNOWN.
                response.body()?.let { td ->
                    value(
                        TransactionStatus(
                            id = td.id,
                            action = td.action,
                            status = TransactionStatus.TransactionStatusCodes.values()
                                .find { it.value.equals(td.status, ignoreCase = true) }
                                ?: TransactionStatus.TransactionStatusCodes.UNKNOWN,
                            failureReason = TransactionStatus.TransactionStatusFailureReasons.values().find {
                                // Unlike status, an unmatched or null failure reason is left null,
                                // with no UNKNOWN placeholder.
                                it.value.equals(td.failureReason, ignoreCase = true)
                            },
                            failureDetails = td.failureDetails?.map { detail -> FailureDetail(key = detail.key, value = detail.value) })
                    )
                } ?: throw IllegalStateException(EmptyResult.toString())
            }
}
