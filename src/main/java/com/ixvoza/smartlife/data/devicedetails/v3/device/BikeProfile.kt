/*
 * Optional bike details: every field is nullable and defaults to null, so an empty instance is
 * valid.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class BikeProfile(
    val frameSerialNo: String? = null,
    val make: String? = null,
    val model: String? = null,
    val photoId: String? = null,
    val photoUrl: String? = null
)
