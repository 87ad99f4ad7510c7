/*
 * Converts the network KYC completeness DTO into the domain model. The raw status and completeness
 * fields become enums through each enum's own lookup function, and localSub is copied unchanged.
 */
package com.ixvoza.smartlife.kyc

import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.data.kyc.KycStatusCompleteness
import com.ixvoza.smartlife.network.userinfo.KycStatusCompletenessDTO

fun KycStatusCompletenessDTO.toCompletenessEnum(): Enums.KYC_DETAILS_COMPLETENESS =
    Enums.KYC_DETAILS_COMPLETENESS.getCompleteness(this.completeness)

fun KycStatusCompletenessDTO.toStatusEnum(): Enums.KYC_IXREREX_STATUS =
    Enums.KYC_IXREREX_STATUS.getStatus(this.status)

/**
 * Built from the two conversions above, so how an unrecognised raw value maps is decided by
 * getStatus and getCompleteness.
 */
fun KycStatusCompletenessDTO.toModel(): KycStatusCompleteness =
    KycStatusCompleteness(
        status = this.toStatusEnum(),
        completeness = this.toCompletenessEnum(),
        localSub = this.localSub
    )
