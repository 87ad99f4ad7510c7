/*
 * Carries a single required status string, with no default or null allowed.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class ControlInfo(
    val status: String
)
