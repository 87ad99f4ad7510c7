/*
 * Turns a starting KYC and payment-methods requirement pair into a stream of pairs, polling the
 * KYC requirement while it is still being processed. Polling starts only for a Required status
 * other than NOT_AVAILABLE, and every other input is emitted once unchanged. The input's
 * payment-methods requirement is carried into every emitted pair, and two internal predicates
 * decide which fetched results are emitted and when polling stops.
 */
package com.ixvoza.smartlife.kyc

import androidx.annotation.VisibleForTesting
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirement
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Pair

/**
 * Seconds to wait after each fetch completes before fetching again.
 */
private const val POLLING_DELAY = 5L

/**
 * Default implementation of initiating KYC status polling.
 * If Payment methods need to be populated these are supplied along with KYC status.
 */
class PollKycStatusUseCase @Inject constructor(
    private val kycStatusUseCase: KycStatusUseCase
) {

    fun invoke(
        kycPaymentMethodPair: Pair<KycRequirement, PaymentMethodsRequirement>
    ): Observable<Pair<KycRequirement, PaymentMethodsRequirement>> {
        return pollUntilKycNotRequired(kycPaymentMethodPair)
    }

    private fun pollUntilKycNotRequired(
        kycPaymentMethodPair: Pair<KycRequirement, PaymentMethodsRequirement>
    ): Observable<Pair<KycRequirement, PaymentMethodsRequirement>> {
        val (kycRequirement, paymentMethodsRequirement) = kycPaymentMethodPair
        return when (kycRequirement) {
            is KycRequirement.Required ->
                if (kycRequirement.kycStatus == Enums.KYC_IXREREX_STATUS.NOT_AVAILABLE) {
                    // dont poll if the status could not be retrieved
                    Observable.just(
                        Pair(kycRequirement, paymentMethodsRequirement)
                    )
                } else {
                    // Fetch errors become an empty completion, so a failed fetch is skipped and
                    // retried by repeatWhen after the delay instead of ending the stream. The
                    // chain emits the first Required status that is no longer IN_PROGRESS and then
                    // completes; for example, IN_PROGRESS, IN_PROGRESS, then another status gives
                    // three emissions.
                    return kycStatusUseCase.fetchKycRequirement().toObservable()
                        .onErrorResumeNext(Observable.empty())
                        .repeatWhen { observable -> observable.delay(POLLING_DELAY, TimeUnit.SECONDS) }
                        .filter { requirement -> filterForKycRequired(requirement) }
                        .takeUntil { kycRequirement -> kycStatusCheckNotRequired(kycRequirement) }
                        .map { Pair(it, paymentMethodsRequirement) }
                }
            KycRequirement.NotRequired, is KycRequirement.AlreadySupplied ->
                Observable.just(
                    Pair(kycRequirement, paymentMethodsRequirement)
                )
        }
    }

    /**
     * Fetched results that are not Required are dropped here, before takeUntil sees them.
     */
    @VisibleForTesting
    internal fun filterForKycRequired(kycRequirement: KycRequirement) =
        when (kycRequirement) {
            KycRequirement.NotRequired,
            is KycRequirement.AlreadySupplied -> false
            is KycRequirement.Required -> true
        }.exhaustive


    /**
     * Stop condition: a Required status stops polling unless it is IN_PROGRESS.
     */
    @VisibleForTesting
    internal fun kycStatusCheckNotRequired(kycRequirement: KycRequirement) =
        when (kycRequirement) {
            KycRequirement.NotRequired,
            is KycRequirement.AlreadySupplied -> true
            is KycRequirement.Required -> kycRequirement.kycStatus != Enums.KYC_IXREREX_STATUS.IN_PROGRESS
        }.exhaustive
}
