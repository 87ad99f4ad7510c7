/*
 * Turns a KYC requirement and a payment-method requirement into the content state of the KYC start
 * screen. The public method switches on the KycRequirement variant, private mappers turn each
 * status enum into a step indicator, and one of two getButton overloads picks the call to action.
 * Only the Required path reads the verification and personal-details flags. The class keeps no
 * state between calls.
 */
package com.ixvoza.smartlife.onboarding.kyc.start

import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirement
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.kyc.KycRequirement

internal class KYCStartViewStateFactory {

    fun getViewStateFromKycUseCase(
        kycRequirement: KycRequirement,
        paymentMethodsRequirement: PaymentMethodsRequirement,
    ): KYCStartViewModel.ViewState =
        when (kycRequirement) {
            is KycRequirement.AlreadySupplied -> {
                // The supplied and required cases build the three indicators identically from the
                // same fields; they differ only in which getButton overload picks the button.
                KYCStartViewModel.ViewState.Content(
                    scanProofStepIndicator = getScanStepIndicator(kycRequirement.kycStatus),
                    paymentStepIndicator = getPaymentStepIndicator(paymentMethodsRequirement),
                    personalDetailsStepIndicator = getPersonalDetailsStepIndicator(kycRequirement.profileCompleteness),
                    button = getButton(paymentMethodsRequirement),
                )
            }
            is KycRequirement.Required -> {
                KYCStartViewModel.ViewState.Content(
                    scanProofStepIndicator = getScanStepIndicator(kycRequirement.kycStatus),
                    paymentStepIndicator = getPaymentStepIndicator(paymentMethodsRequirement),
                    personalDetailsStepIndicator = getPersonalDetailsStepIndicator(kycRequirement.profileCompleteness),
                    button = getButton(kycRequirement, paymentMethodsRequirement),
                )
            }
            // error() throws an IllegalStateException with this message, so a NotRequired value
            // must be filtered out before this method is called.
            KycRequirement.NotRequired -> {
                error("KycRequirement.NotRequired should already be handled in view model")
            }
        }.exhaustive

    /**
     * Every verification status maps to an indicator, and only IN_PROGRESS and REJECTED carry a
     * subtitle, each with its own text key and theme colour attribute.
     */
    private fun getScanStepIndicator(kycStatus: Enums.KYC_IXREREX_STATUS): KYCStartViewModel.IndicatorWithSubtitle =
        when (kycStatus) {
            Enums.KYC_IXREREX_STATUS.NOT_AVAILABLE -> {
                KYCStartViewModel.IndicatorWithSubtitle(
                    KYCStartViewModel.Indicator.NotAvailable,
                    KYCStartViewModel.Subtitle.Hidden
                )
            }
            Enums.KYC_IXREREX_STATUS.NOT_STARTED -> {
                KYCStartViewModel.IndicatorWithSubtitle(
                    KYCStartViewModel.Indicator.NotStarted,
                    KYCStartViewModel.Subtitle.Hidden
                )
            }
            Enums.KYC_IXREREX_STATUS.IN_PROGRESS -> {
                KYCStartViewModel.IndicatorWithSubtitle(
                    KYCStartViewModel.Indicator.InProgress,
                    KYCStartViewModel.Subtitle.Present(
                        "kyc_complete_account_scan_proof_subtitle2",
                        R.attr.colorInfo
                    )
                )
            }
            Enums.KYC_IXREREX_STATUS.VERIFIED -> {
                KYCStartViewModel.IndicatorWithSubtitle(
                    KYCStartViewModel.Indicator.Verified,
                    KYCStartViewModel.Subtitle.Hidden
                )
            }
            Enums.KYC_IXREREX_STATUS.REJECTED -> {
                KYCStartViewModel.IndicatorWithSubtitle(
                    KYCStartViewModel.Indicator.Rejected,
                    KYCStartViewModel.Subtitle.Present(
                        "kyc_complete_account_scan_proof_subtitle",
                        R.attr.colorError
                    )
                )
            }
        }

    /**
     * The same three-way scale as personal details: a payment that isn't required shows as not
     * available, a pending one as not started, and one already given as verified.
     */
    private fun getPaymentStepIndicator(paymentMethodsRequirement: PaymentMethodsRequirement): KYCStartViewModel.Indicator =
        when (paymentMethodsRequirement) {
            PaymentMethodsRequirement.NotRequired -> KYCStartViewModel.Indicator.NotAvailable
            PaymentMethodsRequirement.Required -> KYCStartViewModel.Indicator.NotStarted
            PaymentMethodsRequirement.AlreadySupplied -> KYCStartViewModel.Indicator.Verified
        }

    /**
     * PARTIAL counts as not started, so a half-filled profile shows no progress on this step.
     */
    private fun getPersonalDetailsStepIndicator(profileCompleteness: Enums.KYC_DETAILS_COMPLETENESS): KYCStartViewModel.Indicator =
        when (profileCompleteness) {
            Enums.KYC_DETAILS_COMPLETENESS.NOT_AVAILABLE -> KYCStartViewModel.Indicator.NotAvailable
            Enums.KYC_DETAILS_COMPLETENESS.PARTIAL -> KYCStartViewModel.Indicator.NotStarted
            Enums.KYC_DETAILS_COMPLETENESS.COMPLETED -> KYCStartViewModel.Indicator.Verified
        }

    /**
     * Checks in a fixed order: in-progress with payment given, then the verification flag, then
     * personal details, then payment, ending on adding a product. For example, status IN_PROGRESS
     * with payment Required and shouldPerformIxrerexVerification true gives a disabled rail1
     * button, while the same status with payment AlreadySupplied gives Button.InProgress whatever
     * the flag says.
     */
    private fun getButton(
        kycRequirement: KycRequirement.Required,
        paymentMethodsRequirement: PaymentMethodsRequirement,
    ): KYCStartViewModel.Button {
        // This test must come first, or an IN_PROGRESS status with the verification flag set would
        // fall into the disabled-button branch below.
        return if (kycRequirement.kycStatus == Enums.KYC_IXREREX_STATUS.IN_PROGRESS && paymentMethodsRequirement == PaymentMethodsRequirement.AlreadySupplied) {
            KYCStartViewModel.Button.InProgress
        } else if (kycRequirement.shouldPerformIxrerexVerification) {
            // While the flag is set, every status except IN_PROGRESS, VERIFIED included, offers
            // the identification action under rail1; IN_PROGRESS shows that key disabled.
            when (kycRequirement.kycStatus) {
                Enums.KYC_IXREREX_STATUS.IN_PROGRESS -> KYCStartViewModel.Button.Disabled("kyc_complete_account_rail1")
                Enums.KYC_IXREREX_STATUS.VERIFIED,
                Enums.KYC_IXREREX_STATUS.NOT_STARTED,
                Enums.KYC_IXREREX_STATUS.REJECTED,
                Enums.KYC_IXREREX_STATUS.NOT_AVAILABLE -> KYCStartViewModel.Button.Action(
                    "kyc_complete_account_rail1",
                    KYCStartViewModel.ViewEvent.IdentificationRequired
                )
            }.exhaustive
        } else {
            // kycStatus is not read in this chain, so an IN_PROGRESS status with payment still
            // Required and the flag unset ends up here.
            when {
                kycRequirement.shouldAddPersonalDetails ->
                    KYCStartViewModel.Button.Action(
                        "kyc_complete_account_rail3",
                        KYCStartViewModel.ViewEvent.PersonalDetailsRequired
                    )
                // Reached only when personal details are not needed; e.g. status VERIFIED, both
                // flags false and payment Required gives the rail2 payment-method action.
                paymentMethodsRequirement is PaymentMethodsRequirement.Required ->
                    KYCStartViewModel.Button.Action(
                        "kyc_complete_account_rail2",
                        KYCStartViewModel.ViewEvent.PaymentMethodRequired
                    )
                else -> // if KYC and PM are supplied, it means the only action left is to Add a Product
                    KYCStartViewModel.Button.Action(
                        "kyc_complete_account_rail4",
                        KYCStartViewModel.ViewEvent.AddProduct
                    )
            }
        }.exhaustive
    }

    /**
     * Used for an AlreadySupplied KYC, where neither its status nor its completeness affects the
     * button; the result is always an Action, never Disabled or InProgress.
     */
    private fun getButton(paymentMethodsRequirement: PaymentMethodsRequirement): KYCStartViewModel.Button.Action =
        // unless a payment method is still required, the only action left is to add a product
        when (paymentMethodsRequirement) {
            PaymentMethodsRequirement.NotRequired, PaymentMethodsRequirement.AlreadySupplied ->
                KYCStartViewModel.Button.Action(
                    "kyc_complete_account_rail4",
                    KYCStartViewModel.ViewEvent.AddProduct
                )
            PaymentMethodsRequirement.Required ->
                KYCStartViewModel.Button.Action(
                    "kyc_complete_account_rail2",
                    KYCStartViewModel.ViewEvent.PaymentMethodRequired
                )
        }
}
