/*
 * Wraps a single flag telling whether the customer is eligible.
 */
package com.ixvoza.smartlife.data.customer

data class CustomerEligibility(
    val eligible: Boolean
)
