/*
 * Fetches a device's product details and the share code over the network, passing each request
 * through applyCompositeDisposable with the shared NetworkCompositeDisposable. Product details
 * come back as an Either of GenericErrorType or LegacyDevice, and can log a device-identified
 * analytics event on success. The share code request uses the grant id from the values fetcher and
 * keeps only the code from the response.
 */
package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.common.IValuesFetcher
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.compositedisposables.applyCompositeDisposable
import com.ixvoza.smartlife.common.compositedisposables.NetworkCompositeDisposable
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.network.payment.PaymentService
import io.reactivex.Single
import javax.inject.Inject

class OnboardingRepository
@Inject constructor(
    private val networkCompositeDisposable: NetworkCompositeDisposable,
    private val productUseCase: ProductUseCase,
    private val paymentService: PaymentService,
    private val valuesFetcher: IValuesFetcher,
    internal val smapiManager: SMAPIManager
) {
    fun getProductDetails(deviceId: String, smapiLog: Boolean): Single<Either<GenericErrorType, LegacyDevice>> =
        productUseCase.getProductData(deviceId)
            .applyCompositeDisposable(networkCompositeDisposable)
            .doOnSuccess {
                // This runs only on success and before transformToEither, so failed lookups log
                // nothing even when smapiLog is true.
                if (smapiLog) smapiManager.createDeviceIdentifiedEvent(it.hardwareType.hardwareUid)
            }
            .transformToEither(::convertToGenericErrorType)

    fun getShareCode(): Single<String> =
            paymentService.getShareCode(valuesFetcher.grantId)
                    .applyCompositeDisposable(networkCompositeDisposable)
                    .map { response -> response.shareCode }
}
