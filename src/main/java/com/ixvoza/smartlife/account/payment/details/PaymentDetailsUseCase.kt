/*
 * Loads a subscription's payment details on the IO dispatcher. It first fetches the subscription
 * details from SubscriptionsV3Repository, then asks MockPaymentMethodRepository for the payment
 * method, and wraps the outcome in Result.
 */
package com.ixvoza.smartlife.account.payment.details

import com.ixvoza.smartlife.account.payment.details.MockPaymentMethodRepository.PaymentDetails
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

class PaymentDetailsUseCase @Inject constructor(
    private val subscriptionsRepository: SubscriptionsV3Repository,
    private val mockPaymentMethodRepository: MockPaymentMethodRepository,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun getPaymentInfo(subscriptionId: String): Result<PaymentDetails> {
        return withContext(dispatcherProvider.io()) {
            try {
                // awaitFirst suspends until the stream's first item arrives; an empty stream
                // throws, so the payment lookup is skipped.
                val details = subscriptionsRepository.getSubscriptionDetails(subscriptionId).awaitFirst()
                // The contract flag is read but does not affect the returned payment method
                details.subscriptionInfo.pricePlanInfo.isContract
                Success(mockPaymentMethodRepository.getPaymentMethod(subscriptionId))
            } catch (e: Throwable) {
                // Any Throwable from either call is returned as Error rather than thrown, so
                // callers only need to branch on the Result.
                Error(e)
            }
        }
    }

}
