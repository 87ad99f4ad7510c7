/*
 * Holds a url and a share code together as one immutable value.
 */
package com.ixvoza.smartlife.data.payment

data class Payment(
    val url: String,
    val shareCode: String
)
