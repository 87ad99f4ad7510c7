/*
 * Pairs a response of any type with its ETag, which defaults to empty.
 */
package com.ixvoza.smartlife.network

data class EtagResponse<T>(
    val response: T,
    val etag: String = ""
)
