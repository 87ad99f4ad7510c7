/*
 * Wraps one required share id string in its own type.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class ShareInfo(
    val id: String
)
