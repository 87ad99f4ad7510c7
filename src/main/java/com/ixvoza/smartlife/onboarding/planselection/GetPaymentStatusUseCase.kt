/*
 * Polls the backend until a payment is settled, then reports the device's compute intent. invoke
 * runs two steps in order on the IO dispatcher. It first fetches the transaction details a fixed
 * three times and turns them into a RegistrationStatus. It then polls the device until
 * subscription info appears. Any error other than cancellation is logged and becomes Failure.
 */
package com.ixvoza.smartlife.onboarding.planselection

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.v3.transaction.TransactionDetailsV3
import com.ixvoza.smartlife.data.uimodels.RegistrationStatus
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.localstorage.NetworkPreferences
import com.ixvoza.smartlife.transactions.TransactionsV3Repository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * Pause in milliseconds between polls; with three transaction polls and up to six device polls,
 * the worst case waits 27 seconds.
 */
private const val REQUEST_DELAY = 3000L

class GetPaymentStatusUseCase @Inject constructor(
    private val transactionRepository: TransactionsV3Repository,
    private val deviceRepository: DeviceRepository,
    private val networkPreferences: NetworkPreferences,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Success carries the compute intent, which is null when no matching step was found; Failure
     * covers both timeouts and errors.
     */
    sealed class ExecuteResult {
        data class Success(
            val computeIntentAndroid: String?
        ) : ExecuteResult()

        object Failure : ExecuteResult()
    }

    private suspend fun pollFetchDevice(
        deviceUid: String,
        companionAppIntent: RegistrationStatus
    ): ExecuteResult = withContext(dispatcherProvider.io()) {
        var attemptCount = 0
        var success = false
        var error = false
        val maxRequests = 6
        // Each attempt refreshes the device and then reads it; a non-null subscriptionInfo ends
        // the loop. After six misses, each followed by a 3 s wait, error is set and Failure is
        // returned.
        while (!success && !error) {
            if (attemptCount < maxRequests) {
                // This call is awaited before the read below, so each read comes after a completed
                // refresh.
                deviceRepository.fetchDevice(deviceUid).await()
                val firstDevice = deviceRepository.getDevice(deviceUid).awaitFirst()
                if (firstDevice.subscriptionInfo != null) {
                    success = true
                } else {
                    attemptCount++
                    delay(REQUEST_DELAY)
                }
            } else {
                error = true
            }
        }
        if (error) {
            ExecuteResult.Failure
        } else {
            ExecuteResult.Success(companionAppIntent.companionAppIntent)
        }
    }

    private suspend fun pollFetchTransactionDetails(deviceUid: String): TransactionDetailsV3 =
        withContext(dispatcherProvider.io()) {
            var transactionDetails: TransactionDetailsV3? = null
            // The loop runs all three times unless a FAIL status appears, so the last response is
            // the one kept, and a 3 s delay follows even the final fetch.
            repeat(3) {
                transactionDetails =
                    transactionRepository.fetchTransactionDetails(
                        networkPreferences.getTransactionId(deviceUid)
                    )
                        .await()
                // Throwing ends polling at once; invoke catches this and returns Failure.
                if (transactionDetails?.status == "FAIL") {
                    throw Throwable(message = "error case found")
                } else {
                    delay(REQUEST_DELAY)
                }
            }
            transactionDetails ?: error("Unknown error from fetch transaction details call")
        }

    private fun toCompanionAppIntent(transactionDetails: TransactionDetailsV3): RegistrationStatus =
        RegistrationStatus(
            transactionDetails.status,
            transactionDetails.steps.firstOrNull {
                // Only a step that both succeeded and has this exact name supplies the intent; the
                // first match wins.
                it.status == "SUCCESS" && it.name == "plugin.device.computeIntent"
            }?.payload?.computeIntent
        )

    suspend operator fun invoke(deviceUid: String): ExecuteResult =
        try {
            val transactionDetails: TransactionDetailsV3 = pollFetchTransactionDetails(deviceUid)
            val companionAppIntent = toCompanionAppIntent(transactionDetails)
            pollFetchDevice(deviceUid, companionAppIntent)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Logger.e(throwable, "Error polling Payment Status")
            ExecuteResult.Failure
        }
}
