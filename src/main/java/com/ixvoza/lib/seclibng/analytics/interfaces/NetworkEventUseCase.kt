/*
 * Describes how network requests are reported: a start call with URL, method type and headers,
 * then a log call with the response or error, both tied by the same id.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

interface NetworkEventUseCase {
    fun startNetworkEvent(
        id: Int,
        url: String,
        httpType: String,
        requestHeaders: Map<String, String>
    )
    fun logNetworkEvent(
        id: Int,
        statusCode: Int,
        responseContentType: String?,
        responseMessage: String?,
        error: String?
    )

}
