/*
 * Immutable value pairing a key with a name; both are required and non-null.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class CentralDevice(
    val key: String,
    val name: String
)
