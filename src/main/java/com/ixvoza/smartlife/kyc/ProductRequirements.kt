/*
 * Holds whether a product needs KYC and profile completeness.
 */
package com.ixvoza.smartlife.kyc

internal data class ProductRequirements(val requiresKyc: Boolean, val requiresProfileCompleteness: Boolean)
