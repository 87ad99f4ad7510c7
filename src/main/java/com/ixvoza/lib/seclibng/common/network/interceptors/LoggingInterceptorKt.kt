/*
 * Renders a nullable request body as UTF-8 text via an in-memory buffer, returning a fixed marker
 * if writing fails.
 */
package com.ixvoza.lib.seclibng.common.network.interceptors

import okhttp3.RequestBody
import okio.Buffer

fun RequestBody?.format(): String {
    val content = try {
        val buffer = Buffer()
        this?.writeTo(buffer)
        buffer.readUtf8()

    } catch (e: Exception) {
        "DID NOT WORK"
    }
    return content
}
