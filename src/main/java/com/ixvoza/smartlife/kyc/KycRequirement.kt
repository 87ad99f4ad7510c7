/*
 * Models whether KYC is needed. Required carries status, completeness and localSub, and derives
 * which steps remain. AlreadySupplied carries status and completeness, and NotRequired carries no
 * data.
 */
package com.ixvoza.smartlife.kyc

import com.ixvoza.smartlife.common.constants.Enums

sealed class KycRequirement {
    data class Required(
        val kycStatus: Enums.KYC_IXREREX_STATUS,
        val profileCompleteness: Enums.KYC_DETAILS_COMPLETENESS,
        val localSub: String,
    ) : KycRequirement() {
        /**
         * True only for PARTIAL completeness; any other completeness value gives false.
         */
        val shouldAddPersonalDetails
            get() = profileCompleteness == Enums.KYC_DETAILS_COMPLETENESS.PARTIAL

        /**
         * True for every status except VERIFIED and NOT_AVAILABLE.
         */
        val shouldPerformIxrerexVerification
            get() = kycStatus != Enums.KYC_IXREREX_STATUS.VERIFIED
                && kycStatus != Enums.KYC_IXREREX_STATUS.NOT_AVAILABLE
    }

    data class AlreadySupplied(
        val kycStatus: Enums.KYC_IXREREX_STATUS,
        val profileCompleteness: Enums.KYC_DETAILS_COMPLETENESS,
    ) : KycRequirement() {
        /**
         * True only when completeness is COMPLETED.
         */
        val shouldBeFinishingKyc
            get() = profileCompleteness == Enums.KYC_DETAILS_COMPLETENESS.COMPLETED
    }

    object NotRequired : KycRequirement()
}
