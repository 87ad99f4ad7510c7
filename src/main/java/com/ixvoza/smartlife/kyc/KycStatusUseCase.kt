/*
 * Works out whether a product needs KYC. A customer of type Vodafone gets NotRequired at once. A
 * NonVodafone customer triggers a fetch in the delegate use case, and the requirement it stores is
 * then read back. The other methods pass straight through to that delegate.
 */
package com.ixvoza.smartlife.kyc

import com.ixvoza.smartlife.customer.CustomerRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class KycStatusUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val nonVodafoneCustomerKycStatusUseCase: NonVodafoneCustomerKycStatusUseCase
) {

    private fun isNonVodafoneCustomer(): Single<CustomerType> {
        // Only the first customer emitted is used, and the Single fails if the stream completes
        // without one.
        return customerRepository.getCustomer().firstOrError().map { customer ->
            customer.toCustomerType()
        }
    }

    fun fetchKycRequirement(productId: String): Single<KycRequirement> {
        //If customer is NonVodafone, initiate KYC status flow and
        // retrieve KYC requirement

        return isNonVodafoneCustomer().flatMap {
                customerType -> when(customerType) {
                    CustomerType.Vodafone         -> Single.just(KycRequirement.NotRequired)
                    // andThen subscribes to the requirement stream only after the fetch completes,
                    // so the value read reflects that fetch; if the fetch fails, the read is
                    // skipped.
                    CustomerType.NonVodafone -> nonVodafoneCustomerKycStatusUseCase.fetchKycRequirement(productId).andThen(nonVodafoneCustomerKycStatusUseCase.getKycRequirement().firstOrError())
                }
        }
    }

    fun getKycRequirement(): Observable<KycRequirement> {
        return nonVodafoneCustomerKycStatusUseCase.getKycRequirement()
    }

    fun updateToInProgress(): Completable {
        return nonVodafoneCustomerKycStatusUseCase.updateToInProgress()
    }

    /**
     * Unlike the productId overload, this skips the customer type check.
     */
    fun fetchKycRequirement(): Single<KycRequirement> {
        return nonVodafoneCustomerKycStatusUseCase.fetchKycRequirement()
    }

}
