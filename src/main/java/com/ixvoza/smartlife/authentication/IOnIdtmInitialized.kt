/*
 * Single-method callback that receives an sdkId string on initialisation.
 */
package com.ixvoza.smartlife.authentication

interface IOnIdtmInitialized {
    fun onInitialized(sdkId: String)
}
