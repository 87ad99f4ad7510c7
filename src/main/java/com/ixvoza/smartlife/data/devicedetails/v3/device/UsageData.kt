/*
 * Holds a use case name, which defaults to null, and a pet profile, which has no default and must
 * always be passed.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class UsageData(
    val useCaseName: String? = null,
    val petProfile: PetProfile?
)
