/*
 * Registers the device's price plan and then fetches its payment status, running each call on the
 * IO dispatcher. Exceptions thrown by either call are caught, logged and returned as Error. invoke
 * keeps the order: the payment status is requested only after registration returned without
 * throwing.
 */
package com.ixvoza.smartlife.onboarding.neoesim

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.device.RegisterPricePlanUseCase
import com.ixvoza.smartlife.onboarding.planselection.GetPaymentStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetTransactionStatusUseCase @Inject constructor(
    private val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    private val registerPricePlanUseCase: RegisterPricePlanUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Makes one call to getPaymentStatusUseCase with the device UID and wraps its ExecuteResult in
     * Success.
     */
    private suspend fun pollTransactionDetails(deviceUid: String): Result<GetPaymentStatusUseCase.ExecuteResult> {
        return withContext(dispatcherProvider.io()) {
            try {
                Success(getPaymentStatusUseCase.invoke(deviceUid))
            } catch (t: Throwable) {
                Logger.e(t, "Failed to get payment status")
                Error(t)
            }
        }
    }

    /**
     * The outer Result only records whether the call threw. The use case's own Result<String> is
     * nested inside it unchanged.
     */
    private suspend fun registerPricePlan(device: LegacyDevice): Result<Result<String>> {
        return withContext(dispatcherProvider.io()) {
            try {
                Success(
                    registerPricePlanUseCase.invoke(
                        null,
                        null,
                        device
                    )
                )
            } catch (t: Throwable) {
                Logger.e(t, "Failed to register price plan")
                Error(t)
            }
        }
    }

    /**
     * Only the outer layer is checked, so a nested Error from registration still leads to the
     * payment status call. For example, if registration throws, Error(t) is returned with the same
     * throwable and the payment status is never requested.
     */
    suspend fun invoke(device: LegacyDevice): Result<GetPaymentStatusUseCase.ExecuteResult> =
        when (val registerPricePlanResult = registerPricePlan(device)) {
            is Success -> pollTransactionDetails(device.deviceUID)
            is Error -> Error(registerPricePlanResult.throwable)
            else -> throw NoWhenBranchMatchedException()
        }
}
