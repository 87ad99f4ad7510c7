/*
 * Holds a token string and its type, which defaults to Bearer.
 */
package com.ixvoza.smartlife.network

data class AuthToken(
    val token: String = "",
    val type: String = "Bearer"
)
