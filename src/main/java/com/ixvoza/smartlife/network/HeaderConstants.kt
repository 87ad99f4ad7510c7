/*
 * Names the HTTP headers used for ETag caching and public key pinning.
 */
package com.ixvoza.smartlife.network

internal object HeaderConstants {
    const val IF_NONE_MATCH = "If-None-Match"
    const val ETAG = "ETag"
    const val PUBLIC_KEY_PINS = "Public-Key-Pins"
}
