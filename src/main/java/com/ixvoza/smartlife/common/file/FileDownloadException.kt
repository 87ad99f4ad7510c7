/*
 * Data class exception keeping the failed URL and the OkHttp response, whose status code goes into
 * the message.
 */
package com.ixvoza.smartlife.common.file

import okhttp3.Response

data class FileDownloadException(val url: String, val response: Response) :
    RuntimeException("Downloading file $url failed, responseCode: ${response.code}")
