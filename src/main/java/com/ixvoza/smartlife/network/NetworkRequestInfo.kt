/*
 * Mutable record of a request's URL, method, headers, ETag, TLS details and exception, each
 * defaulting to empty or null.
 */
package com.ixvoza.smartlife.network

data class NetworkRequestInfo(
    var exception: Exception? = null,
    var baseUrl: String = "",
    var url: String = "",
    var method: String = "",
    var headers: Map<String, String> = mapOf(),
    var etag: String = "",
    var tlsVersion: String? = null,
    var cipherSuite: String? = null
)
