/*
 * Supplies KYCStartViewModel instances to ViewModelProvider, passing through the three KYC use
 * cases and the payment-methods repository that arrive by injection. Each created view model gets
 * its own new KYCStartViewStateFactory rather than a shared one.
 */
package com.ixvoza.smartlife.onboarding.kyc.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirementRepository
import com.ixvoza.smartlife.kyc.GetKycBlockedUseCase
import com.ixvoza.smartlife.kyc.KycStatusUseCase
import com.ixvoza.smartlife.kyc.PollKycStatusUseCase

import javax.inject.Inject

class KYCStartViewModelFactory @Inject constructor(
    private val kycStatusUseCase: KycStatusUseCase,
    private val pollKycStatusUseCase: PollKycStatusUseCase,
    private val kycBlockedUseCase: GetKycBlockedUseCase,
    private val paymentMethodsRequirementRepository: PaymentMethodsRequirementRepository
) : ViewModelProvider.Factory {
    /**
     * The built view model is returned through an unchecked cast to the requested type, so that
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return KYCStartViewModel(
            kycStatusUseCase,
            pollKycStatusUseCase,
            kycBlockedUseCase,
            KYCStartViewStateFactory(),
            paymentMethodsRequirementRepository
        ) as T
    }
}
