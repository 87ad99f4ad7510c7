/*
 * Fetches the status of one transaction, identified by id and feature name, by handing both
 * straight to the transactions repository and returning its flow unchanged.
 */
package com.ixvoza.smartlife.addons.transaction.usecases

import com.ixvoza.smartlife.appfoundation.usecases.repository.TransactionsRepository
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.TransactionStatus
import io.reactivex.Flowable
import javax.inject.Inject

class TransactionStatusUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : FlowableUseCase<TransactionStatus, TransactionStatusUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, TransactionStatus>> =
        transactionsRepository.getTransactionStatus(params.transactionId, params.feature)

    /**
     * The feature name is passed through as given; FetchTransactionStatusUseCase always supplies
     * "ciotAddons".
     */
    data class Params(val transactionId: String, val feature: String)
}
