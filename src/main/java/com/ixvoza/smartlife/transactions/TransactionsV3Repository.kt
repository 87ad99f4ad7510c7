/*
 * Fetches a transaction's details from the v3 service by id and converts the response DTO into the
 * data-layer model with the transaction parser's toModel.
 */
package com.ixvoza.smartlife.transactions

import com.ixvoza.smartlife.data.devicedetails.v3.transaction.TransactionDetailsV3
import com.ixvoza.smartlife.network.v3.transactions.service.TransactionsV3Service

import io.reactivex.Single

import javax.inject.Inject

class TransactionsV3Repository @Inject constructor(
    private val service: TransactionsV3Service
) {

    fun fetchTransactionDetails(transactionId: String): Single<TransactionDetailsV3> {
        return service
            .getTransactionDetails(transactionId)
            .map { it.toModel() }
    }
}
