/*
 * Works out whether the user must supply a payment method and caches the answer in a single-value
 * memory storage. fetchPaymentMethodsRequirement fills the cache: it reads the KYC preference,
 * calls the device service only when needed, and replaces the stored value. Readers observe that
 * storage as a Flow or, through the deprecated method, as an Observable.
 */
package com.ixvoza.smartlife.dataaccess

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.KYCPreferences
import com.ixvoza.smartlife.network.devices.DeviceV1Service
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentMethodsRequirementRepository @Inject constructor(
    private val deviceV1Service: DeviceV1Service,
    private val kycPreferences: KYCPreferences,
    private val storage: MemorySingleValueStorage<PaymentMethodsRequirement>,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * If showPaymentDetails is false, the result is NotRequired and no network call is made. If it
     * is true, availability true gives AlreadySupplied and availability false gives Required.
     */
    private fun fetchPaymentAvailability(showPaymentDetails: Boolean): Single<PaymentMethodsRequirement> {
        return if (showPaymentDetails) {
            deviceV1Service.getUserPaymentMethodsAvailability().map {
                if (it.availability) {
                    PaymentMethodsRequirement.AlreadySupplied
                } else {
                    PaymentMethodsRequirement.Required
                }
            }
        } else {
            Single.just(PaymentMethodsRequirement.NotRequired)
        }
    }

    /**
     * The preference is read at subscription time, not at creation. A service error ends the
     * Completable with that error and leaves the stored value unchanged.
     */
    fun fetchPaymentMethodsRequirement(): Completable {
        return Single.fromCallable {
                kycPreferences.showPaymentDetails
            }.flatMap(::fetchPaymentAvailability)
            .flatMapCompletable { requirement ->
                rxCompletable(dispatcherProvider.io()) { storage.replace(requirement) }
            }
    }

    /**
     * Reads the same storage stream as the Flow variant, bridged to RxJava.
     */
    @Deprecated("Replace with getPaymentMethodsRequirementFlow")
    fun getPaymentMethodsRequirement() = storage.get()
        .onlyData()
        .asObservable()

    fun getPaymentMethodsRequirementFlow() = storage.get().onlyData()
}
