package com.ixvoza.smartlife.device

import javax.inject.Inject

/**
 * Feature flag for eSIM KYC
 */
class EsimKycRerouteFeature @Inject constructor() {
    /**
     * Determines if the feature is enabled or disabled.
     * The flag is always disabled.
     */
    fun isEnabled(): Boolean = false
}
