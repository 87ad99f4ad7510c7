/*
 * Exception exposing an optional message through an overridden property instead of the Exception
 * constructor.
 */
package com.ixvoza.smartlife.common.errors.exceptions

class ApixCustomerNotEligibleException(
    override val message: String? = null
) : Exception()
