package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

/**
 * The customer is not eligible
 */
@Serializable
object ApixCustomerNotEligibleError : GenericSpecificErrorType()
