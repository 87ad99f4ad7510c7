/*
 * Wraps one required product id string in its own type.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class ProductInfo(
    val id: String
)
