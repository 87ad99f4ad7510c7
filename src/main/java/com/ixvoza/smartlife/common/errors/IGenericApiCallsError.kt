/*
 * Deprecated callback interface with two no-argument hooks; implementers must override both.
 */
package com.ixvoza.smartlife.common.errors

@Deprecated("This should not be used in any new code")
interface IGenericApiCallsError {

    fun customerNotEligible()
    fun onGetUserDetailsMissingData()
}
