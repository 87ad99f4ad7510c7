/*
 * Bundles a KYC status, a details-completeness value and a localSub string into one immutable
 * value holder.
 */
package com.ixvoza.smartlife.data.kyc

import com.ixvoza.smartlife.common.constants.Enums

data class KycStatusCompleteness(val status: Enums.KYC_IXREREX_STATUS,
                                 val completeness: Enums.KYC_DETAILS_COMPLETENESS,
                                 val localSub: String)
